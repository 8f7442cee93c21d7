/*
 * A callback object for the trial screen. Invoking it always asks the activity to open its policy
 * page with argument 1 and returns Unit, whatever kind was given.
 */
package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snap.ai.aiart.activity.ProTrialPromptActivity;

/** The middle link under the trial offer (kind 3): the privacy policy. */
public final class MiddleLinkAction implements Function0<Unit> {
    public final ProTrialPromptActivity activity;
    public final int kind;

    public MiddleLinkAction(ProTrialPromptActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        activity.openPolicy(1);
        return Unit.INSTANCE;
    }
}
