/*
 * Adapter for a list of selectable feedback options, binding each FeedbackItem's text and selected
 * state into an ItemPhotoFeedbackBinding row. A full bind sets both the text and the selection. A
 * bind that carries payloads refreshes only the selection indicator, so toggling an option does
 * not rewrite its text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.FeedbackViewHolder;
import app.video2.FeedbackItem;
import java.util.List;
import snap.ai.aiart.databinding.ItemPhotoFeedbackBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAdapter extends BaseQuickAdapter {
    public FeedbackAdapter(int i) {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ItemPhotoFeedbackBinding inflate = ItemPhotoFeedbackBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FeedbackViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object item) {
        FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) viewHolder;
        FeedbackItem feedbackItem = (FeedbackItem) item;
        Intrinsics.checkNotNullParameter(feedbackViewHolder, "holder");
        ItemPhotoFeedbackBinding itemPhotoFeedbackBinding = feedbackViewHolder.binding;
        // A null item leaves the row's views as they were.
        if (feedbackItem != null) {
            itemPhotoFeedbackBinding.tvContent.setText(feedbackItem.content);
            itemPhotoFeedbackBinding.ivSelect.setSelected(feedbackItem.selected);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object item, List list) {
        FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) viewHolder;
        ItemPhotoFeedbackBinding itemPhotoFeedbackBinding = feedbackViewHolder.binding;
        FeedbackItem feedbackItem = (FeedbackItem) item;
        // An empty payload list means a full rebind, so both text and selection are set. Any
        // non-empty payload list, whatever it holds, is treated as a selection change only.
        if (list.isEmpty()) {
            if (feedbackItem != null) {
                itemPhotoFeedbackBinding.tvContent.setText(feedbackItem.content);
                itemPhotoFeedbackBinding.ivSelect.setSelected(feedbackItem.selected);
            }
        } else if (feedbackItem != null) {
            itemPhotoFeedbackBinding.ivSelect.setSelected(feedbackItem.selected);
        }
        super.onBindViewHolder(feedbackViewHolder, i, feedbackItem, list);
    }
}
