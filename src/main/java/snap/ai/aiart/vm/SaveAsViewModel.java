/*
 * Holds the save screen's state and the work behind it: a Boolean export flow that starts false,
 * an optional featureMask of bit flags, and the rotation read when the export crops. Border work
 * runs in two steps: updateBorderInputBitmap turns an image into a 1024-wide ALPHA_8 mask, and
 * buildBorderPath traces that mask into one Path. CompareBitmapTask and SaveAsLoadBitmapTask run
 * on Dispatchers.Default, and addWaterMark writes a marked JPEG copy. startExport launches
 * ExportVideoCoroutine, which sets and clears exportingState.
 */
package snap.ai.aiart.vm;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.media2.Logger;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.random.RandomKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.anim.CompareBitmapTask;
import app.anim.SaveAsLoadBitmapTask;
import app.utils.AppUtils;
import app.utils.ImageUtils;
import app.utils.MorphCallback;

import com.google.android.renderscript.Toolkit;

import java.util.ArrayList;
import java.util.Iterator;

import snap.ai.aiart.App;
import snap.ai.aiart.jni.CVUtils;
import kotlinx.coroutines.CoroutineStart;

public final class SaveAsViewModel extends BaseViewModel {
    public final MutableStateFlow exportingState;
    /**
     * Null means no mask, which isFlagEnabled treats as every flag on.
     */
    public Integer featureMask;
    public final String logTag;
    /**
     * Starts at -1 and is passed to the crop when a video export starts.
     */
    public int rotation;

    public SaveAsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        this.logTag = "SaveAsViewModel";
        this.exportingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.rotation = -1;
    }

    /**
     * Returns an empty Path for a recycled or zero-size mask, so callers get a Path in every case;
     * otherwise every path CVUtils.getPath puts in the first list is merged into one.
     */
    public final Path buildBorderPath(Bitmap selectedMaskBitmap) {
        if (selectedMaskBitmap.isRecycled() || selectedMaskBitmap.getWidth() <= 0 || selectedMaskBitmap.getHeight() <= 0) {
            Logger.warn(this.logTag, "setBorderModel input bitmap not valid!");
            return new Path();
        }
        Path path = new Path();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList.clear();
        arrayList2.clear();
        CVUtils.INSTANCE.getPath(selectedMaskBitmap, 0.0f, 0.0f, true, arrayList, arrayList2);
        Iterator<Path> it = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Path next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            path.addPath(next);
        }
        return path;
    }

    public final Object processBorder(Bitmap bitmap, Bitmap bitmap2, Continuation continuation) {
        // Suspends the caller until CompareBitmapTask finishes on the default pool; the second
        // bitmap is passed to the task first.
        return BuildersKt.withContext(Dispatchers.getDefault(), new CompareBitmapTask(bitmap2, this, bitmap, null), continuation);
    }

    public final Object loadFromPath(String str, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), new SaveAsLoadBitmapTask(str, this, null), continuation);
    }

    /**
     * Decodes the image at the path scaled to the two sizes, draws the mark, saves a new JPEG and
     * returns its path. An unusable bitmap, a failed save, an exception or an OutOfMemoryError all
     * yield an empty string.
     */
    public final String addWaterMark(int i, int i2, String str) {
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(str, "path");
        try {
            Bitmap bitmapSafely = ImageUtils.decodeScaledPath(context, i, i2, str);
            if (ImageUtils.isBitmapUsable(bitmapSafely)) {
                Context appContext = App.appContext;
                Bitmap decodeResource = BitmapFactory.decodeResource(App.Companion.getContext().getResources(), 2131231312);
                if (ImageUtils.isBitmapUsable(decodeResource) && ImageUtils.isBitmapUsable(bitmapSafely)) {
                    Intrinsics.checkNotNull(bitmapSafely);
                    Bitmap copy = bitmapSafely.copy(bitmapSafely.getConfig() != null ? bitmapSafely.getConfig() : Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(copy);
                    Matrix matrix = new Matrix();
                    // The mark fits 40% of the width and 40% of the height counted against 2.5
                    // times its own height. E.g. a 1000x1000 image and a 200x40 mark give min(2.0,
                    // 4.0) = 2.0, so the mark is drawn 400x80 at x 300 and y 1000 - 80 - 26.7 =
                    // 893.3.
                    float min = Math.min((copy.getWidth() * 0.4f) / decodeResource.getWidth(), (copy.getHeight() * 0.4f) / (decodeResource.getHeight() + ((decodeResource.getHeight() * 3) / 2)));
                    matrix.setScale(min, min);
                    // centred horizontally, lifted off the bottom edge by a third of the scaled mark height
                    matrix.postTranslate((copy.getWidth() - (decodeResource.getWidth() * min)) / 2.0f, (copy.getHeight() - (decodeResource.getHeight() * min)) - (((decodeResource.getHeight() * min) * 1) / 3));
                    Paint paint = new Paint(1);
                    canvas.drawBitmap(decodeResource, matrix, paint);
                    IntRange range = new IntRange(1, Integer.MAX_VALUE);
                    int i3 = RandomKt.nextInt(Random.Default, range);
                    // Time in milliseconds plus a random positive int names the file, keeping
                    // repeated saves apart.
                    String str3 = System.currentTimeMillis() + "_" + i3 + ".jpg";
                    String str4 = AppUtils.appPackageName;
                    String folderImagePath = AppUtils.getFolderImagePath(context, str3);
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    // Only a successful save returns the new path; a failure drops to the empty
                    // string below.
                    if (ImageUtils.saveJpeg(copy, folderImagePath)) {
                        return folderImagePath;
                    }
                }
            }
        } catch (OutOfMemoryError unused) {
            Logger.log(2, this.logTag, "addWaterMark: OutOfMemoryError");
            return "";
        } catch (Exception unused2) {
        }
        return "";
    }

    /**
     * Tests bit i of the mask, e.g. mask 5 (binary 101) enables i = 0 and 2 but not 1.
     */
    public final boolean isFlagEnabled(int i) {
        Integer num = this.featureMask;
        // without a mask every flag counts as enabled
        return num == null || ((1 << i) & num.intValue()) != 0;
    }

    /**
     * Returns at once; the export runs on the activity's lifecycle scope with the default
     * dispatcher, so it is cancelled when that lifecycle is destroyed.
     */
    public final void startExport(AppCompatActivity activityHost, Bitmap bitmap, Bitmap bitmap2, boolean z, MorphCallback morphCallback) {
        Intrinsics.checkNotNullParameter(bitmap, "orgBitmap");
        Intrinsics.checkNotNullParameter(bitmap2, "resBitmap");
        Intrinsics.checkNotNullParameter(morphCallback, "onlyExportEngine");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityHost), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ExportVideoCoroutine(this, morphCallback, bitmap, bitmap2, activityHost, z, null));
    }

    /**
     * Width is fixed at 1024 and height keeps the aspect, e.g. 2048x3072 gives 1024x1536; the
     * input's alpha is blurred and copied into this ALPHA_8 target.
     */
    public final Bitmap updateBorderInputBitmap(Bitmap bitmap) {
        int i = 1024;
        int height = (int) ((1024.0f / bitmap.getWidth()) * bitmap.getHeight());
        Bitmap bitmapSafely2 = ImageUtils.createBitmapSafely(i, height, Bitmap.Config.ALPHA_8);
        if (!ImageUtils.isBitmapUsable(bitmapSafely2)) {
            System.gc();
            // retry with the longer side capped at 512
            if (i < height) {
                // Width keeps the aspect against the 512 cap, e.g. 1024x1536 becomes 341x512; a
                // target at least as wide as it is tall is retried at the same size.
                i = (int) ((512.0f / height) * 1024);
                height = 512;
            }
            bitmapSafely2 = ImageUtils.createBitmapSafely(i, height, Bitmap.Config.ALPHA_8);
            if (!ImageUtils.isBitmapUsable(bitmapSafely2)) {
                Logger.warn("SaveAsViewModel", "updateBorderInputBitmap create input bitmap not valid!");
                System.gc();
            }
        }
        Bitmap copyBitmap = ImageUtils.copyBitmap(bitmap, 6);
        if (!ImageUtils.isBitmapUsable(copyBitmap)) {
            Logger.warn(this.logTag, "updateBorderInputBitmap create mask bitmap not valid!");
            System.gc();
        }
        try {
            Toolkit toolkit = Toolkit.INSTANCE;
            Intrinsics.checkNotNull(copyBitmap);
            // Blurs with radius 1; if the blurred bitmap is not usable, the unblurred copy is
            // kept.
            Bitmap bitmapSafely = toolkit.blur(copyBitmap, 1);
            if (ImageUtils.isBitmapUsable(bitmapSafely)) {
                copyBitmap = bitmapSafely;
            }
            Intrinsics.checkNotNull(bitmapSafely2);
            Canvas canvas = new Canvas(bitmapSafely2);
            Paint paint = new Paint(1);
            // Fills opaque white, then DST_IN keeps it only where the source has alpha, so the
            // target ends up holding the source alpha scaled to i by height.
            canvas.drawColor(-1);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(copyBitmap, new Rect(0, 0, copyBitmap.getWidth(), copyBitmap.getHeight()), new Rect(0, 0, i, height), paint);
            if (!ImageUtils.isBitmapUsable(bitmapSafely2)) {
                Logger.warn(this.logTag, "updateBorderInputBitmap bitmap not valid!!!");
                System.gc();
            }
            return bitmapSafely2;
        } catch (Exception | OutOfMemoryError unused2) {
            return bitmap;
        }
    }
}
