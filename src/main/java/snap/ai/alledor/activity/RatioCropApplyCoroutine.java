/*
 * Applies one CropRatio's width and height ratios to the crop view in the image crop screen's
 * binding. RatioDelayCropCoroutine runs it through withContext on the main dispatcher, so the view
 * call happens on the main thread. It never suspends and returns Unit.
 */
package snap.ai.alledor.activity;

import app.model.CropRatio;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.alledor.snap.view.crop.CropEditorView;
import snap.ai.aiart.activity.ImageCropActivity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.alledor.activity.ImageCropActivity$initRatio$1$1$1", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class RatioCropApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropActivity imageCropActivity;
    // Set once at construction; create carries the same ratio into every new instance.
    public final CropRatio cropRatio;

    public RatioCropApplyCoroutine(ImageCropActivity imageCropActivity, CropRatio cropRatio, Continuation<? super RatioCropApplyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.imageCropActivity = imageCropActivity;
        this.cropRatio = cropRatio;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored because the block needs only the activity and the ratio.
        return new RatioCropApplyCoroutine(this.imageCropActivity, this.cropRatio, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RatioCropApplyCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; a normal start passes Unit and
        // continues.
        ResultKt.throwOnFailure(obj);
        CropEditorView cropEditorView = ((ActivityImageCropBinding) this.imageCropActivity.getVb()).cropView;
        CropRatio cropRatio = this.cropRatio;
        // Both values come from the same CropRatio, so width and height are never taken from
        // different ratios.
        cropEditorView.setCropRatio(cropRatio.widthRatio, cropRatio.heightRatio);
        return Unit.INSTANCE;
    }
}
