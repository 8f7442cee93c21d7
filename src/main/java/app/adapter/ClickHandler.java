package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DispatchBlock;
import snap.ai.alledor.activity.GenerateFailActivity;
import snap.ai.alledor.vm.GalleryViewModel;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object owner;

    public ClickHandler(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0 -> {
                UploadSlotBinder.UploadSlotViewHolder holder = (UploadSlotBinder.UploadSlotViewHolder) target;
                UploadSlotBinder binder = (UploadSlotBinder) owner;
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    DispatchBlock cb = binder.listener;
                    if (cb != null) {
                        cb.onDeleteClick(position);
                    }
                }
            }
            case 1 -> {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) target;
                i3.e_2 adapter = (i3.e_2) owner;
                m9.k_2.e(viewHolder, "$viewHolder");
                m9.k_2.e(adapter, "this$0");
                int adapterPosition = viewHolder.getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    m9.k_2.d(view, "v");
                    i3.e_2.b_2 onItemClickListener = adapter.b;
                    if (onItemClickListener != null) {
                        onItemClickListener.e(adapter, view, adapterPosition);
                    }
                }
            }
            case 2 -> {
                androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) target;
                GalleryViewModel galleryViewModel = (GalleryViewModel) owner;
                dialog.dismiss();
                galleryViewModel.unqualifiedItems.clear();
            }
            default -> {
                GenerateFailActivity generateFailActivity = (GenerateFailActivity) target;
                androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) owner;
                generateFailActivity.toHome();
                dialog.dismiss();
            }
        }
    }
}
