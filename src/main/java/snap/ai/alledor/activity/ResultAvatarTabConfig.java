/*
 * TabLayoutMediator calls onConfigureTab once for each pager page to build that page's tab. The
 * tab view is inflated from LayoutEffectTabBinding, titled from the matching entry of the
 * activity's effectGroups, and its click goes to PageClickListener with the same position.
 */
package snap.ai.alledor.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.effect.ImageGroup;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.databinding.LayoutEffectTabBinding;
import strings.StringDecoder;

/**
 * The tabs of the avatar results: each shows the title of its image group and selects its page.
 * Moved from the default case of the merged ScreenEventHandler.
 */
public final class ResultAvatarTabConfig implements TabLayoutMediator.TabConfigurationStrategy {
    public final ResultAvatarActivity avatarActivity;

    public ResultAvatarTabConfig(ResultAvatarActivity avatarActivity) {
        this.avatarActivity = avatarActivity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ResultAvatarActivity avatarActivity = this.avatarActivity;
        int avatarLaunchMode = ResultAvatarActivity.launchMode;
        StringDecoder.d("", "");
        // Each tab gets a fresh binding, since one view cannot belong to two tabs.
        LayoutEffectTabBinding inflate3 = LayoutEffectTabBinding.inflate(avatarActivity.getLayoutInflater());
        ArrayList<ImageGroup> resultTabs = avatarActivity.effectGroups;
        // position indexes effectGroups directly. The list needs at least as many groups as the
        // pager has pages, or get throws.
        inflate3.selectTv.setText(resultTabs.get(position).title);
        // Both the selected and unselected text views get the same title.
        inflate3.unselectTv.setText(resultTabs.get(position).title);
        tab.setCustomView(inflate3.getRoot());
        // The custom view handles its own click, passing the activity and this tab's position.
        inflate3.getRoot().setOnClickListener(new PageClickListener(avatarActivity, position));
    }
}
