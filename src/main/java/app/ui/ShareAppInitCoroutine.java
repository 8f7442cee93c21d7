package app.ui;

import strings.StringDecoder;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

@d9.e_2(c = "snap.ai.aiart.fragment.ShareAppFragment$initListener$1", f = "ShareAppFragment.kt", l = {116}, m = "invokeSuspend")
public final class ShareAppInitCoroutine extends d9.h_2 implements l9.p_2 {
    public final ShareAppScreen fragment;
    public int label;

    public ShareAppInitCoroutine(ShareAppScreen shareAppScreen, b9.e_2<? super ShareAppInitCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.fragment = shareAppScreen;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new ShareAppInitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((ShareAppInitCoroutine) c((b9.e_2) completion, (w9.D_2) scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            X8.k_2.b(result);
        } else {
            X8.k_2.b(result);
            LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
            StringDecoder.decode("", "");
            UnlockStateCoroutine unlockStateCoroutine = new UnlockStateCoroutine(this.fragment, null);
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, Lifecycle.State.RESUMED, unlockStateCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return X8.z_2.a;
    }
}
