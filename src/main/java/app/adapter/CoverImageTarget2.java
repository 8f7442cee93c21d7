package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CoverImageTarget2 extends CustomTarget<Drawable> {

    public final ImageView imageView;
    public final LottieAnimationView lottieView;

    public CoverImageTarget2(ImageView imageView, LottieAnimationView lottieView) {
        super();
        this.imageView = imageView;
        this.lottieView = lottieView;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) obj;
        imageView.setImageDrawable(drawable);
        if (lottieView.getVisibility() != View.GONE) {
            lottieView.setVisibility(View.GONE);
        }
    }
}
