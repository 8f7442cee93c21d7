/*
 * Suspends once on AppUtils.fetchReviewInfo and then finishes with Unit, discarding whatever the
 * call produced. It captures no state from the caller, so create only needs the new continuation.
 */
package snap.ai.aiart.activity;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.utils.AppUtils;

@DebugMetadata(c = "snap.ai.aiart.activity.MainActivity$scoreAlertObserver$1$onChanged$1$1", f = "MainActivity.kt", l = 635, m = "invokeSuspend")
public final class ScoreAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the fetch, 1 after it; any other value throws IllegalStateException.
     */
    public int label;

    /**
     * The arity goes straight to SuspendLambda; create always passes 2, matching the (scope,
     * continuation) shape of invoke.
     */
    public ScoreAlertCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScoreAlertCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScoreAlertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AppUtils appUtils = AppUtils.INSTANCE;
            // Label is set before the call so that, if fetchReviewInfo suspends, the resume lands
            // in the i == 1 branch.
            this.label = 1;
            if (appUtils.fetchReviewInfo(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        else if (i == 1) {
            // A failure from fetchReviewInfo is rethrown here instead of completing with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            // Reached only with a label other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode("WmE7bEh0JCBFcg5zL202J2xiMGYucisgZWlddgFrLycZdz50ACAobxBvHnQzbmU=", "d89WhKN9"));
        }
        return Unit.INSTANCE;
    }
}
