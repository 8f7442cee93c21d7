package app.ui;

import android.graphics.Bitmap;

import X8.ResultUtils;
import X8.Unit;
import b9.Continuation;
import d9.DebugMetadata;
import d9.SuspendLambda;
import app.appdata.AppState;
import function.Function2;
import m9.Intrinsics;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.SaveAsFragment$initListener$6$2$1",
        f = "SaveAsFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveAsBitmapApplier extends SuspendLambda implements Function2 {
    public final SaveAsFragment fragment;

    public SaveAsBitmapApplier(SaveAsFragment fragment, Continuation<? super SaveAsBitmapApplier> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SaveAsBitmapApplier(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveAsBitmapApplier) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Bitmap cover = AppState.coverBitmap;
        if (cover != null && !cover.isRecycled() && cover.getWidth() > 0 && cover.getHeight() > 0) {
            Bitmap bitmap = AppState.coverBitmap;
            Intrinsics.checkNotNull(bitmap);
            fragment.startStickerTask(bitmap);
        }
        return Unit.INSTANCE;
    }
}
