package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.appdata.MediaItem;
import snap.ai.aiart.databinding.ItemUploadSlotBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UploadSlotBinder extends BaseQuickAdapter {
    /** Told when the photo of a slot is deleted. */
    public OnDeleteListener listener;

    public interface OnDeleteListener {
        void onDeleteClick(int position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object data) {
        UploadSlotViewHolder holder = (UploadSlotViewHolder) viewHolder;
        MediaItem item = (MediaItem) data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemUploadSlotBinding binding = holder.binding;
        binding.ivThumbnail.setClipToOutline(true);
        binding.tvIndex.setText(getContext().getString(2131886703, Integer.valueOf(i + 1)));
        if (item == null) {
            View ivThumbnail = binding.ivThumbnail;
            if (ivThumbnail != null && ivThumbnail.getVisibility() != 8) {
                ivThumbnail.setVisibility(8);
            }
            View ivAdd = binding.ivAdd;
            if (ivAdd != null && ivAdd.getVisibility() != 0) {
                ivAdd.setVisibility(0);
            }
            View ivDelete = binding.ivDelete;
            if (ivDelete != null && ivDelete.getVisibility() != 8) {
                ivDelete.setVisibility(8);
            }
            Context context = getContext();
            Glide.with(context).clear(binding.ivThumbnail);
            binding.ivDelete.setOnClickListener(null);
            return;
        }
        View ivThumbnail = binding.ivThumbnail;
        if (ivThumbnail != null && ivThumbnail.getVisibility() != 0) {
            ivThumbnail.setVisibility(0);
        }
        View ivAdd = binding.ivAdd;
        if (ivAdd != null && ivAdd.getVisibility() != 8) {
            ivAdd.setVisibility(8);
        }
        View ivDelete = binding.ivDelete;
        if (ivDelete != null && ivDelete.getVisibility() != 0) {
            ivDelete.setVisibility(0);
        }
        String path = item.path;
        // Fall back to the content uri when no path is set.
        if (StringsKt.isBlank(path)) {
            Uri uri = item.resolveUri();
            path = uri != null ? uri.toString() : null;
        }
        Context context = getContext();
        Glide.with(context).load(path).into(binding.ivThumbnail);
        binding.ivDelete.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != -1 && listener != null) {
                listener.onDeleteClick(position);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new UploadSlotViewHolder(viewGroup);
    }

    public UploadSlotBinder(int i) {
        super();
    }

    private static ItemUploadSlotBinding inflateBinding(ViewGroup viewGroup) {
        ItemUploadSlotBinding inflate = ItemUploadSlotBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullParameter(inflate, "vb");
        return inflate;
    }

    public static final class UploadSlotViewHolder extends RecyclerView.ViewHolder {
        public final ItemUploadSlotBinding binding;

        public UploadSlotViewHolder(ViewGroup viewGroup) {
            this(inflateBinding(viewGroup));
        }

        private UploadSlotViewHolder(ItemUploadSlotBinding itemUploadSlotBinding) {
            super(itemUploadSlotBinding.getRoot());
            this.binding = itemUploadSlotBinding;
        }
    }
}
