package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import app.appdata.MediaItem;
import app.integrity.SignatureVerifier;
import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import snap.ai.aiart.databinding.FragmentGalleryPreviewBinding;
import snap.ai.aiart.vm.NoViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GalleryPreviewFragment extends BaseBindingFragment {
    public final String title = StringDecoder.decode("", "");
    public MediaItem previewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatActivity host = getHostActivity();
        SignatureVerifier.verifySignature(host);
        Bundle args = getArguments();
        if (args != null) {
            this.previewModel = (MediaItem) args.getParcelable(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View loadingLayout = ((FragmentGalleryPreviewBinding) getBinding()).loadingLayout;
        if (loadingLayout != null && loadingLayout.getVisibility() != 0) {
            loadingLayout.setVisibility(0);
        }

        AppCompatActivity host = getHostActivity();
        RequestManager requestManager = Glide.with(host);
        Object source = null;
        if (this.previewModel != null) {
            String path = this.previewModel.path;
            if (path != null) {
                if (path.length() == 0) {
                    MediaItem mediaItem = this.previewModel;
                    if (mediaItem != null) {
                        source = mediaItem.resolveUri();
                    }
                } else {
                    source = path;
                }
            }
        }
        requestManager.load(source).listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                StringDecoder.decode("", "");
                Intrinsics.checkNotNullParameter(model, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(dataSource, StringDecoder.decode("", ""));
                View loadingLayout = ((FragmentGalleryPreviewBinding) GalleryPreviewFragment.this.getBinding()).loadingLayout;
                if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
                    loadingLayout.setVisibility(8);
                }
                return false;
            }

            @Override
            public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(target, StringDecoder.decode("", ""));
                View loadingLayout = ((FragmentGalleryPreviewBinding) GalleryPreviewFragment.this.getBinding()).loadingLayout;
                if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
                    loadingLayout.setVisibility(8);
                }
                return true;
            }
        }).into(((FragmentGalleryPreviewBinding) getBinding()).iv);
    }

    @Override
    public final String getLogTag() {
        return this.title;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        FragmentGalleryPreviewBinding binding = FragmentGalleryPreviewBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }
}
