package snap.ai.alledor.activity;

import app.model.CropRatio;
import snap.ai.aiart.activity.ImageCropActivity;

/**
 * Waits 300 ms, then applies the crop ratio on the main dispatcher. The label is 1 after the delay
 * and 2 after the apply.
 */
@d9.e_2(c = "snap.ai.alledor.activity.ImageCropActivity$initRatio$1$1", f = "ImageCropActivity.kt", l = {618, 619}, m = "invokeSuspend")
public final class RatioDelayCropCoroutine extends d9.h_2 implements l9.p_2 {
    public int label;
    public final ImageCropActivity imageCropActivity;
    public final CropRatio cropRatio;

    public RatioDelayCropCoroutine(ImageCropActivity imageCropActivity, CropRatio cropRatio, b9.e_2<? super RatioDelayCropCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.imageCropActivity = imageCropActivity;
        this.cropRatio = cropRatio;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new RatioDelayCropCoroutine(this.imageCropActivity, this.cropRatio, continuation);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        w9.D_2 coroutineScope = (w9.D_2) obj;
        return ((RatioDelayCropCoroutine) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            X8.k_2.b(obj);
            this.label = 1;
            // When the delay finishes without suspending, the code falls through to the apply step
            // with label 1 already set.
            if (w9.N_2.a(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            if (i != 2) {
                throw new IllegalStateException(strings.StringDecoder.d("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gV2kddiZrJydDdzp0HiApbwVvJ3QMbmU=", "ItyupsIB"));
            }
            X8.k_2.b(obj);
            // Label 2 means the apply step has completed, so nothing is left to do.
            return X8.z_2.a;
        } else {
            X8.k_2.b(obj);
        }
        w9.v0_2 mainCxt = B9.r_2.a;
        // The label is set to 2 before dispatching, so a resume goes straight to the finish
        // branch.
        int i2 = 2;
        RatioCropApplyCoroutine applyCoroutine = new RatioCropApplyCoroutine(this.imageCropActivity, this.cropRatio, null);
        this.label = i2;
        if (n7.b_2.s(mainCxt, applyCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return X8.z_2.a;
    }
}
