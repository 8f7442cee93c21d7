package app.utils;

import android.content.DialogInterface;

/**
 * Dialog button that ends the process on any click.
 */
public final class HaltOnClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      System.exit(0);
      throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
   }
}
