package app.ui;

import android.animation.ValueAnimator;

import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import snap.ai.aiart.databinding.FragmentAvatarLoadingBinding;
import snap.ai.aiart.fragment.ShareFragment;

public final class AvatarLoadingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShareFragment fragment;
    public final Ref.IntRef state;

    public AvatarLoadingUpdateListener(ShareFragment shareFragment, Ref.IntRef intRef) {
        this.fragment = shareFragment;
        this.state = intRef;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(valueAnimator, StringDecoder.decode("", ""));
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNull(animatedValue, StringDecoder.decode("", ""));
        int intValue = (Integer) animatedValue;
        ShareFragment shareFragment = this.fragment;
        ((FragmentAvatarLoadingBinding) shareFragment.getBinding()).progress.setProgress(intValue);
        int i = intValue;
        if (i != this.state.element) {
            this.state.element = i;
            ((FragmentAvatarLoadingBinding) shareFragment.getBinding()).progressTv.setText(((String[]) ((Lazy) shareFragment.progressTexts).getValue())[i]);
        }
    }
}
