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
import app.text.StringDecoder;
import core.Lazy;
import core.LazyMode;
import function.Supplier;
import host.ActivityHost;
import imageload.data.DataSource;
import imageload.engine.GlideException;
import imageload.request.RequestListener;
import imageload.target.Target;
import lazyinit.LazyFactory;
import runtime.Intrinsics;
import runtime.LambdaBase;
import runtime.ReflectionFactory;
import snap.ai.aiart.databinding.FragmentGalleryPreviewBinding;
import snap.ai.aiart.vm.NoViewModel;
import theme.ThemeHelper;

public final class GalleryPreviewFragment extends BaseBindingFragment {
    public final String title = StringDecoder.decode("", "");
    public MediaItem previewModel;

    @Override
    public final void I0(Bundle bundle) {
        super.I0(bundle);
        ActivityHost host = getHostActivity();
        ThemeHelper.apply(host);
        SignatureVerifier.verifySignature(host);
        Bundle args = this.r;
        if (args != null) {
            this.previewModel = (MediaItem) args.getParcelable(StringDecoder.decode("", ""));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.requireParam(view, "view");
        super.onViewCreated(view, bundle);
        View loadingLayout = ((FragmentGalleryPreviewBinding) getBinding()).loadingLayout;
        if (loadingLayout != null && loadingLayout.getVisibility() != 0) {
            loadingLayout.setVisibility(0);
        }

        ActivityHost host = getHostActivity();
        com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.d(host).e(host);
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
        requestManager.s(source).H(new RequestListener<Drawable>() {
            @Override
            public final void onResourceReady(Object obj, Object model, DataSource dataSource) {
                Drawable drawable = (Drawable) obj;
                StringDecoder.decode("", "");
                Intrinsics.requireParam(model, StringDecoder.decode("", ""));
                Intrinsics.requireParam(dataSource, StringDecoder.decode("", ""));
                View loadingLayout = ((FragmentGalleryPreviewBinding) GalleryPreviewFragment.this.getBinding()).loadingLayout;
                if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
                    loadingLayout.setVisibility(8);
                }
            }

            @Override
            public final boolean onLoadFailed(GlideException glideException, Target target) {
                Intrinsics.requireParam(target, StringDecoder.decode("", ""));
                View loadingLayout = ((FragmentGalleryPreviewBinding) GalleryPreviewFragment.this.getBinding()).loadingLayout;
                if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
                    loadingLayout.setVisibility(8);
                }
                return true;
            }
        }).F(((FragmentGalleryPreviewBinding) getBinding()).iv);
    }

    @Override
    public final String getLogTag() {
        return this.title;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.requireParam(layoutInflater, "inflater");

        FragmentGalleryPreviewBinding binding = FragmentGalleryPreviewBinding.inflate(X(), viewGroup, false);
        Intrinsics.requireValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
      FragmentOwnerSupplier fragmentOwner = new FragmentOwnerSupplier(this);

      Lazy lazy = LazyFactory.create(LazyMode.NONE, new StoreOwnerSupplier(fragmentOwner));


      final class DefaultViewModelFactorySupplier extends LambdaBase implements Supplier {
        public DefaultViewModelFactorySupplier() {
          super(0);
        }

        @Override
        public final Object invoke() {
          ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) (Object) lazy).getValue();

          HasDefaultViewModelProviderFactory factoryOwner = null;
          if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
          }
          if (factoryOwner != null) {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
              return factory;
            }
          }

          ViewModelProvider.Factory factory = GalleryPreviewFragment.this.getDefaultViewModelProviderFactory();
          Intrinsics.requireValue(factory, StringDecoder.decode("", ""));
          return factory;
        }
      }

      Lazy vmLazy = androidx.fragment.app.K_2.a(
              this,
              ReflectionFactory.toKClass(NoViewModel.class),
              new ViewModelStoreSupplier(lazy),
              new CreationExtrasSupplier(lazy),
              new DefaultViewModelFactorySupplier()
      );

      return vmLazy;
    }
}
