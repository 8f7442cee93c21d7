/*
 * Binds avatar-task countdown cards in a multi-type RecyclerView adapter. onCreate inflates the
 * time-card layout into a TimeCardViewHolder. The plain onBind and an empty payload list run a
 * full bindTimeCard, while "refresh" and "updateTimer" payloads pass the model to the holder's
 * bindCountdown with true or false. bindTimeCard picks one of three looks from taskStatus:
 * waiting, with a loading layout and zeroed digits; running, with a live countdown that is stored
 * back into the model; or failed. All three then load the first original image when one exists.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import app.ui.avatar.TimeCardViewHolder;
import app.media2.Logger;
import app.model.OriginalImage;
import app.model.TaskInfoModel;
import app.utils.AppUtils;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ItemAvatarCardTimeBinding;
import com.bumptech.glide.Glide;

public final class AvatarTimeCardDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    /**
     * Used only to get the Context for string lookups and Glide requests.
     */
    public final TypedListAdapter adapter;

    public AvatarTimeCardDelegate(TypedListAdapter typedListAdapter) {
        this.adapter = typedListAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemAvatarCardTimeBinding itemAvatarCardTimeBinding = ItemAvatarCardTimeBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new TimeCardViewHolder(itemAvatarCardTimeBinding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        // Unchecked cast: this delegate must only receive TaskInfoModel items, and a null item is
        // ignored by bindTimeCard.
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        bindTimeCard((TimeCardViewHolder) viewHolder, taskInfoModel);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, Object obj, List list) {
        TimeCardViewHolder timeCardViewHolder = (TimeCardViewHolder) viewHolder;
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        if (list.isEmpty()) {
            bindTimeCard(timeCardViewHolder, taskInfoModel);
            return;
        }
        // When both payloads are present, "refresh" wins because it is checked first; only it
        // passes true to bindCountdown. Other payloads do nothing.
        if (list.contains("refresh") && taskInfoModel != null) {
            timeCardViewHolder.bindCountdown(taskInfoModel, true);
        } else if (list.contains("updateTimer") && taskInfoModel != null) {
            timeCardViewHolder.bindCountdown(taskInfoModel, false);
        }
    }

    /**
     * A null model is ignored. taskStatus 0 and 4 share the waiting look and 2 is the running
     * countdown; every other value, including unknown ones, falls into the failed look.
     */
    public final void bindTimeCard(TimeCardViewHolder holder, TaskInfoModel taskInfoModel) {
        if (taskInfoModel != null) {
            Context context = adapter.getContext();
            ItemAvatarCardTimeBinding itemAvatarCardTimeBinding = holder.binding;
            ArrayList<OriginalImage> originalImages = taskInfoModel.originalImages;
            int taskStatus = taskInfoModel.taskStatus;
            if (taskStatus == 0 || taskStatus == 4) {
                View view = itemAvatarCardTimeBinding.layoutLoading;
                if (view != null) {
                    // 0 is View.VISIBLE; visibility is set only when it differs.
                    if (view.getVisibility() != 0) {
                        view.setVisibility(0);
                    }
                }
                itemAvatarCardTimeBinding.tvStatus.setText(context.getString(2131886214));
                // While waiting the digits read 00:00:00, with colours and colon images taken from
                // resource ids.
                itemAvatarCardTimeBinding.tvHours.setText("00");
                itemAvatarCardTimeBinding.tvSeconds.setText("00");
                itemAvatarCardTimeBinding.tvMinutes.setText("00");
                itemAvatarCardTimeBinding.tvHours.setTextColor(AppUtils.getColor(2131099687));
                itemAvatarCardTimeBinding.tvMinutes.setTextColor(AppUtils.getColor(2131099687));
                itemAvatarCardTimeBinding.tvSeconds.setTextColor(AppUtils.getColor(2131099687));
                itemAvatarCardTimeBinding.ivColon1.setImageResource(2131231362);
                itemAvatarCardTimeBinding.ivColon2.setImageResource(2131231362);
            } else if (taskStatus == 2) {
                View view = itemAvatarCardTimeBinding.layoutLoading;
                if (view != null) {
                    // 8 is View.GONE, which hides the loading layout while the countdown runs.
                    if (view.getVisibility() != 8) {
                        view.setVisibility(8);
                    }
                }
                itemAvatarCardTimeBinding.tvStatus.setText(context.getString(R.string.hint_remaining_time));
                itemAvatarCardTimeBinding.tvHours.setTextColor(AppUtils.getColor(R.color.color_FFFFFF));
                itemAvatarCardTimeBinding.tvMinutes.setTextColor(AppUtils.getColor(R.color.color_FFFFFF));
                itemAvatarCardTimeBinding.tvSeconds.setTextColor(AppUtils.getColor(R.color.color_FFFFFF));
                itemAvatarCardTimeBinding.ivColon1.setImageResource(R.drawable.ic_time_colon_white);
                itemAvatarCardTimeBinding.ivColon2.setImageResource(R.drawable.ic_time_colon_white);
                // startTime is compared with currentTimeMillis / 1000, so it is held in epoch
                // seconds.
                long startTime = taskInfoModel.startTime;
                // Seconds left: the total minutes plus five spare minutes, minus the seconds passed since the start
                taskInfoModel.remainingSeconds = (taskInfoModel.totalTime + 5) * 60 - (System.currentTimeMillis() / 1000 - startTime);
                // The freshly computed value is shown first. The stored value is then lowered by
                // one second before refreshIfDue reads the model, so the model holds one second
                // less than the text.
                holder.updateCountdownText(taskInfoModel.remainingSeconds);
                taskInfoModel.remainingSeconds -= 1L;
                TimeCardViewHolder.refreshIfDue(taskInfoModel);
                Logger.log(3, "AvatarTimeCardViewHolder", "leftTime: " + taskInfoModel.leftTime + ", totalTime: " + taskInfoModel.totalTime + ", startTime: " + taskInfoModel.startTime);
            } else {
                View view = itemAvatarCardTimeBinding.layoutLoading;
                if (view != null) {
                    if (view.getVisibility() != 8) {
                        view.setVisibility(8);
                    }
                }
                // The failed look also swaps the clock icon, which the other two branches leave as
                // it is.
                itemAvatarCardTimeBinding.tvStatus.setText(context.getString(R.string.taskFailed));
                itemAvatarCardTimeBinding.ivClock.setImageResource(R.drawable.ic_clock_task_failed);
                itemAvatarCardTimeBinding.tvHours.setTextColor(AppUtils.getColor(R.color.color_FFFFFF));
                itemAvatarCardTimeBinding.tvMinutes.setTextColor(AppUtils.getColor(R.color.color_FFFFFF));
                itemAvatarCardTimeBinding.tvSeconds.setTextColor(AppUtils.getColor(R.color.color_FFFFFF));
                itemAvatarCardTimeBinding.ivColon1.setImageResource(R.drawable.ic_time_colon_white);
                itemAvatarCardTimeBinding.ivColon2.setImageResource(R.drawable.ic_time_colon_white);
                long startTime = taskInfoModel.startTime;
                int totalTime = taskInfoModel.totalTime;
                // The failed card shows a fixed value measured against the holder's startTime
                // instead of the clock, and a totalTime of 0 shows 0. Example: totalTime 10 with
                // holder.startTime 300 seconds after the task start gives 900 - 300 = 600.
                holder.updateCountdownText(totalTime == 0 ? 0L : (totalTime + 5) * 60 - (holder.startTime - startTime));
            }
            // Only the first original image is loaded; an empty list leaves the view as it was.
            if (!originalImages.isEmpty()) {
                Glide.with(context).load(originalImages.get(0).fileCache).into(itemAvatarCardTimeBinding.ivOriginalImage);
            }
        }
    }
}
