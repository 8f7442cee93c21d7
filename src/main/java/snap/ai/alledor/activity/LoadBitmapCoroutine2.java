package snap.ai.alledor.activity;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.appdata.MediaItem;
import kotlinx.coroutines.CoroutineScope;
import files.AppFilesDir;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.utils.BitmapFileCache;
import app.utils.ImageUtils;
import snap.ai.aiart.activity.EnhanceActivity;

@DebugMetadata(c = "snap.ai.alledor.activity.EnhanceActivity$loadBitmapAsync$2", f = "EnhanceActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadBitmapCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem item;
    public final EnhanceActivity activity;

    public LoadBitmapCoroutine2(Continuation continuation, MediaItem mediaItem, EnhanceActivity enhanceActivity) {
        super(2, continuation);
        this.item = mediaItem;
        this.activity = enhanceActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(object);
            Uri uri = this.item.resolveUri();
            if (this.item.isImage()) {
                // Sample items are read from the bundled assets and cached once.
                this.item.description = StringDecoder.decode("", "");
                EnhanceActivity enhanceActivity = this.activity;
                AssetManager assets = enhanceActivity.getAssets();
                Bitmap bitmap = BitmapFactory.decodeStream(assets != null ? assets.open("sample/" + this.item.name) : null);
                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    this.item.setPath(AppFilesDir.getCacheDirectory() + File.separator + this.item.name);
                    BitmapFileCache.saveBitmapToCache(bitmap, this.item.path);
                    this.item.setPath("file:///android_asset/sample/" + this.item.name);
                }
                return bitmap;
            }
            if (uri != null) {
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                EnhanceActivity enhanceActivity2 = this.activity;
                return ImageUtils.decodeScaledUri(enhanceActivity2, 1024, 1024, uri);
            }
            EnhanceActivity enhanceActivity3 = this.activity;
            String str = this.item.path;
            if (str == null) {
                str = "";
            }
            return ImageUtils.decodeScaledPath(enhanceActivity3, 1024, 1024, str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapCoroutine2(continuation, this.item, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
