/*
 * A queued dialog step that receives the queue's continuation onDone. If the activity is finishing
 * or destroyed, onDone runs immediately so the queue is not left waiting. Otherwise the
 * welcome-bonus dialog is shown and onDone is handed on to its callback.
 */
package observers;

import app.listeners.NoviceScoreDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.WelcomeBonusCallback;

/**
 * The home screen's queued welcome-bonus step: the welcome-bonus dialog (kind 1) shows; claiming it
 * brings the account up to date behind a loading veil, any other answer lets the dialog queue go on.
 */
public final class RoomObserver implements Function1<Function0<Unit>, Unit> {
    public final MainActivity activity;
    public final int kind;

    public RoomObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Function0<Unit> onDone) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            // Without this call a closing page would stall every later step in the queue.
            onDone.invoke();
            return Unit.INSTANCE;
        }
        // A fresh BooleanRef starting false is shared only with this callback. This method does
        // not call onDone on this path, so ending the step is left to the callback.
        NoviceScoreDialog.Factory.show(activity, 1, new WelcomeBonusCallback(new Ref.BooleanRef(), activity, onDone));
        return Unit.INSTANCE;
    }
}
