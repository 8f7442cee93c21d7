/*
 * Dispatches on kind: only kind 7 is handled, by casting target to NewUserProActivity and opening
 * its policy page at index 0.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snap.ai.aiart.activity.NewUserProActivity;

/** A text link's action, picked by kind. Kind 7: the new-user Pro page opens its terms of use. */
public final class SpanClickAction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public SpanClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Any other kind throws IllegalArgumentException with that kind in the message, so a wrong
        // kind fails at the tap instead of doing nothing.
        if (kind != 7) {
            throw new IllegalArgumentException("no link action of kind " + kind);
        }
        ((NewUserProActivity) target).openPolicyPage(0);
        return Unit.INSTANCE;
    }
}
