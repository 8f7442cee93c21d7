package snap.ai.aiart.activity;

import android.view.View;

import ui.createguide.ConfigSetupTask;
import app.dialog.TipDialog;

import snap.ai.aiart.databinding.ActivityImageCropBinding;

@d9.e_2(c = "snap.ai.aiart.activity.ImageCropActivity$toCreate$1$1", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class HideLoadingCoroutine extends d9.h_2 implements l9.p_2 {
    public final ImageCropActivity activity;

    public HideLoadingCoroutine(ImageCropActivity imageCropActivity, b9.e_2<? super HideLoadingCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.activity = imageCropActivity;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new HideLoadingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object l(Object scopeArg, Object continuation) {
        w9.D_2 scope = (w9.D_2) scopeArg;
        return ((HideLoadingCoroutine) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(result);
        BaseActivity baseActivity = this.activity;

        View loadingLayout = ((ActivityImageCropBinding) baseActivity.getVb()).loadingLayout;
        if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
            loadingLayout.setVisibility(8);
        }
        new TipDialog(baseActivity).show(false, new ConfigSetupTask(8));
        return X8.z_2.a;
    }
}
