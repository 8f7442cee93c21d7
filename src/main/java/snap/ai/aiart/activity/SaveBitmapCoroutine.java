package snap.ai.aiart.activity;

import android.graphics.Bitmap;

import base.ResultUtils;
import base.Unit;
import continuations.Continuation;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import function.Function2;
import app.utils.BitmapFileCache;
import scopes.CoroutineScope;
import suspension.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.aiart.activity.RemoveActivity$initRemoveView$1$1", f = "RemoveActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapCoroutine extends SuspendLambda implements Function2 {
    public final Bitmap $bitmap;
    public final String $path;

    public SaveBitmapCoroutine(Bitmap bitmap, String str, Continuation<? super SaveBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$bitmap = bitmap;
        this.$path = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        BitmapFileCache.saveBitmapToCache(this.$bitmap, this.$path);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveBitmapCoroutine(this.$bitmap, this.$path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SaveBitmapCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
