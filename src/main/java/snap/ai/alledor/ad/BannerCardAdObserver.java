/*
 * Lifecycle observer whose onDestroy throws a NullPointerException when its owner is destroyed.
 */
package snap.ai.alledor.ad;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BannerCardAdObserver implements DefaultLifecycleObserver {

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Not expected to be reached.
        throw null;
    }
}
