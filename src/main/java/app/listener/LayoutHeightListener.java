/*
 * Global layout listener that copies the layout's measured height into its layoutHeight field and
 * persists it in AppDataStore.
 */
package app.listener;

import android.view.ViewTreeObserver;

import app.appdata.AppDataStore;

import snap.ai.aiart.widget.ADLinearLayout;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ADLinearLayout layout;

    public LayoutHeightListener(ADLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs after every layout pass, so the field follows the latest height.
        layout.layoutHeight = layout.getHeight();
        // Persist the measured height only when it differs from the stored one.
        int savedHeight = AppDataStore.getIntOrZero(AppDataStore.INSTANCE, AppDataStore.Keys.adLayoutHeight());
        if (savedHeight != layout.layoutHeight) {
            AppDataStore.set(AppDataStore.Keys.adLayoutHeight(), layout.layoutHeight);
        }
    }
}
