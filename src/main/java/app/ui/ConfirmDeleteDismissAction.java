package app.ui;

/**
 * Closes the confirm sheet; run on the main dispatcher because dialog dismissal touches views.
 */
@d9.e_2(c = "snap.ai.alledor.fragment.ConfirmDeleteVideoFragment$onViewCreated$2$1$2", f = "ConfirmDeleteVideoFragment.kt", l = {}, m = "invokeSuspend")
public final class ConfirmDeleteDismissAction extends d9.h_2 implements l9.p_2 {
    public final ConfirmDeleteVideoSheet sheet;

    public ConfirmDeleteDismissAction(ConfirmDeleteVideoSheet receiver, b9.e_2<? super ConfirmDeleteDismissAction> continuation) {
        this.sheet = receiver;
        super(2, (b9.e_2) continuation);
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new ConfirmDeleteDismissAction(this.sheet, continuation);
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((ConfirmDeleteDismissAction) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object receiver) {
        c9.a_2 it = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(receiver);
        // Dismisses the sheet after the database step in ConfirmDeleteClickHandler has finished.
        this.sheet.dismissAllowingStateLoss();
        return X8.z_2.a;
    }
}
