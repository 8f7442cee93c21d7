/*
 * Binds generated images into list cells that each load a bitmap and carry a like toggle. A full
 * bind builds the image URL from a fixed base plus the item's relative URL and tags the image view
 * with it. It then posts an ImageLoadTask to the cell, which reads and updates the adapter's
 * shared imageWidth. The toggle is wired to a LikeCheckListener, which reports through the public
 * listener field. A bind with payloads can skip the full bind, but it always resets the toggle
 * from the item.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.model.GeneratedImage;
import strings.StringUtils;
import app.ui.ResultAvatarListFragment.AvatarCallback;

import snap.ai.aiart.databinding.ItemAvatarResultBinding;

public final class AvatarResultAdapter extends BaseQuickAdapter<GeneratedImage, AvatarResultAdapter.AvatarViewHolder> {
    /**
     * Read by LikeCheckListener on each toggle; while null, a toggle only updates the item.
     */
    public AvatarCallback listener;
    /**
     * Last nonzero cell width recorded by ImageLoadTask, used as both sides of the requested
     * bitmap; it stays 0 until some cell has been laid out.
     */
    public int imageWidth;

    public AvatarResultAdapter(int layoutRes) {
        super();
    }

    @NonNull
    @Override
    public final AvatarViewHolder onCreateViewHolder(@NonNull Context context,@NonNull ViewGroup parent, int viewType) {
        return new AvatarViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull AvatarViewHolder holder, int position,  GeneratedImage item) {
        if (item == null)return;
        String imageUrl;
        ItemAvatarResultBinding binding = holder.binding;
        imageUrl = StringUtils.concatUrl("https://storage.googleapis.com/example-bucket/", item.imageUrl);
        // Stores on the recycled image view the URL this bind asked for.
        binding.ivImage.setTag(imageUrl);
        String path2 = imageUrl;
        // Posting defers the load until the item view has been laid out, so the task can read a
        // real width instead of 0.
        holder.itemView.post(new ImageLoadTask(holder, this, path2, item));
        // The old listener is removed first, so restoring this row's state on a recycled toggle
        // does not fire the previous row's listener and launch a like request for it.
        binding.btnLike.setOnCheckedChangeListener(null);
        binding.btnLike.setChecked(item.isLiked);
        binding.btnLike.setOnCheckedChangeListener(new LikeCheckListener(item, this, position));
    }

    @Override
    public final void onBindViewHolder(@NonNull AvatarViewHolder holder, int position,  GeneratedImage item, @NonNull List payloads) {
        // An empty payload list runs the full bind. The toggle is then set from item.isLiked
        // either way, and a null item leaves it unchecked; here the bound listener is still
        // attached.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, item, payloads);
        }
        holder.binding.btnLike.setChecked(item != null? item.isLiked : false);
    }

    public static final class AvatarViewHolder extends RecyclerView.ViewHolder {
        public final ItemAvatarResultBinding binding;

        public AvatarViewHolder(ViewGroup parent) {
            this(inflate(parent));
        }

        private AvatarViewHolder(ItemAvatarResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * attachToRoot is false because RecyclerView adds the item view to its parent itself.
         */
        private static ItemAvatarResultBinding inflate(ViewGroup parent) {
            ItemAvatarResultBinding binding = ItemAvatarResultBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
           Intrinsics.checkNotNullParameter(binding, "vb");
            return binding;

        }
    }
}
