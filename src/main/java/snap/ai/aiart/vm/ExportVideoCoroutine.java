/*
 * Prepares a two-frame before/after video export and hands it to a MorphCallback. The original is
 * cropped using the view model's rotation, and the result is brought to the same pixel size. Both
 * become ImageElement entries, and the output level is 1080P only on a high-performance device
 * whose video/avc encoder supports that size, otherwise 720P. The callback is then fed in order:
 * onCancel, an optional sticker through onBitmapReady, onListReady, onResultReady and finally
 * onPathReady. create gives each invocation its own instance holding the same captured values.
 */
package snap.ai.aiart.vm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaCodecInfo;
import android.util.Size;

import androidx.appcompat.app.AppCompatActivity;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import cloudstore.DebugLog;
import kotlinx.coroutines.CoroutineScope;
import app.export.ExportParams;
import kotlin.jvm.functions.Function2;
import app.utils.AppUtils2;
import app.media2.Logger;
import app.imageload.CodecUtils;
import app.imageload.PerformanceLevel;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.random.RandomKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import sticker.StickerTransform;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.utils.AppUtils;
import app.utils.ImageElement;
import app.utils.ImageUtils;
import app.utils.MorphCallback;
import video.VideoSizes;

import java.util.ArrayList;
import java.util.Iterator;

@DebugMetadata(c = "snap.ai.aiart.vm.SaveAsViewModel$startExport$1", f = "SaveAsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ExportVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // When true, a drawable resource is decoded and sent to the callback as a sticker, placed
    // using the chosen video height.
    public final boolean $addBorder;
    public final AppCompatActivity $host;
    // Receives every result of the job; onPathReady is reached only when all earlier steps
    // finished without throwing.
    public final MorphCallback $onlyExportEngine;
    public final Bitmap $orgBitmap;
    public final Bitmap $resBitmap;
    public final SaveAsViewModel this$0;

    public ExportVideoCoroutine(SaveAsViewModel viewModel, MorphCallback onlyExport, Bitmap bitmap, Bitmap bitmap2, AppCompatActivity activityHost, boolean z, Continuation<? super ExportVideoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$onlyExportEngine = onlyExport;
        this.$orgBitmap = bitmap;
        this.$resBitmap = bitmap2;
        this.$host = activityHost;
        this.$addBorder = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportVideoCoroutine(this.this$0, this.$onlyExportEngine, this.$orgBitmap, this.$resBitmap, this.$host, this.$addBorder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ExportVideoCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap copy;
        int i;
        String logTag2 = this.this$0.logTag;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the flag or the callback
        // are touched.
        ResultKt.throwOnFailure(obj);
        try {
            MutableStateFlow exportingState = this.this$0.exportingState;
            // The flag is set before any work, and this job sets it back to false only on failure.
            exportingState.setValue(Boolean.TRUE);
            // onCancel is the first callback call, made before any frame data is delivered.
            this.$onlyExportEngine.onCancel();
            Bitmap cropToAspectRatio = ImageUtils.cropToAspectRatio(this.$orgBitmap, this.this$0.rotation);
            // Mutable copy of the crop, falling back to ARGB_8888 when the source reports no
            // config; it is the first frame and sets the video size.
            Bitmap copy2 = cropToAspectRatio.copy(this.$orgBitmap.getConfig() != null ? this.$orgBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
            // A result already at the crop's size is just copied; any other size is redrawn into a
            // crop-sized bitmap so both frames match.
            if (cropToAspectRatio.getWidth() == this.$resBitmap.getWidth() && cropToAspectRatio.getHeight() == this.$resBitmap.getHeight()) {
                Bitmap copy3 = this.$resBitmap.copy(this.$resBitmap.getConfig() != null ? this.$resBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
                Intrinsics.checkNotNull(copy3);
                copy = copy3;
            } else {
                copy = ImageUtils.createBitmapSafely(copy2.getWidth(), copy2.getHeight(), Bitmap.Config.ARGB_8888);
                if (copy != null) {
                    Paint paint = new Paint(1);
                    Canvas canvas = new Canvas(copy);
                    Matrix matrix = new Matrix();
                    matrix.reset();
                    // The scale maps result pixels onto crop pixels, e.g. a 500x750 result under a
                    // 1000x1500 crop gets factors 2.0 and 2.0.
                    matrix.postScale((float) copy2.getWidth() / this.$resBitmap.getWidth(), (float) copy2.getHeight() / this.$resBitmap.getHeight());
                    canvas.drawBitmap(this.$resBitmap, matrix, paint);
                } else {
                    // If the crop-sized bitmap cannot be allocated, the unscaled result is used,
                    // so the two frames can then differ in size.
                    copy = this.$resBitmap.copy(this.$resBitmap.getConfig() != null ? this.$resBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
                }
                Intrinsics.checkNotNull(copy);
            }
            String packageName = AppUtils.appPackageName;
            float dimension = AppUtils.getDimension(2131165499);
            IntRange range = new IntRange(1, Integer.MAX_VALUE);
            int random = RandomKt.nextInt(Random.Default, range);
            // Time in milliseconds plus a random int from 1 to Integer.MAX_VALUE keeps the names
            // of exports started in the same millisecond apart.
            String str = AppUtils2.getFolderPath(this.$host, "folder_video") + System.currentTimeMillis() + "_" + random + "_video.mp4";
            // The crop comes first and the result second; onListReady receives the frames in this
            // order.
            Bitmap[] bitmapArr = {copy2, copy};
            Iterable iterable = (Iterable) ArraysKt.asList(bitmapArr);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<Bitmap> it = iterable.iterator();
            while (it.hasNext()) {
                Bitmap next = it.next();
                Intrinsics.checkNotNull(next);
                // each image is shown for five seconds minus one frame at 30 fps
                long duration = 5000L - (1000L / 30);
                arrayList.add(new ImageElement(duration, next));
            }
            // Aspect ratio of the crop, e.g. 1080x1920 gives 0.5625; it picks the video size and
            // is stored in the export params.
            float width = (float) copy2.getWidth() / copy2.getHeight();
            MediaCodecInfo.CodecCapabilities codecCapabilities = CodecUtils.getCodecCapabilities("video/avc");
            MediaCodecInfo.VideoCapabilities videoCapabilities = null;
            if (codecCapabilities != null) {
                videoCapabilities = codecCapabilities.getVideoCapabilities();
            }
            // The 1080P size for this aspect is computed first only to ask the encoder whether it
            // can take it.
            Size videoSize = VideoSizes.getVideoSize(width, 4);
            int width2 = videoSize.getWidth();
            int height = videoSize.getHeight();
            // 4 selects 1080P output, 3 selects 720P
            if (PerformanceLevel.current() == PerformanceLevel.Level.HIGH && videoCapabilities != null && videoCapabilities.isSizeSupported(width2, height)) {
                i = 4;
            } else {
                i = 3;
            }
            // Height at the chosen level, used only to turn the pixel margin into a fraction for
            // the sticker.
            int height2 = VideoSizes.getVideoSize(width, i).getHeight();
            if (this.$addBorder) {
                Bitmap bd = BitmapFactory.decodeResource(this.$host.getResources(), 2131231313);
                // The offset is 0.5 minus the margin as a fraction of video height, minus half the
                // sticker's height-to-width ratio times its 0.4 scale; e.g. a margin of 40, a
                // height of 1920 and a 400x100 drawable give 0.5 - (0.0208 + 0.05) = 0.429.
                float height3 = 0.5f - ((dimension / height2) + ((((float) bd.getHeight()) / bd.getWidth()) * 0.4f / 2.0f));
                this.$onlyExportEngine.onBitmapReady(bd, new StickerTransform(Float.valueOf(0.4f), height3, 17));
            }
            this.$onlyExportEngine.onListReady(arrayList);
            ExportParams exportParams = new ExportParams(0);
            exportParams.fps = 30;
            exportParams.videoResolution = i;
            exportParams.aspectRatio = width;
            this.$onlyExportEngine.onResultReady(exportParams);
            ArrayList arrayList2 = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.Create_Video_Width_Height, copy2.getWidth() + " * " + copy2.getHeight());
            String str2 = i == 4 ? "1080P" : "720P";
            AnalyticsUtils.logEvent(AnalyticsEvent.Create_Video_Resolution, str2);
            String packageName2 = AppUtils.appPackageName;
            String message = "startExport:VideoWidthHeight= " + copy2.getWidth() + " * " + copy2.getHeight() + " VideoResolution=" + VideoSizes.getResolutionLabel(i);
            AppUtils.recordException(new Exception(message));
            Logger.warn(logTag2, "startExport: VideoWidthHeight=" + copy2.getWidth() + " * " + copy2.getHeight() + " VideoResolution=" + VideoSizes.getResolutionLabel(i));
            this.$onlyExportEngine.onPathReady(str);
        } catch (Exception e) {
            DebugLog.logError("startExport: ", e.getMessage(), logTag2);
            this.this$0.exportingState.setValue(Boolean.FALSE);
        } catch (OutOfMemoryError e2) {
            DebugLog.logError("startExport: ", e2.getMessage(), logTag2);
            this.this$0.exportingState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
