package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$startMultiUploadGenerate$2$1", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class UploadFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropActivity $activity;

    public UploadFailureCoroutine(ImageCropActivity imageCropActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = imageCropActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final UploadFailureCoroutine create(Object obj, Continuation continuation) {
        return new UploadFailureCoroutine(this.$activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadFailureCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (!this.$activity.isFinishing() && !this.$activity.isDestroyed()) {
            this.$activity.showLoadingFragment(1);
        }
        return Unit.INSTANCE;
    }
}
