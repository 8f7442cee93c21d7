package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import B9.StringDecoder;
import S8.LazyKt;
import X8.Lazy;
import X8.LazyThreadSafetyMode;
import app.adapter.AspectRatioAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import callback.IndexedItemClickListener;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.anim.DialogClickListener;
import app.alledor.store.DispatchAdapter;
import function.Function0;
import app.listeners.ActionClickListener;
import app.media2.Logger;
import m9.Intrinsics;
import m9.Lambda;
import m9.Reflection;
import model.CropRatio;
import navigation.Navigator;
import ratio.AspectRatios;
import task.FragmentRunnable;
import snap.ai.aiart.analytics.ChatEditFlow;
import snap.ai.aiart.databinding.FragmentCropEditImageBinding;
import snap.ai.aiart.snap.view.crop.CropEditorView;
import snap.ai.aiart.vm.AvatarCropViewModel;

public final class CropEditFragment extends BaseBindingFragment {
    public AspectRatioAdapter ratioAdapter;
    public int pendingRatio;
    public MediaItem cropParams;
    public final ArrayList<CropRatio> ratios = AspectRatios.createRatioList(true);
    public int ratioIndex = -1;
    public final ArrayList<float[]> ratioHistory = new ArrayList<>();

    public static final void applyRatio(CropEditFragment cropEditFragment, CropRatio cropRatio) {
        int type = cropRatio.type;
        float height = cropRatio.height;
        float width = cropRatio.width;
        // Type 99 follows the image's own proportions, clamped between 1:3 and 3:1.
        if (type == 99) {
            Bitmap bitmap = ((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView.getBitmap();
            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }
            float aspect = width / height;
            if (aspect < 0.33333334F) {
                width = 1.0F;
                height = 3.0F;
            } else if (aspect > 3.0F) {
                height = 1.0F;
                width = 3.0F;
            }
            ((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView.setAspectRatio(width, height);
            CropEditorView cropView = ((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView;
            cropView.offsetX = 0.0F;
            cropView.offsetY = 0.0F;
            return;
        }
        ((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView.setAspectRatio(width, height);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentCropEditImageBinding inflate = FragmentCropEditImageBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final Lazy<AvatarCropViewModel> createViewModelLazy() {
        Owner owner = new Owner(this);
        final Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(owner));
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) storeOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = CropEditFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AvatarCropViewModel.class),
                new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner), new DefaultFactoryProvider());
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.cropParams = (MediaItem) bundle.getParcelable(StringDecoder.decode("", ""));
            this.ratioIndex = bundle.getInt(StringDecoder.decode("", ""), -1);
        }
    }

    @Override
    public final void M0() {
        super.M0();
        ((FragmentCropEditImageBinding) getBinding()).cropView.setOnCropFinishListener(null);
        ((FragmentCropEditImageBinding) getBinding()).cropView.release();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AspectRatioAdapter ratioAdapter = this.ratioAdapter;
        if (ratioAdapter != null) {
            int type = ratioAdapter.getSelectedItem().type;
            bundle.putInt(StringDecoder.decode("", ""), type);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ArrayList arrayList = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEnumState(AnalyticsEvent.ChatEdit_Flow, ChatEditFlow.CropPage);
        this.ratioAdapter = new AspectRatioAdapter(true);
        int i = bundle != null ? bundle.getInt(StringDecoder.decode("", "")) : AppState.selectedTab;
        if (i > 0) {
            CropRatio selected = null;
            for (CropRatio cropRatio : this.ratios) {
                if (cropRatio.type == i) {
                    selected = cropRatio;
                    break;
                }
            }
            if (selected != null) {
                AspectRatioAdapter aspectRatioAdapter = this.ratioAdapter;
                if (aspectRatioAdapter != null) {
                    aspectRatioAdapter.setSelectedPosition(this.ratios.indexOf(selected));
                }
            }
        }
        ((FragmentCropEditImageBinding) getBinding()).ratioRv.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        ((FragmentCropEditImageBinding) getBinding()).ratioRv.setAdapter(this.ratioAdapter);
        AspectRatioAdapter aspectRatioAdapter2 = this.ratioAdapter;
        if (aspectRatioAdapter2 != null) {
            aspectRatioAdapter2.submitList(this.ratios);
        }
        AspectRatioAdapter aspectRatioAdapter3 = this.ratioAdapter;
        if (aspectRatioAdapter3 != null) {
            aspectRatioAdapter3.b = new IndexedItemClickListener(this, 4);
        }
        ((FragmentCropEditImageBinding) getBinding()).backIv.setOnClickListener(new ActionClickListener(this, 2));
        ((FragmentCropEditImageBinding) getBinding()).cropView.setOnCropFinishListener(new DispatchAdapter(5));
        ((FragmentCropEditImageBinding) getBinding()).btnNext.setOnClickListener(new DialogClickListener(this, 3));
        e0.f_2.a_2 key = AppDataStore.Keys.cropSettingKey();
        LifecycleCoroutineScopeImpl scope = B9.A_2.j(this);
        CropSettingCollector collector = new CropSettingCollector(this, null);
        AppDataStore.observeLatest(key, scope, collector);
        Logger.log(3, getLogTag(), StringDecoder.decode("", ""));
        ((FragmentCropEditImageBinding) getBinding()).cropView.post(new FragmentRunnable(this, 3));
    }

    public final void closeFragment() {
        f.d_2 activity = getHostActivity();
        Navigator.removeFragment(activity, CropEditFragment.class, null);
    }
}
