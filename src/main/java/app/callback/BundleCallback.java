/*
 * A callback type with a single method that is handed a Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle);
}
