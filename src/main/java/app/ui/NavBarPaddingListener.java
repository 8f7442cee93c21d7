package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import strings.StringDecoder;
import app.utils.ViewUtils;

public final class NavBarPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View targetView;
    public final StyleSelectSheet sheet;
    public final BottomSheetBehavior<View> behavior;

    public NavBarPaddingListener(View view, StyleSelectSheet styleSelectSheet, BottomSheetBehavior<View> bottomSheetBehavior) {
        this.targetView = view;
        this.sheet = styleSelectSheet;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onGlobalLayout() {
        int navBarHeight;
        View view = this.targetView;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Context context = this.sheet.requireContext();
        StringDecoder.decode("", "");
        Resources resources = context.getResources();
        // System navigation bar height, 0 when the resource is missing
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            navBarHeight = resources.getDimensionPixelSize(identifier);
        } else {
            navBarHeight = 0;
        }
        int systemNavBarHeight = navBarHeight;
        Context context2 = this.sheet.requireContext();
        StringDecoder.decode("", "");
        view.setPadding(0, 0, 0, systemNavBarHeight - ViewUtils.getNavigationBarHeight(context2));
        this.behavior.setPeekHeight(view.getMeasuredHeight());
    }
}
