package lorlera;

import base.ResultUtils;
import base.Unit;

import app.media2.FileUtils;

import intrinsics.CoroutineSingletons;

import continuation.Continuation;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import function.Function2;

@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.LorleRaFragment$saveVideoJob$1$1", f = "LorleRaFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckSavedFileCoroutine extends SuspendLambda implements Function2 {
    public final String outputPath;
        public CheckSavedFileCoroutine(String str, Continuation<? super CheckSavedFileCoroutine> continuation) {
            super(2, continuation);
            this.outputPath = str;
        }

        @Override
        public final Continuation create(Continuation continuation, Object obj) {
            return new CheckSavedFileCoroutine(outputPath, continuation);
        }

        @Override
        public final Object invoke2(Object scope, Object continuation) {
            return ((CheckSavedFileCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object p1) {
            CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(p1);
            return FileUtils.deleteFile(outputPath);
        }}
