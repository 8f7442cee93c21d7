package app.gallery;

import app.adapter.AlbumAdapter;
import app.adapter.GalleryFileAdapter;
import app.adapter.GalleryItemAdapter;
import app.alledor.store.StoreCache;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import app.listener.StatusCallback;
import app.media.Album;
import app.media2.FileUtils;
import app.media2.Logger;
import androidx.datastore.preferences.core.Preferences;
import app.store.StoreStyleBean;
import strings.StringDecoder;
import app.toast.ToastUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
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
            if (!((FragmentGalleryAllBinding) fragment.getBinding()).rv.smoothScroll && fragment.canAutoLoadMore && fragment.getActivity() instanceof GalleryNewActivity) {
                FragmentActivity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).onListScrollUp();
            }
        }

        @Override
        public final void onLoaded() {
            GalleryAllFragment fragment = GalleryAllFragment.this;
            if (!((FragmentGalleryAllBinding) fragment.getBinding()).rv.smoothScroll && fragment.canAutoLoadMore && fragment.getActivity() instanceof GalleryNewActivity) {
                FragmentActivity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).onListScrollDown();
            }
        }
    };

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        Intrinsics.checkNotNull(parentFragment, StringDecoder.decode("", ""));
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
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            isSelectLayerEnabled = bundle.getBoolean(StringDecoder.decode("", ""), true);
            canAutoLoadMore = bundle.getBoolean(StringDecoder.decode("", ""), true);
            String rawPath = bundle.getString(StringDecoder.decode("", ""), "");
            currentPath = rawPath;
        }
        BaseBundle args = getArguments();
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
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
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
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            hostForAlbums.getViewModel();
            ArrayList galleryAlbums = GalleryViewModel.buildAlbumList();
            this.albumList.clear();
            this.albumList.addAll(galleryAlbums);

            ((FragmentGalleryAllBinding) getBinding()).selectRv.setLayoutManager(new LinearLayoutManager(activity));
            selectAdapter = new AlbumAdapter(1);
            selectAdapter.submitList(albumList);
            ((FragmentGalleryAllBinding) getBinding()).selectRv.setAdapter(selectAdapter);

            syncSelectedAlbum();

            this.albumItems.clear();
            AlbumAdapter albumAdapter = this.selectAdapter;
            if (albumAdapter != null) {
                ArrayList<Album> albumList = this.albumList;
                int selectedIndex = albumAdapter.selectedIndex;
                if (albumList.size() > selectedIndex) {
                    this.albumItems.addAll((Collection) albumList.get(selectedIndex).items);
                    Fragment parentFrag = getParentFragment();
                    if (parentFrag instanceof GalleryContainerFragment) {
                        Intrinsics.checkNotNull(parentFrag, StringDecoder.decode("", ""));
                        GalleryContainerFragment container = (GalleryContainerFragment) parentFrag;
                        container.setFirstTabTitle(albumList.get(albumAdapter.selectedIndex).getDisplayName());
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
                Intrinsics.checkNotNullExpressionValue(rv, StringDecoder.decode("", ""));
                rv.setVm((GalleryNewViewModel) baseActivity.getVm());
            }
            int size = getResources().getDisplayMetrics().widthPixels / 4;
            HeaderGalleryLayoutNewBinding rootHeader = this.headerBinding;
            Intrinsics.checkNotNull(rootHeader);
            LinearLayout linearLayoutRoot = rootHeader.getRoot();
            Intrinsics.checkNotNullExpressionValue(linearLayoutRoot, StringDecoder.decode("", ""));
            BaseBindingFragment hostForSelection = this.host;
            if (hostForSelection == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ArrayList<MediaItem> selectedItems = ((GalleryViewModel) hostForSelection.getViewModel()).selectedItems;
            this.mediaAdapter = new GalleryFileAdapter(linearLayoutRoot, selectedItems, isSelectLayerEnabled, size);
            ArrayList<MediaItem> displayList = new ArrayList<>(this.albumItems);
            // Placeholder item at position 0 for the header view
            displayList.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));

            GalleryFileAdapter mediaAdapter = this.mediaAdapter;
            if (mediaAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            mediaAdapter.submitList(displayList);
            RecyclerView mainRv = ((FragmentGalleryAllBinding) getBinding()).rv;
            GalleryFileAdapter attachedAdapter = this.mediaAdapter;
            if (attachedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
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
            Preferences.Key<Integer> marginKey = AppDataStore.Keys.adLayoutHeight();
            int margin = AppDataStore.getInt(marginKey, 0);
            applyBottomMargin(margin);

            AppDataStore.observeLatest(AppDataStore.Keys.adLayoutHeight(), LifecycleOwnerKt.getLifecycleScope(this), new BottomMarginJob(this, null));
        }

        BaseQuickAdapter gridAdapter = this.gridAdapter;
        if (gridAdapter != null) {
            gridAdapter.setOnItemLongClickListener(new GridLongClick());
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
                btnPermissionAllow.setOnClickListener(new AllowPermissionClick());
            }
        }
        GalleryItemAdapter gridAdapter2 = this.gridAdapter;
        if (gridAdapter2 != null) {
            ItemClickUtilsKt.setOnDebouncedItemClick(gridAdapter2, 500L, new GridItemClick());
        }
        BaseQuickAdapter selectAdapter = this.selectAdapter;
        if (selectAdapter != null) {
            selectAdapter.setOnItemClickListener(new AlbumClick());
        }
        BaseQuickAdapter mediaAdapter = this.mediaAdapter;
        if (mediaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        mediaAdapter.setOnItemLongClickListener(new MediaLongClick());
        mediaAdapter.setOnItemClickListener(new MediaClick());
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
            ((FragmentGalleryAllBinding) getBinding()).rv.post(new ColumnPaddingTask(galleryActivity));
        }
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentGalleryAllBinding binding = FragmentGalleryAllBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final kotlin.Lazy<GalleryNewViewModel> createViewModelLazy() {
        final class ViewModelStoreProvider extends Lambda implements Function0 {
            public ViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = GalleryAllFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode("", ""));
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
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, StringDecoder.decode("", ""));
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
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }

        Function0 ownerProducer = new ViewModelStoreProvider();
        Function0 extrasProducer = new CreationExtrasProvider();
        Function0 factoryProducer = new ViewModelFactoryProvider();
        kotlin.Lazy<GalleryNewViewModel> vmLaz = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GalleryNewViewModel.class), ownerProducer, extrasProducer, factoryProducer);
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
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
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
        Intrinsics.checkNotNull(params, StringDecoder.decode("", ""));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
        ViewGroup.LayoutParams params2 = ((FragmentGalleryAllBinding) getBinding()).selectRv.getLayoutParams();
        Intrinsics.checkNotNull(params2, StringDecoder.decode("", ""));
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
        Intrinsics.checkNotNullExpressionValue(loadingLayout, StringDecoder.decode("", ""));
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (item.isAnimated()) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsEvent event = AnalyticsEvent.SelectPageClick;
            AnalyticsUtils.logEvent(event, StringDecoder.decode("", ""));
            if (getActivity() instanceof GalleryNewActivity) {
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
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
                Function0 retryAction = new PermissionRetried();
                permissionRequester.retryPermissionRequest(retryAction);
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
            if (Intrinsics.areEqual(item.name, StringDecoder.decode("", ""))) {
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
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            GalleryViewModel galleryVm = (GalleryViewModel) hostFragment.getViewModel();
            FrameLayout loadingLayout = ((FragmentGalleryAllBinding) getBinding()).loadingLayout;
            Intrinsics.checkNotNullExpressionValue(loadingLayout, StringDecoder.decode("", ""));
            PhotoAddCallback checkCallback = new PhotoAddCallback(this, item, activity);
            galleryVm.checkFileAndOpen(activity, item, loadingLayout, checkCallback);
            return;
        }
        BaseBindingFragment hostFragment2 = this.host;
        if (hostFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        GalleryViewModel galleryVm2 = (GalleryViewModel) hostFragment2.getViewModel();
        androidx.appcompat.app.AppCompatActivity hostActivity2 = getHostActivity();
        FrameLayout loadingLayout2 = ((FragmentGalleryAllBinding) getBinding()).loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loadingLayout2, StringDecoder.decode("", ""));
        galleryVm2.openPhoto(hostActivity2, item, loadingLayout2);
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
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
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
        Intrinsics.checkNotNullExpressionValue(rv, StringDecoder.decode("", ""));
        galleryNewViewModel.applyScrollPadding(rv, firstItemPadding);
        GalleryNewViewModel galleryNewViewModel2 = (GalleryNewViewModel) getViewModel();
        RecyclerViewInVP2 selectRv = ((FragmentGalleryAllBinding) getBinding()).selectRv;
        Intrinsics.checkNotNullExpressionValue(selectRv, StringDecoder.decode("", ""));
        galleryNewViewModel2.applyScrollPadding(selectRv, firstItemPadding);
    }

    public final void syncSelectedAlbum() {
        AppDataStore appData = AppDataStore.INSTANCE;
        String selectedId = AppDataStore.getStringOrNull(appData, AppDataStore.Keys.galleryAlbumKey());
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
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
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
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            mediaAdapter2.setPermissionGranted(true);
            galleryItems.clear();
            BaseBindingFragment hostFragment = this.host;
            if (hostFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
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

    /** The avatar photos picked, on to the avatar purchase: GalleryBuyPageJob2 crops them off the main thread, then shows the page. */
    public final void gotoBuyPage(ArrayList<MediaItem> list) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GalleryBuyPageJob2(list, activity, this, null));
        }
    }

    /** A long press on a photo of the row above the grid previews it (not on the camera or "more photos" tiles). */
    public final class GridLongClick implements BaseQuickAdapter.OnItemLongClickListener {
        @Override
        public boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
            MediaItem item = gridAdapter != null ? (MediaItem) gridAdapter.getItem(position) : null;
            if (item == null || item.kind == 3 || item.kind == 5) {
                return false;
            }
            if (getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) getActivity()).onMediaLongClick(item);
            }
            return true;
        }
    }

    /** A tap on a tile of the row above the grid (camera, more photos, a sample or a recent photo). */
    public final class GridItemClick implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onClick(BaseQuickAdapter adapter, View view, int position) {
            MediaItem item = gridAdapter != null ? (MediaItem) gridAdapter.getItem(position) : null;
            if (item != null) {
                onItemClick(item);
            }
        }
    }

    /** An album picked in the album list: its photos fill the grid and its name the first tab. */
    public final class AlbumClick implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onClick(BaseQuickAdapter adapter, View view, int position) {
            if (position == 0) {
                AnalyticsUtils.logEvent(isSelectLayerEnabled ? AnalyticsEvent.SelectPageClick : AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
            }
            FragmentGalleryAllBinding vb = (FragmentGalleryAllBinding) getBinding();
            if (selectAdapter != null && selectAdapter.selectedIndex == position) {
                vb.selectRv.setVisibility(View.GONE);
                host.animateTabIcon();
                return;
            }
            if (vb.rv.canScrollVertically(-1)) {
                vb.rv.setSmoothScroll(true);
            }
            albumItems.clear();
            albumItems.addAll(GalleryViewModel.buildAlbumList().get(position).items);
            checkEmptyLayout();
            ArrayList<MediaItem> list = new ArrayList<>(albumItems);
            list.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));
            mediaAdapter.submitList(list);
            vb.rv.smoothScrollToPosition(0);
            if (selectAdapter != null) {
                selectAdapter.selectedIndex = position;
                selectAdapter.notifyDataSetChanged();
            }
            vb.selectRv.setVisibility(View.GONE);
            host.setFirstTabTitle(albumList.get(position).getDisplayName());
            AppDataStore.set(AppDataStore.Keys.galleryAlbumKey(), albumList.get(position).id);
        }
    }

    /** A long press on a photo of the grid picks it for the next slot (not on the header). */
    public final class MediaLongClick implements BaseQuickAdapter.OnItemLongClickListener {
        @Override
        public boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
            MediaItem item = mediaAdapter.getItem(position);
            if (item == null || item.kind == 3) {
                return false;
            }
            if (getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) getActivity()).selectMedia(item);
            }
            return true;
        }
    }

    /** A tap on a photo of the grid opens it (a photo that can't be used only says so). */
    public final class MediaClick implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onClick(BaseQuickAdapter adapter, View view, int position) {
            if (position == 0 || ((FragmentGalleryAllBinding) getBinding()).layoutEmpty.getVisibility() == View.VISIBLE) {
                return;
            }
            MediaItem item = mediaAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (mediaAdapter.unsupportedPaths.contains(item.path)) {
                ToastUtils.show(2131886684);
            } else if (isSelectLayerEnabled) {
                onItemClick(item);
            }
        }
    }

    /** Allow in the permission prompt: asks for the photos; when given, the picker and its pages look again. */
    public final class AllowPermissionClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            permissionRequester.launchStorageRequest(false, new PermissionRefresh());
        }
    }

    public final class PermissionRefresh extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
        public PermissionRefresh() {
            super(0);
        }

        @Override
        public kotlin.Unit invoke() {
            if (getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) getActivity()).onGalleryRefresh();
            }
            Fragment parent = getParentFragment();
            if (parent instanceof GalleryContainerFragment) {
                ((GalleryContainerFragment) parent).updatePermissionState();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** More photos were shared: the "more photos" tile goes once all are shared, and the albums are read again. */
    public final class PermissionRetried extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
        public PermissionRetried() {
            super(0);
        }

        @Override
        public kotlin.Unit invoke() {
            if (PermissionManager.PermissionChecks.hasAllMediaPermissions(requireContext()) && headerBinding != null) {
                headerBinding.layoutMoreImage.setVisibility(View.GONE);
            }
            if (headerBinding != null) {
                boolean none = GalleryViewModel.getPortraitCache().isEmpty();
                headerBinding.loadingLayout.setVisibility(none ? View.VISIBLE : View.GONE);
                headerBinding.layoutEmpty.setVisibility(View.GONE);
            }
            host.refreshData(false);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** After layout, in the select mode: the grids leave room for the slot bar. */
    public final class ColumnPaddingTask implements Runnable {
        public final GalleryNewActivity activity;

        public ColumnPaddingTask(GalleryNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (isSelectLayerEnabled) {
                updateRecyclerState(activity.getColumnCount());
            }
        }
    }
}
