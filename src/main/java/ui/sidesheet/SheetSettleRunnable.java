package ui.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Runnable that settles the sheet to the given state. */
public final class SheetSettleRunnable implements Runnable {

  public final int state;

  public final SideSheetBehavior sheet;

  public SheetSettleRunnable(SideSheetBehavior sheet, int state) {
    this.sheet = sheet;
    this.state = state;
  }

  @Override
  public void run() {
    View sheetView = (View) sheet.o.get();
    if (sheetView != null) {
      sheet.u(sheetView, state, false);
    }
  }
}
