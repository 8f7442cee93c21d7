package ui.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Offset calculator for a {@link SideSheetBehavior}. */
public final class SheetOffsetCalculator extends BaseOffsetCalculator {

  public final SideSheetBehavior<? extends View> sheet;

  public SheetOffsetCalculator(SideSheetBehavior<? extends View> sheet) {
    this.sheet = sheet;
  }

  public final int computeMaxOffset() {
    return Math.max(0, sheet.m - sheet.l - sheet.n);
  }
}
