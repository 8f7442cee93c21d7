/*
 * Coroutine body that, when run, reads UserManager's feature flag and completes with Unit without
 * suspending.
 */
package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import snap.ai.aiart.UserManager;

@DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$clickCreateBtn$3", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageCropClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Not meant to be used; always fails.
    public ImageCropClickCoroutine() {
        super(0, null);
        throw null;
    }

    // The create method uses this with arity 2, so the instance can be invoked as a two-argument
    // function of scope and continuation.
    public ImageCropClickCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the caller's continuation. The scope argument is
        // not kept.
        return new ImageCropClickCoroutine(2, continuation);
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageCropClickCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in at start. With no suspension point, this is the only entry
        // path.
        ResultKt.throwOnFailure(obj);
        AtomicReference<String> valueRef = UserManager.valueRef;
        UserManager.getFeatureFlag();
        return Unit.INSTANCE;
    }
}
