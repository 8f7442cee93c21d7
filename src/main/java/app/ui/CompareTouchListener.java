package app.ui;

import android.view.MotionEvent;
import android.view.View;

import snap.ai.aiart.databinding.FragmentRetakeLargeBinding;

// Shows the original image while the compare button is held down
public final class CompareTouchListener implements View.OnTouchListener {
    public final RetakeFragment owner;

    public CompareTouchListener(RetakeFragment retakeFragment) {
        this.owner = retakeFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        BaseBindingFragment fragment = this.owner;
        if (action != 0) {
            if (action == 1 || action == 3) {
                View resultImage = ((FragmentRetakeLargeBinding) fragment.getBinding()).ivResultImage;
                if (resultImage != null && resultImage.getVisibility() != 0) {
                    resultImage.setVisibility(0);
                }
                View originalImage = ((FragmentRetakeLargeBinding) fragment.getBinding()).ivOriginalImage;
                if (originalImage != null && originalImage.getVisibility() != 4) {
                    originalImage.setVisibility(4);
                }
            }
        } else {
            View resultImage = ((FragmentRetakeLargeBinding) fragment.getBinding()).ivResultImage;
            if (resultImage != null && resultImage.getVisibility() != 4) {
                resultImage.setVisibility(4);
            }
            View originalImage = ((FragmentRetakeLargeBinding) fragment.getBinding()).ivOriginalImage;
            if (originalImage != null && originalImage.getVisibility() != 0) {
                originalImage.setVisibility(0);
            }
        }
        return true;
    }
}
