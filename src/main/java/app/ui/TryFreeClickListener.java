package app.ui;

import android.view.View;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import navigation.Navigator;
import strings.StringDecoder;
import app.utils.AppUtils2;
import snap.ai.aiart.R;

public final class TryFreeClickListener implements View.OnClickListener {

    public final ConfirmDiscardTryFreeFragment owner;

    public final String source;

    public TryFreeClickListener(ConfirmDiscardTryFreeFragment confirmDiscardTryFreeFragment, String str) {
        this.owner = confirmDiscardTryFreeFragment;
        this.source = str;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDiscardTryFreeFragment confirmDiscardTryFreeFragment = this.owner;
        confirmDiscardTryFreeFragment.shouldTrackExit = false;
        ArrayList arrayList = AnalyticsUtils.recentEvents;
        AnalyticsUtils.logEvent(AnalyticsEvent.TryFree_Click, StringDecoder.decode("", ""));
        StringBuilder sb2 = new StringBuilder();
        sb2.append("FreeTry_ProStyle_");
        String str = this.source;
        sb2.append(str);
        String tag = AppUtils2.tag;
        AppUtils2.openProActivity(confirmDiscardTryFreeFragment.requireContext(), sb2.toString());
        confirmDiscardTryFreeFragment.requireActivity().overridePendingTransition(R.anim.anim_d2u_in_pay, R.anim.anim_un_alpha);
        Navigator.INSTANCE.getClass();
        Navigator.removeFragment(confirmDiscardTryFreeFragment.getHostActivity(), ConfirmDiscardTryFreeFragment.class, Integer.valueOf(R.anim.anim_stay_pay));
    }
}
