/*
 * Subclasses pick which steps to override. Because of the chains, overriding onReady also hears
 * onLoaded, onError also hears onLoadFailed, and onCancel hears both onClose and onStart.
 */
package callback;

import android.content.Context;

/**
 * Hears what happens to an ad of an ad loader (AdLoaderBase.listener): its load starts, it loaded
 * (is ready) or failed to load, it was shown, and its full-screen page closed. Each step does
 * nothing unless the listener overrides it. The loaders and listeners name some steps twice
 * (onLoaded / onReady, onLoadFailed / onError, onClose / onCancel, onStart for a banner's close):
 * the first name passes the step on to the second, so an override of either hears it.
 */
public abstract class TaskExecutor {
    public void onLoadStart() {
    }

    /**
     * An override of onLoaded that does not call super keeps onReady from being called; the same
     * holds for the other chained pairs.
     */
    public void onLoaded(Context context) {
        onReady(context);
    }

    /** The ad is ready to show. */
    public void onReady(Context context) {
    }

    public void onLoadFailed(String message) {
        onError(message);
    }

    /** The ad failed to load, or no load was made (e.g. "is pro"). */
    public void onError(String message) {
    }

    public void onShown(Context context) {
    }

    public void onClose() {
        onCancel();
    }

    /** The ad's page closed. */
    public void onCancel() {
    }

    /** A banner's page closed (the banner listener's name for onClose). */
    public void onStart() {
        // This chains twice, from onStart to onClose to onCancel, so a banner's close reaches an
        // onCancel override unless onClose or onStart is overridden without super.
        onClose();
    }
}
