/*
 * A no-argument callback that, when invoked, asks the trial prompt activity to open its policy
 * page at index 0 and then returns Unit.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snap.ai.aiart.activity.ProTrialPromptActivity;

/** The first link under the trial offer (kind 3): the terms of use. */
public final class LeadingLinkAction implements Function0<Unit> {
    public final ProTrialPromptActivity activity;
    public final int kind;

    public LeadingLinkAction(ProTrialPromptActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        activity.openPolicy(0);
        return Unit.INSTANCE;
    }
}
