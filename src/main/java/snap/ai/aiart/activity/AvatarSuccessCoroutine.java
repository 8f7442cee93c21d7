package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.UserManager;

@d9.e_2(c = "snap.ai.aiart.activity.EditeImageActivity$toCreate$1$2$onAvatarSuccess$1", f = "EditeImageActivity.kt", l = {}, m = "invokeSuspend")
public final class AvatarSuccessCoroutine extends d9.h_2 implements l9.p_2 {
    public AvatarSuccessCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new AvatarSuccessCoroutine(2, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        w9.D_2 scope = (w9.D_2) obj;
        return ((AvatarSuccessCoroutine) c((b9.e_2) obj2, scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);
        AtomicReference<String> userIdRef = UserManager.userIdRef;
        UserManager.claimFreeScore();
        return X8.z_2.a;
    }

    public AvatarSuccessCoroutine(int i, b9.e_2 continuation) {
        super(i, continuation);
    }
}
