package snap.ai.aiart.activity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import snap.ai.alledor.activity.BuyAvatarActivity;

// 头像页付费状态监听
@DebugMetadata(c = "snap.ai.aiart.activity.BuyAvatarActivity$initObserve$1", f = "BuyAvatarActivity.kt", l = {}, m = "invokeSuspend")
public final class AvatarPayObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final BuyAvatarActivity activity;

    public AvatarPayObserver(
            BuyAvatarActivity activity,
            Continuation<? super AvatarPayObserver> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AvatarPayObserver avatarPayObserver = new AvatarPayObserver(activity, continuation);
        avatarPayObserver.state = value;
        return avatarPayObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        return ((AvatarPayObserver) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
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
