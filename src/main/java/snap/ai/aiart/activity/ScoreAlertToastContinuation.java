package snap.ai.aiart.activity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.toast.ToastUtils;

@DebugMetadata(c = "snap.ai.aiart.activity.MainActivity$scoreAlertObserver$1$onChanged$1$2$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ScoreAlertToastContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final int score;
    public final Function0<Unit> onDone;

    public ScoreAlertToastContinuation(MainActivity mainActivity, int i, Function0<Unit> function0, Continuation<? super ScoreAlertToastContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
        this.score = i;
        this.onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScoreAlertToastContinuation(this.activity, this.score, this.onDone, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScoreAlertToastContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        this.activity.setLoading(false);
        if (this.score != 1) {
            ToastUtils.show(2131886648);
            AnalyticsUtils.logEvent(AnalyticsEvent.WelcomeBonus_Flow, StringDecoder.decode("", ""));
        }
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
