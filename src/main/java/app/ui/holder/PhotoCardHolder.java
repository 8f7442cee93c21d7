/*
 * Looks up and keeps three child views of a card item view: a WaterShaderImageView, a Lottie
 * loading animation and an icon image. Each lookup is done once, at construction, so binding code
 * can use the fields without searching the view tree again.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.WaterShaderImageView;

public final class PhotoCardHolder extends QuickViewHolder {
    public final WaterShaderImageView waterImage;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatImageView iconImage;

    public PhotoCardHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.waterImage);
        // Throws if findViewById found nothing, so a layout lacking this id fails here instead of
        // at a later use of the field.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The cast also fails at construction if the view under this id has a different type.
        this.waterImage = (WaterShaderImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.loadingAnimation);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.loadingAnimation = (LottieAnimationView) findViewById2;
        View findViewById3 = view.findViewById(R.id.icon_img);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.iconImage = (AppCompatImageView) findViewById3;
        // The same presence check runs for simple_img.
        View findViewById4 = view.findViewById(R.id.simple_img);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById4;
    }
}
