/*
 * Holds the binding for a main-screen category row and offers a static helper that loads an image
 * with Glide into a BannerLoadListener. The listener receives the image, placeholder and error
 * views.
 */
package app.main.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.appdata.AppPaths;
import app.loader.BannerLoadListener;
import snap.ai.aiart.databinding.ItemMainCategoryBinding;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemMainCategoryBinding binding;

    public CategoryViewHolder(ItemMainCategoryBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }


    public static void loadImage(Context context, String url, AppCompatImageView image, LottieAnimationView placeholder, AppCompatImageView errorView){
        // The url is appended to AppPaths.baseUrl, so callers pass a path relative to it. The
        // listener also gets a null fourth argument and the constant 24.
        RequestBuilder<Drawable> apply = Glide.with(context).load(AppPaths.baseUrl + url);
        apply.into(new BannerLoadListener(image, placeholder, errorView,null,24));
    }

}
