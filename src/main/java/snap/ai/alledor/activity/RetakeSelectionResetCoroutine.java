package snap.ai.alledor.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import app.video2.RetakeItem;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.alledor.activity.RetakeActivity$initListener$5", f = "RetakeActivity.kt", l = {}, m = "invokeSuspend")
public final class RetakeSelectionResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RetakeActivity activity;
    public Object result;

    public RetakeSelectionResetCoroutine(RetakeActivity retakeActivity, Continuation<? super RetakeSelectionResetCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = retakeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RetakeSelectionResetCoroutine retakeSelectionResetCoroutine = new RetakeSelectionResetCoroutine(activity, continuation);
        retakeSelectionResetCoroutine.result = obj;
        return retakeSelectionResetCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        return ((RetakeSelectionResetCoroutine) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (Intrinsics.areEqual((Boolean) result, Boolean.TRUE)) {
            RetakeActivity retakeActivity = this.activity;
            Iterator it = ((Iterable) retakeActivity.items).iterator();
            while (it.hasNext()) {
                ((RetakeItem) it.next()).isPro = false;
            }
            RecyclerView.Adapter adapter = retakeActivity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
