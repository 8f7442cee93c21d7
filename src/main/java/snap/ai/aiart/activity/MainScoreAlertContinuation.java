package snap.ai.aiart.activity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import app.utils.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.UserManager;

@DebugMetadata(c = "snap.ai.aiart.activity.MainActivity$scoreAlertObserver$1$onChanged$1$2$1", f = "MainActivity.kt", l = {649, 657}, m = "invokeSuspend")
public final class MainScoreAlertContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int score;
    public int state;
    public final MainActivity activity;
    public final Function0<Unit> onDone;

    public MainScoreAlertContinuation(MainActivity mainActivity, Function0<Unit> function0, Continuation<? super MainScoreAlertContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
        this.onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainScoreAlertContinuation(this.activity, this.onDone, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MainScoreAlertContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int score;
        // The review result is only logged when the review flow was started
        reviewFlow:
        {
            switch (this.state) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    score = UserManager.syncVipStatus();
                    if (score != 1) {
                        break reviewFlow;
                    }
                    AnalyticsUtils.logEvent(AnalyticsEvent.WelcomeBonus_Flow, StringDecoder.decode("", ""));
                    if (this.activity.isDestroyed() || this.activity.isFinishing()) {
                        break reviewFlow;
                    }
                    AnalyticsUtils.logEvent(AnalyticsEvent.GoogleReview_Flow, StringDecoder.decode("", ""));
                    AppUtils appUtils = AppUtils.INSTANCE;
                    MainActivity mainActivity = this.activity;
                    this.score = score;
                    this.state = 1;
                    $result = appUtils.requestReview(mainActivity, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    score = this.score;
                    ResultKt.throwOnFailure($result);
                    break;
                case 2:
                    ResultKt.throwOnFailure($result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            Integer num = (Integer) $result;
            if (num == null || num.intValue() != -1) {
                AnalyticsUtils.logEvent(AnalyticsEvent.GoogleReview_Flow, StringDecoder.decode("", ""));
            } else {
                AnalyticsUtils.logEvent(AnalyticsEvent.GoogleReview_Flow, StringDecoder.decode("", ""));
            }
        }
        CoroutineDispatcher main = Dispatchers.getMain();
        Function2 function2 = new ScoreAlertToastContinuation(this.activity, score, this.onDone, null);
        this.state = 2;
        if (BuildersKt.withContext(main, function2, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
