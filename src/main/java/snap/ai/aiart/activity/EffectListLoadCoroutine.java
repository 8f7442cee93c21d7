package snap.ai.aiart.activity;

import strings.StringDecoder;
import X8.ResultKt;
import X8.Unit;
import app.toast.ToastUtils;
import b9.Continuation;
import d9.DebugMetadata;
import d9.SuspendLambda;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import function.Function2;
import w9.CoroutineScope;

@DebugMetadata(c = "snap.ai.aiart.activity.EffectListActivity$initObserve$1$1$2$1$1", f = "EffectListActivity.kt", l = {}, m = "invokeSuspend")
public final class EffectListLoadCoroutine extends SuspendLambda implements Function2 {
    public final EffectListActivity activity;
    public final int count;

    public EffectListLoadCoroutine(EffectListActivity effectListActivity, int i, Continuation<? super EffectListLoadCoroutine> continuation) {
        super(2, continuation);
        this.activity = effectListActivity;
        this.count = i;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new EffectListLoadCoroutine(this.activity, this.count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EffectListLoadCoroutine) c((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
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
