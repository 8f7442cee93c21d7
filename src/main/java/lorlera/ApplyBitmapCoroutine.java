/*
 * Runs on the main dispatcher after LoadBitmapCoroutine has decoded a bitmap and run face
 * detection, and pushes the results into the fragment's crop view. A usable bitmap is set on the
 * view first. A face rectangle follows, taken from the detection result or, when detection did not
 * report status 0, a centred square over the bitmap's shorter side. The crop ratio of type 8 is
 * then applied and the loading overlay hidden. An unusable bitmap instead logs, shows the
 * load-failed toast and navigates back.
 */
package lorlera;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import app.crop.AspectRatios;
import app.face.FaceSquare;
import app.media2.Logger;
import app.ratio.CropRatio;
import app.strings.StringDecoder;
import app.toast.ToastUtils;

import facecrop.CropResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import snap.ai.aiart.R;

/**
 * 应用 Bitmap 到 CropView 的 Coroutine
 */
@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.MivoViaCropImageFragment$loadBitmap$1$1$1$2", f = "MivoViaCropImageFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyBitmapCoroutine extends SuspendLambda implements Function2 {
    public final Bitmap bitmap;
    public final CropResult faceResult;
    public final CropImageFragment fragment;

    // Arity 2 matches Function2's scope and continuation; the bitmap, fragment and face result are
    // captured once and never reassigned.
    public ApplyBitmapCoroutine(Bitmap bitmap, CropImageFragment fragment, CropResult faceResult, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.fragment = fragment;
        this.faceResult = faceResult;
    }

    // The scope argument is ignored; the new instance carries the same bitmap, fragment and face
    // result with the supplied continuation.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CropImageFragment context = this.fragment;
        CropResult faceResult = this.faceResult;
        return new ApplyBitmapCoroutine(bitmap, context, faceResult, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; // 流程挂起/恢复机制标识
        ResultKt.throwOnFailure(obj);
        CropImageFragment fragment = this.fragment;
        Bitmap bitmap = this.bitmap;
        // Same validity test the caller applies, repeated here so that a bitmap recycled before
        // this main-thread step runs still takes the failure branch.
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            fragment.getBinding().cropView.setBitmap(bitmap);
            fragment.getBinding().cropView.update();
            // With status 0 but a null cropRect, no face rect is set at all; the centred fallback
            // runs only for a null result or a non-zero status.
            if (faceResult != null && faceResult.status == 0) {
                FaceSquare cropRect2 = faceResult.cropRect;
                if (cropRect2 != null) {
                    RectF cropRect3 = (RectF) cropRect2.tag;
                    Logger.log(fragment.getLogTag(), "maxFaceSquare=" + cropRect3);
                    fragment.getBinding().cropView.setFaceRect(cropRect3);
                }
            } else {
                Logger.log(fragment.getLogTag(), "人脸识别失败，faceResultCode=" + (faceResult != null ? new Integer(faceResult.status) : null));
                // Fall back to a centered square
                RectF cropRect;
                // Example for 400x300: left=(400-300)/2=50 and right=200+150=350, so the square
                // spans x 50..350 over the full height. A 300x400 bitmap gives y 50..350 over the
                // full width, and a square bitmap covers itself.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    float left = (bitmap.getWidth() - bitmap.getHeight()) / 2.0f;
                    float bottom = bitmap.getWidth() / 2.0f;
                    cropRect = new RectF(left, 0.0f, bottom + (bitmap.getHeight() / 2.0f), bitmap.getHeight());
                } else {
                    float top = (bitmap.getHeight() - bitmap.getWidth()) / 2.0f;
                    float width = bitmap.getWidth();
                    float right = bitmap.getWidth() / 2.0f;
                    cropRect = new RectF(0.0f, top, width, right + (bitmap.getHeight() / 2.0f));
                }
                fragment.getBinding().cropView.setFaceRect(cropRect);
            }
            // Every ratio of type 8 is applied in list order, so if several match the last one
            // wins; if none match, no ratio is set here.
            for (CropRatio cropRatio : AspectRatios.getRatios(false)) {
                if (cropRatio.type == 8) {
                    fragment.getBinding().cropView.setRatio(cropRatio.width, cropRatio.height);
                }
            }
            View loadingLayout = fragment.getBinding().loadingLayout;
            // 8 is View.GONE; the overlay is hidden only after the bitmap, face rect and ratio are
            // in place.
            if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
                loadingLayout.setVisibility(8);
            }
        } else {
            Logger.log(fragment.getLogTag(), StringDecoder.decode("cXIbcHEgOm8vZBhiXnQHYTsgI2EQbDxk", "yi4gxS1j"));
            ToastUtils.showTextRes(R.string.save_picture_load_failed);
            fragment.goBack();
        }
        return Unit.INSTANCE;
    }

}
