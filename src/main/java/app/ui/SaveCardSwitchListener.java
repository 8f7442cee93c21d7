package app.ui;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import strings.StringDecoder;
import snap.ai.aiart.widget.SwitchButton;
import app.utils.AppUtils2;

public final class SaveCardSwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final SaveAsFragment fragment;

    public SaveCardSwitchListener(SaveAsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        if (fragment.isAdded()) {
            if (isChecked && !AppDataStore.INSTANCE.isPro() && !fragment.watermarkFree) {
                AnalyticsUtils.logEvent(AnalyticsEvent.SaveCardClick, StringDecoder.decode("", ""));
                AppUtils2.openProActivity(fragment.requireContext(), StringDecoder.decode("", ""));
                fragment.requireActivity().overridePendingTransition(2130772027, 2130772018);
            }
        }
    }
}
