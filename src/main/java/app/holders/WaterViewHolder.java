/*
 * Looks up its three views once, in the constructor, so binding a cell needs no further
 * findViewById calls.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import snap.ai.aiart.R;
import snap.ai.aiart.widget.WaterShaderImageView;

/** A retake result cell: the photo under its watermark, the loading animation, the retry icon. */
public final class WaterViewHolder extends RecyclerView.ViewHolder {
    public final WaterShaderImageView waterView;
    public final LottieAnimationView lottieView;
    public final ImageView imageView;

    public WaterViewHolder(View itemView) {
        super(itemView);
        // A field is null if the layout lacks that id, because findViewById returns null rather
        // than throwing.
        waterView = itemView.findViewById(R.id.waterImage);
        lottieView = itemView.findViewById(R.id.loadingAnimation);
        imageView = itemView.findViewById(R.id.icon_img);
    }
}
