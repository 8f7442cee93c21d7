package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import app.alledor.store.AvatarEditorState;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import strings.StringDecoder;
import app.media2.Logger;
import app.store.StoreStyleBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import snap.ai.aiart.databinding.FragmentAvatarLoadingBinding;
import snap.ai.aiart.fragment.ShareFragment;

public final class AvatarLoadingAnimatorListener extends AnimatorListenerAdapter {
    public final Ref.BooleanRef flag;
    public final ShareFragment fragment;

    public AvatarLoadingAnimatorListener(Ref.BooleanRef booleanRef, ShareFragment shareFragment) {
        this.flag = booleanRef;
        this.fragment = shareFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
        this.flag.element = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
        if (this.flag.element) {
            return;
        }
        ShareFragment shareFragment = this.fragment;
        if (shareFragment.isAdded()) {
            Logger.log(3, shareFragment.screenTag, "setProgress end " + ((FragmentAvatarLoadingBinding) shareFragment.getBinding()).progress.getProgress());
            int progress = ((FragmentAvatarLoadingBinding) shareFragment.getBinding()).progress.getProgress();
            if (progress == shareFragment.waitProgress) {
                if (AvatarEditorState.avatarResults.isEmpty()) {
                    return;
                }
                shareFragment.animateProgress(100, true, shareFragment.finishDuration);
                return;
            }
            if (progress == shareFragment.finishProgress && shareFragment.isVisibleToUser) {
                Bundle bundle = shareFragment.getArguments();
                StoreStyleBean storeStyleBean = null;
                if (bundle != null && bundle.getBoolean(StringDecoder.decode("", ""), false)) {
                    Bundle bundle2 = shareFragment.getArguments();
                    Object obj = bundle2 != null ? bundle2.getSerializable(StringDecoder.decode("", "")) : null;
                    if (obj instanceof StoreStyleBean) {
                        storeStyleBean = (StoreStyleBean) obj;
                    }
                    String str = storeStyleBean != null ? storeStyleBean.styleId : null;
                    if (str != null && !StringsKt.isBlank(str)) {
                        AnalyticsUtils.logEvent(AnalyticsEvent.NewCreation, "Style_".concat(str));
                    }
                }
                AppState.firstLaunch = false;
                shareFragment.onLoadingFinished();
            }
        }
    }
}
