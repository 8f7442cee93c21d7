/*
 * An observer that shows or hides the gender page's tip from a boolean. The captured object is
 * always treated as a SelectGenderFragment, whatever caseId holds.
 */
package app.callbacks;

import android.view.View;

import app.ui.SelectGenderFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import snap.ai.aiart.databinding.FragmentSelectGenderBinding;

/**
 * Observer of whether the avatar task list holds tasks the user has not opened yet (case 2, the
 * gender page of the avatar hub): the tip at "My avatars" shows while it does.
 */
public final class NonEmptyLambda implements Function1<Object, Object> {
    public final Object captured;
    public final int caseId;

    public NonEmptyLambda(Object captured, int caseId) {
        this.captured = captured;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        SelectGenderFragment fragment = (SelectGenderFragment) captured;
        View tip = ((FragmentSelectGenderBinding) fragment.getBinding()).tvTip;
        // Only Boolean.TRUE shows the tip; false, null or any value that is not a Boolean hides
        // it.
        int visibility = Boolean.TRUE.equals(arg) ? View.VISIBLE : View.GONE;
        if (tip.getVisibility() != visibility) {
            tip.setVisibility(visibility);
        }
        return Unit.INSTANCE;
    }
}
