package app.ui;

import android.view.View;

import app.appdata.AppDataStore;
import strings.StringDecoder;
import snap.ai.aiart.databinding.FragmentShareAppBinding;

@d9.e_2(c = "snap.ai.aiart.fragment.ShareAppFragment$initListener$1$1", f = "ShareAppFragment.kt", l = {129}, m = "invokeSuspend")
public final class UnlockStateCoroutine extends d9.h_2 implements l9.p_2 {
    public final ShareAppScreen fragment;
    public int label;

    public UnlockStateCoroutine(ShareAppScreen shareAppScreen, b9.e_2<? super UnlockStateCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.fragment = shareAppScreen;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new UnlockStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((UnlockStateCoroutine) c((b9.e_2) completion, (w9.D_2) scope)).o(X8.z_2.a);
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
            boolean isPro = AppDataStore.INSTANCE.checkFlag();
            ShareAppScreen shareAppScreen = this.fragment;
            if (isPro) {
                View iconNoPro = ((FragmentShareAppBinding) shareAppScreen.getBinding()).iconNoPro;
                StringDecoder.decode("", "");
                iconNoPro.setVisibility(8);
                View iconPro = ((FragmentShareAppBinding) shareAppScreen.getBinding()).iconPro;
                StringDecoder.decode("", "");
                iconPro.setVisibility(0);
                View btnUnlockMore = ((FragmentShareAppBinding) shareAppScreen.getBinding()).btnUnlockMore;
                StringDecoder.decode("", "");
                btnUnlockMore.setVisibility(8);
            } else {
                View iconPro = ((FragmentShareAppBinding) shareAppScreen.getBinding()).iconPro;
                StringDecoder.decode("", "");
                iconPro.setVisibility(8);
                View iconNoPro = ((FragmentShareAppBinding) shareAppScreen.getBinding()).iconNoPro;
                StringDecoder.decode("", "");
                iconNoPro.setVisibility(0);
                View btnUnlockMore = ((FragmentShareAppBinding) shareAppScreen.getBinding()).btnUnlockMore;
                StringDecoder.decode("", "");
                btnUnlockMore.setVisibility(0);
            }
            Integer pendingScore = shareAppScreen.score;
            shareAppScreen.score = null;
            if (pendingScore != null && pendingScore.intValue() == -1) {
                this.label = 1;
                if (n7.b_2.s(w9.T_2.b, new InviteFriendsCoroutine(shareAppScreen, null), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return X8.z_2.a;
    }
}
