/*
 * Runs on every dismiss of the novice score dialog: it stops the image animation and reports 0
 * through the dialog's callback.
 */
package app.listeners;

import android.content.DialogInterface;

import snap.ai.aiart.databinding.FragmentNoviceScoreDialogBinding;

public final class ScoreDismissListener implements DialogInterface.OnDismissListener {
   public final FragmentNoviceScoreDialogBinding binding;
   public final NoviceScoreDialog screen;

   public ScoreDismissListener(FragmentNoviceScoreDialogBinding binding, NoviceScoreDialog screen) {
      super();
      this.binding = binding;
      this.screen = screen;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      // The animation is stopped before the callback runs, so it does not keep playing once the
      // dialog is gone.
      binding.ivImage.cancelAnimation();
      screen.onChoice.invoke(0);
   }
}
