/*
 * Animates the result-thumbnail strip and its background, keeping a flag so that a repeated
 * request with the same value is ignored.
 */
package ui.createguide;

import android.view.View;

import snap.ai.aiart.databinding.ActivityCreateBinding;

/**
 * Slides the create screen's result thumbnails in and out: show(false) moves the strip down out
 * of sight and hides its background, show(true) brings both back.
 */
public final class ThumbnailPanelAnimator {
    public final ActivityCreateBinding binding;
    /**
     * Starts true, treating the strip as visible at first, so an initial show(true) does nothing.
     */
    public boolean shown = true;

    public ThumbnailPanelAnimator(ActivityCreateBinding binding) {
        this.binding = binding;
    }

    public View getReviewLayout() {
        return binding.reviewLayout;
    }

    public void show(boolean show) {
        if (shown == show) {
            return;
        }
        shown = show;
        View panel = binding.thumbContainer;
        // Cancelling stops a half-run slide; an end action runs only when its animation finishes,
        // so a cancelled hide never hides the background after a show.
        panel.animate().cancel();
        if (show) {
            binding.layoutThumbBg.setVisibility(View.VISIBLE);
            panel.setVisibility(View.VISIBLE);
            panel.animate().translationY(0f).alpha(1f).setDuration(200L).start();
        } else {
            // Before layout the height is 0, so the strip slides a fixed 200 pixels instead.
            float distance = panel.getHeight() > 0 ? panel.getHeight() : 200f;
            panel.animate().translationY(distance).alpha(0f).setDuration(200L)
                    .withEndAction(() -> binding.layoutThumbBg.setVisibility(View.INVISIBLE)).start();
        }
    }
}
