package lorlera;

import snap.ai.aiart.widget.SpinnerView;

/**
 * Arrow rotation listener.
 *
 * <p>Rotates the spinner arrow when dropdown opens/closes.
 */
public final class ArrowRotationListener implements SpinnerView.SpinnerEventsListener {
    
    public final CropImageFragment fragment;
    
    public ArrowRotationListener(CropImageFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Spinner opened handler - rotates arrow 180 degrees.
     */
    @Override
    public final void onSpinnerOpened() {
        // Turns the arrow to point the other way while the list is open, over 500 ms.
        fragment.getBinding().ivSpinner
            .animate()
            .rotation(180f)
            .setDuration(500L)
            .start();
    }
    
    /**
     * Spinner dismissed handler - rotates arrow back to 0 degrees.
     */
    @Override
    public final void onSpinnerDismissed() {
        // Returns the arrow to its resting angle, over the same 500 ms as opening.
        fragment.getBinding().ivSpinner
            .animate()
            .rotation(0f)
            .setDuration(500L)
            .start();
    }
}
