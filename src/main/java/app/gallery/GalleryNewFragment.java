package app.gallery;

import app.adapter.GalleryFileAdapter;
import app.adapter.GalleryItemAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.media.PickerRepository;
import app.media2.FileUtils;
import app.media2.Logger;
import app.toast.ToastUtils;
import app.ui.BaseBindingFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.ImageUtils;
import app.utils.PermissionManager;
import app.utils.Size2;

import com.chad.library.adapter.base.util.ItemClickUtilsKt;

import app.store.StoreStyleBean;

import androidx.datastore.preferences.core.Preferences;
import strings.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.StatusCallback;

import kotlin.jvm.functions.Function0;

import player.PlayerHolder;

import kotlin.Unit;



import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import snap.ai.aiart.activity.BaseActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentGalleryProtraitBinding;
import snap.ai.aiart.databinding.HeaderGalleryLayoutNewBinding;
import snap.ai.aiart.vm.GalleryNewViewModel;
import snap.ai.alledor.vm.GalleryViewModel;
import snap.ai.aiart.widget.GalleryRecyclerViewNew;

public final class GalleryNewFragment extends BaseBindingFragment<FragmentGalleryProtraitBinding, GalleryNewViewModel> implements PlayerHolder.PortraitPage {
    public GalleryContainerFragment containerFragment;
    public GalleryFileAdapter fileAdapter;
    public HeaderGalleryLayoutNewBinding headerBinding;
    public GalleryItemAdapter recentAdapter;
    public boolean hasStoragePermission;
    public boolean hasAllMediaPermissions;
    public final ArrayList<MediaItem> portraitItems = new ArrayList<>();
    public final ArrayList<MediaItem> recentItems = new ArrayList<>();
    public boolean useHeaderSpan = true;
    public boolean optionFlag = true;
    public final PermissionManager permissionManager = new PermissionManager(this);

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment host = getParentFragment();
        Intrinsics.checkNotNull(host, StringDecoder.decode("", ""));
        this.containerFragment = (GalleryContainerFragment) host;
    }

    @Override
    public final void onDestroyView() {
        ((FragmentGalleryProtraitBinding) getBinding()).rv.setScrollListener(null);
        PickerRepository.Companion.getInstance().changeListener = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.hasStoragePermission && this.hasAllMediaPermissions) {
            return;
        }
        String[] strArr = PermissionManager.STORAGE_PERMISSIONS;
        Context applicationContext = requireContext();
        StringDecoder.decode("", "");
        this.hasStoragePermission = PermissionManager.PermissionChecks.hasStoragePermission(applicationContext);
        Context applicationContext2 = requireContext();
        StringDecoder.decode("", "");
        this.hasAllMediaPermissions = PermissionManager.PermissionChecks.hasAllMediaPermissions(applicationContext2);
        refreshPermissionViews();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean(StringDecoder.decode("", ""), this.useHeaderSpan);
        bundle.putBoolean(StringDecoder.decode("", ""), this.optionFlag);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            this.useHeaderSpan = bundle.getBoolean(StringDecoder.decode("", ""), true);
            this.optionFlag = bundle.getBoolean(StringDecoder.decode("", ""), true);
        }
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.useHeaderSpan = arguments.getBoolean(StringDecoder.decode("", ""), true);
            this.optionFlag = arguments.getBoolean(StringDecoder.decode("", ""), true);
        }
        String[] strArr = PermissionManager.STORAGE_PERMISSIONS;
        Context applicationContext = requireContext();
        StringDecoder.decode("", "");
        this.hasStoragePermission = PermissionManager.PermissionChecks.hasStoragePermission(applicationContext);
        Context applicationContext2 = requireContext();
        StringDecoder.decode("", "");
        this.hasAllMediaPermissions = PermissionManager.PermissionChecks.hasAllMediaPermissions(applicationContext2);
        ArrayList<MediaItem> recentList = this.recentItems;
        recentList.clear();
        BaseBindingFragment container = this.containerFragment;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        GalleryViewModel galleryViewModel = (GalleryViewModel) container.getViewModel();
        boolean storageGranted = this.hasStoragePermission;
        boolean allMediaGranted = this.hasAllMediaPermissions;
        FragmentActivity host = getActivity();
        GalleryNewActivity galleryNewActivity;
        if (host instanceof GalleryNewActivity) {
            galleryNewActivity = (GalleryNewActivity) host;
        } else {
            galleryNewActivity = null;
        }
        StoreStyleBean pickerConfig;
        ArrayList<String> samples;
        if (galleryNewActivity != null && (pickerConfig = galleryNewActivity.styleBean) != null) {
            samples = pickerConfig.samples;
        } else {
            samples = null;
        }
        recentList.addAll(GalleryViewModel.getRecentList(galleryViewModel, storageGranted, allMediaGranted, null, samples));
        this.recentAdapter = new GalleryItemAdapter(false, true);
        HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding = HeaderGalleryLayoutNewBinding.inflate(getLayoutInflater());
        this.headerBinding = headerGalleryLayoutNewBinding;
        if (headerGalleryLayoutNewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        headerGalleryLayoutNewBinding.rv.setHasFixedSize(true);
        HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding2 = this.headerBinding;
        if (headerGalleryLayoutNewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        headerGalleryLayoutNewBinding2.rv.setItemViewCacheSize(60);
        HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding3 = this.headerBinding;
        if (headerGalleryLayoutNewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        headerGalleryLayoutNewBinding3.rv.setVm((GalleryNewViewModel) getViewModel());
        HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding4 = this.headerBinding;
        if (headerGalleryLayoutNewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        headerGalleryLayoutNewBinding4.rv.setChild(true);
        HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding5 = this.headerBinding;
        if (headerGalleryLayoutNewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        RecyclerView recyclerView = headerGalleryLayoutNewBinding5.rv;
        FragmentActivity host2 = getActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(host2, 4));
        HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding6 = this.headerBinding;
        if (headerGalleryLayoutNewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        headerGalleryLayoutNewBinding6.rv.setAdapter(this.recentAdapter);
        BaseQuickAdapter itemAdapter = this.recentAdapter;
        if (itemAdapter != null) {
            itemAdapter.submitList(recentList);
        }
        ArrayList<MediaItem> portraitList = this.portraitItems;
        portraitList.clear();
        BaseBindingFragment container2 = this.containerFragment;
        if (container2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ((GalleryViewModel) container2.getViewModel()).getClass();
        portraitList.addAll((Collection) GalleryViewModel.getPortraitCache());
        FragmentActivity host3 = getActivity();
        if (host3 != null) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Preferences.Key<Integer> pageKey = AppDataStore.Keys.adLayoutHeight();
            appDataStore.getClass();
            setListBottomMargin(AppDataStore.getInt(pageKey, 0));
            Context applicationContext3 = requireContext();
            StringDecoder.decode("", "");
            QuickGridLayoutManager quickGridLayoutManager = new QuickGridLayoutManager(applicationContext3, 4);
            ((FragmentGalleryProtraitBinding) getBinding()).rv.setLayoutManager(quickGridLayoutManager);
            if (this.useHeaderSpan) {
                HeaderSpanLookup headerSpanLookup = new HeaderSpanLookup();
                quickGridLayoutManager.setSpanSizeLookup(headerSpanLookup);
            }
            if (host3 instanceof GalleryNewActivity) {
                BaseActivity baseActivity = (GalleryNewActivity) host3;
                GalleryRecyclerViewNew galleryRecyclerViewNew = ((FragmentGalleryProtraitBinding) getBinding()).rv;
                Intrinsics.checkNotNullExpressionValue(galleryRecyclerViewNew, StringDecoder.decode("", ""));
                galleryRecyclerViewNew.setVm((GalleryNewViewModel) baseActivity.getVm());
            }
            ((FragmentGalleryProtraitBinding) getBinding()).rv.setItemAnimator(null);
            ((FragmentGalleryProtraitBinding) getBinding()).rv.setHasFixedSize(true);
            ((FragmentGalleryProtraitBinding) getBinding()).rv.setDrawingCacheQuality(1048576);
            ((FragmentGalleryProtraitBinding) getBinding()).rv.setDrawingCacheEnabled(true);
            ((FragmentGalleryProtraitBinding) getBinding()).rv.setItemViewCacheSize(90);
            int itemSize = getResources().getDisplayMetrics().widthPixels / 4;
            HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding7 = this.headerBinding;
            if (headerGalleryLayoutNewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            LinearLayout root = headerGalleryLayoutNewBinding7.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode("", ""));
            BaseBindingFragment container3 = this.containerFragment;
            if (container3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ArrayList<MediaItem> selectedItems = ((GalleryViewModel) container3.getViewModel()).selectedItems;
            boolean headerSpan = this.useHeaderSpan;
            this.fileAdapter = new GalleryFileAdapter(root, selectedItems, headerSpan, itemSize);
            RecyclerView mainRecyclerView = ((FragmentGalleryProtraitBinding) getBinding()).rv;
            GalleryFileAdapter galleryFileAdapter = this.fileAdapter;
            if (galleryFileAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            mainRecyclerView.setAdapter(galleryFileAdapter);
            ArrayList arrayList = new ArrayList<>(portraitList);
            // leading placeholder entry shown before the portrait items
            arrayList.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));
            BaseQuickAdapter fileListAdapter = this.fileAdapter;
            if (fileListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            fileListAdapter.submitList(arrayList);
            if (isAdded()) {
                BaseBindingFragment container4 = this.containerFragment;
                if (container4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ((GalleryViewModel) container4.getViewModel()).getClass();
                if (GalleryViewModel.getPortraitCache().isEmpty() && this.hasStoragePermission) {
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding8 = this.headerBinding;
                    if (headerGalleryLayoutNewBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    headerGalleryLayoutNewBinding8.loadingLayout.setVisibility(0);
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding9 = this.headerBinding;
                    if (headerGalleryLayoutNewBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    headerGalleryLayoutNewBinding9.layoutEmpty.setVisibility(8);
                } else {
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding10 = this.headerBinding;
                    if (headerGalleryLayoutNewBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    headerGalleryLayoutNewBinding10.loadingLayout.setVisibility(8);
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding11 = this.headerBinding;
                    if (headerGalleryLayoutNewBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    headerGalleryLayoutNewBinding11.layoutEmpty.setVisibility(8);
                }
            }
            Logger.debug(getLogTag(), StringDecoder.decode("", ""));
        }
        AppDataStore appDataStore2 = AppDataStore.INSTANCE;
        Preferences.Key<Integer> pageKey2 = AppDataStore.Keys.adLayoutHeight();
        appDataStore2.getClass();
        setListBottomMargin(AppDataStore.getInt(pageKey2, 0));
        AppDataStore.observeLatest(AppDataStore.Keys.adLayoutHeight(), LifecycleOwnerKt.getLifecycleScope(this), new SetScrollPositionJob(this, null));
        AppDataStore.observeLatest(AppDataStore.Keys.recentPortraitsKey(), LifecycleOwnerKt.getLifecycleScope(this), new SearchResultJob(this, null));
        BaseQuickAdapter itemAdapter2 = this.recentAdapter;
        if (itemAdapter2 != null) {
            itemAdapter2.setOnItemLongClickListener(new RecentLongClick());
        }
        if (itemAdapter2 != null) {
            ItemClickUtilsKt.setOnDebouncedItemClick(itemAdapter2, 500L, new RecentClick());
        }
        BaseQuickAdapter fileListAdapter2 = this.fileAdapter;
        if (fileListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fileListAdapter2.setOnItemLongClickListener(new FileLongClick());
        fileListAdapter2.setOnItemClickListener(new FileClick());
        HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding12 = this.headerBinding;
        if (headerGalleryLayoutNewBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        headerGalleryLayoutNewBinding12.btnAllow.setOnClickListener(new PermissionAllowClickListener());
        HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding13 = this.headerBinding;
        if (headerGalleryLayoutNewBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        headerGalleryLayoutNewBinding13.btnPermissionAllow.setOnClickListener(new AllowPermissionClick());
        PickerRepository.Companion.getInstance().changeListener = new PlayerHolder(this);
        ((FragmentGalleryProtraitBinding) getBinding()).rv.setScrollListener(new ListScrollListener());
        AppDataStore.observeLatest(AppDataStore.Keys.INSTANCE.getAdFree(), LifecycleOwnerKt.getLifecycleScope(this), new ResetScrollJob(this, null));
        ((FragmentGalleryProtraitBinding) getBinding()).getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this));
        refreshPermissionViews();
        FragmentActivity host4 = getActivity();
        GalleryNewActivity galleryNewActivity2;
        if (host4 instanceof GalleryNewActivity) {
            galleryNewActivity2 = (GalleryNewActivity) host4;
        } else {
            galleryNewActivity2 = null;
        }
        if (galleryNewActivity2 != null && galleryNewActivity2.isSelectMode()) {
            ((FragmentGalleryProtraitBinding) getBinding()).rv.post(new PortraitPaddingTask(galleryNewActivity2));
        }
        GalleryContainerFragment galleryContainerFragment = this.containerFragment;
        if (galleryContainerFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (galleryContainerFragment.isTabsReady) {
            galleryContainerFragment.isTabsReady = false;
            MediaItem fileInfo = galleryContainerFragment.galleryInfo;
            if (fileInfo != null) {
                FragmentActivity host5 = getActivity();
                GalleryNewActivity galleryNewActivity3;
                if (host5 instanceof GalleryNewActivity) {
                    galleryNewActivity3 = (GalleryNewActivity) host5;
                } else {
                    galleryNewActivity3 = null;
                }
                if (galleryNewActivity3 != null && galleryNewActivity3.isSelectMode()) {
                    FragmentActivity host6 = getActivity();
                    GalleryNewActivity galleryNewActivity4;
                    if (host6 instanceof GalleryNewActivity) {
                        galleryNewActivity4 = (GalleryNewActivity) host6;
                    } else {
                        galleryNewActivity4 = null;
                    }
                    if (galleryNewActivity4 != null) {
                        pickForActivity(galleryNewActivity4, fileInfo);
                    }
                } else {
                    openPhoto(fileInfo);
                }
                GalleryContainerFragment galleryContainerFragment2 = this.containerFragment;
                if (galleryContainerFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                galleryContainerFragment2.galleryInfo = null;
                return;
            }
        }
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final FragmentGalleryProtraitBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentGalleryProtraitBinding fragmentGalleryProtraitBinding = FragmentGalleryProtraitBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentGalleryProtraitBinding, StringDecoder.decode("", ""));
        return fragmentGalleryProtraitBinding;
    }

    @Override
    public final Lazy<GalleryNewViewModel> createViewModelLazy() {
        final class ViewModelStoreSupplier extends Lambda implements Function0 {
            public ViewModelStoreSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = GalleryNewFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode("", ""));
                return viewModelStore;
            }
        }
        final class CreationExtrasSupplier extends Lambda implements Function0 {
            public CreationExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreationExtras defaultViewModelCreationExtras = GalleryNewFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras,
                        StringDecoder.decode("", ""));
                return defaultViewModelCreationExtras;
            }
        }
        final class ViewModelFactorySupplier extends Lambda implements Function0 {
            public ViewModelFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = GalleryNewFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GalleryNewViewModel.class), new ViewModelStoreSupplier(), new CreationExtrasSupplier(), new ViewModelFactorySupplier());
    }

    public final void pickForActivity(GalleryNewActivity activity, MediaItem mediaItem) {
        if (((GalleryNewViewModel) getViewModel()).isProcessing()) {
            return;
        }
        BaseBindingFragment container = this.containerFragment;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        GalleryViewModel galleryViewModel = (GalleryViewModel) container.getViewModel();
        FrameLayout loadingLayout = ((FragmentGalleryProtraitBinding) getBinding()).loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loadingLayout, StringDecoder.decode("", ""));
        galleryViewModel.pickFile(activity, mediaItem, loadingLayout, new GalleryItemCallback(this, mediaItem, activity));
    }

    public final void updateEmptyState() {
        if (isAdded()) {
            if (!this.hasStoragePermission) {
                HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding = this.headerBinding;
                if (headerGalleryLayoutNewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                View loadingLayout = headerGalleryLayoutNewBinding.loadingLayout;
                if (loadingLayout != null && loadingLayout.getVisibility() != 8) {
                    loadingLayout.setVisibility(8);
                }
                HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding2 = this.headerBinding;
                if (headerGalleryLayoutNewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                View layoutEmpty = headerGalleryLayoutNewBinding2.layoutEmpty;
                if (layoutEmpty != null && layoutEmpty.getVisibility() != 8) {
                    layoutEmpty.setVisibility(8);
                }
                GalleryFileAdapter galleryFileAdapter = this.fileAdapter;
                if (galleryFileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                galleryFileAdapter.setHeaderShown(false);
                return;
            }
            if (getHostActivity() instanceof GalleryNewActivity) {
                BaseBindingFragment container = this.containerFragment;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ((GalleryViewModel) container.getViewModel()).getClass();
                if (GalleryViewModel.getPortraitCache().isEmpty()) {
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding3 = this.headerBinding;
                    if (headerGalleryLayoutNewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    headerGalleryLayoutNewBinding3.loadingLayout.setVisibility(8);
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding4 = this.headerBinding;
                    if (headerGalleryLayoutNewBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    headerGalleryLayoutNewBinding4.layoutEmpty.setVisibility(0);
                    Logger.log(3, getLogTag(), StringDecoder.decode("", ""));
                    return;
                }
                BaseQuickAdapter adapter = this.fileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                if (adapter.getItemCount() > 1) {
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding5 = this.headerBinding;
                    if (headerGalleryLayoutNewBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    headerGalleryLayoutNewBinding5.loadingLayout.setVisibility(8);
                    HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding6 = this.headerBinding;
                    if (headerGalleryLayoutNewBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    headerGalleryLayoutNewBinding6.layoutEmpty.setVisibility(8);
                    return;
                }
            }
        }
    }

    public final void setListBottomMargin(int bottomMargin) {
        ViewGroup.LayoutParams layoutParams = ((FragmentGalleryProtraitBinding) getBinding()).rv.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, StringDecoder.decode("", ""));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (AppDataStore.INSTANCE.checkFlag()) {
            marginLayoutParams.bottomMargin = 0;
        } else {
            marginLayoutParams.bottomMargin = bottomMargin;
        }
        ((FragmentGalleryProtraitBinding) getBinding()).rv.setLayoutParams(marginLayoutParams);
    }

    public final void onFileClick(MediaItem mediaItem) {
        View loadingLayout = ((FragmentGalleryProtraitBinding) getBinding()).loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loadingLayout, StringDecoder.decode("", ""));
        if (loadingLayout.getVisibility() != 0) {
            if (mediaItem.isAnimated()) {
                if (getActivity() instanceof GalleryNewActivity) {
                    FragmentActivity host = getActivity();
                    Intrinsics.checkNotNull(host,
                            StringDecoder.decode("",
                            ""));
                    ((GalleryNewActivity) host).openSpecialItem();
                    return;
                }
            } else {
                int kind = mediaItem.kind;
                if (kind != 5) {
                    String path = mediaItem.path;
                    GalleryNewActivity galleryNewActivity = null;
                    if (kind == 1) {
                        ArrayList events = AnalyticsUtils.events;
                        AnalyticsEvent analyticsEvent = AnalyticsEvent.SelectPageClick;
                        String encoded;
                        String key;
                        if (Intrinsics.areEqual(mediaItem.name, StringDecoder.decode("", ""))) {
                            encoded = "YWEZcCdlCWIheQ==";
                            key = "mKxNIwSE";
                        } else {
                            encoded = "Z2EkcA9lKmcLcmw=";
                            key = "3O4Icu9A";
                        }
                        AnalyticsUtils.logEvent(analyticsEvent, StringDecoder.decode(encoded, key));
                        FragmentActivity host = getActivity();
                        if (host instanceof GalleryNewActivity) {
                            galleryNewActivity = (GalleryNewActivity) host;
                        }
                        if (galleryNewActivity != null && galleryNewActivity.isSelectMode()) {
                            pickForActivity(galleryNewActivity, mediaItem);
                            return;
                        }
                        openPhoto(mediaItem);
                        return;
                    }
                    if (FileUtils.exists(path)) {
                        if (mediaItem.widthPx == 0 || mediaItem.heightPx == 0) {
                            Size2 size = ImageUtils.getImageSize(path);
                            mediaItem.widthPx = (int) size.width;
                            mediaItem.heightPx = (int) size.height;
                        }
                        if (mediaItem.widthPx != 0 && mediaItem.heightPx != 0) {
                            FragmentActivity host = getActivity();
                            if (host instanceof GalleryNewActivity) {
                                galleryNewActivity = (GalleryNewActivity) host;
                            }
                            if (galleryNewActivity != null && galleryNewActivity.isSelectMode()) {
                                pickForActivity(galleryNewActivity, mediaItem);
                                return;
                            }
                            openPhoto(mediaItem);
                            return;
                        }
                        ToastUtils.show(2131886684);
                        return;
                    }
                    ToastUtils.show(2131886684);
                    return;
                }
                String[] strArr = PermissionManager.STORAGE_PERMISSIONS;
                Context applicationContext = requireContext();
                StringDecoder.decode("", "");
                if (PermissionManager.PermissionChecks.isRequestAllowed(applicationContext)) {
                    Function0<Unit> deferredAction = new PermissionChanged();
                    this.permissionManager.request(deferredAction);
                }
            }
        }
    }

    public final void openPhoto(MediaItem fileInfo) {
        Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
        BaseBindingFragment container = this.containerFragment;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        GalleryViewModel galleryViewModel = (GalleryViewModel) container.getViewModel();
        AppCompatActivity hostActivity = getHostActivity();
        FrameLayout loadingLayout = ((FragmentGalleryProtraitBinding) getBinding()).loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loadingLayout, StringDecoder.decode("", ""));
        galleryViewModel.openPhoto(hostActivity, fileInfo, loadingLayout);
    }

    public final void updatePortraitItems(ArrayList<MediaItem> list) {
        if (getActivity() instanceof GalleryNewActivity) {
            FragmentActivity host = getActivity();
            Intrinsics.checkNotNull(host,
                    StringDecoder.decode("",
                    ""));
            if (((GalleryNewActivity) host).suppressUpdates) {
                return;
            }
        }
        ArrayList<MediaItem> portraitList = this.portraitItems;
        int size = portraitList.size();
        if (size == 0 || size != list.size()) {
            portraitList.clear();
            portraitList.addAll(list);
            if (list.size() >= size) {
                if (!PickerRepository.Companion.getInstance().prependNewPortraits) {
                    BaseQuickAdapter adapter = this.fileAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    List<MediaItem> addedItems = list.subList(size, list.size());
                    Intrinsics.checkNotNullExpressionValue(addedItems, StringDecoder.decode("", ""));
                    adapter.addAll((Collection) addedItems);
                    updateEmptyState();
                    return;
                }
            }
            BaseQuickAdapter adapter = this.fileAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ArrayList arrayList = new ArrayList<>(portraitList);
            arrayList.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));
            adapter.submitList(arrayList);
            updateEmptyState();
            return;
        }
    }

    public final void updateScrollState(int i) {
        if (!isAdded()) {
            return;
        }
        GalleryNewViewModel galleryNewViewModel = (GalleryNewViewModel) getViewModel();
        GalleryRecyclerViewNew galleryRecyclerViewNew = ((FragmentGalleryProtraitBinding) getBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(galleryRecyclerViewNew, StringDecoder.decode("", ""));
        galleryNewViewModel.applyScrollPadding(galleryRecyclerViewNew, i);
    }

    public final void refreshPermissionViews() {
        if (isAdded()) {
            boolean storageGranted = this.hasStoragePermission;
            int i = 8;
            ArrayList<String> samples = null;
            if (!storageGranted) {
                HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding = this.headerBinding;
                if (headerGalleryLayoutNewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                headerGalleryLayoutNewBinding.tvRequestRationale.setText(getString(2131886767, getString(2131886149)));
                HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding2 = this.headerBinding;
                if (headerGalleryLayoutNewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                View layoutPermission = headerGalleryLayoutNewBinding2.layoutPermission;
                if (layoutPermission != null && layoutPermission.getVisibility() != 0) {
                    layoutPermission.setVisibility(0);
                }
                HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding3 = this.headerBinding;
                if (headerGalleryLayoutNewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                View layoutMoreImage = headerGalleryLayoutNewBinding3.layoutMoreImage;
                if (layoutMoreImage != null && layoutMoreImage.getVisibility() != 8) {
                    layoutMoreImage.setVisibility(8);
                }
                GalleryFileAdapter galleryFileAdapter = this.fileAdapter;
                if (galleryFileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                galleryFileAdapter.setHeaderShown(false);
                return;
            }
            HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding4 = this.headerBinding;
            if (headerGalleryLayoutNewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            View layoutPermission2 = headerGalleryLayoutNewBinding4.layoutPermission;
            if (layoutPermission2 != null && layoutPermission2.getVisibility() != 8) {
                layoutPermission2.setVisibility(8);
            }
            HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding5 = this.headerBinding;
            if (headerGalleryLayoutNewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            View layoutMoreImage2 = headerGalleryLayoutNewBinding5.layoutMoreImage;
            boolean allMediaGranted = this.hasAllMediaPermissions;
            if (layoutMoreImage2 != null) {
                int moreImageVisibility;
                if (!allMediaGranted) {
                    moreImageVisibility = 0;
                } else {
                    moreImageVisibility = 8;
                }
                if (layoutMoreImage2.getVisibility() != moreImageVisibility) {
                    layoutMoreImage2.setVisibility(moreImageVisibility);
                }
            }
            HeaderGalleryLayoutNewBinding headerGalleryLayoutNewBinding6 = this.headerBinding;
            if (headerGalleryLayoutNewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            View lineIv = headerGalleryLayoutNewBinding6.lineIv;
            boolean allMediaGranted2 = this.hasAllMediaPermissions;
            if (lineIv != null) {
                if (allMediaGranted2) {
                    i = 0;
                }
                if (lineIv.getVisibility() != i) {
                    lineIv.setVisibility(i);
                }
            }
            GalleryFileAdapter galleryFileAdapter2 = this.fileAdapter;
            if (galleryFileAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            galleryFileAdapter2.setHeaderShown(true);
            ArrayList<MediaItem> recentList = this.recentItems;
            recentList.clear();
            BaseBindingFragment container = this.containerFragment;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            GalleryViewModel galleryViewModel = (GalleryViewModel) container.getViewModel();
            boolean storageGranted2 = this.hasStoragePermission;
            boolean allMediaGranted3 = this.hasAllMediaPermissions;
            FragmentActivity host = getActivity();
            GalleryNewActivity galleryNewActivity;
            if (host instanceof GalleryNewActivity) {
                galleryNewActivity = (GalleryNewActivity) host;
            } else {
                galleryNewActivity = null;
            }
            if (galleryNewActivity != null) {
                StoreStyleBean pickerConfig = galleryNewActivity.styleBean;
                if (pickerConfig != null) {
                    samples = pickerConfig.samples;
                }
            }
            recentList.addAll(GalleryViewModel.getRecentList(galleryViewModel, storageGranted2, allMediaGranted3, null, samples));
            RecyclerView.Adapter adapter = this.recentAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** A long press on a photo of the recent row previews it (not on the camera or "more photos" tiles). */
    public final class RecentLongClick implements BaseQuickAdapter.OnItemLongClickListener {
        @Override
        public boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
            MediaItem item = (MediaItem) adapter.getItem(position);
            if (item == null || item.kind == 3 || item.kind == 5) {
                return false;
            }
            if (getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) getActivity()).onMediaLongClick(item);
            }
            return true;
        }
    }

    /** A tap on a tile of the recent row (camera, more photos, a sample or a recent photo). */
    public final class RecentClick implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onClick(BaseQuickAdapter adapter, View view, int position) {
            MediaItem item = (MediaItem) adapter.getItem(position);
            if (item != null) {
                onFileClick(item);
            }
        }
    }

    /** A long press on a portrait of the grid picks it for the next slot (not on the header). */
    public final class FileLongClick implements BaseQuickAdapter.OnItemLongClickListener {
        @Override
        public boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
            MediaItem item = fileAdapter.getItem(position);
            if (item == null || item.kind == 3) {
                return false;
            }
            if (getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) getActivity()).onItemLongPressed(item);
            }
            return true;
        }
    }

    /** A tap on a portrait of the grid opens or picks it (a photo that can't be used only says so). */
    public final class FileClick implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onClick(BaseQuickAdapter adapter, View view, int position) {
            if (position == 0 || GalleryViewModel.getPortraitCache().isEmpty()) {
                return;
            }
            MediaItem item = fileAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (fileAdapter.unsupportedPaths.contains(item.path)) {
                ToastUtils.show(2131886684);
            } else if (optionFlag) {
                onFileClick(item);
            }
        }
    }

    /** Allow in the permission prompt: asks for the photos; when given, the picker and its pages look again. */
    public final class AllowPermissionClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            permissionManager.requestPermissionsIfNeeded(false, new PermissionRefresh());
        }
    }

    public final class PermissionRefresh extends Lambda<Unit> implements Function0<Unit> {
        public PermissionRefresh() {
            super(0);
        }

        @Override
        public Unit invoke() {
            if (getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) getActivity()).refreshPermissionState();
            }
            if (getParentFragment() instanceof GalleryContainerFragment) {
                ((GalleryContainerFragment) getParentFragment()).updatePermissionState();
            }
            return Unit.INSTANCE;
        }
    }

    /** More photos were shared (the "more photos" tile): the tile goes once all are shared, and the portraits are read again. */
    public final class PermissionChanged extends Lambda<Unit> implements Function0<Unit> {
        public PermissionChanged() {
            super(0);
        }

        @Override
        public Unit invoke() {
            boolean allMedia = PermissionManager.PermissionChecks.hasAllMediaPermissions(requireContext());
            if (allMedia) {
                headerBinding.layoutMoreImage.setVisibility(View.GONE);
            }
            headerBinding.loadingLayout.setVisibility(GalleryViewModel.getPortraitCache().isEmpty() ? View.VISIBLE : View.GONE);
            headerBinding.layoutEmpty.setVisibility(View.GONE);
            PickerRepository.Companion.getInstance().dataChanged = false;
            containerFragment.refreshData(!allMedia);
            return Unit.INSTANCE;
        }
    }

    /** Scrolling the grid folds the slot sheet away (down) or brings it back (up). */
    public final class ListScrollListener implements StatusCallback {
        @Override
        public void onLoaded() {
            if (getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) getActivity()).onListScrollDown();
            }
        }

        @Override
        public void onError() {
            if (getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) getActivity()).onListScrollUp();
            }
        }
    }

    /** After layout, in the select mode: the grid leaves room for the slot bar. */
    public final class PortraitPaddingTask implements Runnable {
        public final GalleryNewActivity activity;

        public PortraitPaddingTask(GalleryNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            updateScrollState(activity.getColumnCount());
        }
    }
}
