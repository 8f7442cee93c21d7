package app.utils;

import android.content.DialogInterface;

import app.aitask.ErrorFactory;

/**
 * Dialog button that ends the process on any click.
 */
public final class HaltOnClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      throw ErrorFactory.halt(0, "System.exit returned normally, while it was supposed to halt JVM.");
   }
}
