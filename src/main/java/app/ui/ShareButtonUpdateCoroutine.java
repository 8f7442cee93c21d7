package app.ui;

import snap.ai.aiart.databinding.FragmentShareAppBinding;

@d9.e_2(c = "snap.ai.aiart.fragment.ShareAppFragment$initListener$1$1$1$1", f = "ShareAppFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareButtonUpdateCoroutine extends d9.h_2 implements l9.p_2 {
    public final ShareAppScreen fragment;

    public ShareButtonUpdateCoroutine(ShareAppScreen shareAppScreen, b9.e_2<? super ShareButtonUpdateCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.fragment = shareAppScreen;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new ShareButtonUpdateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((ShareButtonUpdateCoroutine) c((b9.e_2) completion, (w9.D_2) scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(result);
        ShareAppScreen shareAppScreen = this.fragment;
        ((FragmentShareAppBinding) shareAppScreen.getBinding()).btnShare.setSelected(true);
        ((FragmentShareAppBinding) shareAppScreen.getBinding()).btnShare.setText(shareAppScreen.getString(2131886207));
        return X8.z_2.a;
    }
}
