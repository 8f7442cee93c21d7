/*
 * Records its own height in layoutHeight after every layout pass.
 */
package snap.ai.aiart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The box the banner ad is shown in; keeps its height as last laid out. */
public final class ADLinearLayout extends LinearLayout {
    /** The height of the box at its last layout (px). */
    public int layoutHeight;

    public ADLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The height is read after super.onLayout, so it is this pass's final height; it stays 0
        // until the first layout.
        layoutHeight = getHeight();
    }
}
