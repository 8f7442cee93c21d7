package app.ui;

import android.graphics.Bitmap;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.appdata.AppState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import snap.ai.aiart.vm.SaveAsViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.SaveAsFragment$initListener$6$2",
        f = "SaveAsFragment.kt",
        l = {538, 539},
        m = "invokeSuspend"
)
public final class SaveAsBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public AppState holder;
    public int label;
    public final SaveAsFragment fragment;

    public SaveAsBitmapLoader(SaveAsFragment fragment, Continuation<? super SaveAsBitmapLoader> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveAsBitmapLoader(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveAsBitmapLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            holder = this.holder;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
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
        CoroutineContext dispatcher = MainDispatcherLoader.dispatcher;
        SaveAsBitmapApplier applier = new SaveAsBitmapApplier(fragment, null);
        this.holder = null;
        this.label = 2;
        if (BuildersKt.withContext(dispatcher, applier, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
