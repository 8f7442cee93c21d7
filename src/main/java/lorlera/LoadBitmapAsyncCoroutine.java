/*
 * Decodes the image described by a MediaItem and returns it as the coroutine's result;
 * LoadBitmapCoroutine runs it on the IO dispatcher and validates what comes back. Items of kind 1
 * are read from the app's bundled assets. When that decode yields a usable bitmap, it is copied
 * into the app files directory and the item's path is updated to point there. Otherwise a non-null
 * Uri, or else the stored path, is decoded through ImageUtils, scaled against the crop view's
 * current width and height. Failures propagate unchanged to the caller.
 */
package lorlera;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.appdata.MediaItem;
import app.host.ActivityHost;
import app.storage.AppFilesDir;
import app.strings.StringDecoder;
import app.utils.BitmapFileCache;
import app.utils.ImageUtils;

import java.io.File;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 异步加载 Bitmap 图片
 * 支持资源图片、Uri 图片、文件图片三种场景
 */
@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.MivoViaCropImageFragment$loadBitmapAsync$2", f = "MivoViaCropImageFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadBitmapAsyncCoroutine extends SuspendLambda implements Function2 {
    public final MediaItem request;
    public final CropImageFragment fragment;
    public LoadBitmapAsyncCoroutine(MediaItem imageLoadRequest, CropImageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.request = imageLoadRequest;
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapAsyncCoroutine(request, fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapAsyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons unused = CoroutineSingletons.COROUTINE_SUSPENDED; // 流程挂起/恢复机制标识
            ResultKt.throwOnFailure(obj);
            MediaItem imageLoadRequest = this.request;
            // resolveUri is called for every item, although the kind 1 branch never uses its
            // result.
            Uri uri = imageLoadRequest.resolveUri();
            if (imageLoadRequest.kind == 1) {
                imageLoadRequest.description = StringDecoder.decode("W20VZy4vIWUscA==", "p5wzPiDB");
                AssetManager mgr = this.fragment.getHostActivity().getAssets();
                // The asset path is "sample/" plus the item name. The decoded bitmap is returned
                // even if null or unusable, since only the cache step checks it.
                InputStream is = mgr != null ? mgr.open("sample/" + imageLoadRequest.name) : null;
                Bitmap decodeStream = BitmapFactory.decodeStream(is);
                if (decodeStream != null && !decodeStream.isRecycled() && decodeStream.getWidth() > 0 && decodeStream.getHeight() > 0) {
                    // The cached copy is named after the item alone, so items with the same name
                    // map to the same cache file.
                    imageLoadRequest.setPath(AppFilesDir.getPath() + File.separator + imageLoadRequest.name);
                    BitmapFileCache.saveBitmapToCache(decodeStream, imageLoadRequest.path);
                }
                return decodeStream;
            } else if (uri != null) {
                ActivityHost hostActivity = this.fragment.getHostActivity();
                // The crop view's size is the target for scaled decoding; before the view is laid
                // out, getWidth and getHeight report 0.
                int width = this.fragment.getBinding().cropView.getWidth();
                int height = this.fragment.getBinding().cropView.getHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                return ImageUtils.decodeScaledUri(hostActivity, width, height, uri);
            } else {
                ActivityHost hostActivity2 = this.fragment.getHostActivity();
                int width2 = this.fragment.getBinding().cropView.getWidth();
                int height2 = this.fragment.getBinding().cropView.getHeight();
                String str = imageLoadRequest.path;
                // A null path is handed over as an empty string so decodeScaledPath never receives
                // null.
                if (str == null) {
                    str = "";
                }
                return ImageUtils.decodeScaledPath(hostActivity2, width2, height2, str);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, without wrapping it, so withContext
            // in the caller sees the same exception type.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so any Throwable is rethrown as is while the
        // signature declares only T, inferred as RuntimeException at the call site. The return
        // type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
