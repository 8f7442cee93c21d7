package app.ui;

import strings.StringDecoder;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.fragment.ShareAppFragment$initListener$1", f = "ShareAppFragment.kt", l = {116}, m = "invokeSuspend")
public final class ShareAppInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareAppScreen fragment;
    public int label;

    public ShareAppInitCoroutine(ShareAppScreen shareAppScreen, Continuation<? super ShareAppInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = shareAppScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShareAppInitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShareAppInitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
            StringDecoder.decode("", "");
            UnlockStateCoroutine unlockStateCoroutine = new UnlockStateCoroutine(this.fragment, null);
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, Lifecycle.State.RESUMED, unlockStateCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
