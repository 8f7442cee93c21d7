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
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$toCreate$1$2", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCropActivity activity;

    public ShowResultCoroutine(ImageCropActivity imageCropActivity, Continuation<? super ShowResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageCropActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowResultCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((ShowResultCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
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
            BaseRequestOptions imageRequest = l2.load(baseUrl + (style1 != null ? style1.sampleImage : null));
            DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
            ((RequestBuilder) imageRequest.diskCacheStrategy(strategy)).preload();
            RequestManager l22 = Glide.with(activity);
            String baseUrl2 = AppPaths.baseUrl;
            StoreStyleBean style2 = activity.style;
            ((RequestBuilder) l22.load(baseUrl2 + (style2 != null ? style2.resultImage : url)).diskCacheStrategy(strategy)).preload();
        }
        return Unit.INSTANCE;
    }
}
