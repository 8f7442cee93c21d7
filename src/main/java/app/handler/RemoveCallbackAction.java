/*
 * Callback that captures a host listener and a task at construction; when invoked, it removes that
 * task from the host's handler.
 */
package app.handler;

import X8.z_2;

import function.l_2;

import lambdas.LambdaBase;

import listeners.SwitchListenerStorage;

public final class RemoveCallbackAction extends LambdaBase implements l_2 {
    public final GestureListener $host;
    public final SwitchListenerStorage $task;

    public RemoveCallbackAction(GestureListener weDetector,
                                  SwitchListenerStorage task) {
        super(1);
        this.$host = weDetector;
        this.$task = task;
    }

    @Override
    public final Object b( Object th) {
        // The argument is not used; the removal depends only on the fields captured at
        // construction.
        this.$host.handler.removeCallbacks(this.$task);
        return z_2.a;
    }
}
