/*
 * Handles a tap on the tool the guide points at. The guide closes and the matching tool button on
 * the remove screen's own bar becomes checked.
 */
package app.anim;

import android.view.View;

import app.drawing.DrawView;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.databinding.LayoutRemoveGuideBinding;
import snap.ai.aiart.vm.RemoveViewModel;

/**
 * The guide's highlighted tool (the area over the tool the guide shows): hides the guide and picks
 * that tool on the screen's own tool bar.
 */
public final class RemoveModeClickListener implements View.OnClickListener {
    public final boolean isPro;
    /**
     * Must not be null, because the switch in onClick throws on a null enum.
     */
    public final DrawView.EditMode mode;
    public final RemoveViewModel vm;
    public final ActivityRemoveBinding vb;

    public RemoveModeClickListener(boolean isPro, DrawView.EditMode mode, RemoveViewModel vm, ActivityRemoveBinding vb) {
        this.isPro = isPro;
        this.mode = mode;
        this.vm = vm;
        this.vb = vb;
    }

    @Override
    public final void onClick(View view) {
        LayoutRemoveGuideBinding guide = vm.guideBinding;
        // Unlike the guide's close button, a missing guide does not stop the click; the tool is
        // still chosen.
        if (guide != null) {
            guide.removeAnim.cancelAnimation();
            guide.getRoot().setVisibility(View.GONE);
        }
        // LASSO, BOX and ERASER each have their own button; every other mode falls through to the
        // pen button.
        switch (mode) {
            case LASSO:
                vb.lassoBtn.setChecked(true);
                break;
            case BOX:
                vb.boxBtn.setChecked(true);
                break;
            case ERASER:
                vb.eraserBtn.setChecked(true);
                break;
            default:
                vb.penBtn.setChecked(true);
                break;
        }
    }
}
