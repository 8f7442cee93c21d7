package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.activity.EditeImageActivity$initListener$1", f = "EditeImageActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: EditeImageActivity.kt */
public final class EditImageInitContinuation extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public Object value;
    public final EditeImageActivity activity;

    public EditImageInitContinuation(EditeImageActivity editeImageActivity, Continuation<? super EditImageInitContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = editeImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EditImageInitContinuation editImageInitContinuation = new EditImageInitContinuation(this.activity, continuation);
        editImageInitContinuation.value = obj;
        return editImageInitContinuation;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        return ((EditImageInitContinuation) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean premium = false;
        ResultKt.throwOnFailure($result);
        Boolean flag = (Boolean) this.value;
        EditeImageActivity editeImageActivity = this.activity;
        if (flag != null) {
            premium = flag.booleanValue();
        }
        editeImageActivity.isPremium = premium;
        editeImageActivity.updateCreateState();
        return Unit.INSTANCE;
    }
}
