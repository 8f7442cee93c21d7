package app.ui;

import app.billing.BillingManager;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/* compiled from: SplashGuideSelectFragment.kt */
@DebugMetadata(c = "snap.ai.aiart.fragment.SplashGuideSelectFragment$shouldShowNewUserPro$details$1", f = "SplashGuideSelectFragment.kt", l = 188, m = "invokeSuspend")
public final class ShowNewUserProDetailsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    // Not meant to be called; always fails.
    public ShowNewUserProDetailsLambda() {
        super(0, null);
        throw null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowNewUserProDetailsLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ShowNewUserProDetailsLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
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
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }

    public ShowNewUserProDetailsLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
