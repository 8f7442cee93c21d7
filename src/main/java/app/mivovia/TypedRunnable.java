/*
 * One Runnable class carries an int code and two untyped arguments and picks its work in a switch.
 * The arguments must be the types each case casts them to, or run throws ClassCastException; a
 * code without a case throws IllegalArgumentException.
 */
package app.mivovia;

import android.app.Activity;

import app.billing.PurchaseResultHandler;
import app.billing.ProductInfo;
import snap.ai.aiart.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import app.appdata.AppDataStore;
import snap.ai.aiart.databinding.ActivityHistoryResultBinding;
import snap.ai.alledor.activity.HistoryResultActivity;

/**
 * Work posted to a screen's thread; {@link #type} picks it. 6: the purchase was cancelled — offer
 * to try it again (args: the activity, the product). 7: the history result page's image is
 * ready (args: the page, the drawable).
 */
public final class TypedRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public TypedRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 6:
                // The purchase was cancelled: offer to try it again.
                new PurchaseResultHandler.RetryPrompt((Activity) first, (ProductInfo) second).run();
                return;
            case 7: {
                // The history result page's image has loaded: show it, then the watermark and the
                // save button follow the lock state as they do on every change.
                HistoryResultActivity activity = (HistoryResultActivity) first;
                // The image can arrive after the page has closed; its views are then left alone.
                if (activity.isDestroyed()) {
                    return;
                }
                // getVb returns the binding untyped, hence the cast.
                ActivityHistoryResultBinding binding = (ActivityHistoryResultBinding) activity.getVb();
                binding.ivResult.setImageDrawable((Drawable) second);
                // locked is the opposite of AppDataStore's checkFlag; the watermark shows only
                // while locked and while the page's damaged flag is false.
                boolean locked = !AppDataStore.INSTANCE.checkFlag();
                binding.ivWatermark.setVisibility(locked && !activity.damaged ? View.VISIBLE : View.GONE);
                activity.updateSaveButton();
                return;
            }
            default:
                throw new IllegalArgumentException("TypedRunnable type " + type);
        }
    }
}
