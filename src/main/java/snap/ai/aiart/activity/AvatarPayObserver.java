package snap.ai.aiart.activity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import checks.Intrinsics;
import strings.StringDecoder;
import core.ResultUtils;
import core.Unit;
import coroutine.Continuation;
import function.Function2;
import intrinsics.CoroutineSingletons;
import suspend.DebugMetadata;
import suspend.SuspendLambda;
import snap.ai.alledor.activity.BuyAvatarActivity;

// 头像页付费状态监听
@DebugMetadata(c = "snap.ai.aiart.activity.BuyAvatarActivity$initObserve$1", f = "BuyAvatarActivity.kt", l = {}, m = "invokeSuspend")
public final class AvatarPayObserver extends SuspendLambda implements Function2 {
    public Object state;
    public final BuyAvatarActivity activity;

    public AvatarPayObserver(
            BuyAvatarActivity activity,
            Continuation<? super AvatarPayObserver> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        AvatarPayObserver avatarPayObserver = new AvatarPayObserver(activity, continuation);
        avatarPayObserver.state = value;
        return avatarPayObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        return ((AvatarPayObserver) create((Continuation) obj2, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Boolean isPro = (Boolean) this.state;

        BuyAvatarActivity buyAvatarActivity = activity;
        buyAvatarActivity.isPro = isPro != null ? isPro : false;
        buyAvatarActivity.updatePriceUi(isPro != null ? isPro : false);

        if (Intrinsics.areEqual(isPro, Boolean.TRUE)) {
            if (buyAvatarActivity.openSubscribeFlow) {
                buyAvatarActivity.openPurchaseFlow = true;
                buyAvatarActivity.openSubscribeFlow = false;
            }
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPay_Success, StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
