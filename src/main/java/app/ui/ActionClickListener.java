/*
 * One click listener class shared by several screens: kind selects what a click does, and target
 * is cast to that screen's class. Kind 4 submits the result feedback page, and kind 0 removes the
 * credit packs page from its host. Every other kind treats target as a ConfirmDeleteVideoSheet and
 * starts ConfirmDeleteClickHandler.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Click on the confirm button of the video delete sheet (kind 1): deletes the task on the IO
 * dispatcher, then closes the sheet. Kind 0: the credit packs page's close removes the page.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            // The result feedback page's submit.
            ((feedback.ResultPhotoFeedbackFragment) this.target).submitFeedback();
            return;
        }
        if (kind == 0) {
            // The credit packs page's close: the page goes.
            navigation.Navigator.removeFragment(((BuyCreditsFragment) this.target).getHostActivity(), BuyCreditsFragment.class, 2130772032);
            return;
        }
        ConfirmDeleteVideoSheet sheet = (ConfirmDeleteVideoSheet) this.target;
        // The coroutine runs on the IO dispatcher in the sheet's lifecycle scope, so it is
        // cancelled if the sheet is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sheet), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ConfirmDeleteClickHandler(sheet, null));
    }
}
