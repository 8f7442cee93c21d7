package app.alledor.store;

import android.util.Log;

import app.media2.Logger;
import retrofit.StateListener;

import snap.ai.alledor.snap.view.crop.CropEditorView;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves several callback interfaces (the avatar package download, the crop view) and
 * holds string and log helpers; the kind field tells what an instance stands for.
 */
public final class DispatchAdapter implements StateListener, CropEditorView.OnCropFinishListener {
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * With first=3, second=4, prefix "a", middle "x", suffix "b" the result is "a3x4b".
     */
    public static StringBuilder formatInterleaved(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder formatWithLong(String prefix, String suffix, long value) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The code is appended after the prefix, so prefix "err " and code 5 log "err 5".
     */
    public static void logMessage(int code, String prefix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(code).toString());
    }

    public static void logTagged(int code, String prefix, String message, String tag) {
        Logger.logAt(code, tag, new StringBuilder(prefix).append(message).toString());
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(String value) {
        // A non-null value starts the package update coroutine; null reports message 1537 and
        // clears the downloading flag so a later attempt can begin.
        if (value != null) {
            CloudStoreManager.loadAvatarPackages();
            return;
        }
        CloudStoreManager.handler.sendEmptyMessage(1537);
        CloudStoreManager.avatarPackageDownloading.set(false);
    }
}
