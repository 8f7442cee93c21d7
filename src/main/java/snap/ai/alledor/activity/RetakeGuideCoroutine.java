/*
 * Switches to the main dispatcher and there runs RetakeGuideDismissCoroutine, which may open the
 * expression fragment. label records the resume point: 0 before the switch and 1 after it.
 * invokeSuspend returns COROUTINE_SUSPENDED while the nested step is pending and Unit once it has
 * finished.
 */
package snap.ai.alledor.activity;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "snap.ai.alledor.activity.RetakeChooseExpressionActivity$showGuide$1", f = "RetakeChooseExpressionActivity.kt", l = {123}, m = "invokeSuspend")
public final class RetakeGuideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The resume point: 0 before withContext and 1 after it.
    public int label;
    public final RetakeChooseExpressionActivity retakeChooseExpressionActivity;

    public RetakeGuideCoroutine(RetakeChooseExpressionActivity retakeChooseExpressionActivity, Continuation<? super RetakeGuideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.retakeChooseExpressionActivity = retakeChooseExpressionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetakeGuideCoroutine(this.retakeChooseExpressionActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RetakeGuideCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The main dispatcher makes the nested step, and its call into the activity, run on
            // the main thread.
            MainCoroutineDispatcher mainCxt = MainDispatcherLoader.dispatcher;
            int i2 = 1;
            // A null continuation is fine here because withContext builds the running instance
            // through create.
            RetakeGuideDismissCoroutine dismissCoroutine = new RetakeGuideDismissCoroutine(this.retakeChooseExpressionActivity, null);
            // label becomes 1 before withContext, so the resume rethrows any failure and
            // completes.
            this.label = i2;
            if (BuildersKt.withContext(mainCxt, dismissCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is an invalid state and throws IllegalStateException.
            throw new IllegalStateException(strings.StringDecoder.d("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gUWk2djprBydDdzp0HiApbwVvJ3QMbmU=", "hCdxvXUb"));
        } else {
            // Rethrows a failure from the nested step; otherwise the coroutine completes with
            // Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
