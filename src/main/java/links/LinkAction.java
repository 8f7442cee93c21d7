/*
 * Runs a text link's action as a kotlin Function0 that returns Unit. Kind 4 casts target to
 * NewUserProActivity and opens its policy page with argument 1, and any other kind throws
 * IllegalArgumentException.
 */
package links;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snap.ai.aiart.activity.NewUserProActivity;

/** A text link's action, picked by kind. Kind 4: the new-user Pro page opens its privacy policy. */
public final class LinkAction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public LinkAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (kind != 4) {
            throw new IllegalArgumentException("no link action of kind " + kind);
        }
        ((NewUserProActivity) target).openPolicyPage(1);
        return Unit.INSTANCE;
    }
}
