package snap.ai.alledor.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import app.video2.RetakeItem;

@d9.e_2(c = "snap.ai.alledor.activity.RetakeActivity$initListener$5", f = "RetakeActivity.kt", l = {}, m = "invokeSuspend")
public final class RetakeSelectionResetCoroutine extends d9.h_2 implements l9.p_2 {
    public final RetakeActivity activity;
    public Object result;

    public RetakeSelectionResetCoroutine(RetakeActivity retakeActivity, b9.e_2<? super RetakeSelectionResetCoroutine> continuation) {
        this.activity = retakeActivity;
        super(2, (b9.e_2) continuation);
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        RetakeSelectionResetCoroutine retakeSelectionResetCoroutine = new RetakeSelectionResetCoroutine(activity, continuation);
        retakeSelectionResetCoroutine.result = obj;
        return retakeSelectionResetCoroutine;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        return ((RetakeSelectionResetCoroutine) c((b9.e_2) continuation, bool)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);
        if (m9.k_2.a((Boolean) result, Boolean.TRUE)) {
            RetakeActivity retakeActivity = this.activity;
            Iterator it = ((Iterable) retakeActivity.items).iterator();
            while (it.hasNext()) {
                ((RetakeItem) it.next()).selected = false;
            }
            RecyclerView.Adapter adapter = retakeActivity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return X8.z_2.a;
    }
}
