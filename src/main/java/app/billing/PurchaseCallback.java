/*
 * Runs one screen's reaction when a purchase does not complete, chosen by type. target is cast to
 * that type's screen when invoked, so a mismatched pair throws ClassCastException.
 */
package app.billing;

import app.ui.LimitsDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import snap.ai.aiart.activity.ProActivity;

/**
 * What a screen does when a subscription purchase it started does not go through (cancelled or
 * failed; PurchaseResultHandler calls it): 1 the limits dialog tells its caller the user did not
 * go Pro; 3 the paywall offers its sale or retention prompt.
 */
public final class PurchaseCallback implements Function0<Unit> {
    public final Object target;
    public final int type;

    public PurchaseCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public Unit invoke() {
        switch (type) {
            case 1: {
                // The callback is read at call time, so whichever one is set at that moment gets
                // told.
                Function1<? super Boolean, Unit> onExit = ((LimitsDialogFragment) target).onExitCallback;
                // With no callback set nobody is told; the false passed means the user did not go
                // Pro.
                if (onExit != null) {
                    onExit.invoke(Boolean.FALSE);
                }
                break;
            }
            case 3:
                ((ProActivity) target).showPromotionIfNeeded();
                break;
            default:
                // Types other than 1 and 3 throw when invoked, not when constructed.
                throw new IllegalArgumentException("PurchaseCallback type " + type);
        }
        // A Kotlin Function0<Unit> has to return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
