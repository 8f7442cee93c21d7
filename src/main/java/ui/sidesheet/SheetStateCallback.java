package ui.sidesheet;

public interface SheetStateCallback {
    void onOpen();
    void onClose();
}
