package app.ui;

import snap.ai.aiart.R;

import continuation.Continuation;
import coroutines.DebugMetadata;
import coroutines.SuspendBlock;
import function.Function2;
import runtime.ResultUtils;
import runtime.Unit;
import app.toast.ToastUtils;

@DebugMetadata(c = "snap.ai.aiart.fragment.EditImageCropFragment$loadBitmap$1$1$1$1", f = "EditImageCropFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadFailureCoroutine extends SuspendBlock implements Function2 {
    public final CropEditFragment cropFragment;

    public LoadFailureCoroutine(CropEditFragment cropFragment2, Continuation<? super LoadFailureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cropFragment = cropFragment2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadFailureCoroutine(cropFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadFailureCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        CropEditFragment cropEditImageFragment = cropFragment;
        ToastUtils.show(cropEditImageFragment.m0(R.string.edit_failed));
        cropEditImageFragment.launchPage();
        return Unit.INSTANCE;
    }
}
