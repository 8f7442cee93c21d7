package snap.ai.aiart.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import app.adapter.CreatePagerAdapter;
import app.ui.CreateStyleFragment;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.databinding.LayoutEffectTabBinding;

public final class TabSelectRunnable implements Runnable {
    public final CreateActivity activity;
    public final int position;
    public final boolean refreshFragment;

    public TabSelectRunnable(int position, CreateActivity activity, boolean refreshFragment) {
        this.activity = activity;
        this.position = position;
        this.refreshFragment = refreshFragment;
    }

    @Override
    public final void run() {
        int templateCount = CreateActivity.MAX_TEMPLATE_COUNT;
        CreateActivity createActivity = activity;
        ((ActivityCreateBinding) createActivity.getVb()).tab.setScrollPosition(position, 0f, true);
        ((ActivityCreateBinding) createActivity.getVb()).vp.setCurrentItem(position, false);

        TabLayout.Tab tabItem = ((ActivityCreateBinding) createActivity.getVb()).tab.getTabAt(position);
        if (tabItem != null) {
            View view = tabItem.getCustomView();
            if (view != null) {
                LayoutEffectTabBinding binding = LayoutEffectTabBinding.bind(view);
                binding.selectTv.setVisibility(0);
                binding.unselectTv.setVisibility(4);
            }
        }

        if (refreshFragment) {
            FragmentManager fm = createActivity.getSupportFragmentManager();
            CreatePagerAdapter adp = createActivity.pageAdapter;
            Long itemId = adp != null ? Long.valueOf(adp.getItemId(position)) : null;
            Fragment fragment = fm.findFragmentByTag("f" + itemId);
            CreateStyleFragment styleFragment = fragment instanceof CreateStyleFragment ? (CreateStyleFragment) fragment : null;
            if (styleFragment != null) {
                styleFragment.scrollToSelectedStyle();
            }
        }
    }
}
