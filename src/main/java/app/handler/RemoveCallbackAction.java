package app.handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import listeners.SwitchListenerStorage;

public final class RemoveCallbackAction extends Lambda implements Function1 {
    public final GestureListener $host;
    public final SwitchListenerStorage $task;

    public RemoveCallbackAction(GestureListener weDetector,
                                  SwitchListenerStorage task) {
        // Arity 1: the single argument is ignored.
        super(1);
        this.$host = weDetector;
        this.$task = task;
    }

    @Override
    public final Object invoke( Object th) {
        this.$host.handler.removeCallbacks(this.$task);
        return Unit.INSTANCE;
    }
}
