/*
 * Rotates the crop screen's ivSpinner arrow to follow the spinner: to 180 degrees when it opens
 * and back to 0 when it is dismissed, each over 500 ms. The angles are absolute, so a repeated
 * event of the same kind leaves the arrow where it is.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.aiart.widget.SpinnerView;
import snap.ai.aiart.activity.ImageCropActivity;

public final class ImageCropSpinnerCallback implements SpinnerView.SpinnerEventsListener {
   public final ImageCropActivity activity;

   public ImageCropSpinnerCallback(ImageCropActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSpinnerDismissed() {
      ((ActivityImageCropBinding) this.activity.getVb()).ivSpinner.animate().rotation(0.0F).setDuration(500L).start();
   }

   @Override
   public final void onSpinnerOpened() {
      ((ActivityImageCropBinding) this.activity.getVb()).ivSpinner.animate().rotation(180.0F).setDuration(500L).start();
   }
}
