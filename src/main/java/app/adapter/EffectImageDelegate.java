package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LibraryAdapter.ImageHolder;
import app.store.StoreStyleBean;

import com.airbnb.lottie.LottieAnimationView;

import recycler.BaseListAdapter;

import java.util.List;

public final class EffectImageDelegate implements BaseListAdapter.Delegate {
    public final LibraryAdapter owner;

    public EffectImageDelegate(LibraryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new ImageHolder(parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        ImageHolder imageHolder = (ImageHolder) holder;
        if (data instanceof StoreStyleBean) {
            LibraryAdapter.bindStyle(this.owner, imageHolder, (StoreStyleBean) data);
        }
    }

    @Override
    public void bindWithPayloads(RecyclerView.ViewHolder holder, int position, Object data, List payloads) {
        if (data instanceof StoreStyleBean) {
            ImageHolder imageHolder = (ImageHolder) holder;
            if (payloads.contains("proChange")) {
                LibraryAdapter.updateBadges(imageHolder, (StoreStyleBean) data);
            } else {
                LibraryAdapter.bindStyle(this.owner, imageHolder, (StoreStyleBean) data);
            }
        } else {
            BaseListAdapter.Delegate.super.bindWithPayloads((ImageHolder) holder, position, data, payloads);
        }
    }

    @Override
    public void onViewDetached(RecyclerView.ViewHolder holder) {
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.binding.coverAnim.d();
        }
    }

    @Override
    public void onViewAttached(RecyclerView.ViewHolder holder) {
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.binding.coverAnim.f();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            LottieAnimationView lottieAnimationView = imageHolder.binding.coverAnim;
            lottieAnimationView.d();
            lottieAnimationView.g();
        }
    }
}
