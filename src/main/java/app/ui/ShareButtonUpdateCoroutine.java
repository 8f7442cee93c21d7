package app.ui;

import snap.ai.aiart.databinding.FragmentShareAppBinding;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.fragment.ShareAppFragment$initListener$1$1$1$1", f = "ShareAppFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareButtonUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareAppScreen fragment;

    public ShareButtonUpdateCoroutine(ShareAppScreen shareAppScreen, Continuation<? super ShareButtonUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = shareAppScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShareButtonUpdateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShareButtonUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ShareAppScreen shareAppScreen = this.fragment;
        ((FragmentShareAppBinding) shareAppScreen.getBinding()).btnShare.setSelected(true);
        ((FragmentShareAppBinding) shareAppScreen.getBinding()).btnShare.setText(shareAppScreen.getString(2131886207));
        return Unit.INSTANCE;
    }
}
