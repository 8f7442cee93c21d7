/*
 * The button reads the rating from holder.starAdapter and records it in the holder, the log and
 * AppDataStore. It opens the store page only for five stars with a URL set, then runs
 * RateDialogUtils.defaultCallback and dismisses holder.dialog, in that order.
 */
package ratedialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.appdata.AppDataStore;
import app.utils.RateDialogUtils;
import rateconfig.RateConfig;

/**
 * The rate button: with no star chosen it does nothing; otherwise the rating is logged and kept
 * (the app counts as rated), five stars open the store page, and the dialog closes and the
 * waiting caller's callback runs.
 */
public final class RateClickListener implements View.OnClickListener {
    public final RateDialogHolder holder;
    public final RateConfig config;
    public final AppCompatActivity activity;
    public final IRateEventLog logger;

    public RateClickListener(RateDialogHolder holder, RateConfig config, AppCompatActivity activity, IRateEventLog logger) {
        this.holder = holder;
        this.config = config;
        this.activity = activity;
        this.logger = logger;
    }

    @Override
    public void onClick(View view) {
        int rating = holder.starAdapter.rating();
        // With zero or less the dialog stays open and nothing is logged or stored.
        if (rating <= 0) {
            return;
        }
        holder.selectedRating = rating;
        logger.log("Rate", String.valueOf(rating));
        // Stored before the store is opened, so a failed launch still counts as rated.
        AppDataStore.set(AppDataStore.Keys.rated(), true);
        // Exactly 5 is required; a four-star rating closes the dialog without opening anything.
        if (rating == 5 && !config.supportUrl.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.supportUrl)));
            } catch (Exception e) {
                // A failed launch, for example with no app to handle the link, is logged under the
                // exception's simple name, and the dialog still closes.
                logger.log("OpenStoreFailed", e.getClass().getSimpleName());
            }
        }
        RateDialogUtils.defaultCallback.invoke();
        holder.dialog.dismiss();
    }
}
