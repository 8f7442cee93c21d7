package snap.ai.aiart.activity;

import android.widget.TextView;

import app.appdata.AppDataStore;
import app.drawing.DrawView;
import androidx.datastore.preferences.core.Preferences;
import seekbar.OnSeekChangeListener;
import seekbar.SeekParams;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.widget.seek.IndicatorSeekBar;

public final class RemoveSeekListener implements OnSeekChangeListener {
    public final RemoveActivity activity;

    @Override // seekbar.OnSeekChangeListener
    public final void onStartTrackingTouch() {
        DrawView drawView = this.activity.editor;
        if (drawView != null) {
            drawView.setShowSize(true);
        }
    }

    public RemoveSeekListener(RemoveActivity removeActivity) {
        this.activity = removeActivity;
    }

    @Override // seekbar.OnSeekChangeListener
    public final void onSeeking(SeekParams seekParams) {
        RemoveActivity removeActivity = this.activity;
        DrawView drawView = removeActivity.editor;
        if (drawView != null) {
            drawView.setDrawSize((((drawView.getMaxDrawSize() - drawView.getMinDrawSize()) * seekParams.progressFloat) / 100) + drawView.getMinDrawSize());
        }
        TextView textView = ((ActivityRemoveBinding) removeActivity.getVb()).sizeTv;
        int i = seekParams.progress;
        textView.setText(String.valueOf(i <= 0 ? 1 : i));
    }

    @Override // seekbar.OnSeekChangeListener
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        DrawView drawView = this.activity.editor;
        if (drawView != null) {
            drawView.setShowSize(false);
        }
        float progressFloat = indicatorSeekBar.getProgressFloat();
        if (!(progressFloat > 0.0f)) {
            progressFloat = 1.0f;
        }
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key key = (Preferences.Key) AppDataStore.Keys.removeBrushSizeKey.getValue();
        Float valueOf = Float.valueOf(progressFloat);
        appDataStore.getClass();
        AppDataStore.set(key, valueOf);
    }
}
