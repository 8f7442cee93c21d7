/*
 * Fills a task's loading card with the remaining time, a progress bar and a percentage, counting
 * down from a fixed 480-second estimate. bindCountdown skips tasks not in state 0 or 1. While
 * generating, it recomputes the remaining seconds from the task's start time; otherwise it shows
 * the stored value. In both cases it decrements that value afterwards.
 */
package viewholder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MivoViaTask;

import m9.Intrinsics;

import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ItemVideoTaskLoadingCardBinding;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 任务加载视图 ViewHolder
 */
public final class VideoTaskLoadingViewHolder extends RecyclerView.ViewHolder {
    public final ItemVideoTaskLoadingCardBinding binding;
    public final int totalTime;
    /**
     * Progress-bar units per second, so the full 480 s maps to 4800.
     */
    public final int progressScale;

    public VideoTaskLoadingViewHolder(ItemVideoTaskLoadingCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.totalTime = 480;
        this.progressScale = 10;
    }

    /** Shows the remaining time and progress of a task in state 0 or 1. */
    public final void bindCountdown(Context context, MivoViaTask item, boolean isGenerating) {
        Intrinsics.e(item, "item");
        int state = item.state;
        if (state != 0 && state != 1) {
            return;
        }
        ItemVideoTaskLoadingCardBinding b = this.binding;
        int totalTime = this.totalTime;
        if (isGenerating) {
            // E.g. a task started 100 s ago gives remaining 380 and a bar of 1000, shows 6 min 20
            // s, and a percent of 100/480*99 truncated to 20.
            item.remainingSeconds = totalTime - (System.currentTimeMillis() / 1000 - (item.startTimeMillis / 1000));
            b.progressBar.setProgress((totalTime - (int) item.remainingSeconds) * this.progressScale);
        }
        long remaining = item.remainingSeconds;
        if (remaining < 0) {
            remaining = 0;
        }
        // Zero minutes, one minute and several minutes each use their own format string.
        long minutes = remaining / 60;
        long seconds = remaining % 60;
        if (minutes == 0) {
            b.tvLeftTime.setText(context.getString(2131886984, seconds));
        } else if (minutes == 1) {
            b.tvLeftTime.setText(context.getString(2131886983, minutes, seconds));
        } else {
            b.tvLeftTime.setText(context.getString(2131886985, minutes, seconds));
        }
        // The percentage tops out at 99 when the remaining time reaches 0.
        b.tvProgress.setText(context.getString(2131886699, Integer.valueOf((int) ((float) (totalTime - remaining) / totalTime * 99))));
        AtomicReference<String> cachedAndroidId = UserManager.cachedAndroidId;
        D9.c_2 dispatcher = w9.T_2.a;
        n7.b_2.n(UserManager.getOrCreateStats(B9.r_2.a), null, null, new LoadingCardUpdateTask(this, null), 3);
        item.remainingSeconds--;
    }
}
