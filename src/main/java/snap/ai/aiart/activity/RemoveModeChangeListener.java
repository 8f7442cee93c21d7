package snap.ai.aiart.activity;

import android.view.View;
import android.widget.RadioGroup;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import strings.StringDecoder;
import core.Lazy2;
import app.drawing.DrawView;
import androidx.datastore.preferences.core.Preferences;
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
        if (checkedId == R.id.pencil) {
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setMode(DrawView.EditMode.DRAW);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(View.VISIBLE);
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Lazy2 keysLazy = AppDataStore.Keys.lazyValue;
            appDataStore.set(AppDataStore.Keys.getModeKey(), StringDecoder.decode("", ""));
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
            return;
        }
        int removeMode = RemoveActivity.defaultMode;
        if (checkedId == R.id.lasso) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Lazy2 keysLazy = AppDataStore.Keys.lazyValue;
            if (!appDataStore.getBoolean((Preferences.ConfigValue) AppDataStore.Keys.lassoFlow.getValue(), false)) {
                RemoveViewModel vm = (RemoveViewModel) removeActivity.getVm();
                vm.showGuide((ActivityRemoveBinding) removeActivity.getVb(), DrawView.EditMode.LASSO, false);
            }
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setMode(DrawView.EditMode.LASSO);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(View.GONE);
            appDataStore.set(AppDataStore.Keys.getModeKey(), StringDecoder.decode("", ""));
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
            return;
        }
        if (checkedId == R.id.box) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Lazy2 keysLazy = AppDataStore.Keys.lazyValue;
            if (!appDataStore.getBoolean((Preferences.ConfigValue) AppDataStore.Keys.boxFlow.getValue(), false)) {
                RemoveViewModel vm = (RemoveViewModel) removeActivity.getVm();
                vm.showGuide((ActivityRemoveBinding) removeActivity.getVb(), DrawView.EditMode.BOX, false);
            }
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setMode(DrawView.EditMode.BOX);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(View.GONE);
            appDataStore.set(AppDataStore.Keys.getModeKey(), StringDecoder.decode("", ""));
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
            return;
        }
        if (checkedId == R.id.eraser) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Lazy2 keysLazy = AppDataStore.Keys.lazyValue;
            if (!appDataStore.getBoolean((Preferences.ConfigValue) AppDataStore.Keys.eraserFlow.getValue(), false)) {
                RemoveViewModel vm = (RemoveViewModel) removeActivity.getVm();
                vm.showGuide((ActivityRemoveBinding) removeActivity.getVb(), DrawView.EditMode.ERASER, false);
            }
            DrawView drawView = removeActivity.editor;
            if (drawView != null) {
                drawView.setMode(DrawView.EditMode.ERASER);
            }
            ((ActivityRemoveBinding) removeActivity.getVb()).sizeLayout.setVisibility(View.VISIBLE);
            appDataStore.set(AppDataStore.Keys.getModeKey(), StringDecoder.decode("", ""));
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
        }
    }
}
