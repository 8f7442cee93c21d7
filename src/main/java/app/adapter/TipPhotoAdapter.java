/*
 * Shows media items as photos loaded with Glide. Each holder inflates its own item binding. A bind
 * loads the item's path, or its resolved URI when the path is empty, into the holder's image view.
 * A null item returns before any load.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import app.appdata.MediaItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import snap.ai.aiart.databinding.ItemTipPhotoBinding;

public final class TipPhotoAdapter
        extends BaseQuickAdapter<MediaItem, TipPhotoAdapter.TipPhotoViewHolder> {
    public TipPhotoAdapter(int layout) {
        super();
    }

    @NonNull
    @Override
    public final TipPhotoViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new TipPhotoViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull TipPhotoViewHolder holder, int position, @Nullable MediaItem item) {
        if (item == null)return;
        Context context = getContext();
        // An empty path uses resolveUri(), any other path is loaded as is; into() on the same view
        // replaces the request from that view's earlier bind.
        Glide.with(context).load(item.path.length() == 0 ? item.resolveUri() : item.path).into(holder.binding.ivPhoto);
    }

    public static final class TipPhotoViewHolder extends RecyclerView.ViewHolder {
        public final ItemTipPhotoBinding binding;

        public TipPhotoViewHolder(ViewGroup parent) {
            this(inflate(parent));
        }

        private TipPhotoViewHolder(ItemTipPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * attachToRoot is false because RecyclerView adds the item view to its parent itself.
         */
        private static ItemTipPhotoBinding inflate(ViewGroup parent) {
            ItemTipPhotoBinding binding = ItemTipPhotoBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
           Intrinsics.checkNotNullParameter(binding, "vb");
            return binding;
        }
    }
}
