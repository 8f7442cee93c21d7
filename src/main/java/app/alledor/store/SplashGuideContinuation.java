/*
 * Holds the suspended state of getSplashGuide between resumptions; on resume it stores the result
 * and calls back into the manager.
 */
package app.alledor.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "snap.ai.alledor.store.CloudStoreManager", f = "CloudStoreManager.kt", l = 1583, m = "getSplashGuide")
public final class SplashGuideContinuation extends ContinuationImpl {
    public CloudStoreManager cachedManager;
    public Object rawResult;
    public int labelBits;
    public final CloudStoreManager manager;

    public SplashGuideContinuation(CloudStoreManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Sets the sign bit, the Kotlin state-machine marker for a resumed call, before
        // re-entering getSplashGuide with this object.
        labelBits |= 0x80000000;
        return manager.getSplashGuide(this);
    }
}
