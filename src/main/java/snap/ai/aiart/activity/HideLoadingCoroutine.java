package snap.ai.aiart.activity;

import android.view.View;

import ui.createguide.ConfigSetupTask;
import app.dialog.TipDialog;

import snap.ai.aiart.databinding.ActivityImageCropBinding;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$toCreate$1$1", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropActivity activity;

    public HideLoadingCoroutine(ImageCropActivity imageCropActivity, Continuation<? super HideLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageCropActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideLoadingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((HideLoadingCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseActivity baseActivity = this.activity;

        View loadingLayout = ((ActivityImageCropBinding) baseActivity.getVb()).loadingLayout;
        if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
            loadingLayout.setVisibility(8);
        }
        new TipDialog(baseActivity).show(false, new ConfigSetupTask(8));
        return Unit.INSTANCE;
    }
}
