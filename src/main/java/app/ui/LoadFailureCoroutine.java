package app.ui;

import snap.ai.aiart.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.toast.ToastUtils;

@DebugMetadata(c = "snap.ai.aiart.fragment.EditImageCropFragment$loadBitmap$1$1$1$1", f = "EditImageCropFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropEditFragment cropFragment;

    public LoadFailureCoroutine(CropEditFragment cropFragment2, Continuation<? super LoadFailureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cropFragment = cropFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFailureCoroutine(cropFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadFailureCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CropEditFragment cropEditImageFragment = cropFragment;
        ToastUtils.show(cropEditImageFragment.getString(R.string.edit_failed));
        cropEditImageFragment.closeFragment();
        return Unit.INSTANCE;
    }
}
