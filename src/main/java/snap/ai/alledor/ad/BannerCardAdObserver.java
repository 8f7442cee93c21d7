package snap.ai.alledor.ad;

import androidx.lifecycle.j_2;
import androidx.lifecycle.w_2;

/**
 * Lifecycle observer whose callback always throws, so it must never be registered.
 */
public final class BannerCardAdObserver implements j_2 {

    @Override
    public final void y(w_2 owner) {
        // Not expected to be reached.
        throw null;
    }
}
