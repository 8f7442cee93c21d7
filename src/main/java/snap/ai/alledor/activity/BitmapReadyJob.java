package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import facecrop.CropResult;
import facecrop.FaceCropper;
import app.media2.Logger;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;
import app.utils.AppUtils2;
import com.google.mlkit.vision.common.InputImage;

@d9.e_2(c = "snap.ai.alledor.activity.CreateActivity$handleBitmapReady$2", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class BitmapReadyJob extends d9.h_2 implements l9.p_2 {

        public final Bitmap bitmap;

        public final CreateActivity activity;

        public BitmapReadyJob(CreateActivity createActivity, Bitmap bitmap, b9.e_2<? super BitmapReadyJob> continuation) {
            super(2, (b9.e_2) continuation);
            this.activity = createActivity;
            this.bitmap = bitmap;
        }

        @Override
        public final b9.e_2 c(b9.e_2 continuation, Object obj) {
            return new BitmapReadyJob(this.activity, this.bitmap, continuation);
        }

        @Override
        public final Object l(Object coroutineScope, Object continuation) {
            w9.D_2 scope = (w9.D_2) coroutineScope;
            return ((BitmapReadyJob) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
        }

        @Override
        public final Object o(Object obj) {
            Object coroutine_suspended = c9.a_2.COROUTINE_SUSPENDED;
            X8.k_2.b(obj);
            CreateActivity createActivity = this.activity;
            if (((CreateViewModel) createActivity.getVm()).getCurrentStyle().isFaceEnabled()) {
                ResultModel currentResultModel = ((CreateViewModel) createActivity.getVm()).getCurrentResultModel();
                CreateViewModel createViewModel = (CreateViewModel) createActivity.getVm();
                Bitmap bitmap = this.bitmap;
                CropResult cropResult = null;
                try {
                    FaceCropper faceCropper = FaceCropper.instance;
                    InputImage bitmapHolder = InputImage.fromBitmap(bitmap, 0);
                    faceCropper.getClass();
                    cropResult = FaceCropper.cropFace(bitmapHolder, false, false, true);
                } catch (Exception e) {
                    String appPackageName = AppUtils2.appPackageName;
                    AppUtils2.logException(e);
                }
                currentResultModel.setHasFace(cropResult != null && cropResult.status == 0);
                String str = createActivity.logTag;
                StringBuilder sb = new StringBuilder("\u7ed3\u679c\u56fe\u68c0\u6d4b: hasFace=");
                sb.append(((CreateViewModel) createActivity.getVm()).getCurrentResultModel().getHasFace());
                Logger.log(3, str, sb.toString());
            }
            return X8.z_2.a;
        }
    }
