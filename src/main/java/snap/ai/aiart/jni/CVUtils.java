/*
 * Singleton that loads the native cvutils library once, in its static initializer, and passes
 * bitmap-to-Path extraction calls on to LibCvUtils. Call init with a Context before the path
 * methods, so that a failed first load gets a second attempt through ReLinker.
 */
package snap.ai.aiart.jni;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;

import androidx.annotation.Keep;

import java.util.List;

import com.getkeepsafe.relinker.ReLinker;

import cvutils.LibCvUtils;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CVUtils {
    public static final CVUtils INSTANCE = new CVUtils();

    /**
     * Set only when System.loadLibrary returns normally. init reads it to decide whether to retry.
     */
    private static boolean loaded = false;

    static {
        try {
            System.loadLibrary("cvutils");
            loaded = true;
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    private CVUtils() {
    }

    // libcvutils.so can't be had: its two methods run on the stand-in (stubs/cvutils)
    @Keep
    public final void getPath(Bitmap bitmap, float scale, float strokeScale, boolean fillLine, List<? extends Path> paths, List<? extends Path> subPaths) {
        LibCvUtils.getPath(bitmap, scale, strokeScale, fillLine, paths, subPaths);
    }

    @Keep
    public final void getOuterPath(Bitmap bitmap, Path path) {
        LibCvUtils.getOuterPath(bitmap, path);
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!loaded) {
            // System.loadLibrary failed, retry through the library loader
            ReLinker.loadLibrary(context, "cvutils");
        }
    }
}
