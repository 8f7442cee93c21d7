/*
 * Builds a custom view for each tab that a TabLayoutMediator links to a ViewPager, showing the
 * category title in a selected and an unselected text view. Which of the two texts starts visible
 * depends on the pager's current page when the tab is configured.
 */
package app.main.holder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import snap.ai.alledor.databinding.LayoutEffectTab2Binding;

import app.model.StyleCategory;

public final class StyleTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final Fragment fragment;
  public final List tabs;
  public final EnhanceCoroutine stylePage;

  public StyleTabConfigurator(Fragment fragment, List tabs, EnhanceCoroutine stylePage) {
    this.fragment = fragment;
    this.tabs = tabs;
    this.stylePage = stylePage;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    LayoutEffectTab2Binding tabBinding = LayoutEffectTab2Binding.inflate(this.fragment.getLayoutInflater());
    List tabs = this.tabs;
    // A position past the end of the list still gets the custom view, only without a title.
    if (position < tabs.size()) {
      String title = ((StyleCategory) tabs.get(position)).getTitle();
      tabBinding.selectTv.setText(title);
      tabBinding.unselectTv.setText(title);
    }
    tab.setCustomView(tabBinding.getRoot());
    int currentItem = this.stylePage.binding.viewPager.getCurrentItem();
    boolean isSelected = position == currentItem;
    View selectTv = tabBinding.selectTv;
    if (selectTv != null) {
      // 0 is VISIBLE and 4 is INVISIBLE, and INVISIBLE keeps the hidden text's layout space.
      // Example: with page 2 current, tab 2 shows selectTv and every other tab shows unselectTv.
      int expected = isSelected ? 0 : 4;
      if (selectTv.getVisibility() != expected) {
        selectTv.setVisibility(expected);
      }
    }
    View unselectTv = tabBinding.unselectTv;
    if (unselectTv != null) {
      int expected2 = isSelected ? 4 : 0;
      if (unselectTv.getVisibility() != expected2) {
        unselectTv.setVisibility(expected2);
      }
    }
  }
}
