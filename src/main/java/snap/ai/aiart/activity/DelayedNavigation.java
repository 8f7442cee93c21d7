package snap.ai.aiart.activity;

import strings.StringDecoder;

@d9.e_2(c = "snap.ai.aiart.activity.SplashActivity$gotoNextPage$1$1", f = "SplashActivity.kt", l = 341, m = "invokeSuspend")
public final class DelayedNavigation extends d9.h_2 implements l9.p_2 {
    public int label;
    public final long elapsed;
    public final SplashActivity splashActivity;

    public DelayedNavigation(long elapsed, SplashActivity splashActivity, b9.e_2<? super DelayedNavigation> completion) {
        super(2, (b9.e_2) completion);
        this.elapsed = elapsed;
        this.splashActivity = splashActivity;
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object value) {
        return new DelayedNavigation(elapsed, splashActivity, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        w9.D_2 coroutineScope = (w9.D_2) scope;
        return ((DelayedNavigation) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                X8.k_2.b(result);
                // Keeps the splash visible for at least one second in total
                long remaining = 1000 - elapsed;
                label = 1;
                if (w9.N_2.a(remaining, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                X8.k_2.b(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        int companion = SplashActivity.COMPANION;
        splashActivity.share2Edit();
        return X8.z_2.a;
    }
}
