package snap.ai.aiart.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import strings.StringDecoder;
import snap.ai.alledor.databinding.ActivityMivoViaCreateBinding;

public final class CardLayoutChangeListener implements View.OnLayoutChangeListener {
    public final MivoViaCreateActivity activity;

    public CardLayoutChangeListener(MivoViaCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            ConstraintSet set = new ConstraintSet();
            MivoViaCreateActivity mivoViaCreateActivity = this.activity;
            set.clone(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).getRoot());
            if (((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnLeftImage.getWidth() >= ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnLeftImage.getHeight()) {
                set.getConstraint(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardLeft.getId()).layout.dimensionRatio = StringDecoder.decode("", "");
                set.getConstraint(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardRight.getId()).layout.dimensionRatio = StringDecoder.decode("", "");
            } else {
                int dimensionPixelSize = mivoViaCreateActivity.getResources().getDimensionPixelSize(2131165392);
                set.constrainHeight(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardLeft.getId(), dimensionPixelSize);
                set.constrainHeight(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardRight.getId(), dimensionPixelSize);
                set.constrainHeight(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardSingle.getId(), dimensionPixelSize);
                set.constrainHeight(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnLeftImage.getId(), dimensionPixelSize);
                set.constrainHeight(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnRightImage.getId(), dimensionPixelSize);
                set.constrainHeight(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnSingleImage.getId(), dimensionPixelSize);
                set.getConstraint(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardLeft.getId()).layout.dimensionRatio = StringDecoder.decode("", "");
                set.getConstraint(((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardRight.getId()).layout.dimensionRatio = StringDecoder.decode("", "");
            }
            ConstraintLayout constraintLayout = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).getRoot();
            set.applyTo(constraintLayout);
            constraintLayout.setConstraintSet((ConstraintSet) null);
            constraintLayout.requestLayout();
        }
    }
}
