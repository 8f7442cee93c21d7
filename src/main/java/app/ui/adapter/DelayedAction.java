/*
 * Runnable whose kind selects one of four deferred UI steps on an untyped target. Kind 0 passes a
 * BannerViewPager to its static a. Kind 1 sets a fragment's leftDstRect flag, and kind 2 hides a
 * thumbnail panel's review layout. Any other kind reveals the retake-loading exit button and, when
 * the host is a RetakeActivity, marks it as having a saved result. Each branch casts target, so
 * its class must match the kind.
 */
package app.ui.adapter;

import decoder.StringDecoder;

import base.FragmentBase;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zhpan.bannerview.BannerViewPager;

import ui.createguide.ThumbnailPanelAnimator;

import runtime.Intrinsics;

import app.ui.RetakeLoadingFragment;

import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.databinding.FragmentRetakeLoadingBinding;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of ClickDispatcher's argument order.
     */
    public DelayedAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                BannerViewPager.a((BannerViewPager) this.target);
                return;
            case 1:
                ((FragmentBase) this.target).leftDstRect = true;
                return;
            case 2:
                ((ThumbnailPanelAnimator) this.target).getReviewLayout().setVisibility(4);
                return;
            // Every kind above 2 reaches this branch; target must be a RetakeLoadingFragment.
            default:
                RetakeLoadingFragment retakeLoadingFragment = (RetakeLoadingFragment) this.target;
                View view = ((FragmentRetakeLoadingBinding) retakeLoadingFragment.getBinding()).btnExit;
                // 0 is View.VISIBLE. The button is made visible before the fade so the alpha
                // animation can be seen; a button that is already visible is left alone.
                if (view != null && view.getVisibility() != 0) {
                    view.setVisibility(0);
                }
                ((FragmentRetakeLoadingBinding) retakeLoadingFragment.getBinding()).btnExit.animate().alpha(1.0f).setDuration(150);
                // The flag is set only when the host activity is a RetakeActivity; other hosts get
                // only the button change.
                if (retakeLoadingFragment.L() instanceof RetakeActivity) {
                    FragmentActivity activity = retakeLoadingFragment.L();
                    Intrinsics.c(activity, StringDecoder.decode("DXU_bFZjK24ZbyYgB2UUYy5zNiA4b3puNW4cbh1sNSAXeSNlVnMkYQcuM2lLYV1hPXRsYS90M3YzdEguOmUtYQhlEmMCaTxpA3k=", "mBcOZ1hY"));
                    ((RetakeActivity) activity).hasSavedResult = true;
                    return;
                }
                return;
        }
    }
}
