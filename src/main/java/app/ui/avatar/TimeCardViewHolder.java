/*
 * View holder for a countdown card: while a task's status is 2, bindCountdown recomputes or
 * decrements the remaining seconds, shows them as two-digit hours, minutes and seconds, and
 * resubmits the task to AvatarTaskManager2 at checkpoints.
 */
package app.ui.avatar;

import app.avatar.AvatarTaskManager2;

import app.model.TaskInfoModel;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.databinding.ItemAvatarCardTimeBinding;

public final class TimeCardViewHolder extends RecyclerView.ViewHolder {
	public final ItemAvatarCardTimeBinding binding;
	public final long startTime;

	public TimeCardViewHolder(ItemAvatarCardTimeBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.startTime = System.currentTimeMillis() / 1000;
	}

	/**
	 * Submits the task when its status is 2 and either the remaining seconds are 0 or a multiple
	 * of 300, or the seconds elapsed since start are a multiple of 300; for example, 600 remaining
	 * triggers a submit, while 599 does so only if the elapsed time hits a multiple.
	 */
	public static void refreshIfDue(TaskInfoModel item) {
		long currentTimeMillis = System.currentTimeMillis() / 1000;
		int i = (int) item.remainingSeconds;
		if ((i == 0 || i % 300 == 0 || ((int) (currentTimeMillis - item.startTime)) % 300 == 0) && item.taskStatus == 2) {
			AvatarTaskManager2.INSTANCE.submitTask(item);
		}
	}

	public final void bindCountdown(TaskInfoModel item, boolean resetFromStart) {
		Intrinsics.checkNotNullParameter(item, "item");
		if (item.taskStatus == 2) {
			if (resetFromStart) {
				long currentTimeMillis = item.startTime;
				// Remaining time is (totalTime + 5) minutes in seconds minus the elapsed seconds;
				// for example, totalTime 10 with 120 s elapsed gives 900 - 120 = 780.
				item.remainingSeconds = ((item.totalTime + 5) * 60) - ((System.currentTimeMillis() / 1000) - currentTimeMillis);
			}
			updateCountdownText(item.remainingSeconds);
			// Decremented after display, so each call shows the current value and then counts down
			// one second.
			item.remainingSeconds -= 1;
			refreshIfDue(item);
		}
	}

	public final void updateCountdownText(long seconds) {
		long hours = seconds / 3600;
		// Each part is clamped at zero, so negative time shows 00:00:00; for example, 3725 shows
		// 01:02:05.
		if (hours < 0) {
			hours = 0;
		}
		long minutes = (seconds % 3600) / 60;
		if (minutes < 0) {
			minutes = 0;
		}
		long secs = seconds % 60;
		if (secs < 0) {
			secs = 0;
		}
		ItemAvatarCardTimeBinding binding = this.binding;
		binding.tvHours.setText(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1)));
		binding.tvMinutes.setText(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1)));
		binding.tvSeconds.setText(String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(secs)}, 1)));
	}
}
