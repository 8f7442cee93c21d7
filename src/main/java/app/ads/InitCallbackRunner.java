package app.ads;

import X8.z_2;

import java.util.Iterator;
import java.util.List;

import snap.ai.alledor.ad.AdConfig;

/**
 * Runs every queued init callback once, then empties the queue so none of them runs a second time.
 */
public final class InitCallbackRunner implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        List<l9.a_2<z_2>> callbacks = AdConfig.initCallbacks;
        m9.k_2.d(callbacks, "access$getInitCallbacks$p(...)");
        Iterator<l9.a_2<z_2>> it = callbacks.iterator();
        while (it.hasNext()) {
            it.next().d();
        }
        // The clear comes after the loop. Callbacks added while the loop is running would break
        // the iterator.
        AdConfig.initCallbacks.clear();
    }
}
