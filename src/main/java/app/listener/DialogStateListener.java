/*
 * The callbacks a host implements; the crop view and its dialogs report to it through these three
 * calls.
 */
package app.listener;

/** A screen that shows the crop view and dialogs over it: an empty crop, the mask behind a dialog, a dialog's answer. */
public interface DialogStateListener {
    void onCropEmpty();

    void animateMask(boolean fadeIn);

    void onDialogResult(String tag, int requestCode, String requestKey, boolean cancelled);
}
