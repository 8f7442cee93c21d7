package ui.sidesheet;

import clipRect.Command;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** A {@link Command} that sets the {@link SideSheetBehavior}'s state to the given {@code state}. */
public final class SheetStateAction implements Command {

  public final int state;

  public final SideSheetBehavior sheet;

  public SheetStateAction(SideSheetBehavior sheet, int state) {
    this.sheet = sheet;
    this.state = state;
  }

  @Override
  public boolean perform(View view, Command.Arguments arguments) {
    // 1 is the dragging state, 2 the settling state.
    if (state == 1 || state == 2) {
      throw new IllegalArgumentException(
              "STATE_"
                      + (state == 1 ? "DRAGGING" : "SETTLING")
                      + " should not be set externally.");
    }

    int finalState = state;


    if (sheet.o != null && sheet.o.get() != null) {
      View child = (View) sheet.o.get();
      Runnable runnable =
              new SheetSettleRunnable(sheet, finalState);
      // A layout pass is pending, so post the settle runnable to run after it.
      ViewParent parent = child.getParent();
      if (parent != null && parent.isLayoutRequested() && child.isAttachedToWindow()) {
        child.post(runnable);
      } else {
        // Otherwise settle the sheet immediately.
        runnable.run();
      }
    } else {
      // If the view is not available yet, still persist the state.
      sheet.s(finalState);
    }

    return true;
  }
}
