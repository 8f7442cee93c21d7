package app.ui;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.appdata.AppState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.SaveAsFragment$initListener$6$2$1",
        f = "SaveAsFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveAsBitmapApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveAsFragment fragment;

    public SaveAsBitmapApplier(SaveAsFragment fragment, Continuation<? super SaveAsBitmapApplier> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveAsBitmapApplier(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveAsBitmapApplier) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap cover = AppState.coverBitmap;
        if (cover != null && !cover.isRecycled() && cover.getWidth() > 0 && cover.getHeight() > 0) {
            Bitmap bitmap = AppState.coverBitmap;
            Intrinsics.checkNotNull(bitmap);
            fragment.startStickerTask(bitmap);
        }
        return Unit.INSTANCE;
    }
}
