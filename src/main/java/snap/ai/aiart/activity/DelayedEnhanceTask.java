package snap.ai.aiart.activity;

import strings.StringDecoder;

/**
 * 挂起 500 毫秒后继续
 */
@d9.e_2(c = "snap.ai.aiart.activity.EnhanceActivity$gotoEnhance$1$1", f = "EnhanceActivity.kt", l = {412}, m = "invokeSuspend")
public final class DelayedEnhanceTask extends d9.h_2 implements l9.p_2 {
    public int stepIndex;

    public DelayedEnhanceTask(int arity, b9.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object value) {
        DelayedEnhanceTask continuation = new DelayedEnhanceTask(2, completion);

        return continuation;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        w9.D_2 coroutineScope = (w9.D_2) scope;
        return ((DelayedEnhanceTask) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object objAwait) {
        c9.a_2 coroutine_suspended = c9.a_2.COROUTINE_SUSPENDED;
        int i = stepIndex;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            X8.k_2.b(objAwait);
            return X8.z_2.a;
        }
        X8.k_2.b(objAwait);
        stepIndex = 1;
        if (w9.N_2.a(500L, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return X8.z_2.a;
    }
}
