package app.ui;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

import app.appdata.MediaItem;
import app.utils.BitmapFileCache;
import app.utils.ImageUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import snap.ai.aiart.databinding.FragmentCropEditImageBinding;
import androidx.appcompat.app.AppCompatActivity;
import files.AppFilesDir;
import strings.StringDecoder;

@DebugMetadata(c = "snap.ai.alledor.fragment.EditImageCropFragment$loadBitmapAsync$2", f = "EditImageCropFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadBitmapCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem mediaItem;
    public final CropEditFragment cropFragment;

    public LoadBitmapCoroutine2(MediaItem mediaItem, CropEditFragment cropFragment, Continuation<? super LoadBitmapCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.mediaItem = mediaItem;
        this.cropFragment = cropFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadBitmapCoroutine2(mediaItem, cropFragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((LoadBitmapCoroutine2) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            MediaItem item = mediaItem;
            Uri uri = item.resolveUri();
            int kind = item.kind;
            BaseBindingFragment host = cropFragment;
            if (kind == 1) {
                item.description = StringDecoder.d("", "");
                AssetManager assets = host.getHostActivity().getAssets();
                // sample images are bundled in the assets folder
                Bitmap bitmap = BitmapFactory.decodeStream(assets != null ? assets.open("sample/" + item.name) : null);
                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    item.setPath(AppFilesDir.getCacheDirectory() + File.separator + item.name);
                    BitmapFileCache.saveBitmapToCache(bitmap, item.path);
                }
                return bitmap;
            }
            if (uri != null) {
                AppCompatActivity activity = host.getHostActivity();
                int width = ((FragmentCropEditImageBinding) host.getBinding()).cropView.getWidth();
                int height = ((FragmentCropEditImageBinding) host.getBinding()).cropView.getHeight();
                return ImageUtils.decodeScaledUri(activity, width, height, uri);
            }
            AppCompatActivity activity = host.getHostActivity();
            int width = ((FragmentCropEditImageBinding) host.getBinding()).cropView.getWidth();
            int height = ((FragmentCropEditImageBinding) host.getBinding()).cropView.getHeight();
            String path = item.path;
            return ImageUtils.decodeScaledPath(activity, width, height, path == null ? "" : path);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as the one from AssetManager.open) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
