package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.graphics.Bitmap;

import facecrop.CropResult;
import facecrop.FaceCropper;
import app.media2.Logger;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;
import app.utils.AppUtils2;
import com.google.mlkit.vision.common.InputImage;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.alledor.activity.CreateActivity$handleBitmapReady$2", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class BitmapReadyJob extends SuspendLambda implements Function2<Object, Object, Object> {

        public final Bitmap bitmap;

        public final CreateActivity activity;

        public BitmapReadyJob(CreateActivity createActivity, Bitmap bitmap, Continuation<? super BitmapReadyJob> continuation) {
            super(2, (Continuation) continuation);
            this.activity = createActivity;
            this.bitmap = bitmap;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new BitmapReadyJob(this.activity, this.bitmap, continuation);
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            CoroutineScope scope = (CoroutineScope) coroutineScope;
            return ((BitmapReadyJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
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
            return Unit.INSTANCE;
        }
    }
