/*
 * A Function0 wrapper that lets a dialog report that it has finished to its queue; each call goes
 * straight to DialogQueue.complete.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Handed to each queued dialog: the dialog calls it when it is done, and the queue moves on to the next one. */
public final class DialogQueueCallback implements Function0<Unit> {
    public final DialogQueue queue;
    public final int kind;

    public DialogQueueCallback(DialogQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        queue.complete();
        return Unit.INSTANCE;
    }
}
