package app.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentCropEditImageBinding;

import app.adapter.AspectRatioAdapter;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import facecrop.CropResult;
import kotlin.jvm.functions.Function2;
import model.FaceSquare;
import app.media2.Logger;
import kotlin.ResultKt;
import kotlin.Unit;
import app.toast.ToastUtils;

@DebugMetadata(c = "snap.ai.aiart.fragment.EditImageCropFragment$loadBitmap$1$1$1$2", f = "EditImageCropFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyFaceResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final CropEditFragment cropFragment;
    public final CropResult cropResult;

    public ApplyFaceResultCoroutine(Bitmap bitmap2, CropEditFragment cropFragment2, CropResult cropResult2, Continuation<? super ApplyFaceResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bitmap = bitmap2;
        this.cropFragment = cropFragment2;
        this.cropResult = cropResult2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyFaceResultCoroutine(bitmap, cropFragment, cropResult, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyFaceResultCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap2 = bitmap;
        if (bitmap2.isRecycled() || bitmap2.getWidth() <= 0 || bitmap2.getHeight() <= 0) {
            Logger.info(cropFragment.getLogTag(), StringDecoder.decode("", ""));
            ToastUtils.show(R.string.edit_failed);
            cropFragment.closeFragment();
        } else {
            ((FragmentCropEditImageBinding) cropFragment.getBinding()).cropView.setBitmap(bitmap2);
            ((FragmentCropEditImageBinding) cropFragment.getBinding()).cropView.refresh();
            CropResult cropResult2 = cropResult;
            if (cropResult2 == null || cropResult2.status != 0) {
                Logger.info(cropFragment.getLogTag(), "\u4eba\u8138\u8bc6\u522b\u5931\u8d25\uff0cfaceResultCode=" + (cropResult2 != null ? new Integer(cropResult2.status) : null));
                RectF rectF = bitmap2.getWidth() > bitmap2.getHeight() ? new RectF((((float) bitmap2.getWidth()) - ((float) bitmap2.getHeight())) / 2.0f, 0.0f, (((float) bitmap2.getWidth()) / 2.0f) + (((float) bitmap2.getHeight()) / 2.0f), (float) bitmap2.getHeight()) : new RectF(0.0f, (((float) bitmap2.getHeight()) - ((float) bitmap2.getWidth())) / 2.0f, (float) bitmap2.getWidth(), (((float) bitmap2.getWidth()) / 2.0f) + (((float) bitmap2.getHeight()) / 2.0f));
                ((FragmentCropEditImageBinding) cropFragment.getBinding()).cropView.setFaceRect(rectF);
            } else {
                FaceSquare faceSquare = cropResult2.cropRect;
                if (faceSquare != null) {
                    RectF rectF2 = (RectF) faceSquare.rect;
                    Logger.info(cropFragment.getLogTag(), "maxFaceSquare=" + rectF2);
                    ((FragmentCropEditImageBinding) cropFragment.getBinding()).cropView.setFaceRect(rectF2);
                }
            }
            AspectRatioAdapter ratioAdapter = cropFragment.ratioAdapter;
            if (ratioAdapter != null) {
                CropEditFragment.applyRatio(cropFragment, ratioAdapter.getSelectedOrDefault());
            }
            View loadingView = ((FragmentCropEditImageBinding) cropFragment.getBinding()).loadingLayout;
            if (loadingView != null && loadingView.getVisibility() != 8) {
                loadingView.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
