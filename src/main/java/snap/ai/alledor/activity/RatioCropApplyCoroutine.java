package snap.ai.alledor.activity;

import app.model.CropRatio;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.alledor.snap.view.crop.CropEditorView;
import snap.ai.aiart.activity.ImageCropActivity;

/**
 * Sets the crop view's aspect from the ratio's width and height parts. It runs on the main
 * dispatcher.
 */
@d9.e_2(c = "snap.ai.alledor.activity.ImageCropActivity$initRatio$1$1$1", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class RatioCropApplyCoroutine extends d9.h_2 implements l9.p_2 {
    public final ImageCropActivity imageCropActivity;
    public final CropRatio cropRatio;

    public RatioCropApplyCoroutine(ImageCropActivity imageCropActivity, CropRatio cropRatio, b9.e_2<? super RatioCropApplyCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.imageCropActivity = imageCropActivity;
        this.cropRatio = cropRatio;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new RatioCropApplyCoroutine(this.imageCropActivity, this.cropRatio, continuation);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        w9.D_2 coroutineScope = (w9.D_2) obj;
        return ((RatioCropApplyCoroutine) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        X8.k_2.b(obj);
        CropEditorView cropEditorView = ((ActivityImageCropBinding) this.imageCropActivity.getVb()).cropView;
        CropRatio cropRatio = this.cropRatio;
        cropEditorView.setCropRatio(cropRatio.widthRatio, cropRatio.heightRatio);
        return X8.z_2.a;
    }
}
