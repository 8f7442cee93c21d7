package app.ui;

import app.billing.BillingManager;
import strings.StringDecoder;

/* compiled from: SplashGuideSelectFragment.kt */
@d9.e_2(c = "snap.ai.aiart.fragment.SplashGuideSelectFragment$shouldShowNewUserPro$details$1", f = "SplashGuideSelectFragment.kt", l = 188, m = "invokeSuspend")
public final class ShowNewUserProDetailsLambda extends d9.h_2 implements l9.p_2 {
    public int label;

    // Not meant to be called; always fails.
    public ShowNewUserProDetailsLambda() {
        super(0, null);
        throw null;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new ShowNewUserProDetailsLambda(2, continuation);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        w9.D_2 scope = (w9.D_2) obj;
        return ((ShowNewUserProDetailsLambda) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            X8.k_2.b(obj);
            BillingManager billingManager = BillingManager.INSTANCE;
            String first = StringDecoder.decode("", "");
            String second = StringDecoder.decode("", "");
            this.label = 1;
            billingManager.getClass();
            obj = BillingManager.getProductDetailsSuspend(first, second, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            X8.k_2.b(obj);
        }
        return obj;
    }

    public ShowNewUserProDetailsLambda(int arity, b9.e_2 continuation) {
        super(arity, continuation);
    }
}
