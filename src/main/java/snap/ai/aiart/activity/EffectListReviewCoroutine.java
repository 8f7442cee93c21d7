package snap.ai.aiart.activity;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.utils.AppUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.activity.EffectListActivity$initObserve$1$1$1", f = "EffectListActivity.kt", l = {257}, m = "invokeSuspend")
public final class EffectListReviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    // Not meant to be called; always throws.
    public EffectListReviewCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EffectListReviewCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EffectListReviewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AppUtils appUtils = AppUtils.INSTANCE;
            this.label = 1;
            if (appUtils.fetchReviewInfo(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.d("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    public EffectListReviewCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
