package app.ui;

import android.graphics.Bitmap;

import B9.MainDispatcher;
import strings.StringDecoder;
import X8.ResultUtils;
import X8.Unit;
import b9.Continuation;
import c9.CoroutineSingletons;
import d9.DebugMetadata;
import d9.SuspendLambda;
import app.appdata.AppState;
import function.Function2;
import n7.CoroutineLauncher;
import snap.ai.aiart.vm.SaveAsViewModel;
import w9.CoroutineCtx;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.SaveAsFragment$initListener$6$2",
        f = "SaveAsFragment.kt",
        l = {538, 539},
        m = "invokeSuspend"
)
public final class SaveAsBitmapLoader extends SuspendLambda implements Function2 {
    public AppState holder;
    public int label;
    public final SaveAsFragment fragment;

    public SaveAsBitmapLoader(SaveAsFragment fragment, Continuation<? super SaveAsBitmapLoader> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SaveAsBitmapLoader(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveAsBitmapLoader) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        SaveAsFragment fragment = this.fragment;
        AppState holder;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode("",
                            ""));
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            holder = this.holder;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            holder = AppState.instance;
            SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
            String styleId = fragment.styleId;
            this.holder = holder;
            this.label = 1;
            result = model.loadFromPath(styleId, this);
            if (result == suspended) {
                return suspended;
            }
        }

        Bitmap bitmap = (Bitmap) result;
        AppState.coverBitmap = bitmap;
        CoroutineCtx dispatcher = MainDispatcher.INSTANCE;
        SaveAsBitmapApplier applier = new SaveAsBitmapApplier(fragment, null);
        this.holder = null;
        this.label = 2;
        if (CoroutineLauncher.withContext(dispatcher, applier, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
