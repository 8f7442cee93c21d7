/*
 * A suspend lambda that, on each invocation, calls UserManager.syncVipStatus and then shows or
 * hides the home screen's Pro buttons from AppDataStore.isPro, with no suspension point. The value
 * it is given is ignored, and create builds a fresh instance for each call.
 */
package snap.ai.aiart.activity;

import app.appdata.AppDataStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import snap.ai.aiart.UserManager;

/**
 * Each time the home screen is started: the account is brought up to date (its balance shows in the
 * top bar) and the Pro buttons follow the stored Pro state.
 */
public final class StartedStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public StartedStateCollector(MainActivity activity, Continuation<? super StartedStateCollector> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartedStateCollector(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StartedStateCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Called before the Pro state is read; both run in this order on the coroutine's thread.
        UserManager.syncVipStatus();
        activity.setProVisible(AppDataStore.isPro());
        return Unit.INSTANCE;
    }
}
