package app.ui.adapter;

import strings.StringDecoder;

import base.FragmentBase;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zhpan.bannerview.BannerViewPager;

import ui.createguide.ThumbnailPanelAnimator;

import kotlin.jvm.internal.Intrinsics;

import app.ui.RetakeLoadingFragment;

import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.aiart.databinding.FragmentRetakeLoadingBinding;

/**
 * One Runnable covering four posted actions selected by kind; target must have the type that kind
 * expects, or the cast throws.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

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
            default:
                // The loading page's exit button moved to its fragment: RetakeLoadingFragment.ShowExit.
                ((RetakeLoadingFragment) this.target).new ShowExit().run();
                return;
        }
    }
}
