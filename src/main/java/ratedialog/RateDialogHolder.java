/*
 * Fields filled in by createDialog, then read by RateClickListener. createDialog picks one of two
 * bindings, copies the five stars and the rate button out of it, gives every star the adapter's
 * click handler, and builds and shows an AlertDialog around the root. The same fields are used
 * whichever layout was inflated, so code reading them does not need to know which one it was.
 */
package ratedialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import rateconfig.RateConfig;
import ratestar.StarAdapter;
import snap.ai.aiart.databinding.LibRateDialogBinding;
import snap.ai.aiart.databinding.LibRateDialogRtlBinding;
import snap.ai.aiart.rate.star.StarCheckView;

/** The star rating dialog's views, built by {@link #createDialog}. */
public final class RateDialogHolder {
    public Dialog dialog;
    public StarCheckView star1;
    public StarCheckView star2;
    public StarCheckView star3;
    public StarCheckView star4;
    public StarCheckView star5;
    public View rateButton;
    /**
     * 0 until RateClickListener stores a chosen rating.
     */
    public int selectedRating;
    public StarAdapter starAdapter;

    /**
     * Inflates the dialog (the right-to-left layout for a right-to-left language the app itself
     * does not lay out), wires the stars to the adapter, shows it and returns it.
     */
    public Dialog createDialog(AppCompatActivity activity, RateConfig config, StarAdapter adapter, IRateEventLog logger) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View root;
        // The RTL layout is used only when the language is right-to-left and the app does not
        // declare RTL support. With RTL support declared, the default layout is inflated even for
        // an RTL language.
        if (config.isTranslucent && !config.isInThemesList) {
            LibRateDialogRtlBinding vb = LibRateDialogRtlBinding.inflate(inflater);
            root = vb.getRoot();
            star1 = vb.rateStar1;
            star2 = vb.rateStar2;
            star3 = vb.rateStar3;
            star4 = vb.rateStar4;
            star5 = vb.rateStar5;
            rateButton = vb.libRateButton;
        } else {
            LibRateDialogBinding vb = LibRateDialogBinding.inflate(inflater);
            root = vb.getRoot();
            // Only the default layout gets config.title; the RTL layout keeps whatever text it
            // defines.
            vb.rateTip.setText(config.title);
            star1 = vb.rateStar1;
            star2 = vb.rateStar2;
            star3 = vb.rateStar3;
            star4 = vb.rateStar4;
            star5 = vb.rateStar5;
            rateButton = vb.libRateButton;
        }
        // Gathering the stars after the branch gives both layouts the same wiring.
        for (StarCheckView star : new StarCheckView[]{star1, star2, star3, star4, star5}) {
            star.setOnClickListener(adapter.clickHandler);
        }
        // create builds the dialog without showing it; the show call makes it visible before it is
        // returned.
        AlertDialog alert = new AlertDialog.Builder(activity).setView(root).create();
        alert.show();
        return alert;
    }
}
