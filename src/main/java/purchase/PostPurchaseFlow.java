/*
 * start turns the retention prompt off through PromoState and, if the paywall is still alive,
 * shows the congratulations dialog. showCongratsDialog is static and takes any Context. It
 * inflates the binding, makes an uncancellable AlertDialog, sizes its window after show, and ties
 * the dialog to the owner's lifecycle when the context has one. Both buttons trigger the
 * activity's back handling instead of dismissing the dialog directly.
 */
package purchase;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.utils.AppUtils2;
import promo.PromoState;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.databinding.FragmentCongratsDialogBinding;
import snap.ai.aiart.dialog.BuyProCongratsDialog$build$4;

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
        // Set before the liveness check, so the prompt stays off even when no dialog can be shown.
        PromoState.suppressed = true;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        showCongratsDialog(activity);
    }

    /**
     * The congratulations dialog (app.listeners.GalleryController.showCongratsDialog's body; that merged class calls
     * this): either button goes back, which leaves the paywall; the dialog goes with its owner.
     */
    public static void showCongratsDialog(Context context2) {
        // A non-Activity context always proceeds; an Activity proceeds only while it is neither
        // finishing nor destroyed.
        if (!(context2 instanceof Activity) || (!((Activity) context2).isFinishing() && !((Activity) context2).isDestroyed())) {
            FragmentCongratsDialogBinding inflate = FragmentCongratsDialogBinding.inflate(LayoutInflater.from(context2));
            androidx.appcompat.app.AlertDialog create = new androidx.appcompat.app.AlertDialog.Builder(context2).create();
            create.setCanceledOnTouchOutside(false);
            // With outside taps and back both unable to cancel it, the two buttons are the only
            // way out.
            create.setCancelable(false);
            create.setView(inflate.getRoot());
            Window window = create.getWindow();
            if (window != null) {
                window.setGravity(17);
                window.setBackgroundDrawableResource(2131099803);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = 2131951912;
                }
            }
            // The content text is a format string whose one argument is filled from a second
            // string resource.
            inflate.tvContent.setText(context2.getString(2131886304, new Object[]{context2.getString(2131886149)}));
            // Only a ComponentActivity reacts; for any other context a tap does nothing.
            View.OnClickListener back = v -> {
                if (context2 instanceof ComponentActivity) {
                    ((ComponentActivity) context2).getOnBackPressedDispatcher().onBackPressed();
                }
            };
            inflate.btnExit.setOnClickListener(back);
            inflate.btnGotIt.setOnClickListener(back);
            create.show();
            int dimensionPixelSize2 = AppUtils2.getDimensionPixelSize2(2131165365);
            int dimensionPixelSize22 = AppUtils2.getDimensionPixelSize2(2131165407);
            int dimensionPixelSize23 = AppUtils2.getDimensionPixelSize2(2131165424);
            // The width is the smaller of a fixed maximum and the screen width less a margin on
            // each side. For example, a 1080 px screen with a 48 px margin and a 960 px maximum
            // gives min(960, 984) = 960, while a 720 px screen gives 624.
            int min = Math.min(dimensionPixelSize22, context2.getResources().getDisplayMetrics().widthPixels - (dimensionPixelSize2 * 2));
            Window window2 = create.getWindow();
            if (window2 != null) {
                window2.setLayout(min, -2);
            }
            // The content is capped at dimensionPixelSize23 in height.
            inflate.getRoot().setMaxHeight(dimensionPixelSize23);
            if (context2 instanceof LifecycleOwner) {
                ((LifecycleOwner) context2).getLifecycle().addObserver(new BuyProCongratsDialog$build$4(create));
            }
        }
    }
}
