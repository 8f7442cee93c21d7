/*
 * Arrays.asList gives a fixed-size list backed by the array: set works, but add or remove throws
 * UnsupportedOperationException.
 */
package views;

import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/** A list of the given text views (for the pages that size several texts together). */
public final class ViewLists {
    private ViewLists() {
    }

    public static List<TextView> of(TextView... views) {
        return Arrays.asList(views);
    }
}
