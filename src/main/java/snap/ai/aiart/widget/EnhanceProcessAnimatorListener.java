/*
 * Forwards the end of an animation on an EnhanceProcessView to that view's scan listener, so a
 * cancelled run and a normal finish both report onScanFinished.
 */
package snap.ai.aiart.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.media2.Logger;

public final class EnhanceProcessAnimatorListener extends AnimatorListenerAdapter {
    public final EnhanceProcessView processView;

    public EnhanceProcessAnimatorListener(EnhanceProcessView enhanceProcessView) {
        this.processView = enhanceProcessView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Logger.log("EnhanceProcessView", "onAnimationCancel");
        // The listener is read from the view at each callback rather than held here, so one set
        // after construction is still reached; a null listener is skipped.
        EnhanceProcessView.ScanListener scanListener = this.processView.getScanListener();
        if (scanListener != null) {
            scanListener.onScanFinished();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Logger.log("EnhanceProcessView", "onAnimationEnd");
        EnhanceProcessView.ScanListener scanListener = this.processView.getScanListener();
        if (scanListener != null) {
            scanListener.onScanFinished();
        }
    }
}
