/*
 * Toggles two text views inside a tab's custom view, so the selected text shows only on the
 * selected tab and the unselected text on the others; reselecting changes nothing.
 */
package snap.ai.alledor.activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

import org.jetbrains.annotations.Nullable;

import snap.ai.aiart.databinding.LayoutEffectTabBinding;

// 特效 Tab 选择监听
public final class EffectTabSelectionListener implements OnTabSelectedListener {
   @Override
   public void onTabReselected(@Nullable Tab tab) {
   }

   @Override
   public void onTabSelected(@Nullable Tab tab) {
      if (tab != null) {
         View customView = tab.getCustomView();
         // The binding is rebuilt from the custom view on each call, so every tab must carry a
         // custom view inflated from the effect tab layout. A null tab is ignored. INVISIBLE keeps
         // the hidden text's space, so the tab does not resize.
         LayoutEffectTabBinding binding = LayoutEffectTabBinding.bind(customView);
         binding.selectTv.setVisibility(View.VISIBLE);
         binding.unselectTv.setVisibility(View.INVISIBLE);
      }

   }

   @Override
   public void onTabUnselected(@Nullable Tab tab) {
      if (tab != null) {
         View customView = tab.getCustomView();
         LayoutEffectTabBinding binding = LayoutEffectTabBinding.bind(customView);
         binding.selectTv.setVisibility(View.INVISIBLE);
         binding.unselectTv.setVisibility(View.VISIBLE);
      }

   }
}
