/*
 * A suspend lambda, run as a coroutine, that claims the uninstall bonus. If the bonus was given
 * and the home activity is still alive, it logs the flow and waits on the store review request.
 * The state field records where to resume: 0 runs the claim, 1 resumes after requestReview with
 * the claim result saved in score, and 2 resumes after the main-thread step. Every path out of
 * state 0 or 1 ends by running ScoreAlertToastContinuation on the main dispatcher with the claim
 * result and onDone.
 */
package snap.ai.aiart.activity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.utils.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.UserManager;
import strings.StringDecoder;

/**
 * The uninstall bonus, once the user accepts it (off the main thread): the account gets the bonus
 * (once), the store's review prompt is offered, then the home screen stops loading and tells of a
 * bonus that could not be given (ScoreAlertToastContinuation), and onDone runs.
 */
public final class ReviewFlow extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int score;
    public int state;
    public final MainActivity activity;
    public final Function0<Unit> onDone;

    /**
     * The arity passed up is 2, matching the scope and continuation arguments of invoke.
     */
    public ReviewFlow(MainActivity activity, Function0<Unit> onDone, Continuation<? super ReviewFlow> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReviewFlow(activity, onDone, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance starting at state 0, so one object is never resumed
        // by two runs.
        return ((ReviewFlow) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int given;
        review:
        {
            switch (state) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Any result other than 1 skips both analytics events and the review, going
                    // straight to the main-thread step with that value.
                    given = UserManager.claimUninstallBonus();
                    if (given != 1) {
                        break review;
                    }
                    AnalyticsUtils.logEvent(AnalyticsEvent.UninstallBonus_Flow, StringDecoder.decode("", ""));
                    // A closing activity gets no review prompt, though the final step below still
                    // runs with it.
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        break review;
                    }
                    AnalyticsUtils.logEvent(AnalyticsEvent.GoogleReview_Flow, StringDecoder.decode("", ""));
                    // The claim result is kept in a field because the local would be lost if
                    // requestReview suspends.
                    this.score = given;
                    this.state = 1;
                    result = AppUtils.INSTANCE.requestReview(activity, this);
                    // On suspension the method returns, and it is re-entered later in case 1.
                    if (result == suspended) {
                        return suspended;
                    }
                    break review;
                case 1:
                    given = score;
                    ResultKt.throwOnFailure(result);
                    break review;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        // State 2 is set before withContext so that a resume after that step returns Unit without
        // running it again.
        this.state = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), new ScoreAlertToastContinuation(activity, given, onDone, null), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
