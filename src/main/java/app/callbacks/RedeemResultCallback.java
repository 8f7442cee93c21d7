/*
 * Passes a redeem result on to TaskResultHandler. Each call builds a new handler with the dialog
 * and type and hands it the result.
 */
package app.callbacks;

import app.db.TaskResultHandler;
import app.listeners.RedeemCodeDialog;
import app.redeem.RedeemOutcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows a redeem code's result in its dialog (TaskResultHandler's redeem case). */
public final class RedeemResultCallback implements Function1<RedeemOutcome.RedeemResult, Unit> {
    public final RedeemCodeDialog dialog;
    public final int type;

    public RedeemResultCallback(RedeemCodeDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public Unit invoke(RedeemOutcome.RedeemResult result) {
        // A fresh handler is made for every call, so nothing carries over from one result to the
        // next; type is passed through unchanged.
        new TaskResultHandler(dialog, type).invoke(result);
        return Unit.INSTANCE;
    }
}
