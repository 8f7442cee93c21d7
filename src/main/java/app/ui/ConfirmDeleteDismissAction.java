/*
 * Dismisses the delete-confirmation sheet as a coroutine body with no suspension point, so it
 * needs no label and finishes in one call to invokeSuspend. ConfirmDeleteClickHandler runs it on
 * the main dispatcher after the delete step.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.alledor.fragment.ConfirmDeleteVideoFragment$onViewCreated$2$1$2", f = "ConfirmDeleteVideoFragment.kt", l = {}, m = "invokeSuspend")
public final class ConfirmDeleteDismissAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmDeleteVideoSheet sheet;

    public ConfirmDeleteDismissAction(ConfirmDeleteVideoSheet receiver, Continuation<? super ConfirmDeleteDismissAction> continuation) {
        super(2, (Continuation) continuation);
        this.sheet = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfirmDeleteDismissAction(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfirmDeleteDismissAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(receiver);
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved,
        // which can happen while the delete was suspended.
        this.sheet.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
