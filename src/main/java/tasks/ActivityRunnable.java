package tasks;

import android.view.View;

import com.bumptech.glide.Glide;

import snap.ai.aiart.databinding.ActivityHistoryResultBinding;
import snap.ai.alledor.activity.HistoryResultActivity;

/**
 * Work a screen posts to its views; {@link #kind} picks it. History result page: 5 hides the saving
 * overlay once it has faded out, 6 clears the image of a damaged record. Crop page: 7, progress came in.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                HistoryResultActivity activity = (HistoryResultActivity) target;
                View savedLoading = ((ActivityHistoryResultBinding) activity.getVb()).savedLoading;
                if (savedLoading.getVisibility() != View.GONE) {
                    savedLoading.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                HistoryResultActivity activity = (HistoryResultActivity) target;
                if (activity.isDestroyed()) {
                    return;
                }
                ActivityHistoryResultBinding binding = (ActivityHistoryResultBinding) activity.getVb();
                Glide.with(activity).clear(binding.ivResult);
                binding.ivResult.setImageDrawable(null);
                return;
            }
            case 7: {
                // Crop page: the create failed (RemovalTask.postError); the crop page's own loading and the
                // wait page go, and the failure page shows.
                snap.ai.aiart.activity.ImageCropActivity activity = (snap.ai.aiart.activity.ImageCropActivity) target;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    ((snap.ai.aiart.databinding.ActivityImageCropBinding) activity.getVb()).loadingLayout.setVisibility(View.GONE);
                    navigation.Navigator.remove(activity, snap.ai.aiart.fragment.ShareFragment.class, null);
                    activity.showLoadFail(1);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("ActivityRunnable kind " + kind);
        }
    }
}
