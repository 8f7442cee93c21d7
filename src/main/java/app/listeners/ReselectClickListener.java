/*
 * On a click, logs a Reselect event, runs the controller's reselect callback and then dismisses
 * the dialog it was built with.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

public final class ReselectClickListener implements View.OnClickListener {

   public final AlertDialog context;
   public final ReselectController screen;

   public ReselectClickListener(ReselectController screen, AlertDialog _context) {
      this.screen = screen;
      context = _context;
   }

   @Override
   public final void onClick(View view) {
      AnalyticsUtils.logEvent(AnalyticsEvent.ReselectCard_Click, "Reselect");
      // The callback runs before dismissing, while the dialog is still open.
      screen.onReselect.invoke();
      context.dismiss();
   }
}
