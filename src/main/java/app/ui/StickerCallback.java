package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.alledor.store.AvatarEditorState;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import strings.StringDecoder;
import app.media2.Logger;
import removal.RemovalBean;
import app.utils.AppUtils2;
import app.utils.DensityUtils;
import app.utils.ImageUtils;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.vm.SaveAsViewModel;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class StickerCallback implements RemovalTask.RemovalMarker {
    public final SaveAsFragment fragment;
    public final Bitmap bitmap;

    public StickerCallback(SaveAsFragment saveAsFragment, Bitmap bitmap) {
        this.fragment = saveAsFragment;
        this.bitmap = bitmap;
    }

    /** A failed sticker request: the save screen shows its error, on the main thread within its lifecycle. */
    @Override
    public final void onStickerFailed(RemovalBean bean) {
        StringDecoder.decode("E2EhYRtCL2Fu", "hCNTCALs");
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(fragment);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveAsErrorCoroutine(bitmap, null, fragment));
    }

    @Override
    public final void onStickerReady(Bitmap resultBitmap, String token, RemovalBean bean) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (StringsKt.isBlank(AvatarEditorState.lastResultId)
                || Intrinsics.areEqual(AvatarEditorState.lastResultId, bean.token)) {
            if (ImageUtils.isBitmapUsable(resultBitmap)) {
                SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                Bitmap bitmap = this.bitmap;
                Intrinsics.checkNotNull(resultBitmap);

                String path = "";
                Bitmap bitmap2;
                try {
                    Bitmap createBitmap = ImageUtils.createBitmapSafely(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Paint paint = new Paint(1);
                    Intrinsics.checkNotNull(createBitmap);
                    Canvas canvas = new Canvas(createBitmap);
                    Matrix matrix = new Matrix();
                    matrix.reset();
                    float sx = (float) bitmap.getWidth() / resultBitmap.getWidth();
                    float sy = (float) bitmap.getHeight() / resultBitmap.getHeight();
                    matrix.postScale(sx, sy);
                    canvas.drawBitmap(resultBitmap, matrix, paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    Matrix matrix2 = new Matrix();
                    matrix2.reset();
                    matrix2.postScale((float) bitmap.getWidth() / bitmap.getWidth(), (float) bitmap.getHeight() / bitmap.getHeight());
                    canvas.drawBitmap(bitmap, matrix2, paint);
                    Bitmap scaled = model.updateBorderInputBitmap(createBitmap);
                    Path outline = model.buildBorderPath(scaled);
                    float scale = (float) createBitmap.getWidth() / scaled.getWidth();
                    Matrix scaleMatrix = new Matrix();
                    scaleMatrix.postScale(scale, scale);
                    outline.transform(scaleMatrix);
                    outline.close();
                    int width = (int) DensityUtils.dpToPx(10);
                    bitmap2 = Bitmap.createBitmap(createBitmap.getWidth() + width, createBitmap.getHeight() + width, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
                    Canvas canvas2 = new Canvas(bitmap2);
                    canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, 7));
                    Paint paint2 = new Paint(3);
                    if (ImageUtils.isBitmapUsable(bitmap2)) {
                        paint2.setColor(AppUtils2.getColor(2131100543));
                        paint2.setStyle(Paint.Style.STROKE);
                        paint2.setStrokeWidth(1.5F * width);
                        outline.close();
                        float f = width / 2.0F;
                        outline.offset(f, f);
                        canvas2.drawPath(outline, paint2);
                        canvas2.drawBitmap(createBitmap, f, f, paint2);
                        IntRange intRange = new IntRange(1, Integer.MAX_VALUE);
                        String name = System.currentTimeMillis() + "_" + RangesKt.random(intRange, Random.Default) + ".jpg";
                        String targetPath = AppUtils2.getFolderImagePath(model.appContext, name);
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        if (ImageUtils.saveJpeg(bitmap2, targetPath)) {
                            path = targetPath;
                        }
                    }
                } catch (OutOfMemoryError unused) {
                    Logger.log(2, model.logTag, "loadStickerBitmap: OutOfMemoryError");
                } catch (Exception unused2) {
                }


                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new StickerSaveTask(null, path, fragment));
            }
        }
    }

}
