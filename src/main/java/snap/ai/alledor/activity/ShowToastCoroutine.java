package snap.ai.alledor.activity;

import snap.ai.aiart.databinding.ActivityResultBinding;

import snap.ai.aiart.activity.ResultActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.activity.ResultActivity$showToast$1", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultActivity activity;
    public final String message;

    public ShowToastCoroutine(ResultActivity resultActivity, String str, Continuation<? super ShowToastCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = resultActivity;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastCoroutine(activity, message, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ShowToastCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((ActivityResultBinding) this.activity.getVb()).toastTv.setVisibility(0);
        ((ActivityResultBinding) this.activity.getVb()).toastTv.setText(message);
        ((ActivityResultBinding) this.activity.getVb()).getRoot().postDelayed(new ResultActivity.HideToast(activity), 2500L);
        return Unit.INSTANCE;
    }
}
