package snap.ai.aiart.activity;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import app.toast.ToastUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.activity.EffectListActivity$initObserve$1$1$2$1$1", f = "EffectListActivity.kt", l = {}, m = "invokeSuspend")
public final class EffectListLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectListActivity activity;
    public final int count;

    public EffectListLoadCoroutine(EffectListActivity effectListActivity, int i, Continuation<? super EffectListLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = effectListActivity;
        this.count = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EffectListLoadCoroutine(this.activity, this.count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EffectListLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = EffectListActivity.selectedTab;
        EffectListActivity effectListActivity = this.activity;
        effectListActivity.showLoading(false);
        if (this.count != 1) {
            ToastUtils.show(2131886648);
            AnalyticsUtils.logEvent(AnalyticsEvent.WelcomeBonus_Flow, StringDecoder.d("", ""));
        }
        effectListActivity.ready = false;
        return Unit.INSTANCE;
    }
}
