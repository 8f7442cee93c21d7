package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.DispatchBlock;
import snap.ai.alledor.activity.GenerateFailActivity;
import snap.ai.alledor.vm.GalleryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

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
                    UploadSlotBinder.OnDeleteListener cb = binder.listener;
                    if (cb != null) {
                        cb.invoke(position);
                    }
                }
            }
            case 1 -> {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) target;
                BaseQuickAdapter adapter = (BaseQuickAdapter) owner;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                int adapterPosition = viewHolder.getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    BaseQuickAdapter.OnItemClickListener onItemClickListener = adapter.b;
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(adapter, view, adapterPosition);
                    }
                }
            }
            case 2 -> {
                AlertDialog dialog = (AlertDialog) target;
                GalleryViewModel galleryViewModel = (GalleryViewModel) owner;
                dialog.dismiss();
                galleryViewModel.unqualifiedItems.clear();
            }
            default -> {
                GenerateFailActivity generateFailActivity = (GenerateFailActivity) target;
                AlertDialog dialog = (AlertDialog) owner;
                generateFailActivity.toHome();
                dialog.dismiss();
            }
        }
    }
}
