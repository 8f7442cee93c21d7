/*
 * Loads the bitmap for a MediaItem in RetakeActivity and returns it as the coroutine result,
 * without suspending. Sources are tried in order. When isImage is true, the bitmap comes from the
 * app's sample assets and is also cached to a file. Otherwise a resolvable URI is decoded, and
 * failing that the item's path, both scaled against a 1024 by 1024 bound. Any exception, checked
 * ones included, propagates to the caller through sneakyThrow.
 */
package snap.ai.aiart.activity;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

import app.appdata.MediaItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import files.AppFilesDir;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import app.utils.BitmapFileCache;
import app.utils.ImageUtils;
import snap.ai.alledor.activity.RetakeActivity;

@DebugMetadata(c = "snap.ai.aiart.activity.RetakeActivity$loadBitmapAsync$2", f = "RetakeActivity.kt", l = {}, m = "invokeSuspend")
public final class RetakeLoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Item to load. Its description and path are changed in place on the asset branch.
    public final MediaItem $input;
    public final RetakeActivity this$0;

    public RetakeLoadBitmapCoroutine(Continuation continuation, MediaItem mediaItem, RetakeActivity retakeActivity) {
        super(2, continuation);
        this.$input = mediaItem;
        this.this$0 = retakeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetakeLoadBitmapCoroutine(continuation, this.$input, this.this$0);
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RetakeLoadBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            MediaItem mediaItem = this.$input;
            Uri uriResolveUri = mediaItem.resolveUri();
            boolean zIsImage = mediaItem.isImage();
            RetakeActivity retakeActivity = this.this$0;
            if (zIsImage) {
                // Overwrites the item's description for sample items. It is set whether or not
                // decoding succeeds.
                mediaItem.description = StringDecoder.decode("W20VZy4vIWUscA==", "C3anNYdX");
                AssetManager assets = retakeActivity.getAssets();
                // Sample files are read from the sample folder of the assets by item name. For
                // example, name a.jpg opens sample/a.jpg.
                InputStream is = assets != null ? assets.open("sample/" + mediaItem.name) : null;
                Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(is);
                // Only a decoded, non-recycled bitmap with positive size is cached. Otherwise the
                // result, possibly null, is returned as is and the path is left unchanged.
                if (bitmapDecodeStream != null && !bitmapDecodeStream.isRecycled() && bitmapDecodeStream.getWidth() > 0 && bitmapDecodeStream.getHeight() > 0) {
                    // Caches the decoded bitmap under the files dir, then points the item back at
                    // the asset URL. The path is joined with File.separator.
                    mediaItem.setPath(AppFilesDir.getDir() + File.separator + mediaItem.name);
                    BitmapFileCache.saveBitmapToCache(bitmapDecodeStream, mediaItem.path);
                    // After caching, the path is replaced with the asset URL, so later readers of
                    // mediaItem.path see the asset form and not the cache file.
                    mediaItem.setPath("file:///android_asset/sample/" + mediaItem.name);
                }
                return bitmapDecodeStream;
            }
            if (uriResolveUri != null) {
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // A URI takes priority over the path when both exist. Decoding is scaled against a
                // 1024 by 1024 bound with the activity as context.
                return ImageUtils.decodeScaledUri(retakeActivity, 1024, 1024, uriResolveUri);
            }
            String str = mediaItem.path;
            // A null path becomes an empty string, so decodeScaledPath always receives a non-null
            // argument.
            if (str == null) {
                str = "";
            }
            return ImageUtils.decodeScaledPath(retakeActivity, 1024, 1024, str);
        } catch (Throwable throwable) {
            // Every throwable is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from AssetManager.open) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
