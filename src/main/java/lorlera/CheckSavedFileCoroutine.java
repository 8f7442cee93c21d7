/*
 * Deletes the file at a given output path. SaveVideoJobCoroutine runs it on the IO dispatcher only
 * when the copy step reported 0, and then hands control to ApplySaveResultCoroutine on the main
 * thread.
 */
package lorlera;

import kotlin.ResultKt;
import kotlin.Unit;

import app.media2.FileUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.LorleRaFragment$saveVideoJob$1$1", f = "LorleRaFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckSavedFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Path passed through unchanged from SaveVideoJobCoroutine; create copies it into each fresh
    // instance, ignoring the scope argument.
    public final String outputPath;
        public CheckSavedFileCoroutine(String str, Continuation<? super CheckSavedFileCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.outputPath = str;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new CheckSavedFileCoroutine(outputPath, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((CheckSavedFileCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object p1) {
            CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(p1);
            // Returns FileUtils.deleteFile's own result as the coroutine's value; the caller only
            // checks whether that value is the suspension marker and otherwise ignores it.
            return FileUtils.deleteFile(outputPath);
        }}
