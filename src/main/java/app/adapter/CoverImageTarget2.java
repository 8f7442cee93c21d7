package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import d3.c_2;

public final class CoverImageTarget2 extends c_2<Drawable> {

    public final ImageView imageView;
    public final LottieAnimationView lottieView;

    public CoverImageTarget2(ImageView imageView, LottieAnimationView lottieView) {
        super();
        this.imageView = imageView;
        this.lottieView = lottieView;
    }

    @Override
    public void j(Drawable drawable) {
    }

    @Override
    public void d(Object obj) {
        Drawable drawable = (Drawable) obj;
        imageView.setImageDrawable(drawable);
        if (lottieView.getVisibility() != View.GONE) {
            lottieView.setVisibility(View.GONE);
        }
    }
}
