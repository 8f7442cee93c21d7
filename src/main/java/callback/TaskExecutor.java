package callback;

import android.content.Context;

/**
 * Hears what happens to an ad of an ad loader (AdLoaderBase.listener): its load starts, it loaded or
 * failed to load, it was shown, and its full-screen page closed. Each step does nothing unless the
 * listener overrides it.
 */
public abstract class TaskExecutor {
    public void onLoadStart() {
    }

    public void onLoaded(Context context) {
    }

    public void onLoadFailed(String message) {
    }

    public void onShown(Context context) {
    }

    public void onClose() {
    }
}
