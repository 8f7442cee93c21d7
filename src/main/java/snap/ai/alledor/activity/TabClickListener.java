package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.adapter.CreatePagerAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.ui.CreateStyleFragment;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.databinding.LayoutEffectTabBinding;

public final class TabClickListener implements View.OnClickListener {
    public final LayoutEffectTabBinding $this_apply$inlined;
    public final CreateActivity this$0;
    public final int $position$inlined;

    public TabClickListener(CreateActivity createActivity, int i, LayoutEffectTabBinding layoutEffectTabBinding) {
        this.this$0 = createActivity;
        this.$position$inlined = i;
        this.$this_apply$inlined = layoutEffectTabBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = CreateActivity.MAX_TEMPLATE_COUNT;
        CreateActivity createActivity = this.this$0;
        ((ActivityCreateBinding) createActivity.getVb()).vp.setCurrentItem(this.$position$inlined);
        ArrayList events = AnalyticsUtils.recentActions;
        LayoutEffectTabBinding layoutEffectTabBinding = this.$this_apply$inlined;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.ResultPageClick;
        StringBuilder sb = new StringBuilder("Tag_");
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        sb.append((Object) layoutEffectTabBinding.selectTv.getText());
        AnalyticsUtils.logEvent(appDataStore.checkFlag() ? AnalyticsEvent.ResultPageClick_Pro : analyticsEvent, sb.toString());
        AnalyticsUtils.logEvent(AnalyticsEvent.TemplateResultPage_Click, "Tag_" + ((Object) layoutEffectTabBinding.selectTv.getText()));
        CreatePagerAdapter pageAdapter = createActivity.pageAdapter;
        // ViewPager2 tags its page fragments with "f" + item id
        Fragment fragment = createActivity.getSupportFragmentManager().findFragmentByTag("f" + (pageAdapter != null ? Long.valueOf(pageAdapter.getItemId(this.$position$inlined)) : null));
        if (fragment instanceof CreateStyleFragment) {
            ((CreateStyleFragment) fragment).scrollToSelectedStyle();
        }
    }
}
