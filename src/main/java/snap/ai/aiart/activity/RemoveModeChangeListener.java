package snap.ai.aiart.activity;

import android.view.View;
import android.widget.RadioGroup;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import strings.StringDecoder;
import app.drawing.DrawView;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.vm.RemoveViewModel;

public final class RemoveModeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final RemoveActivity activity;

    public RemoveModeChangeListener(RemoveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RemoveActivity removeActivity = activity;
        if (checkedId == R.id.penBtn) {
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setMode(DrawView.EditMode.DRAW);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(View.VISIBLE);
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            AppDataStore.set(AppDataStore.Keys.removeModeKey(), StringDecoder.decode("", ""));
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
            return;
        }
        int removeMode = RemoveActivity.defaultMode;
        if (checkedId == R.id.lassoBtn) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            if (!AppDataStore.getBoolean(AppDataStore.Keys.lassoGuideShown.getValue(), false)) {
                RemoveViewModel vm = (RemoveViewModel) removeActivity.getVm();
                vm.showGuide((ActivityRemoveBinding) removeActivity.getVb(), DrawView.EditMode.LASSO, false);
            }
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setMode(DrawView.EditMode.LASSO);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(View.GONE);
            AppDataStore.set(AppDataStore.Keys.removeModeKey(), StringDecoder.decode("", ""));
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
            return;
        }
        if (checkedId == R.id.boxBtn) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            if (!AppDataStore.getBoolean(AppDataStore.Keys.boxGuideShown.getValue(), false)) {
                RemoveViewModel vm = (RemoveViewModel) removeActivity.getVm();
                vm.showGuide((ActivityRemoveBinding) removeActivity.getVb(), DrawView.EditMode.BOX, false);
            }
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setMode(DrawView.EditMode.BOX);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(View.GONE);
            AppDataStore.set(AppDataStore.Keys.removeModeKey(), StringDecoder.decode("", ""));
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
            return;
        }
        if (checkedId == R.id.eraserBtn) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            if (!AppDataStore.getBoolean(AppDataStore.Keys.eraserGuideShown.getValue(), false)) {
                RemoveViewModel vm = (RemoveViewModel) removeActivity.getVm();
                vm.showGuide((ActivityRemoveBinding) removeActivity.getVb(), DrawView.EditMode.ERASER, false);
            }
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setMode(DrawView.EditMode.ERASER);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(View.VISIBLE);
            AppDataStore.set(AppDataStore.Keys.removeModeKey(), StringDecoder.decode("", ""));
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
        }
    }
}
