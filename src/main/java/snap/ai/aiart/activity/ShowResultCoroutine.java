package snap.ai.aiart.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.appdata.AppPaths;
import app.appdata.AppState;
import app.appdata.MediaItem;
import navigation.Navigator;
import app.store.StoreStyleBean;
import strings.StringDecoder;
import app.ui.LoadFailFragment;

import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.aiart.vm.AvatarCropViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

@d9.e_2(c = "snap.ai.aiart.activity.ImageCropActivity$toCreate$1$2", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowResultCoroutine extends d9.h_2 implements l9.p_2 {
    public final ImageCropActivity activity;

    public ShowResultCoroutine(ImageCropActivity imageCropActivity, b9.e_2<? super ShowResultCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.activity = imageCropActivity;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new ShowResultCoroutine(this.activity, continuation);
    }

    @Override
    public final Object l(Object scopeArg, Object continuation) {
        w9.D_2 scope = (w9.D_2) scopeArg;
        return ((ShowResultCoroutine) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(result);
        AppState.INSTANCE.getClass();
        AppState.uploadStarted = true;
        ImageCropActivity activity = this.activity;
        MediaItem mediaItem = activity.mediaItem;
        if (mediaItem != null) {
            ((AvatarCropViewModel) activity.getVm()).addMedia(mediaItem);
        }

        View loadingLayout = ((ActivityImageCropBinding) activity.getVb()).loadingLayout;

        if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
            loadingLayout.setVisibility(8);
        }

        boolean wasShown = ShareFragment.ShareState.isShown;

        ShareFragment.ShareState.isShown = false;
        ShareFragment.ShareState.results.clear();
        Bundle args = new Bundle();
        args.putSerializable(StringDecoder.decode("", ""), activity.style);
        args.putBoolean(StringDecoder.decode("", ""), activity.isRetry);
        Fragment fragment = Navigator.show(Navigator.INSTANCE, this.activity, ShareFragment.class, args, 2131362367, false, 192);

        if (fragment instanceof ShareFragment) {
            ShareFragment shareFragment = (ShareFragment) fragment;
        }

        ImageCropActivity activity2 = this.activity;
        String url = null;
        Navigator.remove(activity2, LoadFailFragment.class, null);
        StoreStyleBean style = activity.style;
        // Preloads the style's sample images.
        if (style != null && style.isProStyle()) {
            RequestManager l2 = Glide.with(activity);
            AppPaths.INSTANCE.getClass();
            String baseUrl = AppPaths.baseUrl;
            StoreStyleBean style1 = activity.style;
            BaseRequestOptions imageRequest = l2.t(baseUrl + (style1 != null ? style1.sampleImage : null));
            DiskCacheStrategy.DATA strategy = DiskCacheStrategy.AUTOMATIC;
            ((RequestBuilder) imageRequest.e(strategy)).preload();
            RequestManager l22 = Glide.with(activity);
            String baseUrl2 = AppPaths.baseUrl;
            StoreStyleBean style2 = activity.style;
            ((RequestBuilder) l22.t(baseUrl2 + (style2 != null ? style2.resultImage : url)).e(strategy)).preload();
        }
        return X8.z_2.a;
    }
}
