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
import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwnerKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import strings.StringDecoder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.adapter.AspectRatioAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import kotlin.jvm.functions.Function0;
import app.media2.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.model.CropRatio;
import navigation.Navigator;
import app.template.AspectRatios;
import snap.ai.alledor.analytics.ChatEditFlow;
import snap.ai.aiart.databinding.FragmentCropEditImageBinding;
import snap.ai.alledor.snap.view.crop.CropEditorView;
import snap.ai.aiart.vm.AvatarCropViewModel;
import snap.ai.aiart.vm.EditViewModel;
import snap.ai.alledor.activity.GalleryActivity;
import app.utils.ImageUtils;
import filter.CropFilter;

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
            cropView.aspectX = 0.0F;
            cropView.aspectY = 0.0F;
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
        OwnerProvider owner = new OwnerProvider(this);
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
    public final void onDestroyView() {
        super.onDestroyView();
        ((FragmentCropEditImageBinding) getBinding()).cropView.setOnCropFinishListener(null);
        ((FragmentCropEditImageBinding) getBinding()).cropView.release();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AspectRatioAdapter ratioAdapter = this.ratioAdapter;
        if (ratioAdapter != null) {
            int type = ratioAdapter.getSelectedOrDefault().type;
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
            aspectRatioAdapter3.setOnItemClickListener(new RatioClickListener(this));
        }
        ((FragmentCropEditImageBinding) getBinding()).backIv.setOnClickListener(new BackClickListener(this));
        ((FragmentCropEditImageBinding) getBinding()).cropView.setOnCropFinishListener(new CropFinishListener());
        ((FragmentCropEditImageBinding) getBinding()).btnNext.setOnClickListener(new NextClickListener(this));
        Preferences.Key key = AppDataStore.Keys.cropSettingKey();
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        CropSettingCollector collector = new CropSettingCollector(this, null);
        AppDataStore.observeLatest(key, scope, collector);
        Logger.log(3, getLogTag(), StringDecoder.decode("", ""));
        ((FragmentCropEditImageBinding) getBinding()).cropView.post(new LoadRunnable(this));
    }

    public final void closeFragment() {
        AppCompatActivity activity = getHostActivity();
        Navigator.removeFragment(activity, CropEditFragment.class, null);
    }

    /** The ratio list's tap (the fragment's kind 4 of the absent merged callback.IndexedItemClickListener): the ratio is selected and set on the crop. */
    static final class RatioClickListener implements BaseQuickAdapter.OnItemClickListener<Object> {
        final CropEditFragment fragment;

        RatioClickListener(CropEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(BaseQuickAdapter<Object, ?> adapter, View view, int position) {
            AspectRatioAdapter ratioAdapter = fragment.ratioAdapter;
            CropRatio ratio = ratioAdapter != null ? (CropRatio) ratioAdapter.getItem(position) : null;
            if (ratio == null || position == ratioAdapter.selectedPosition) {
                return;
            }
            ratioAdapter.setSelectedPosition(position);
            applyRatio(fragment, ratio);
        }
    }

    /** The back arrow closes the page (was case 2 of the merged app.listeners.ActionClickListener). */
    static final class BackClickListener implements View.OnClickListener {
        final CropEditFragment fragment;

        BackClickListener(CropEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.closeFragment();
        }
    }

    /** The crop view's finish listener of this page (kind 5 of the merged app.alledor.store.DispatchAdapter): it does nothing here. */
    static final class CropFinishListener implements CropEditorView.OnCropFinishListener {
    }

    /**
     * Next: the cropped photo becomes AppState.thumbnailBitmap, the ratio type is kept, and the gallery hands the photo back
     * (was case 3 of the merged app.anim.DialogClickListener).
     */
    static final class NextClickListener implements View.OnClickListener {
        final CropEditFragment cropEditFragment;

        NextClickListener(CropEditFragment cropEditFragment) {
            this.cropEditFragment = cropEditFragment;
        }

        @Override
        public void onClick(View view) {
            CropEditFragment cropEditFragment = this.cropEditFragment;
            // Ignores the click while the loading layout is visible or invisible; 8 is View.GONE.
            if (((FragmentCropEditImageBinding) cropEditFragment.getBinding()).loadingLayout.getVisibility() != 8) {
                return;
            }
            CropFilter cropFilter = ((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView.getCropFilter();
            Bitmap bitmap;
            // Crops a copy of the view's bitmap; with no filter, or a null result, the uncropped bitmap is used as is.
            if (cropFilter == null || (bitmap = cropFilter.apply(ImageUtils.copyBitmap(((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView.getBitmap(), 6))) == null) {
                bitmap = ((FragmentCropEditImageBinding) cropEditFragment.getBinding()).cropView.getBitmap();
            }
            AppState.thumbnailBitmap = bitmap;
            AspectRatioAdapter aspectRatioAdapter = cropEditFragment.ratioAdapter;
            // Tab 0 is the fallback when the ratio adapter is not set yet.
            AppState.selectedTab = aspectRatioAdapter != null ? aspectRatioAdapter.getSelectedOrDefault().type : 0;
            Logger.debug(cropEditFragment.getLogTag(), "bitmap=" + bitmap.getWidth() + "," + bitmap.getHeight());
            if (cropEditFragment.getActivity() instanceof GalleryActivity) {
                ((GalleryActivity) cropEditFragment.getActivity()).finishWithResult(!cropEditFragment.ratioHistory.isEmpty(), cropEditFragment.ratioIndex);
                if (cropEditFragment.cropParams != null) {
                    EditViewModel editViewModel = (AvatarCropViewModel) cropEditFragment.getViewModel();
                    MediaItem cropParams = cropEditFragment.cropParams;
                    editViewModel.saveRecentItem(cropParams);
                }
            }
        }
    }

    /** Once the crop view is laid out, the photo is read off the main thread (was case 3 of the merged app.aitask.DeferredAction). */
    static final class LoadRunnable implements Runnable {
        final CropEditFragment cropEditFragment;

        LoadRunnable(CropEditFragment cropEditFragment) {
            this.cropEditFragment = cropEditFragment;
        }

        @Override
        public void run() {
            CropEditFragment cropEditFragment = this.cropEditFragment;
            if (cropEditFragment.cropParams != null) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cropEditFragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadBitmapCoroutine(cropEditFragment, null));
                return;
            }
            Logger.log(cropEditFragment.getLogTag(), StringDecoder.decode("", ""));
        }
    }
}
