package snap.ai.alledor.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.appdata.MediaItem;
import app.utils.ImageUtils;
import files.AppFilesDir;
import files.AppFilesDir;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import config.AppConfig;

@DebugMetadata(c = "snap.ai.alledor.activity.GalleryNewActivity$onGenerateMultiUpload$1$stitchedPath$1", f = "GalleryNewActivity.kt", l = {}, m = "invokeSuspend")
public final class StitchImagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GalleryNewActivity this$0;
    public final ArrayList $list;

    public StitchImagesCoroutine(GalleryNewActivity galleryNewActivity, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = galleryNewActivity;
        this.$list = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StitchImagesCoroutine(this.this$0, this.$list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((StitchImagesCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList list = this.$list;
        Bitmap bitmap = null;
        if (!list.isEmpty()) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>(list.size());
            try {
                for (Object item : list) {
                    MediaItem mediaItem = (MediaItem) item;
                    Uri uri = mediaItem.resolveUri();
                    int source = mediaItem.kind;
                    Context context = this.this$0;
                    Bitmap loaded;
                    if (source == 1) {
                        // bundled sample image
                        try {
                            AssetManager assets = context.getAssets();
                            loaded = BitmapFactory.decodeStream(assets != null
                                    ? assets.open("sample/" + mediaItem.name) : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            loaded = null;
                        }
                    } else if (uri != null) {
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        loaded = ImageUtils.decodeScaledUri(context, 1080, 1080, uri);
                    } else {
                        loaded = ImageUtils.decodeScaledPath(context, 1080, 1080, mediaItem.path);
                    }
                    if (loaded == null || !ImageUtils.isBitmapUsable(loaded)) {
                        return null;
                    }
                    bitmaps.add(loaded);
                }

                Iterator<Bitmap> iterator = bitmaps.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                int height = iterator.next().getHeight();
                while (iterator.hasNext()) {
                    int partHeight = iterator.next().getHeight();
                    if (height < partHeight) {
                        height = partHeight;
                    }
                }

                // every image is scaled to the tallest height, keeping its aspect ratio
                ArrayList<Integer> widths = new ArrayList<>(bitmaps.size());
                for (Bitmap part : bitmaps) {
                    widths.add(Integer.valueOf(Math.round((float) part.getWidth() * height
                            / part.getHeight())));
                }
                int totalWidth = 0;
                for (Integer width : widths) {
                    totalWidth += width.intValue();
                }
                if (totalWidth <= 0 || height <= 0) {
                    return null;
                }

                bitmap = Bitmap.createBitmap(totalWidth, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint(3);
                int left = 0;
                for (int index = 0; index < bitmaps.size(); index++) {
                    Bitmap part = bitmaps.get(index);
                    int width = widths.get(index).intValue();
                    canvas.drawBitmap(part, null, new Rect(left, 0, left + width, height), paint);
                    left += width;
                }
                int max = Math.max(totalWidth, height);
                if (max > 1080) {
                    float scale = (float) 1080 / max;
                    bitmap = ImageUtils.scaleBitmap(bitmap, scale, scale, true);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            } finally {
                for (Bitmap part : bitmaps) {
                    part.recycle();
                }
            }
        }
        if (bitmap == null) {
            return null;
        }
        String path = AppFilesDir.getDir() + "/stitch_" + System.currentTimeMillis();
        boolean saved = ImageUtils.compressToFile(2097152, bitmap, path);
        bitmap.recycle();
        return saved ? path : null;
    }
}
