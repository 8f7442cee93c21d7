package app.gallery;

import app.adapter.AlbumAdapter;
import app.adapter.GalleryFileAdapter;
import app.adapter.GalleryItemAdapter;
import app.alledor.store.StoreCache;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.listener.StatusCallback;
import app.media.Album;
import app.media.PickerRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.media2.FileUtils;
import app.media2.Logger;
import app.store.StoreStyleBean;
import strings.StringDecoder;
import app.toast.ToastUtils;
import app.ui.BaseBindingFragment;
import app.utils.ImageUtils;
import app.utils.PermissionManager;
import app.utils.Size2;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;

import snap.ai.aiart.activity.BaseActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentGalleryAllBinding;
import snap.ai.aiart.databinding.HeaderGalleryLayoutNewBinding;
import snap.ai.aiart.vm.GalleryNewViewModel;
import snap.ai.alledor.vm.GalleryViewModel;
import snap.ai.aiart.widget.GalleryRecyclerViewNew;
import snap.ai.aiart.widget.RecyclerViewInVP2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class GalleryAllFragment extends BaseBindingFragment {
    public GalleryContainerFragment host;

    public final ArrayList<Album> albumList = new ArrayList<>();
    public final ArrayList<MediaItem> albumItems = new ArrayList<>();
    public final ArrayList<MediaItem> galleryItems = new ArrayList<>();

    public GalleryItemAdapter gridAdapter;
    public AlbumAdapter selectAdapter;
    public GalleryFileAdapter mediaAdapter;

    public HeaderGalleryLayoutNewBinding headerBinding;
    public Animation enterAnimation;
    public Animation exitAnimation;

    public final PermissionManager permissionRequester = new PermissionManager(this);
    public boolean hasMediaPermission;
    public boolean hasAllMediaPermission;
    public int pendingCount;

    public boolean isSelectLayerEnabled = true;
    public String currentPath = "";
    public boolean canAutoLoadMore = true;

    public final StatusCallback scrollListener = new StatusCallback() {
        @Override
        public final void onError() {
            GalleryAllFragment fragment = GalleryAllFragment.this;
            if (!((FragmentGalleryAllBinding) fragment.getBinding()).rv.isScrolling && fragment.canAutoLoadMore && fragment.getActivity() instanceof GalleryNewActivity) {
                FragmentActivity activity = fragment.getActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).onListScrollUp();
            }
        }

        @Override
        public final void onLoaded() {
            GalleryAllFragment fragment = GalleryAllFragment.this;
            if (!((FragmentGalleryAllBinding) fragment.getBinding()).rv.isScrolling && fragment.canAutoLoadMore && fragment.getActivity() instanceof GalleryNewActivity) {
                FragmentActivity activity = fragment.getActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).onListScrollDown();
            }
        }
    };

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        kotlin.jvm.internal.Intrinsics.checkNotNull(parentFragment, StringDecoder.decode("", ""));
        this.host = (GalleryContainerFragment) parentFragment;
    }

    @Override
    public final void onDestroyView() {
        ((FragmentGalleryAllBinding) getBinding()).selectRv.setScrollListener(null);
        ((FragmentGalleryAllBinding) getBinding()).rv.setScrollListener(null);
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (hasMediaPermission && hasAllMediaPermission) {
            return;
        }
        String[] permissions = PermissionManager.REQUIRED_PERMISSIONS;
        Context allMediaContext = requireContext();
        StringDecoder.decode("", "");
        hasMediaPermission = PermissionManager.PermissionChecks.hasStoragePermission(allMediaContext);
        Context allMediaContext2 = requireContext();
        StringDecoder.decode("", "");
        hasAllMediaPermission = PermissionManager.PermissionChecks.hasAllMediaPermissions(allMediaContext2);
        refreshPermissionLayout();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(StringDecoder.decode("", ""), isSelectLayerEnabled);
        outState.putBoolean(StringDecoder.decode("", ""), canAutoLoadMore);
        outState.putString(StringDecoder.decode("", ""), currentPath);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            isSelectLayerEnabled = bundle.getBoolean(StringDecoder.decode("", ""), true);
            canAutoLoadMore = bundle.getBoolean(StringDecoder.decode("", ""), true);
            String rawPath = bundle.getString(StringDecoder.decode("", ""), "");
            currentPath = rawPath;
        }
        BaseBundle args = this.getArguments();
        if (args != null) {
            isSelectLayerEnabled = args.getBoolean(StringDecoder.decode("", ""), true);
            canAutoLoadMore = args.getBoolean(StringDecoder.decode("", ""), true);
            String rawPath = args.getString(StringDecoder.decode("", ""), "");
            currentPath = rawPath;
        }
        String[] permissions = PermissionManager.REQUIRED_PERMISSIONS;
        Context allMediaContext = requireContext();
        StringDecoder.decode("", "");
        hasMediaPermission = PermissionManager.PermissionChecks.hasStoragePermission(allMediaContext);
        Context allMediaContext2 = requireContext();
        StringDecoder.decode("", "");
        hasAllMediaPermission = PermissionManager.PermissionChecks.hasAllMediaPermissions(allMediaContext2);
        headerBinding = HeaderGalleryLayoutNewBinding.inflate(getLayoutInflater());
        galleryItems.clear();
        BaseBindingFragment hostFragment = this.host;
        if (hostFragment == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        GalleryViewModel galleryVm = (GalleryViewModel) hostFragment.getViewModel();
        FragmentActivity hostActivity = getActivity();
        ArrayList<String> filters = null;
        if (hostActivity instanceof GalleryNewActivity) {
            GalleryNewActivity newActivity = (GalleryNewActivity) hostActivity;
            StoreStyleBean style = newActivity.styleBean;
            if (style != null) {
                filters = style.samples;
            }
        }
        galleryItems.addAll(GalleryViewModel.getRecentList(galleryVm, this.hasMediaPermission, this.hasAllMediaPermission, null, filters));
        this.gridAdapter = new GalleryItemAdapter(false, true);
        HeaderGalleryLayoutNewBinding header = this.headerBinding;
        if (header != null) {
            header.rv.setHasFixedSize(true);
            header.rv.setItemViewCacheSize(60);
            header.rv.setVm((GalleryNewViewModel) getViewModel());
            header.rv.setChild(true);
            RecyclerView recyclerView = header.rv;
            FragmentActivity activity2 = getActivity();
            recyclerView.setLayoutManager(new GridLayoutManager(activity2, 4));
            header.rv.setAdapter((RecyclerView.Adapter) this.gridAdapter);
            GalleryItemAdapter adapter = this.gridAdapter;
            if (adapter != null) {
                adapter.submitList(galleryItems);
            }
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                enterAnimation = AnimationUtils.loadAnimation(activity, 2130772017);
                exitAnimation = AnimationUtils.loadAnimation(activity, 2130772028);
            } catch (Exception e) {
                e.printStackTrace();
            }
            BaseBindingFragment hostForAlbums = this.host;
            if (hostForAlbums == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            hostForAlbums.getViewModel();
            ArrayList galleryAlbums = GalleryViewModel.buildAlbumList();
            this.albumList.addAll(galleryAlbums);

            ((FragmentGalleryAllBinding) getBinding()).selectRv.setLayoutManager(new LinearLayoutManager(activity));
            selectAdapter = new AlbumAdapter(1);
            selectAdapter.submitList(albumList);
            ((FragmentGalleryAllBinding) getBinding()).selectRv.setAdapter(selectAdapter);

            syncSelectedAlbum();

            AlbumAdapter albumAdapter = this.selectAdapter;
            if (albumAdapter != null) {
                ArrayList<Album> albumList = this.albumList;
                int selectedIndex = albumAdapter.selectedIndex;
                if (albumList.size() > selectedIndex) {
                    this.albumItems.addAll((Collection) albumList.get(selectedIndex).items);
                    Fragment parentFrag = getParentFragment();
                    if (parentFrag instanceof GalleryContainerFragment) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parentFrag, StringDecoder.decode("", ""));
                        GalleryContainerFragment container = (GalleryContainerFragment) parentFrag;
                        container.setFirstTabTitle(albumList.get(albumAdapter.selectedIndex).getName());
                    }
                }
            }
            ((FragmentGalleryAllBinding) getBinding()).rv.setItemAnimator(null);
            ((FragmentGalleryAllBinding) getBinding()).rv.setHasFixedSize(true);
            ((FragmentGalleryAllBinding) getBinding()).rv.setDrawingCacheQuality(1048576);
            ((FragmentGalleryAllBinding) getBinding()).rv.setDrawingCacheEnabled(true);
            ((FragmentGalleryAllBinding) getBinding()).rv.setItemViewCacheSize(90);
            QuickGridLayoutManager layoutManager = new QuickGridLayoutManager(activity, 4);
            HeaderSpanLookup2 spanSizeLookup = new HeaderSpanLookup2();
            layoutManager.setSpanSizeLookup(spanSizeLookup);

            ((FragmentGalleryAllBinding) getBinding()).rv.setLayoutManager(layoutManager);
            if (activity instanceof GalleryNewActivity) {
                BaseActivity baseActivity = (GalleryNewActivity) activity;
                GalleryRecyclerViewNew rv = ((FragmentGalleryAllBinding) getBinding()).rv;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv, StringDecoder.decode("", ""));
                rv.setVm((GalleryNewViewModel) baseActivity.getVm());
            }
            int size = getResources().getDisplayMetrics().widthPixels / 4;
            HeaderGalleryLayoutNewBinding rootHeader = this.headerBinding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(rootHeader);
            LinearLayout linearLayoutRoot = rootHeader.getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayoutRoot, StringDecoder.decode("", ""));
            BaseBindingFragment hostForSelection = this.host;
            if (hostForSelection == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ArrayList<MediaItem> selectedItems = ((GalleryViewModel) hostForSelection.getViewModel()).selectedItems;
            this.mediaAdapter = new GalleryFileAdapter(linearLayoutRoot, selectedItems, isSelectLayerEnabled, size);
            ArrayList<MediaItem> displayList = new ArrayList<>(this.albumItems);
            // Placeholder item at position 0 for the header view
            displayList.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));

            GalleryFileAdapter mediaAdapter = this.mediaAdapter;
            if (mediaAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            mediaAdapter.submitList(displayList);
            RecyclerView mainRv = ((FragmentGalleryAllBinding) getBinding()).rv;
            GalleryFileAdapter attachedAdapter = this.mediaAdapter;
            if (attachedAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            mainRv.setAdapter((RecyclerView.Adapter) attachedAdapter);

            if (this.albumItems.isEmpty() && this.hasMediaPermission) {
                HeaderGalleryLayoutNewBinding loadingHeader = this.headerBinding;
                if (loadingHeader != null) {
                    View loadingLayout = loadingHeader.loadingLayout;
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            int margin = AppDataStore.getInt(AppDataStore.Keys.adLayoutHeight(), 0);
            applyBottomMargin(margin);

            AppDataStore.observeLatest(AppDataStore.Keys.adLayoutHeight(), LifecycleOwnerKt.getLifecycleScope(this), new ColumnCountJob(this, null));
        }

        BaseQuickAdapter gridAdapter = this.gridAdapter;
        if (gridAdapter != null) {
            gridAdapter.setOnItemLongClickListener((adapter, itemView, position) -> {
                MediaItem mediaItem = (MediaItem) adapter.getItem(position);
                if (mediaItem == null || mediaItem.kind == 3 || mediaItem.kind == 5) {
                    return false;
                }
                if (getActivity() instanceof GalleryNewActivity) {
                    ((GalleryNewActivity) getActivity()).onMediaLongClick(mediaItem);
                }
                return true;
            });
        }

        HeaderGalleryLayoutNewBinding allowHeader = this.headerBinding;
        if (allowHeader != null) {
            View alloewView = allowHeader.btnAllow;
            if (alloewView != null) {
                alloewView.setOnClickListener(new StaticClickListener());
            }
        }
        HeaderGalleryLayoutNewBinding header2 = this.headerBinding;
        if (header2 != null) {
            View btnPermissionAllow = header2.btnPermissionAllow;
            if (btnPermissionAllow != null) {
                btnPermissionAllow.setOnClickListener(v -> permissionRequester.launchStorageRequest(false, () -> {
                    onPermissionChanged();
                    return kotlin.Unit.INSTANCE;
                }));
            }
        }
        GalleryItemAdapter gridAdapter2 = this.gridAdapter;
        if (gridAdapter2 != null) {
            ItemClickUtilsKt.setOnDebouncedItemClick(gridAdapter2, 500L, (adapter, itemView, position) -> {
                MediaItem mediaItem = (MediaItem) adapter.getItem(position);
                if (mediaItem != null) {
                    onItemClick(mediaItem);
                }
            });
        }
        BaseQuickAdapter selectAdapter = this.selectAdapter;
        if (selectAdapter != null) {
            selectAdapter.setOnItemClickListener((adapter, itemView, position) -> selectAlbum(position));
        }
        BaseQuickAdapter mediaAdapter = this.mediaAdapter;
        if (mediaAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        mediaAdapter.setOnItemLongClickListener((adapter, itemView, position) -> {
            MediaItem mediaItem = (MediaItem) adapter.getItem(position);
            if (mediaItem != null && mediaItem.kind != 3) {
                if (getActivity() instanceof GalleryNewActivity) {
                    ((GalleryNewActivity) getActivity()).selectMedia(mediaItem);
                }
                return true;
            }
            return false;
        });
        mediaAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (position == 0 || ((FragmentGalleryAllBinding) getBinding()).layoutEmpty.getVisibility() == View.VISIBLE) {
                return;
            }
            MediaItem mediaItem = (MediaItem) adapter.getItem(position);
            if (mediaItem == null) {
                return;
            }
            if (this.mediaAdapter.unsupportedPaths.contains(mediaItem.path)) {
                ToastUtils.show(2131886684);
            } else if (isSelectLayerEnabled) {
                onItemClick(mediaItem);
            }
        });
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        StringDecoder.decode("", "");
        dispatcher.addCallback(lifecycleOwner, new BackPressCallback(this));
        RecyclerViewInVP2 selectRv = ((FragmentGalleryAllBinding) getBinding()).selectRv;
        StatusCallback listener = this.scrollListener;
        selectRv.setScrollListener(listener);
        ((FragmentGalleryAllBinding) getBinding()).rv.setScrollListener(listener);
        AppDataStore.observeLatest(AppDataStore.Keys.INSTANCE.getAdFree(), LifecycleOwnerKt.getLifecycleScope(this), new ObserveFlagJob(this, null));
        AppDataStore.observeLatest(AppDataStore.Keys.recentPortraitsKey(), LifecycleOwnerKt.getLifecycleScope(this), new SearchQueryJob(this, null));
        ((FragmentGalleryAllBinding) getBinding()).getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new PermissionHeightListener(this));
        StoreCache.providers.clear();
        refreshPermissionLayout();
        FragmentActivity hostActivity2 = getActivity();
        GalleryNewActivity galleryActivity = null;
        if (hostActivity2 instanceof GalleryNewActivity) {
            galleryActivity = (GalleryNewActivity) hostActivity2;
        }
        if (galleryActivity != null && galleryActivity.isMultiSelectMode()) {
            ((FragmentGalleryAllBinding) getBinding()).selectRv.setBackgroundResource(2131099713);
            final GalleryNewActivity multiActivity = galleryActivity;
            ((FragmentGalleryAllBinding) getBinding()).rv.post(() -> updateRecyclerState(multiActivity.getColumnCount()));
        }
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final FragmentGalleryAllBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentGalleryAllBinding binding = FragmentGalleryAllBinding.inflate(getLayoutInflater(), container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<GalleryNewViewModel> createViewModelLazy() {
        final class ViewModelStoreProvider extends Lambda implements Function0 {
            public ViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = GalleryAllFragment.this.requireActivity().getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode("", ""));
                return viewModelStore;
            }
        }

        final class CreationExtrasProvider extends Lambda implements Function0 {
            public CreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreationExtras defaultViewModelCreationExtras = GalleryAllFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, StringDecoder.decode("", ""));
                return defaultViewModelCreationExtras;
            }
        }

        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = GalleryAllFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }

        Function0 ownerProducer = new ViewModelStoreProvider();
        Function0 extrasProducer = new CreationExtrasProvider();
        Function0 factoryProducer = new ViewModelFactoryProvider();
        Lazy<GalleryNewViewModel> vmLaz = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GalleryNewViewModel.class), ownerProducer, extrasProducer, factoryProducer);
        return vmLaz;
    }

    public final void checkEmptyLayout() {
        String tag = getLogTag();
        StringBuilder sb = new StringBuilder("checkEmptyLayout: hasMediaPermission = ");
        sb.append(this.hasMediaPermission);
        sb.append(", hasAllMediaPermission = ");
        sb.append(this.hasAllMediaPermission);
        Logger.log(3, tag, sb.toString());
        if (!this.hasMediaPermission) {
            HeaderGalleryLayoutNewBinding header = this.headerBinding;
            View loadingLayout = null;
            if (header != null) {
                loadingLayout = header.loadingLayout;
            }
            if (loadingLayout != null && loadingLayout.getVisibility() != View.GONE) {
                loadingLayout.setVisibility(View.GONE);
            }
            HeaderGalleryLayoutNewBinding header2 = this.headerBinding;
            View layoutEmpty = null;
            if (header2 != null) {
                layoutEmpty = header2.layoutEmpty;
            }
            if (layoutEmpty != null && layoutEmpty.getVisibility() != View.GONE) {
                layoutEmpty.setVisibility(View.GONE);
            }
            GalleryFileAdapter mediaAdapter = this.mediaAdapter;
            if (mediaAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            mediaAdapter.setPermissionGranted(false);
            return;
        }
        HeaderGalleryLayoutNewBinding header3 = this.headerBinding;
        if (header3 != null) {
            View loadingLayout2 = header3.loadingLayout;
            if (loadingLayout2 != null) {
                loadingLayout2.setVisibility(View.GONE);
            }
        }
        if (this.albumItems.isEmpty()) {
            HeaderGalleryLayoutNewBinding header4 = this.headerBinding;
            View layoutEmpty2 = null;
            if (header4 != null) {
                layoutEmpty2 = header4.layoutEmpty;
            }
            if (layoutEmpty2 != null) {
                layoutEmpty2.setVisibility(View.VISIBLE);
            }
            Logger.log(3, getLogTag(), StringDecoder.decode("", ""));
            return;
        }
        HeaderGalleryLayoutNewBinding header5 = this.headerBinding;
        View layoutEmpty3 = null;
        if (header5 != null) {
            layoutEmpty3 = header5.layoutEmpty;
        }
        if (layoutEmpty3 != null) {
            layoutEmpty3.setVisibility(View.GONE);
        }
    }

    public final void applyBottomMargin(int margin) {
        Logger.debug(getLogTag(), "margin = " + margin);
        ViewGroup.LayoutParams params = ((FragmentGalleryAllBinding) getBinding()).rv.getLayoutParams();
        kotlin.jvm.internal.Intrinsics.checkNotNull(params, StringDecoder.decode("", ""));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
        ViewGroup.LayoutParams params2 = ((FragmentGalleryAllBinding) getBinding()).selectRv.getLayoutParams();
        kotlin.jvm.internal.Intrinsics.checkNotNull(params2, StringDecoder.decode("", ""));
        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) params2;
        if (AppDataStore.INSTANCE.checkFlag()) {
            lp.bottomMargin = 0;
            lp2.bottomMargin = 0;
        }
        lp.bottomMargin = margin;
        lp2.bottomMargin = margin;
        ((FragmentGalleryAllBinding) getBinding()).rv.setLayoutParams(lp);
        ((FragmentGalleryAllBinding) getBinding()).selectRv.setLayoutParams(lp2);
    }

    public final void onItemClick(MediaItem item) {
        View loadingLayout = ((FragmentGalleryAllBinding) getBinding()).loadingLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingLayout, StringDecoder.decode("", ""));
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (item.isAnimated()) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsEvent event = AnalyticsEvent.SelectPageClick;
            AnalyticsUtils.logEvent(event, StringDecoder.decode("", ""));
            if (getActivity() instanceof GalleryNewActivity) {
                FragmentActivity activity = getActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).onAnimatedItemClick();
                return;
            }
            return;
        }
        int kind = item.kind;
        if (kind == 5) {
            String[] requiredPermissions = PermissionManager.REQUIRED_PERMISSIONS;
            Context context = requireContext();
            StringDecoder.decode("", "");
            if (PermissionManager.PermissionChecks.hasPartialMediaPermission(context)) {
                permissionRequester.retryPermissionRequest(() -> {
                    onPermissionChanged();
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        String path = item.path;
        if (kind == 1) {
            ArrayList recentActions2 = AnalyticsUtils.recentActions;
            AnalyticsEvent event2 = AnalyticsEvent.SelectPageClick;
            String encoded;
            String key;
            if (kotlin.jvm.internal.Intrinsics.areEqual(item.name, StringDecoder.decode("", ""))) {
                encoded = "J2E5cCRlE2INeQ==";
                key = "v2tTHLD3";
            } else {
                encoded = "YWEZcCdlCWcncmw=";
                key = "0PpH8wBf";
            }
            AnalyticsUtils.logEvent(event2, StringDecoder.decode(encoded, key));
            handleMediaSelection(item);
            return;
        }
        if (!FileUtils.isNonEmptyFile(path)) {
            ToastUtils.show(2131886684);
            return;
        }
        if (item.widthPx == 0 || item.heightPx == 0) {
            Size2 result = ImageUtils.getImageSize(path);
            item.widthPx = (int) result.width;
            item.heightPx = (int) result.height;
        }
        if (item.widthPx == 0 || item.heightPx == 0) {
            ToastUtils.show(2131886684);
        } else {
            handleMediaSelection(item);
        }
    }

    public final void handleMediaSelection(MediaItem item) {
        FragmentActivity hostActivity = getActivity();
        GalleryNewActivity activity;
        if (hostActivity instanceof GalleryNewActivity) {
            activity = (GalleryNewActivity) hostActivity;
        } else {
            activity = null;
        }
        if (activity != null && activity.isMultiSelectMode()) {
            if (((GalleryNewViewModel) getViewModel()).isAllLoaded()) {
                return;
            }
            BaseBindingFragment hostFragment = this.host;
            if (hostFragment == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            GalleryViewModel galleryVm = (GalleryViewModel) hostFragment.getViewModel();
            FrameLayout loadingLayout = ((FragmentGalleryAllBinding) getBinding()).loadingLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingLayout, StringDecoder.decode("", ""));
            PhotoAddCallback checkCallback = new PhotoAddCallback(this, item, activity);
            galleryVm.checkFileAndOpen(activity, item, loadingLayout, checkCallback);
            return;
        }
        BaseBindingFragment hostFragment2 = this.host;
        if (hostFragment2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        GalleryViewModel galleryVm2 = (GalleryViewModel) hostFragment2.getViewModel();
        AppCompatActivity hostActivity2 = getHostActivity();
        FrameLayout loadingLayout2 = ((FragmentGalleryAllBinding) getBinding()).loadingLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingLayout2, StringDecoder.decode("", ""));
        galleryVm2.openPhoto(hostActivity2, item, loadingLayout2);
    }

    /** The album tapped in the album list: its photos fill the grid. */
    public final void selectAlbum(int position) {
        if (position == 0) {
            if (isSelectLayerEnabled) {
                AnalyticsUtils.logEvent(AnalyticsEvent.SelectPageClick, StringDecoder.decode("", ""));
            } else {
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
            }
        }
        AlbumAdapter adapter = this.selectAdapter;
        if (adapter != null && adapter.selectedIndex == position) {
            // Tapping the selected album again only closes the album list
            View selectRv = ((FragmentGalleryAllBinding) getBinding()).selectRv;
            if (selectRv.getVisibility() != View.GONE) {
                selectRv.setVisibility(View.GONE);
            }
            this.host.animateTabIcon();
            return;
        }
        if (((FragmentGalleryAllBinding) getBinding()).rv.canScrollVertically(-1)) {
            ((FragmentGalleryAllBinding) getBinding()).rv.setSmoothScroll(true);
        }
        ArrayList<Album> albums = GalleryViewModel.buildAlbumList();
        if (position < 0 || position >= albums.size()) {
            return;
        }
        albumItems.clear();
        albumItems.addAll(albums.get(position).items);
        checkEmptyLayout();
        ArrayList<MediaItem> list = new ArrayList<>(albumItems);
        list.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));
        this.mediaAdapter.submitList(list);
        ((FragmentGalleryAllBinding) getBinding()).rv.smoothScrollToPosition(0);
        if (adapter != null) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
        View selectRv = ((FragmentGalleryAllBinding) getBinding()).selectRv;
        if (selectRv.getVisibility() != View.GONE) {
            selectRv.setVisibility(View.GONE);
        }
        this.host.setFirstTabTitle(albums.get(position).getName());
        AppDataStore.set(AppDataStore.Keys.galleryAlbumKey(), albums.get(position).id);
    }

    /** Access to the photos was asked for: the header and the albums follow. */
    public final void onPermissionChanged() {
        if (PermissionManager.PermissionChecks.hasAllMediaPermissions(requireContext())) {
            View view = this.headerBinding != null ? this.headerBinding.layoutMoreImage : null;
            if (view != null && view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
        if (GalleryViewModel.getPortraitCache().isEmpty()) {
            if (this.headerBinding != null) {
                this.headerBinding.loadingLayout.setVisibility(View.VISIBLE);
                this.headerBinding.layoutEmpty.setVisibility(View.GONE);
            }
        } else if (this.headerBinding != null) {
            this.headerBinding.loadingLayout.setVisibility(View.GONE);
            this.headerBinding.layoutEmpty.setVisibility(View.GONE);
        }
        PickerRepository.Companion.getInstance().dataChanged = false;
        this.host.refreshData(false);
    }

    /** The avatar photos: each is checked (face, not black and white) and kept; then the purchase. */
    public final void gotoBuyPage(ArrayList<MediaItem> items) {
        FragmentActivity activity = getActivity();
        if (activity == null || items.isEmpty()) {
            return;
        }
        FragmentGalleryAllBinding binding = (FragmentGalleryAllBinding) getBinding();
        binding.progress.setProgress(0);
        binding.progress.setMax(items.size() * 100);
        binding.avatarLoadingLayout.setVisibility(View.VISIBLE);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GalleryBuyPageJob2(items, activity, this, null));
    }

    public final void hideSelectLayer() {
        if (isAdded() && ((FragmentGalleryAllBinding) getBinding()).selectRv.getVisibility() == View.VISIBLE) {
            View view = ((FragmentGalleryAllBinding) getBinding()).selectRv;
            if (view != null && view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
            View selectRvView = ((FragmentGalleryAllBinding) getBinding()).selectRv;
            Animation animation = this.exitAnimation;
            if (selectRvView != null && animation != null) {
                selectRvView.startAnimation(animation);
            }
            GalleryContainerFragment container = this.host;
            if (container != null) {
                container.animateTabIcon();
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }

    public final void updateRecyclerState(int firstItemPadding) {
        if (!isAdded()) {
            return;
        }
        GalleryNewViewModel galleryNewViewModel = (GalleryNewViewModel) getViewModel();
        GalleryRecyclerViewNew rv = ((FragmentGalleryAllBinding) getBinding()).rv;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rv, StringDecoder.decode("", ""));
        galleryNewViewModel.applyScrollPadding(rv, firstItemPadding);
        GalleryNewViewModel galleryNewViewModel2 = (GalleryNewViewModel) getViewModel();
        RecyclerViewInVP2 selectRv = ((FragmentGalleryAllBinding) getBinding()).selectRv;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectRv, StringDecoder.decode("", ""));
        galleryNewViewModel2.applyScrollPadding(selectRv, firstItemPadding);
    }

    public final void syncSelectedAlbum() {
        AppDataStore appData = AppDataStore.INSTANCE;
        String selectedId = AppDataStore.getString(AppDataStore.Keys.galleryAlbumKey(), null);
        if (albumList.isEmpty() || selectedId == null || kotlin.text.StringsKt.isBlank(selectedId)) {
            return;
        }
        ArrayList<Album> currentList = this.albumList;
        int index = 0;
        for (Object object : currentList) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Album item = (Album) object;
            if (item.id.equals(selectedId)) {
                AlbumAdapter adapter2 = this.selectAdapter;
                if (adapter2 != null) {
                    adapter2.selectedIndex = index;
                }
            }
            index = nextIndex;
        }
    }

    public final void refreshPermissionLayout() {
        if (isAdded()) {
            boolean hasMediaPermission = this.hasMediaPermission;
            int visibility = 8;
            ArrayList<String> filters = null;
            if (!hasMediaPermission) {
                HeaderGalleryLayoutNewBinding header = this.headerBinding;
                if (header != null) {
                    TextView tvRequestRationale = header.tvRequestRationale;
                    if (tvRequestRationale != null) {
                        int stringRes = 2131886767;
                        Object arg = getString(2131886149);
                        tvRequestRationale.setText(getString(stringRes, arg));
                    }
                }
                HeaderGalleryLayoutNewBinding header2 = this.headerBinding;
                View permissionLayout = null;
                if (header2 != null) {
                    permissionLayout = header2.layoutPermission;
                }
                if (permissionLayout != null && permissionLayout.getVisibility() != View.VISIBLE) {
                    permissionLayout.setVisibility(View.VISIBLE);
                }
                HeaderGalleryLayoutNewBinding header3 = this.headerBinding;
                View layoutMoreImage = null;
                if (header3 != null) {
                    layoutMoreImage = header3.layoutMoreImage;
                }
                if (layoutMoreImage != null && layoutMoreImage.getVisibility() != View.GONE) {
                    layoutMoreImage.setVisibility(View.GONE);
                }
                GalleryFileAdapter mediaAdapter = this.mediaAdapter;
                if (mediaAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                mediaAdapter.setPermissionGranted(false);
                return;
            }
            HeaderGalleryLayoutNewBinding header4 = this.headerBinding;
            View permissionLayout2 = null;
            if (header4 != null) {
                permissionLayout2 = header4.layoutPermission;
            }
            if (permissionLayout2 != null && permissionLayout2.getVisibility() != View.GONE) {
                permissionLayout2.setVisibility(View.GONE);
            }
            HeaderGalleryLayoutNewBinding header5 = this.headerBinding;
            View layoutMoreImage2 = null;
            if (header5 != null) {
                layoutMoreImage2 = header5.layoutMoreImage;
            }
            boolean hasAllMediaPermission = this.hasAllMediaPermission;
            if (layoutMoreImage2 != null) {
                int targetVisibility = !hasAllMediaPermission ? View.VISIBLE : View.GONE;
                if (layoutMoreImage2.getVisibility() != targetVisibility) {
                    layoutMoreImage2.setVisibility(targetVisibility);
                }
            }
            HeaderGalleryLayoutNewBinding header6 = this.headerBinding;
            View lineIv = null;
            if (header6 != null) {
                lineIv = header6.lineIv;
            }
            boolean hasAllMediaPermission2 = this.hasAllMediaPermission;
            if (lineIv != null) {
                if (hasAllMediaPermission2) {
                    visibility = View.VISIBLE;
                }
                if (lineIv.getVisibility() != visibility) {
                    lineIv.setVisibility(visibility);
                }
            }
            GalleryFileAdapter mediaAdapter2 = this.mediaAdapter;
            if (mediaAdapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            mediaAdapter2.setPermissionGranted(true);
            galleryItems.clear();
            BaseBindingFragment hostFragment = this.host;
            if (hostFragment == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            GalleryViewModel galleryVm = (GalleryViewModel) hostFragment.getViewModel();
            FragmentActivity hostActivity = getActivity();
            GalleryNewActivity activity;
            if (hostActivity instanceof GalleryNewActivity) {
                activity = (GalleryNewActivity) hostActivity;
            } else {
                activity = null;
            }
            if (activity != null) {
                StoreStyleBean style = activity.styleBean;
                if (style != null) {
                    filters = style.samples;
                }
            }
            galleryItems.addAll(GalleryViewModel.getRecentList(galleryVm, this.hasMediaPermission, this.hasAllMediaPermission, null, filters));
            RecyclerView.Adapter<?> adapter = this.gridAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
