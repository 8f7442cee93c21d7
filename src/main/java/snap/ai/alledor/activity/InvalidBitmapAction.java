package snap.ai.alledor.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.toast.ToastUtils;
import snap.ai.aiart.activity.ImageCropActivity;

@DebugMetadata(c = "snap.ai.alledor.activity.ImageCropActivity$loadBitmap$1$1$3", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class InvalidBitmapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropActivity activity;

    public InvalidBitmapAction(ImageCropActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new InvalidBitmapAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((InvalidBitmapAction) create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ImageCropActivity activity = this.activity;
        ToastUtils.showMessage(activity.getString(2131886684));
        activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
