/*
 * Two static wrappers. One records a CoordinatorLayout's styleable attribute data with a fixed
 * default style attribute and default style resource 0, and the other creates an empty
 * WindowInsets.Builder.
 */
package app.graph;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutHelper {
    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet set, TypedArray a) {
        layout.saveAttributeDataForStyleable(context, attrs, set, a, 2130968938, 0);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
