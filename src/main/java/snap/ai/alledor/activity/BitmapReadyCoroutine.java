package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import snap.ai.alledor.vm.CreateViewModel;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.activity.CreateActivity$handleBitmapReady$1", f = "CreateActivity.kt", l = 3276, m = "invokeSuspend")
public final class BitmapReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CreateActivity activity;

    public BitmapReadyCoroutine(CreateActivity createActivity, Continuation<? super BitmapReadyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = createActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapReadyCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((BitmapReadyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;
        CreateActivity createActivity = activity;
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(obj);
            CreateViewModel createViewModel = (CreateViewModel) createActivity.getVm();
            this.label = 1;
            if (createViewModel.checkNsfw(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        createActivity.updateWatermarkVisibility();
        return Unit.INSTANCE;
    }
}
