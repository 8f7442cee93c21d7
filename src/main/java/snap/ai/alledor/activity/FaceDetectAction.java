package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.aiart.vm.AvatarCropViewModel;
import snap.ai.aiart.activity.ImageCropActivity;

@DebugMetadata(c = "snap.ai.alledor.activity.ImageCropActivity$loadBitmap$1$1$faceResult$1", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class FaceDetectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropActivity activity;

    public final Bitmap bitmap;

    public FaceDetectAction(ImageCropActivity activity1, Bitmap bitmap1, Continuation completion) {
        super(2, completion);
        this.activity = activity1;
        this.bitmap = bitmap1;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FaceDetectAction(this.activity, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((FaceDetectAction) create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ((AvatarCropViewModel) this.activity.getVm()).getClass();
        return AvatarCropViewModel.processBitmap(this.bitmap);
    }
}
