/*
 * Shows a centred, non-cancelable dialog whose title depends on a type of 1 or 2. It reports the
 * outcome to an integer callback: -1 when OK is tapped and 0 whenever the dialog is dismissed.
 * Factory.show builds the NoviceScoreDialog that holds the callback and inflates its layout. It
 * then wires OkClickListener and ScoreDismissListener, fades the dialog in and logs a Show event
 * for the type.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils2;
import app.utils.DialogUtils;

import snap.ai.aiart.databinding.FragmentNoviceScoreDialogBinding;

public final class NoviceScoreDialog {

    /**
     * Receives -1 from the OK button and 0 from every dismiss.
     */
    public final Function1<Integer, Unit> onChoice;

    public NoviceScoreDialog(Context _context, int type, Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(_context, "context");
        // Only the callback is kept; the context is null-checked, and Factory.show reads type.
        onChoice = (Function1<Integer, Unit>) listener;
    }

    /** The dialog's factory under the name its Kotlin-style callers use. */
    public static final Factory Companion = new Factory();

    public static final class Factory {

        public static void show(Context _context, int type, Function1 listener) {
            Intrinsics.checkNotNullParameter(_context, "context");
            final NoviceScoreDialog noviceScoreDialog = new NoviceScoreDialog(_context, type, listener);
            final FragmentNoviceScoreDialogBinding binding = FragmentNoviceScoreDialogBinding.inflate(LayoutInflater.from(_context));
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // Children are clipped to the root's outline.
            binding.getRoot().setClipToOutline(true);
            final AlertDialog dialog = new AlertDialog.Builder(_context).create();
            Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
            dialog.setView(binding.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                // 17 is Gravity.CENTER and 16777216 is
                // WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED; both are set, along with
                // the transparent background, before the window is shown.
                window.setGravity(17);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setFlags(16777216, 16777216);
            }
            // Back presses and outside touches are both ignored, so the OK button is what closes
            // it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new ScoreDismissListener(binding, noviceScoreDialog));
            TextView tvTitle = binding.tvTitle;
            // Any type other than 1 or 2 returns here: the dialog is built but never shown, and
            // nothing is logged.
            if (type == 1) {
                tvTitle.setText(_context.getString(2131886649));
            } else if (type == 2) {
                tvTitle.setText(_context.getString(2131886954));
            } else {
                return;
            }
            binding.btnOk.setOnClickListener(new OkClickListener(noviceScoreDialog, dialog));
            dialog.show();
            // Margins are read after show(), once the root has been attached and has layout
            // params.
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams;
           if (params instanceof ViewGroup.MarginLayoutParams) {
              marginParams = (ViewGroup.MarginLayoutParams) params;
           } else {
              marginParams = null;
           }
           if (marginParams != null) {
                // The same dimension is used for both the start and end margins.
                int margin = AppUtils2.getDimensionPixelSize(2131165365);
                marginParams.setMarginStart(margin);
                marginParams.setMarginEnd(margin);
                binding.getRoot().setLayoutParams(marginParams);
            }
           // The dialog fades in with no completion callback.
           DialogUtils.fadeInDialog(dialog, null, 6);
           AnalyticsEvent event;
           if (type == 1) {
              event = AnalyticsEvent.WelcomeBonus_Flow;
           } else {
              if (type != 2) {
                 return;
              }
              event = AnalyticsEvent.UninstallBonus_Flow;
           }
           // Each shown dialog logs one Show event, under WelcomeBonus_Flow for type 1 or
           // UninstallBonus_Flow for type 2.
           AnalyticsUtils.logEvent(event, "Show");
        }
    }

    /** Its button: reports -1 (claim), then closes the dialog (the NoviceScoreDialog case of the merged app.anim.ViewClickListener). */
    public static final class OkClickListener implements android.view.View.OnClickListener {
        public final NoviceScoreDialog noviceScoreDialog;
        public final AlertDialog alertDialog;

        public OkClickListener(NoviceScoreDialog noviceScoreDialog, AlertDialog alertDialog) {
            this.noviceScoreDialog = noviceScoreDialog;
            this.alertDialog = alertDialog;
        }

        @Override
        public final void onClick(android.view.View view) {
            // -1 goes to the callback before the fade-out starts.
            noviceScoreDialog.onChoice.invoke(-1);
            DialogUtils.fadeOutDialog(alertDialog, null, 6);
        }
    }
}
