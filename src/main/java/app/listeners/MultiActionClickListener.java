/*
 * Sends a click to one of several screens, chosen by an integer kind fixed at construction. Kind 0
 * dismisses an AlertDialog, 1 calls into ConfirmDeleteHistoryDialog, and 2 logs a feedback event
 * and sends SELECTED to FeedbackFragment. Any other kind updates a ResultPhotoFeedbackFragment.
 * Each branch casts the screen to its own type, so the kind and the screen must be paired; kind 0
 * given anything but an AlertDialog fails with ClassCastException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lorlera.FeedbackFragment;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import ui.createguide.ActivityStateHolder;
import decoder.StringDecoder;
import feedback.ResultPhotoFeedbackFragment;
import kotlin.jvm.internal.Intrinsics;
import app.media2.ActivityViewHelper;
import navigation.Navigator;
import app.ui.ConfirmDeleteHistoryDialog;

import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.ActivityCreateBinding;

public final class MultiActionClickListener implements View.OnClickListener {

   public final int kind;
   public final View.OnCreateContextMenuListener screen;

   public MultiActionClickListener(View.OnCreateContextMenuListener screen, int doneType) {
      this.kind = doneType;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      int action = kind;
      View.OnCreateContextMenuListener cb = screen;
      switch (action) {
         case 0:
            ((AlertDialog) cb).dismiss();
            break;
         case 1:
            ((ConfirmDeleteHistoryDialog) cb).n1();
            break;
         case 2:
            AnalyticsUtils.logEvent(AnalyticsEvent.VideoFeedback, StringDecoder.decode("IWFk", "W6wdQzkJ"));
            ((FeedbackFragment) cb).handleAction(FeedbackFragment.FeedbackAction.SELECTED);
            break;
         default:
            // Every kind other than 0, 1 or 2 lands here, for example 3 or -1.
            ResultPhotoFeedbackFragment bg = (ResultPhotoFeedbackFragment) cb;
            // When the fragment's layout listener is attached, only the refresh happens; otherwise
            // the review buttons may be re-enabled and navigation runs.
            if (bg.layoutListenerAttached) {
               ActivityViewHelper.refresh(bg.h1());
            } else {
               if (bg.L() instanceof CreateActivity) {
                  FragmentActivity activity = bg.L();
                  Intrinsics.checkNotNull(activity, StringDecoder.decode("DXU_bFZjK24ZbyYgB2UUYy5zNiA4b3puCG54bjtsJiAXeSNlVnMkYQcuM2lLYV1hPXRsYS90M3YOdCwuDXIvYRdlEmMCaTxpA3k=", "sy8pgUNJ"));
                  ActivityStateHolder stateHolder = ((CreateActivity) activity).cacheHelper;
                  // An unset cacheHelper is reported through the Kotlin helper, which always
                  // throws, so the throw null after it is never reached.
                  if (stateHolder == null) {
                     Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("A2VSZBdhJmsvYQVhPWVy", "ghe7uEQB"));
                     throw null;
                  }
                  ActivityCreateBinding createBinding = stateHolder.binding;
                  // Both review buttons become clickable again before the fragment navigates away.
                  createBinding.ivGoodReview.setClickable(true);
                  createBinding.ivBadReview.setClickable(true);
               }
              // Navigation runs whether or not the host is a CreateActivity.
              Navigator.navigateTo(bg.h1(), ResultPhotoFeedbackFragment.class, 2130772032);
            }
      }
   }
}
