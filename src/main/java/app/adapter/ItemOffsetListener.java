/*
 * Global layout listener that applies the one-time upward shift to a page view whose height was
 * still zero when the shift was first tried. It drops its own entry from the owner's listenerMap
 * in every case.
 */
package app.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;

// Shifts the item up by a third of its height once it has been laid out.
public final class ItemOffsetListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ProViewPagerAdapter owner;
    public final View view;

    public ItemOffsetListener(View view, ProViewPagerAdapter adapter) {
        this.view = view;
        this.owner = adapter;
    }

    @Override
    public void onGlobalLayout() {
        ProViewPagerAdapter adapter = this.owner;
        Map listenerMap = adapter.listenerMap;

        View view = this.view;
        // A dead observer can't remove listeners, so only the map entry is cleared.
        if (!view.getViewTreeObserver().isAlive()) {
            listenerMap.remove(view);
            return;
        }

        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listenerMap.remove(view);
        int height = view.getHeight();
        if (height > 0) {
            float offset = -height / 3.0f;
            view.setTranslationY(offset);
        }
    }
}
