package app.gallery;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.databinding.LayoutGalleryTabBinding;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                LayoutGalleryTabBinding bind = LayoutGalleryTabBinding.bind(customView);
                Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
                bind.selectTv.setVisibility(0);
                bind.unselectTv.setVisibility(4);
                if (bind.iconIv.getVisibility() == 0) {
                    bind.iconIv.setImageResource(2131231063);
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                LayoutGalleryTabBinding bind = LayoutGalleryTabBinding.bind(customView);
                Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
                bind.selectTv.setVisibility(4);
                bind.unselectTv.setVisibility(0);
                if (bind.iconIv.getVisibility() == 0 && !tab.isSelected()) {
                    bind.iconIv.animate().rotation(0.0f).setDuration(500L).start();
                }
            }
        }
    }
}
