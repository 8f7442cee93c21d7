/*
 * Runs every callback queued in AdConfig.initCallbacks in list order, then empties the list so a
 * later run does not repeat them.
 */
package app.ads;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import snap.ai.alledor.ad.AdConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InitCallbackRunner implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        List<Function0<Unit>> callbacks = AdConfig.initCallbacks;
        Intrinsics.checkNotNullExpressionValue(callbacks, "access$getInitCallbacks$p(...)");
        Iterator<Function0<Unit>> it = callbacks.iterator();
        while (it.hasNext()) {
            it.next().invoke();
        }
        // The list is cleared after the loop rather than during it. If a callback throws, the loop
        // stops and the list is left uncleared.
        AdConfig.initCallbacks.clear();
    }
}
