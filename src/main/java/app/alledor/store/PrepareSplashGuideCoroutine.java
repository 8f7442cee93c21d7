/*
 * Coroutine body that, when started, calls CloudStoreManager.loadSplashGuide(true) and returns its
 * result as the coroutine's result without suspending.
 */
package app.alledor.store;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.store.CloudStoreManager$prepareSplashGuide$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
public final class PrepareSplashGuideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Always ends in a NullPointerException from throw null, so working instances come from the
    // two-argument constructor, which create uses.
    public PrepareSplashGuideCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; arity 2 matches the two-argument invoke.
        return new PrepareSplashGuideCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((PrepareSplashGuideCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CloudStoreManager.INSTANCE.getClass();
        return CloudStoreManager.loadSplashGuide(true);
    }

    // Passes arity and completion straight to SuspendLambda.
    public PrepareSplashGuideCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
