package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import base.ResultUtils;
import base.Unit;
import continuation.DebugMetadata;
import continuation.SuspendLambda;
import coroutine.Continuation;
import dispatch.CoroutineScope;
import function.Function2;
import intrinsic.CoroutineSingletons;
import snap.ai.aiart.UserManager;

/**
 * Never suspends; it only reads the feature flag on the caller's context.
 */
@DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$clickCreateBtn$3", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageCropClickCoroutine extends SuspendLambda implements Function2 {

    // Not meant to be used; always fails.
    public ImageCropClickCoroutine() {
        super(0, null);
        // This constructor always throws, so instances come only from the (arity, continuation)
        // constructor.
        throw null;
    }

    public ImageCropClickCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ImageCropClickCoroutine(2, continuation);
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageCropClickCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AtomicReference<String> valueRef = UserManager.valueRef;
        // The returned flag is discarded; the call is kept for its side effects.
        UserManager.getFeatureFlag();
        return Unit.INSTANCE;
    }
}
