package snap.ai.aiart.jni;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;

import androidx.annotation.Keep;

import java.util.List;

import nativelib.LibraryLoader;

import runtime.Intrinsics;

@Keep
public final class CVUtils {
    public static final CVUtils INSTANCE = new CVUtils();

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

    @Keep
    public final native void getPath(Bitmap bitmap, float scale, float strokeScale, boolean fillLine, List<? extends Path> paths, List<? extends Path> subPaths);

    @Keep
    public final native void getOuterPath(Bitmap bitmap, Path path);

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!loaded) {
            // System.loadLibrary failed, retry through the library loader
            LibraryLoader loader = new LibraryLoader();
            LibraryLoader.log("Beginning load of %s...", "cvutils");
            loader.loadLibrary(context, "cvutils");
        }
    }
}
