/*
 * Runnable wrapper around a Kotlin function, so it can be posted or used as an animation end
 * action; run and d both invoke it.
 */
package ui.createguide;

import kotlin.jvm.functions.Function0;

/**
 * What runs once a dialog has finished closing (its fade or shrink animation ended): the closing
 * caller's action. d() runs it.
 */
public final class ActivityActionTask implements Runnable {
    public final Function0 action;
    /** Which caller closes the dialog (1: the new-styles dialog); each runs its action the same way. */
    public final int kind;

    public ActivityActionTask(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    public final void d() {
        // A null action makes run a no-op; the function's result is ignored.
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void run() {
        d();
    }
}
