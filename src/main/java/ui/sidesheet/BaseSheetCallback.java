package ui.sidesheet;

public abstract class BaseSheetCallback implements SheetStateCallback {}
