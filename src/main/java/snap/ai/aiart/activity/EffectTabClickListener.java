package snap.ai.aiart.activity;

import android.view.View;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import snap.ai.aiart.databinding.ActivityEffectListBinding;
import snap.ai.aiart.databinding.LayoutEffectTab2Binding;

public final class EffectTabClickListener implements View.OnClickListener {
    public final EffectListActivity activity;
    public final int position;
    public final LayoutEffectTab2Binding binding;

    public EffectTabClickListener(EffectListActivity effectListActivity, int i, LayoutEffectTab2Binding layoutEffectTab2Binding) {
        this.activity = effectListActivity;
        this.position = i;
        this.binding = layoutEffectTab2Binding;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityEffectListBinding) this.activity.getVb()).vp.setCurrentItem(this.position);
        AnalyticsUtils.logEvent(AnalyticsEvent.CollectionPageClick, this.binding.selectTv.getText() + "_Tag");
    }
}
