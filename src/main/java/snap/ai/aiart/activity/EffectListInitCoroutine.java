package snap.ai.aiart.activity;

import strings.StringDecoder;
import X8.ResultKt;
import X8.Unit;
import b9.Continuation;
import c9.CoroutineSingletons;
import app.utils.AppUtils;
import d9.DebugMetadata;
import d9.SuspendLambda;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import function.Function2;
import n7.CoroutineLauncher;
import snap.ai.aiart.UserManager;
import w9.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.activity.EffectListActivity$initObserve$1$1$2$1", f = "EffectListActivity.kt", l = {274, 282}, m = "invokeSuspend")
public final class EffectListInitCoroutine extends SuspendLambda implements Function2 {
    public final EffectListActivity activity;
    public int count;
    public int label;

    public EffectListInitCoroutine(EffectListActivity effectListActivity, Continuation<? super EffectListInitCoroutine> continuation) {
        super(2, continuation);
        this.activity = effectListActivity;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new EffectListInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EffectListInitCoroutine) c((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        EffectListActivity effectListActivity = this.activity;
        int i2;
        review:
        {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.d("", ""));
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                i2 = this.count;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                i2 = UserManager.syncVipStatus();
                if (i2 != 1) {
                    break review;
                }
                AnalyticsUtils.logEvent(AnalyticsEvent.WelcomeBonus_Flow, StringDecoder.d("", ""));
                if (effectListActivity.isDestroyed() || effectListActivity.isFinishing()) {
                    break review;
                }
                AnalyticsUtils.logEvent(AnalyticsEvent.GoogleReview_Flow, StringDecoder.d("", ""));
                AppUtils appUtils = AppUtils.INSTANCE;
                this.count = i2;
                this.label = 1;
                obj = appUtils.requestReview(effectListActivity, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Integer num = (Integer) obj;
            if (num == null || num.intValue() != -1) {
                AnalyticsUtils.logEvent(AnalyticsEvent.GoogleReview_Flow, StringDecoder.d("", ""));
            } else {
                AnalyticsUtils.logEvent(AnalyticsEvent.GoogleReview_Flow, StringDecoder.d("", ""));
            }
        }
        D9.c_2 scheduler = w9.T_2.a;
        w9.v0_2 main = B9.r_2.a;
        EffectListLoadCoroutine effectListLoadCoroutine = new EffectListLoadCoroutine(effectListActivity, i2, null);
        this.label = 2;
        if (CoroutineLauncher.withContext(main, effectListLoadCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
