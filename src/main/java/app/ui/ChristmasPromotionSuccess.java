/*
 * Two-argument suspend lambda that runs once for each Pro value emitted to the Christmas sale
 * page. create builds a fresh instance and stores the emitted value in pro; invoke builds that
 * instance and runs its body at once. The body never suspends, so it finishes in one step and
 * returns Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import snap.ai.alledor.fragment.ChristmasPromotionFragment;

/**
 * The Christmas sale page hears the Pro state: when it turns on (the store confirmed a purchase), the sale is logged
 * as paid and the page closes as its exit button closes it.
 */
public final class ChristmasPromotionSuccess extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChristmasPromotionFragment fragment;
    /**
     * The emitted value; anything except Boolean.TRUE, null included, leaves the page as it is.
     */
    public Object pro;

    public ChristmasPromotionSuccess(ChristmasPromotionFragment fragment, Continuation<? super ChristmasPromotionSuccess> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChristmasPromotionSuccess coroutine = new ChristmasPromotionSuccess(fragment, completion);
        coroutine.pro = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ChristmasPromotionSuccess) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        // isAdded skips a value that arrives after the fragment has left its activity, so nothing
        // is logged and no detached page is closed.
        if (Boolean.TRUE.equals(this.pro) && fragment.isAdded()) {
            AnalyticsUtils.logXmasPromotion(AnalyticsEvent.ProSales_xmas_Success, fragment.source);
            // Reuses the exit button's own listener with a null view, so both ways out close the
            // page in the same way.
            new ChristmasPromotionFragment.ExitClick(fragment).onClick(null);
        }
        return Unit.INSTANCE;
    }
}
