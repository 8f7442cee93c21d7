/*
 * Holds the callback that ReselectClickListener runs when Reselect is tapped; construction throws
 * if the context is null.
 */
package app.listeners;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReselectController {

   public final Function0<Unit> onReselect;

   public ReselectController(Context _context, boolean storedTaskId, Function0<Unit> onReselect) {
      Intrinsics.checkNotNullParameter(_context, "context");
      this.onReselect = onReselect;
   }
}
