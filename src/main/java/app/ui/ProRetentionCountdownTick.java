/*
 * A coroutine body that refreshes the retention dialog's countdown once a second. invokeSuspend is
 * a resumable state machine: label 0 is the first run and label 1 means it resumed after a
 * one-second delay. Each pass redraws the fragment and then checks the window again. create and
 * invoke build a fresh copy for each launch.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import promo.PromoState;
import snap.ai.aiart.fragment.ProRetentionDialogFragment;

/**
 * The retention dialog's countdown: once a second it redraws the time left of the 60-second offer
 * window, until the window has run out (the dialog cancels it when its view goes).
 */
public final class ProRetentionCountdownTick extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProRetentionDialogFragment fragment;
    /**
     * 0 before the first suspension and 1 after any delay; no other value is used.
     */
    public int label;

    public ProRetentionCountdownTick(ProRetentionDialogFragment fragment, Continuation<? super ProRetentionCountdownTick> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProRetentionCountdownTick(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ProRetentionCountdownTick) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // On resuming after a delay it redraws first, so each second that has passed shows before
        // the loop tests the window again.
        if (label == 1) {
            fragment.updateCountdown();
        }
        // The window is the 60000 ms after PromoState's prompt time; with no recent prompt the
        // loop never runs and the coroutine ends at once.
        while (PromoState.hasRecentPrompt() && System.currentTimeMillis() - PromoState.getPromptTime() < 60000L) {
            label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            fragment.updateCountdown();
        }
        return Unit.INSTANCE;
    }
}
