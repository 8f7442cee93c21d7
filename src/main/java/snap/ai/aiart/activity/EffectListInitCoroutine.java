package snap.ai.aiart.activity;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.utils.AppUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import snap.ai.aiart.UserManager;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "snap.ai.aiart.activity.EffectListActivity$initObserve$1$1$2$1", f = "EffectListActivity.kt", l = {274, 282}, m = "invokeSuspend")
public final class EffectListInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectListActivity activity;
    public int count;
    public int label;

    public EffectListInitCoroutine(EffectListActivity effectListActivity, Continuation<? super EffectListInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = effectListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EffectListInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EffectListInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
        EffectListLoadCoroutine effectListLoadCoroutine = new EffectListLoadCoroutine(effectListActivity, i2, null);
        this.label = 2;
        if (BuildersKt.withContext(main, effectListLoadCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
