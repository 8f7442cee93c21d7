package app.ui;

import android.view.View;

import app.appdata.AppDataStore;
import strings.StringDecoder;
import snap.ai.aiart.databinding.FragmentShareAppBinding;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "snap.ai.aiart.fragment.ShareAppFragment$initListener$1$1", f = "ShareAppFragment.kt", l = {129}, m = "invokeSuspend")
public final class UnlockStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareAppScreen fragment;
    public int label;

    public UnlockStateCoroutine(ShareAppScreen shareAppScreen, Continuation<? super UnlockStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = shareAppScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnlockStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UnlockStateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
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
                if (BuildersKt.withContext(Dispatchers.getIO(), new InviteFriendsCoroutine(shareAppScreen, null), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
