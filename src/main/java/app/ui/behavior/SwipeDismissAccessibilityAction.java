package app.ui.behavior;

import Q.k_2;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissAccessibilityAction implements k_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAccessibilityAction(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean perform(View view, k_2.a_2 arguments) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (!swipeDismissBehavior.s(view)) {
            return false;
        }
        int flip = 0;
        boolean isRtl = view.getLayoutDirection() == 1;
        int swipeDirection = swipeDismissBehavior.e;
        // Move the view out towards the side it would be swiped to
        if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
            flip = 1;
        }
        int width = view.getWidth();
        if (flip != 0) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        com.google.android.material.snackbar.e_2 listener = swipeDismissBehavior.b;
        if (listener != null) {
            listener.a(view);
        }
        return true;
    }
}
