/*
 * Draws a watermark image from the app resources onto a mutable copy of a bitmap, for the save
 * flow that runs it on the IO dispatcher. It never suspends, so invokeSuspend finishes in one
 * call. It returns the marked copy, or the untouched source when the mark cannot be decoded or any
 * step throws.
 */
package snap.ai.alledor.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.activity.HistoryResultActivity$triggerSave$1$toSave$1", f = "HistoryResultActivity.kt", l = {}, m = "invokeSuspend")
public final class WatermarkBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryResultActivity activity;

    // The source image. The code draws on a copy of it, so the bitmap passed in stays unmarked.
    public final Bitmap bitmap;

    public WatermarkBitmapTask(HistoryResultActivity historyResultActivity, Bitmap bitmap, Continuation<? super WatermarkBitmapTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = historyResultActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WatermarkBitmapTask(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((WatermarkBitmapTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Bitmap source = bitmap;
        Intrinsics.checkNotNullParameter(source, "source");
        try {
            Resources resources = context.getResources();
            int resId = 2131231312;
            Bitmap targetBitmap = BitmapFactory.decodeResource(resources, resId);
            if (targetBitmap == null) {
                return source;
            }

            Bitmap.Config config = source.getConfig();
            // A bitmap without a known config falls back to ARGB_8888, so copy still has a valid
            // target format.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }

            // Copying with isMutable true gives a bitmap that a Canvas can draw on, even when the
            // source is immutable.
            Bitmap workingBitmap = source.copy(config, true);

            Bitmap result = workingBitmap;
            Canvas canvas = new Canvas(result);
            Matrix matrix = new Matrix();
            // Fit the mark into 40% of the image, leaving room below it, and center it near the bottom.
            float scale = Math.min(result.getWidth() * 0.4f / targetBitmap.getWidth(), result.getHeight() * 0.4f / ((targetBitmap.getHeight() * 3 / 2) + targetBitmap.getHeight()));
            // Example: a 1000x2000 image and a 200x100 mark. The width limit is 400/200 = 2, and
            // the height limit is 800/(150+100) = 3.2, where 100*3/2 uses integer math. So scale
            // is 2.
            matrix.setScale(scale, scale);
            // Continuing the example: x = (1000 - 400)/2 = 300, and y = 2000 - 200 - 66.67 ≈
            // 1733.3, which leaves a third of the scaled mark's height below it.
            matrix.postTranslate((result.getWidth() - targetBitmap.getWidth() * scale) / 2, result.getHeight() - targetBitmap.getHeight() * scale - targetBitmap.getHeight() * scale * 1 / 3);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the scaled mark.
            Paint paint = new Paint(1);
            canvas.drawBitmap(targetBitmap, matrix, paint);
            return result;
        } catch (Throwable th) {
            Log.e("SaveUtils", "addWaterMark failed: " + th.getMessage());
            return source;
        }
    }
}
