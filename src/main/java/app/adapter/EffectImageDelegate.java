package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LibraryAdapter.ImageHolder;
import app.store.StoreStyleBean;

import com.airbnb.lottie.LottieAnimationView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;

import java.util.List;

public final class EffectImageDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public final LibraryAdapter owner;

    public EffectImageDelegate(LibraryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        return new ImageHolder(parent);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        ImageHolder imageHolder = (ImageHolder) holder;
        if (data instanceof StoreStyleBean) {
            LibraryAdapter.bindImage(this.owner, imageHolder, (StoreStyleBean) data);
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data, List payloads) {
        if (data instanceof StoreStyleBean) {
            ImageHolder imageHolder = (ImageHolder) holder;
            if (payloads.contains("proChange")) {
                LibraryAdapter.updateBadges(imageHolder, (StoreStyleBean) data);
            } else {
                LibraryAdapter.bindImage(this.owner, imageHolder, (StoreStyleBean) data);
            }
        } else {
            BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((ImageHolder) holder, position, data, payloads);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.binding.coverAnim.cancelAnimation();
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.binding.coverAnim.playAnimation();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            LottieAnimationView lottieAnimationView = imageHolder.binding.coverAnim;
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.removeAllAnimatorListeners();
        }
    }
}
