package app.gallery;

import app.adapter.AlbumAdapter;
import app.adapter.GalleryFileAdapter;
import app.adapter.GalleryItemAdapter;
import app.adapter.ViewDelayedAction;
import app.alledor.store.StoreCache;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.callback.ItemClickCallback;
import app.events.ItemListener;
import app.listener.StatusCallback;
import app.media.Album;
import app.media2.FileUtils;
import app.media2.Logger;
import app.paging.LoadMoreCallback;
import app.store.StoreStyleBean;
import app.strings.StringDecoder;
import app.toast.ToastUtils;
import app.ui.ActionClickListener2;
import app.ui.AlbumItemListener;
import app.ui.BaseBindingFragment;
import app.ui.FragmentAction;
import app.utils.CallbackHandler;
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
import androidx.fragment.app.J_2;
import androidx.fragment.app.K_2;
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

import snap.ai.alledor.activity.BaseActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.databinding.FragmentGalleryAllBinding;
import snap.ai.alledor.databinding.HeaderGalleryLayoutNewBinding;
import snap.ai.alledor.vm.GalleryNewViewModel;
import snap.ai.alledor.vm.GalleryViewModel;
import snap.ai.alledor.widget.GalleryRecyclerViewNew;
import snap.ai.alledor.widget.RecyclerViewInVP2;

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
        public final void onScrollUp() {
            GalleryAllFragment fragment = GalleryAllFragment.this;
            if (!((FragmentGalleryAllBinding) fragment.getBinding()).rv.isDragging && fragment.canAutoLoadMore && fragment.L() instanceof GalleryNewActivity) {
                FragmentActivity activity = fragment.L();
                m9.k_2.c(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).onListScrollUp();
            }
        }

        @Override
        public final void onScrollDown() {
            GalleryAllFragment fragment = GalleryAllFragment.this;
            if (!((FragmentGalleryAllBinding) fragment.getBinding()).rv.isDragging && fragment.canAutoLoadMore && fragment.L() instanceof GalleryNewActivity) {
                FragmentActivity activity = fragment.L();
                m9.k_2.c(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).onListScrollDown();
            }
        }
    };

    @Override
    public final void onAttach(Context context) {
        m9.k_2.e(context, "context");
        super.onAttach(context);
        Fragment parentFragment = G;
        m9.k_2.c(parentFragment, StringDecoder.decode("", ""));
        this.host = (GalleryContainerFragment) parentFragment;
    }

    @Override
    public final void M0() {
        ((FragmentGalleryAllBinding) getBinding()).selectRv.setScrollListener(null);
        ((FragmentGalleryAllBinding) getBinding()).rv.setScrollListener(null);
        super.M0();
    }

    @Override
    public final void R0() {
        super.R0();
        if (hasMediaPermission && hasAllMediaPermission) {
            return;
        }
        String[] permissions = PermissionManager.REQUIRED_PERMISSIONS;
        Context allMediaContext = a1();
        StringDecoder.decode("", "");
        hasMediaPermission = PermissionManager.PermissionChecks.hasStoragePermission(allMediaContext);
        Context allMediaContext2 = a1();
        StringDecoder.decode("", "");
        hasAllMediaPermission = PermissionManager.PermissionChecks.hasAllMediaPermissions(allMediaContext2);
        refreshPermissionLayout();
    }

    @Override
    public final void S0(Bundle outState) {
        outState.putBoolean(StringDecoder.decode("", ""), isSelectLayerEnabled);
        outState.putBoolean(StringDecoder.decode("", ""), canAutoLoadMore);
        outState.putString(StringDecoder.decode("", ""), currentPath);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        m9.k_2.e(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            isSelectLayerEnabled = bundle.getBoolean(StringDecoder.decode("", ""), true);
            canAutoLoadMore = bundle.getBoolean(StringDecoder.decode("", ""), true);
            String rawPath = bundle.getString(StringDecoder.decode("", ""), "");
            currentPath = rawPath;
        }
        BaseBundle args = this.r;
        if (args != null) {
            isSelectLayerEnabled = args.getBoolean(StringDecoder.decode("", ""), true);
            canAutoLoadMore = args.getBoolean(StringDecoder.decode("", ""), true);
            String rawPath = args.getString(StringDecoder.decode("", ""), "");
            currentPath = rawPath;
        }
        String[] permissions = PermissionManager.REQUIRED_PERMISSIONS;
        Context allMediaContext = a1();
        StringDecoder.decode("", "");
        hasMediaPermission = PermissionManager.PermissionChecks.hasStoragePermission(allMediaContext);
        Context allMediaContext2 = a1();
        StringDecoder.decode("", "");
        hasAllMediaPermission = PermissionManager.PermissionChecks.hasAllMediaPermissions(allMediaContext2);
        headerBinding = HeaderGalleryLayoutNewBinding.inflate(X());
        galleryItems.clear();
        BaseBindingFragment hostFragment = this.host;
        if (hostFragment == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        GalleryViewModel galleryVm = (GalleryViewModel) hostFragment.getViewModel();
        FragmentActivity hostActivity = L();
        ArrayList<String> filters = null;
        if (hostActivity instanceof GalleryNewActivity) {
            GalleryNewActivity newActivity = (GalleryNewActivity) hostActivity;
            StoreStyleBean style = newActivity.styleBean;
            if (style != null) {
                filters = style.samples;
            }
        }
        galleryItems.addAll(GalleryViewModel.getRecentList(galleryVm, this.hasMediaPermission, this.hasAllMediaPermission, null, filters, 4));
        this.gridAdapter = new GalleryItemAdapter(false, true);
        HeaderGalleryLayoutNewBinding header = this.headerBinding;
        if (header != null) {
            header.rv.setHasFixedSize(true);
            header.rv.setItemViewCacheSize(60);
            header.rv.setVm((GalleryNewViewModel) getViewModel());
            header.rv.setChild(true);
            RecyclerView recyclerView = header.rv;
            FragmentActivity activity2 = L();
            recyclerView.setLayoutManager(new GridLayoutManager(activity2, 4));
            header.rv.setAdapter((RecyclerView.Adapter) this.gridAdapter);
            GalleryItemAdapter adapter = this.gridAdapter;
            if (adapter != null) {
                adapter.submitList(galleryItems);
            }
        }

        FragmentActivity activity = L();
        if (activity != null) {
            try {
                enterAnimation = AnimationUtils.loadAnimation(activity, 2130772017);
                exitAnimation = AnimationUtils.loadAnimation(activity, 2130772028);
            } catch (Exception e) {
                e.printStackTrace();
            }
            BaseBindingFragment hostForAlbums = this.host;
            if (hostForAlbums == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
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
                    Fragment parentFrag = G;
                    if (parentFrag instanceof GalleryContainerFragment) {
                        m9.k_2.c(parentFrag, StringDecoder.decode("", ""));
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
            QuickGridLayoutManager layoutManager = new QuickGridLayoutManager(activity);
            HeaderSpanLookup2 spanSizeLookup = new HeaderSpanLookup2();
            layoutManager.a.a = spanSizeLookup;

            ((FragmentGalleryAllBinding) getBinding()).rv.setLayoutManager(layoutManager);
            if (activity instanceof GalleryNewActivity) {
                BaseActivity baseActivity = (GalleryNewActivity) activity;
                GalleryRecyclerViewNew rv = ((FragmentGalleryAllBinding) getBinding()).rv;
                m9.k_2.d(rv, StringDecoder.decode("", ""));
                rv.setVm((GalleryNewViewModel) baseActivity.getVm());
            }
            int size = l0().getDisplayMetrics().widthPixels / 4;
            HeaderGalleryLayoutNewBinding rootHeader = this.headerBinding;
            m9.k_2.b(rootHeader);
            LinearLayout linearLayoutRoot = rootHeader.getRoot();
            m9.k_2.d(linearLayoutRoot, StringDecoder.decode("", ""));
            BaseBindingFragment hostForSelection = this.host;
            if (hostForSelection == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
            ArrayList<MediaItem> selectedItems = ((GalleryViewModel) hostForSelection.getViewModel()).selectedItems;
            this.mediaAdapter = new GalleryFileAdapter(linearLayoutRoot, selectedItems, isSelectLayerEnabled, size);
            ArrayList<MediaItem> displayList = new ArrayList<>(this.albumItems);
            // Placeholder item at position 0 for the header view
            displayList.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));

            GalleryFileAdapter mediaAdapter = this.mediaAdapter;
            if (mediaAdapter == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
            mediaAdapter.submitList(displayList);
            RecyclerView mainRv = ((FragmentGalleryAllBinding) getBinding()).rv;
            GalleryFileAdapter attachedAdapter = this.mediaAdapter;
            if (attachedAdapter == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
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
            X8.m_2 keysHolder = AppDataStore.Keys.holder;
            e0.f_2.a_2 marginKey = AppDataStore.Keys.bottomMarginKey();
            int margin = AppDataStore.getInt(marginKey, 0);
            applyBottomMargin(margin);

            AppDataStore.observeLatest(AppDataStore.Keys.bottomMarginKey(), B9.A_2.j(this), new BottomMarginJob(this, null));
        }

        i3.e_2 gridAdapter = this.gridAdapter;
        if (gridAdapter != null) {
            gridAdapter.c = new AlbumItemListener(this);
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
                btnPermissionAllow.setOnClickListener(new ActionClickListener2(5, this));
            }
        }
        GalleryItemAdapter gridAdapter2 = this.gridAdapter;
        if (gridAdapter2 != null) {
            j3.c_2.a(gridAdapter2, new ItemClickCallback(this, 6));
        }
        i3.e_2 selectAdapter = this.selectAdapter;
        if (selectAdapter != null) {
            selectAdapter.b = new CallbackHandler(this, 3);
        }
        i3.e_2 mediaAdapter = this.mediaAdapter;
        if (mediaAdapter == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        mediaAdapter.c = new ItemListener(this);
        mediaAdapter.b = new LoadMoreCallback(this, 6);
        OnBackPressedDispatcher dispatcher = Z0().getOnBackPressedDispatcher();
        J_2 lifecycleOwner = y0();
        StringDecoder.decode("", "");
        dispatcher.addCallback(lifecycleOwner, new BackPressCallback(this));
        RecyclerViewInVP2 selectRv = ((FragmentGalleryAllBinding) getBinding()).selectRv;
        StatusCallback listener = this.scrollListener;
        selectRv.setScrollListener(listener);
        ((FragmentGalleryAllBinding) getBinding()).rv.setScrollListener(listener);
        X8.m_2 flagKeysHolder = AppDataStore.Keys.holder;
        AppDataStore.observeLatest(AppDataStore.Keys.flagKey(), B9.A_2.j(this), new ObserveFlagJob(this, null));
        AppDataStore.observeLatest(AppDataStore.Keys.searchQueryKey(), B9.A_2.j(this), new SearchQueryJob(this, null));
        ((FragmentGalleryAllBinding) getBinding()).getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new PermissionHeightListener(this));
        StoreCache.providers.clear();
        refreshPermissionLayout();
        FragmentActivity hostActivity2 = L();
        GalleryNewActivity galleryActivity = null;
        if (hostActivity2 instanceof GalleryNewActivity) {
            galleryActivity = (GalleryNewActivity) hostActivity2;
        }
        if (galleryActivity != null && galleryActivity.isMultiSelectMode()) {
            ((FragmentGalleryAllBinding) getBinding()).selectRv.setBackgroundResource(2131099713);
            ((FragmentGalleryAllBinding) getBinding()).rv.post(new ViewDelayedAction(1, this, galleryActivity));
        }
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        m9.k_2.e(inflater, "inflater");
        FragmentGalleryAllBinding binding = FragmentGalleryAllBinding.inflate(X(), container, false);
        m9.k_2.d(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final X8.e_2<GalleryNewViewModel> createViewModelLazy() {
        final class ViewModelStoreProvider extends m9.l_2 implements l9.a_2 {
            public ViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                ViewModelStore viewModelStore = GalleryAllFragment.this.Z0().getViewModelStore();
                m9.k_2.d(viewModelStore, StringDecoder.decode("", ""));
                return viewModelStore;
            }
        }

        final class CreationExtrasProvider extends m9.l_2 implements l9.a_2 {
            public CreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                CreationExtras defaultViewModelCreationExtras = GalleryAllFragment.this.Z0().getDefaultViewModelCreationExtras();
                m9.k_2.d(defaultViewModelCreationExtras, StringDecoder.decode("", ""));
                return defaultViewModelCreationExtras;
            }
        }

        final class ViewModelFactoryProvider extends m9.l_2 implements l9.a_2 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = GalleryAllFragment.this.Z0().getDefaultViewModelProviderFactory();
                m9.k_2.d(defaultViewModelProviderFactory, StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }

        l9.a_2 ownerProducer = new ViewModelStoreProvider();
        l9.a_2 extrasProducer = new CreationExtrasProvider();
        l9.a_2 factoryProducer = new ViewModelFactoryProvider();
        X8.e_2<GalleryNewViewModel> vmLaz = K_2.a(this, m9.u_2.a(GalleryNewViewModel.class), ownerProducer, extrasProducer, factoryProducer);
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
                m9.k_2.k(StringDecoder.decode("", ""));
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
        m9.k_2.c(params, StringDecoder.decode("", ""));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
        ViewGroup.LayoutParams params2 = ((FragmentGalleryAllBinding) getBinding()).selectRv.getLayoutParams();
        m9.k_2.c(params2, StringDecoder.decode("", ""));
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
        m9.k_2.d(loadingLayout, StringDecoder.decode("", ""));
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (item.isAnimated()) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsEvent event = AnalyticsEvent.SelectPageClick;
            AnalyticsUtils.logEvent(event, StringDecoder.decode("", ""));
            if (L() instanceof GalleryNewActivity) {
                FragmentActivity activity = L();
                m9.k_2.c(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).onAnimatedItemClick();
                return;
            }
            return;
        }
        int kind = item.kind;
        if (kind == 5) {
            String[] requiredPermissions = PermissionManager.REQUIRED_PERMISSIONS;
            Context context = a1();
            StringDecoder.decode("", "");
            if (PermissionManager.PermissionChecks.hasPartialMediaPermission(context)) {
                FragmentAction retryAction = new FragmentAction(this, 2);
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
            if (m9.k_2.a(item.name, StringDecoder.decode("", ""))) {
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
        FragmentActivity hostActivity = L();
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
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
            GalleryViewModel galleryVm = (GalleryViewModel) hostFragment.getViewModel();
            FrameLayout loadingLayout = ((FragmentGalleryAllBinding) getBinding()).loadingLayout;
            m9.k_2.d(loadingLayout, StringDecoder.decode("", ""));
            PhotoAddCallback checkCallback = new PhotoAddCallback(this, item, activity);
            galleryVm.checkFileAndOpen(activity, item, loadingLayout, checkCallback);
            return;
        }
        BaseBindingFragment hostFragment2 = this.host;
        if (hostFragment2 == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        GalleryViewModel galleryVm2 = (GalleryViewModel) hostFragment2.getViewModel();
        f.d_2 hostActivity2 = getHostActivity();
        FrameLayout loadingLayout2 = ((FragmentGalleryAllBinding) getBinding()).loadingLayout;
        m9.k_2.d(loadingLayout2, StringDecoder.decode("", ""));
        galleryVm2.openPhoto(hostActivity2, item, loadingLayout2);
    }

    public final void hideSelectLayer() {
        if (B0() && ((FragmentGalleryAllBinding) getBinding()).selectRv.getVisibility() == View.VISIBLE) {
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
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }

    public final void updateRecyclerState(int firstItemPadding) {
        if (!B0()) {
            return;
        }
        GalleryNewViewModel galleryNewViewModel = (GalleryNewViewModel) getViewModel();
        GalleryRecyclerViewNew rv = ((FragmentGalleryAllBinding) getBinding()).rv;
        m9.k_2.d(rv, StringDecoder.decode("", ""));
        galleryNewViewModel.applyScrollPadding(rv, firstItemPadding);
        GalleryNewViewModel galleryNewViewModel2 = (GalleryNewViewModel) getViewModel();
        RecyclerViewInVP2 selectRv = ((FragmentGalleryAllBinding) getBinding()).selectRv;
        m9.k_2.d(selectRv, StringDecoder.decode("", ""));
        galleryNewViewModel2.applyScrollPadding(selectRv, firstItemPadding);
    }

    public final void syncSelectedAlbum() {
        AppDataStore appData = AppDataStore.INSTANCE;
        X8.m_2 keysHolder = AppDataStore.Keys.holder;
        String selectedId = AppDataStore.getStringOrNull(appData, AppDataStore.Keys.selectedAlbumKey());
        if (albumList.isEmpty() || selectedId == null || u9.m_2.I(selectedId)) {
            return;
        }
        ArrayList<Album> currentList = this.albumList;
        int index = 0;
        for (Object object : currentList) {
            int nextIndex = index + 1;
            if (index < 0) {
                Y8.k_2.z();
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
        if (B0()) {
            boolean hasMediaPermission = this.hasMediaPermission;
            int visibility = 8;
            ArrayList<String> filters = null;
            if (!hasMediaPermission) {
                HeaderGalleryLayoutNewBinding header = this.headerBinding;
                if (header != null) {
                    TextView tvRequestRationale = header.tvRequestRationale;
                    if (tvRequestRationale != null) {
                        int stringRes = 2131886767;
                        Object arg = m0(2131886149);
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
                    m9.k_2.k(StringDecoder.decode("", ""));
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
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
            mediaAdapter2.setPermissionGranted(true);
            galleryItems.clear();
            BaseBindingFragment hostFragment = this.host;
            if (hostFragment == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
            GalleryViewModel galleryVm = (GalleryViewModel) hostFragment.getViewModel();
            FragmentActivity hostActivity = L();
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
            galleryItems.addAll(GalleryViewModel.getRecentList(galleryVm, this.hasMediaPermission, this.hasAllMediaPermission, null, filters, 4));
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
}
