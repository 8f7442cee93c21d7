package app.anim;

import android.view.View;

import app.imaging.ImageSaver;
import app.listeners.NoviceScoreDialog;
import app.utils.DialogUtils;

import snap.ai.aiart.vm.GalleryNewViewModel;

/**
 * Handles two click actions picked by the type code. Code 0 saves the image named by the stored
 * key through ImageSaver, using the view model's app context. Any other code reports -1 to the
 * novice score dialog's choice callback and then dismisses the dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ViewClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GalleryNewViewModel galleryNewViewModel = (GalleryNewViewModel) this.first;
                String imageKey = (String) this.second;
                ImageSaver.save(galleryNewViewModel.appContext, imageKey);
                return;
            default:
                NoviceScoreDialog noviceScoreDialog = (NoviceScoreDialog) this.first;
                androidx.appcompat.app.b_2 alertDialog = (androidx.appcompat.app.b_2) this.second;
                // -1 is the value of DialogInterface.BUTTON_POSITIVE; the choice is reported
                // before the dialog is dismissed.
                noviceScoreDialog.onChoice.notifyChoice(-1);
                DialogUtils.dismissDialog(alertDialog, null, 6);
                return;
        }
    }
}
