/*
 * A ViewSwitcher calls makeView for each child it needs, so every title the Pro reminder rotates
 * through is a TextView built here.
 */
package app.ui;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/** Makes the title views the Pro reminder's text switcher rotates: one centred bold line each. */
public final class TextSwitcherViewFactory implements ViewSwitcher.ViewFactory {
    private final ProRemindDialogFragment fragment;

    public TextSwitcherViewFactory(ProRemindDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View makeView() {
        // requireContext throws when the fragment is not attached, so views can only be made while
        // the dialog fragment is attached.
        TextView title = new TextView(fragment.requireContext());
        title.setGravity(Gravity.CENTER);
        // The size is in sp, so the text follows the user's font scale.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        return title;
    }
}
