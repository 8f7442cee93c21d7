/*
 * Keeps CloudStoreManager's fullProgress flag matching its progress animation, redrawing the
 * bitmap drawable only when the flag flips.
 */
package cloudstore;

import animation.ProgressAnimation;

public final class DrawableProgressListener implements ProgressAnimation.Listener {
    public final CloudStoreManager manager;

    public DrawableProgressListener(CloudStoreManager cloudStoreManager) {
        this.manager = cloudStoreManager;
    }

    @Override
    public final void onFullProgress() {
        CloudStoreManager cloudStoreManager = this.manager;
        boolean full = false;
        // This is an exact float comparison, so 0.999f still counts as not full.
        if (cloudStoreManager.progress.getProgress() == 1.0f) {
            full = true;
        }
        // Invalidating only on a change avoids redundant redraws on repeated callbacks.
        if (full != cloudStoreManager.fullProgress) {
            cloudStoreManager.fullProgress = full;
            cloudStoreManager.orgBitmap.invalidateSelf();
        }
    }
}
