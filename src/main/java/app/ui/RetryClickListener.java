package app.ui;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final InsUnlockFragment fragment;
    public final String tag;

    public RetryClickListener(InsUnlockFragment insUnlockFragment, String tag) {
        this.fragment = insUnlockFragment;
        this.tag = tag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        com.airbnb.lottie.LottieCompositionFactory.fromUrl(this.fragment.getContext(), this.tag).addListener(new IconLoadCallback(this.fragment, this.tag));
    }
}
