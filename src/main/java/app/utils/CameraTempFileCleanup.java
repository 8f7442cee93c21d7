/*
 * Deletes a camera temp file as a coroutine body that CameraUtils launches with the file's path.
 * create builds a new instance bound to the same path, and invoke runs create and then
 * invokeSuspend, so the body finishes in one step without suspending.
 */
package app.utils;

import app.media2.FileUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.utils.CameraUtils$deleteCameraTempFile$1", f = "CameraUtils.kt", l = {}, m = "invokeSuspend")
public final class CameraTempFileCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $path;

    public CameraTempFileCleanup(String path, Continuation<? super CameraTempFileCleanup> continuation) {
        super(2, (Continuation) continuation);
        this.$path = path;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraTempFileCleanup(this.$path, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraTempFileCleanup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so no file work runs in
        // that case.
        ResultKt.throwOnFailure(obj);
        String path = this.$path;

        // The path comes from CameraUtils.photoPath, which starts as null and stays null until a
        // capture file has been made; the body then just completes with Unit.
        if (path != null) {
            FileUtils.delete(path);
        }
        return Unit.INSTANCE;
    }
}
