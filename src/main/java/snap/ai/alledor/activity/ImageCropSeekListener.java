package snap.ai.alledor.activity;

import app.appdata.AppDataStore;
import seekbar.SeekChangeListener;
import seekbar.SeekEvent;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.aiart.widget.seek.IndicatorSeekBar;
import app.utils.AppUtils2;
import snap.ai.aiart.activity.ImageCropActivity;

final public class ImageCropSeekListener implements SeekChangeListener {

    public final ImageCropActivity activity;

    public ImageCropSeekListener(ImageCropActivity activity) {
        super();


        this.activity = activity;
    }

    @Override
    public final void onTrackingStarted() {
    }

    @Override
    public final void onSeeking(SeekEvent event) {
        String tag = AppUtils2.TAG;
        IndicatorSeekBar indicatorSeekBar = ((ActivityImageCropBinding) this.activity.getVb()).seekbar;
        try {
            // Virtual-key haptic, ignoring the global haptic setting.
            indicatorSeekBar.performHapticFeedback(1, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTrackingStopped(IndicatorSeekBar indicatorSeekBar) {
        float progress = indicatorSeekBar.getProgressFloat();
        ImageCropActivity activity = this.activity;
        activity.seekProgress = progress;

        AppDataStore.setValue(AppDataStore.Keys.seekProgressKey(), activity.seekProgress);
    }
}
