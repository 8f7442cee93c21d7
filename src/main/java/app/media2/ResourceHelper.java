/*
 * Returns a resource id, not a size: callers still read the value through the Resources API.
 * getResourceId and getIdentifier search dimens only, exactly as getDimenId does.
 */
package app.media2;

import android.content.Context;

/** Looks up the app's dimension resources by name (e.g. "cm_dp_48"); 0 when there is none. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static int getDimenId(Context context, String name) {
        // The search is by name at run time and limited to this app's package, so a name that is
        // not a dimen gives 0.
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    public static int getResourceId(Context context, String name) {
        return getDimenId(context, name);
    }

    public static int getIdentifier(Context context, String name) {
        return getDimenId(context, name);
    }
}
