/*
 * Builds a side-by-side comparison image on a coroutine and saves it as a JPEG. The source bitmap
 * is cropped with the view model's rotation and clipped to rounded corners. It is then shrunk into
 * the lower-right corner of a mutable copy of the overlay bitmap, and that copy is written to the
 * app's image folder. invoke builds a fresh instance through create and runs invokeSuspend once
 * with Unit, and nothing inside suspends. The result is the saved file's path, or an empty string
 * on any failure, so callers must treat "" as failure.
 */
package app.anim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.media2.Logger;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.random.RandomKt;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.aiart.vm.SaveAsViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.utils.AppUtils2;
import app.utils.ImageUtils;

/** @noinspection ALL*/
@DebugMetadata(c = "snap.ai.aiart.vm.SaveAsViewModel$loadCompareBitmap$2", f = "SaveAsViewModel.kt", l = {}, m = "invokeSuspend")
public final class CompareBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap sourceBitmap;
    public final SaveAsViewModel vm;
    public final Bitmap overlayBitmap;

    // The two bitmaps and the view model are captured here and passed unchanged to every copy made
    // by create.
    public CompareBitmapTask(Bitmap bitmap, SaveAsViewModel saveAsViewModel, Bitmap bitmap2, Continuation<? super CompareBitmapTask> continuation) {
        super(2, (Continuation) continuation);
        this.sourceBitmap = bitmap;
        this.vm = saveAsViewModel;
        this.overlayBitmap = bitmap2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompareBitmapTask(this.sourceBitmap, this.vm, this.overlayBitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompareBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.vm.logTag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Bitmap bitmapCropToAspectRatio = ImageUtils.cropToAspectRatio(this.sourceBitmap, this.vm.rotation);
            String str2 = AppUtils2.appPackageName;
            // Two dimension resources are read: the first becomes the inset of the thumbnail from
            // the overlay's right and bottom edges, the second the corner radius of the rounded
            // mask.
            float dimension2 = AppUtils2.getDimension2(2131165422);
            float dimension22 = AppUtils2.getDimension2(2131165340);
            // The blank ARGB_8888 bitmap has the crop's size; the opaque rounded rectangle drawn
            // on it next acts as a mask.
            Bitmap bitmapCreateBitmapSafely2 = ImageUtils.createBitmapSafely(bitmapCropToAspectRatio.getWidth(), bitmapCropToAspectRatio.getHeight(), Bitmap.Config.ARGB_8888);
            Objects.requireNonNull(bitmapCreateBitmapSafely2);
            Canvas canvas = new Canvas(bitmapCreateBitmapSafely2);
            Rect rect = new Rect(0, 0, bitmapCropToAspectRatio.getWidth(), bitmapCropToAspectRatio.getHeight());
            RectF rectF = new RectF(rect);
            // Flags 3 combine anti-aliasing and bitmap filtering, which smooths the rounded edges
            // and the later scaling.
            Paint paint = new Paint(3);
            canvas.drawRoundRect(rectF, dimension22, dimension22, paint);
            // SRC_IN keeps the drawn pixels only where the mask is already painted, so the crop
            // shows with transparent rounded corners; drawing the crop before the mask would lose
            // the clipping.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmapCropToAspectRatio, rect, rect, paint);
            Bitmap bitmap = this.overlayBitmap;
            // getConfig can return null, so ARGB_8888 is used then; the copy is made mutable
            // because a Canvas needs a mutable bitmap.
            Bitmap.Config config = bitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap bitmapCopy = bitmap.copy(config, true);
            Objects.requireNonNull(bitmapCopy);
            Canvas canvas2 = new Canvas(bitmapCopy);
            Matrix matrix = new Matrix();
            // Example: a 1080x1350 overlay gives a 400x500 target box. The scale maps the rounded
            // bitmap onto exactly that box whatever its own aspect ratio. The translation then
            // puts its top-left at (680 - inset, 850 - inset), leaving its right and bottom edges
            // inset pixels from the overlay's edges.
            float height = bitmapCopy.getHeight() / 2.7f;
            float width = bitmapCopy.getWidth() / 2.7f;
            matrix.setScale(width / bitmapCreateBitmapSafely2.getWidth(), height / bitmapCreateBitmapSafely2.getHeight());
            matrix.postTranslate((bitmapCopy.getWidth() - width) - dimension2, (bitmapCopy.getHeight() - height) - dimension2);
            Paint paint2 = new Paint(3);
            canvas2.drawBitmap(bitmapCreateBitmapSafely2, matrix, paint2);
            // Millisecond time plus a random number from 1 to Integer.MAX_VALUE makes clashing
            // file names unlikely when saves happen in the same millisecond.
            String str3 = System.currentTimeMillis() + "_" + RandomKt.nextInt(Random.Default, new IntRange(1, Integer.MAX_VALUE)) + ".jpg";
            SaveAsViewModel saveAsViewModel = this.vm;
            String folderImagePath = AppUtils2.getFolderImagePath(saveAsViewModel.appContext, str3);
            // A failed JPEG write turns the path into the empty-string failure value.
            if (!ImageUtils.saveJpeg(bitmapCopy, folderImagePath)) {
                folderImagePath = "";
            }
            return folderImagePath;
        } catch (OutOfMemoryError unused) {
            Logger.logAt(2, str, "loadCompareBitmap: OutOfMemoryError");
            return "";
        } catch (Exception e) {
            Logger.logAt(2, str, "loadCompareBitmap: " + e.getMessage());
            return "";
        }
    }
}
