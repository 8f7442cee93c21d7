/*
 * Closes the remove screen's tool guide when clicked. The guide's binding is read from the view
 * model at click time, so a listener made before the guide existed still works.
 */
package app.anim;

import android.view.View;

import app.drawing.DrawView;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.databinding.LayoutRemoveGuideBinding;
import snap.ai.aiart.vm.RemoveViewModel;

/** The close button of the remove screen's tool guide: hides the guide and stops its animation. */
public final class RemoveGuideClickListener implements View.OnClickListener {
    public final RemoveViewModel vm;
    public final ActivityRemoveBinding vb;
    public final DrawView.EditMode mode;

    public RemoveGuideClickListener(RemoveViewModel vm, ActivityRemoveBinding vb, DrawView.EditMode mode) {
        this.vm = vm;
        this.vb = vb;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        LayoutRemoveGuideBinding guide = vm.guideBinding;
        // Without a guide binding nothing is on screen, so the click does nothing.
        if (guide == null) {
            return;
        }
        // The animation is stopped before the view is hidden, so it does not keep playing on a
        // view that is gone.
        guide.removeAnim.cancelAnimation();
        View root = guide.getRoot();
        if (root.getVisibility() != View.GONE) {
            root.setVisibility(View.GONE);
        }
    }
}
