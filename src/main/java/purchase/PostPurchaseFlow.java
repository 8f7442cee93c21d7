package purchase;

import app.listeners.GalleryController;
import promo.PromoState;
import snap.ai.aiart.activity.ProActivity;

/**
 * After the paywall's purchase goes through: the retention prompt is off for good and the
 * congratulations dialog shows (its button leaves the paywall).
 */
public final class PostPurchaseFlow {
    public final ProActivity activity;

    public PostPurchaseFlow(ProActivity activity) {
        this.activity = activity;
    }

    public void start() {
        PromoState.suppressed = true;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new GalleryController(activity).showCongratsDialog();
    }
}
