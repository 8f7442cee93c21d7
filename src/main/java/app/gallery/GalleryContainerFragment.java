package app.gallery;

import app.adapter.GalleryPagerAdapter;
import app.aitask.FragmentFinder;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.anim.FormattedText;
import app.media.Album;
import app.media.PickerRepository;
import app.ui.BaseBindingFragment;
import app.ui.ScreenEventHandler;
import app.utils.GalleryPermissions;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import common.LifecycleScopes;
import common.StringDecoder;
import continuationimpl.DebugMetadata;
import continuationimpl.SuspendLambda;
import continuations.Continuation;
import coroutinecore.CoroutineDispatchers;
import coroutinecore.CoroutineScope;
import function.Function2;
import function.Supplier;
import intrinsics.Intrinsics;
import intrinsics.LambdaBase;
import intrinsics.ReflectionFactory;
import launcher.CoroutineLauncher;
import lazyinit.LazyFactory;
import prefs.compareListener;
import runtime.Lazy;
import runtime.LazyHandle;
import runtime.LazyMode;
import runtime.ResultUtils;
import runtime.Unit;
import suspension.CoroutineSingletons;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.databinding.FragmentGalleryAllBinding;
import snap.ai.alledor.databinding.FragmentGalleryContainerBinding;
import snap.ai.alledor.databinding.LayoutGalleryTabBinding;
import snap.ai.alledor.vm.GalleryViewModel;

public final class GalleryContainerFragment extends BaseBindingFragment<FragmentGalleryContainerBinding, GalleryViewModel> {

    public final ArrayList tabTitles = new ArrayList();
    public final ArrayList tabFragments = new ArrayList();
    public int currentTab = 1;
    public boolean pendingReload;
    public boolean showAllTab = true;
    public boolean allowEdit = true;
    public boolean isTabsReady;
    public String fromSource = "";
    public MediaItem galleryInfo;
    public GalleryAllFragment allFragment;
    public GalleryNewFragment portraitFragment;
    public GalleryFragment extraFragment;
    public GalleryPagerAdapter pagerAdapter;
    public TabLayoutMediator tabMediator;
    public final boolean isApi34 = Build.VERSION.SDK_INT >= 34;

    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            currentTab = position;
            AppDataStore dataStore = AppDataStore.INSTANCE;
            LazyHandle registry = AppDataStore.Keys.registry;
            compareListener.ConfigValue prefs = (compareListener.ConfigValue) AppDataStore.Keys.lastTabKey.getValue();
            FragmentFinder.saveInt(currentTab, dataStore, prefs);

            if (position != 0) {
                TabLayout.Tab tab = ((FragmentGalleryContainerBinding) getBinding()).tabLayout.h(0);
                if (tab != null) {
                    View tabView = tab.c;
                    if (tabView != null) {
                        LayoutGalleryTabBinding bind = LayoutGalleryTabBinding.bind(tabView);
                        Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
                        bind.iconIv.setImageResource(2131231398);
                    }
                }
                GalleryAllFragment galleryAllFragment = allFragment;
                if (galleryAllFragment != null) {
                    galleryAllFragment.onLeaveTab();
                }
                GalleryFragment galleryFragment = extraFragment;
                if (galleryFragment != null && galleryFragment.B0() && position == 2) {
                    galleryFragment.onTabShown();
                }
            }
        }
    };

    public final TabSelectionListener tabSelectedListener = new TabSelectionListener();

    @Override
    public final void M0() {
        super.M0();
        List<Fragment> fragments = U().c.f();
        Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("", ""));
        for (Fragment fragment : fragments) {
            if (fragment.B0()) {
                FragmentManager manager = U();
                manager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.j(fragment);
                transaction.f(true);
            }
        }
        ((FragmentGalleryContainerBinding) getBinding()).viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        ((FragmentGalleryContainerBinding) getBinding()).tabLayout.k(tabSelectedListener);
        TabLayoutMediator mediator = tabMediator;
        if (mediator != null) {
            mediator.b();
        }
    }

    @Override
    public final void R0() {
        super.R0();
        AppState.instance.getClass();
        if (AppState.isFeatureEnabled()) {
            @DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryContainerFragment$onResume$1", f = "GalleryContainerFragment.kt", l = 376, m = "invokeSuspend")
            final class ResumeSyncTask extends SuspendLambda implements Function2 {
                public int label;

                public ResumeSyncTask(Continuation<? super ResumeSyncTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation create(Continuation continuation, Object value) {
                    return new ResumeSyncTask(continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((ResumeSyncTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(StringDecoder.decode("",
                                    ""));
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        GalleryContainerFragment fragment = GalleryContainerFragment.this;
                        if (fragment.L() instanceof GalleryNewActivity) {
                            FragmentActivity activity = fragment.L();
                            MediaItem item = ((GalleryNewActivity) activity).currentItem;
                            if (item != null) {
                                GalleryViewModel model = (GalleryViewModel) fragment.getViewModel();
                                label = 1;
                                if (model.syncItem(item, this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new ResumeSyncTask(null), 3);
        }
    }

    @Override
    public final void V0(View view, Bundle savedInstanceState) {
        GalleryNewActivity activity;
        int i1;
        Intrinsics.checkNotNullParameter(view, "view");
        super.V0(view, savedInstanceState);
        BaseBundle bundle = this.r;
        if (bundle != null) {
            showAllTab = bundle.getBoolean(StringDecoder.decode("", ""), true);
            allowEdit = bundle.getBoolean(StringDecoder.decode("", ""), true);
            fromSource = bundle.getString(StringDecoder.decode("", ""), "");
            bundle.getInt(StringDecoder.decode("", ""), 0);
        }
        FragmentActivity hostActivity = L();
        if (hostActivity instanceof GalleryNewActivity) {
            activity = (GalleryNewActivity) hostActivity;
        } else {
            activity = null;
        }
        if (activity != null && activity.needsBackground()) {
            ((FragmentGalleryContainerBinding) getBinding()).getRoot().setBackgroundResource(2131230864);
        }

        AppDataStore dataStore = AppDataStore.INSTANCE;
        LazyHandle registry = AppDataStore.Keys.registry;
        compareListener.ConfigValue prefs = (compareListener.ConfigValue) AppDataStore.Keys.lastTabKey.getValue();
        dataStore.getClass();
        int defaultTab = -1;
        int i = AppDataStore.getInt(prefs, defaultTab);
        if (isApi34) {
            if (i == defaultTab) {
                String[] permissions = GalleryPermissions.permissions;
                Context context = a1();
                StringDecoder.decode("", "");
                if (GalleryPermissions.PermissionChecks.hasAllMediaPermission(context)) {
                    AppState.instance.getClass();
                    i1 = (AppState.appMode == 1000 || AppState.isFeatureEnabled()) ? 1 : 0;
                } else {
                    i1 = 0;
                }
            } else {
                i1 = i;
            }
        } else {
            if (i == defaultTab) {
                AppState.instance.getClass();
                i1 = (AppState.appMode == 1000 || AppState.isFeatureEnabled()) ? 1 : 0;
            } else {
                i1 = i;
            }
        }

        currentTab = i1;

        String selectedAlbum = AppDataStore.getString(AppDataStore.Keys.albumKey(), null);
        ArrayList titles = tabTitles;
        if (selectedAlbum != null) {
            ((GalleryViewModel) getViewModel()).getClass();
            Iterator it = GalleryViewModel.getAlbums().iterator();
            while (it.hasNext()) {
                Album next = (Album) it.next();
                if (next.bucketId.equals(selectedAlbum)) {
                    titles.add(next.title());
                }
            }
            if (titles.isEmpty()) {
                String title = getString(2131886756);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
                titles.add(title);
            }
        } else {
            String title = getString(2131886756);
            Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
            titles.add(title);
        }

        String portraitTitle = getString(2131886902);
        Intrinsics.checkNotNullExpressionValue(portraitTitle, StringDecoder.decode("", ""));
        titles.add(portraitTitle);

        String extraTitle = getString(2131886443);
        Intrinsics.checkNotNullExpressionValue(extraTitle, StringDecoder.decode("", ""));
        titles.add(extraTitle);

        boolean hasTabs = true;

        boolean showAll = this.showAllTab;
        boolean editable = this.allowEdit;
        String from = this.fromSource;
        GalleryAllFragment allTab = new GalleryAllFragment();
        Bundle allArgs = new Bundle();
        allArgs.putBoolean(StringDecoder.decode("", ""), showAll);
        allArgs.putBoolean(StringDecoder.decode("", ""), editable);
        allArgs.putString(StringDecoder.decode("", ""), from);
        allTab.e1(allArgs);
        this.allFragment = allTab;

        boolean portraitShowAll = this.showAllTab;
        boolean portraitEditable = this.allowEdit;
        GalleryNewFragment portraitTab = new GalleryNewFragment();
        Bundle portraitArgs = new Bundle();
        portraitArgs.putBoolean(StringDecoder.decode("", ""), portraitShowAll);
        portraitArgs.putBoolean(StringDecoder.decode("", ""), portraitEditable);
        portraitTab.e1(portraitArgs);
        this.portraitFragment = portraitTab;

        boolean extraEditable = allowEdit;

        GalleryFragment module = new GalleryFragment();
        Bundle arg = new Bundle();
        arg.putBoolean(StringDecoder.decode("", ""), extraEditable);
        module.e1(arg);
        this.extraFragment = module;
        GalleryAllFragment galleryAllFragment = this.allFragment;
        ArrayList fragments = tabFragments;
        if (galleryAllFragment != null) {
            fragments.add(galleryAllFragment);
        }
        GalleryNewFragment galleryNewFragment = this.portraitFragment;
        if (galleryNewFragment != null) {
            fragments.add(galleryNewFragment);
        }
        GalleryFragment galleryFragment = this.extraFragment;
        if (galleryFragment != null) {
            fragments.add(galleryFragment);
        }

        StringDecoder.decode("", "");
        Intrinsics.checkNotNullParameter(titles, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(fragments, StringDecoder.decode("", ""));
        FragmentManager manager = U();
        androidx.lifecycle.x_2 lifecycle = Z;
        GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(manager, lifecycle);
        galleryPagerAdapter.titles = titles;
        galleryPagerAdapter.fragments = fragments;
        this.pagerAdapter = galleryPagerAdapter;

        ((FragmentGalleryContainerBinding) getBinding()).viewPager.setOffscreenPageLimit(3);
        ViewPager2 viewPager = ((FragmentGalleryContainerBinding) getBinding()).viewPager;
        GalleryPagerAdapter pager = pagerAdapter;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        viewPager.setAdapter(pager);
        TabLayout tabLayout = ((FragmentGalleryContainerBinding) getBinding()).tabLayout;
        ViewPager2 viewPager2 = ((FragmentGalleryContainerBinding) getBinding()).viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new ScreenEventHandler(this, 3));
        tabMediator = mediator;
        mediator.a();

        ((FragmentGalleryContainerBinding) getBinding()).tabLayout.a(tabSelectedListener);
        ((FragmentGalleryContainerBinding) getBinding()).viewPager.registerOnPageChangeCallback(pageChangeListener);
        ((FragmentGalleryContainerBinding) getBinding()).viewPager.setCurrentItem(currentTab, false);

        if (currentTab == 0) {
            if (((FragmentGalleryContainerBinding) getBinding()).tabLayout.getTabCount() <= 0) {
                hasTabs = false;
            }
            if (hasTabs) {
                TabLayout.Tab tab = ((FragmentGalleryContainerBinding) getBinding()).tabLayout.h(currentTab);
                if (tab != null) {
                    View tabView = tab.c;
                    if (tabView != null) {
                        LayoutGalleryTabBinding bind = LayoutGalleryTabBinding.bind(tabView);
                        Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
                        bind.selectTv.setVisibility(0);
                        bind.unselectTv.setVisibility(4);
                    }
                }
            }
        }

        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new GalleryStateCollector(this, null), 3);
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new GalleryDataCollector(this, null), 3);
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new GalleryEventCollector(this, null), 3);
    }

    @Override
    public final String getScreenName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentGalleryContainerBinding inflate = FragmentGalleryContainerBinding.inflate(X(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final Lazy<GalleryViewModel> viewModelLazy() {
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        Lazy owner = LazyFactory.lazy(LazyMode.NONE, new OwnerStoreGetter(ownerGetter));
        final class ViewModelFactoryProvider extends LambdaBase implements Supplier {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory factory = GalleryContainerFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, StringDecoder.decode("", ""));
                return factory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(this, ReflectionFactory.getKotlinClass(GalleryViewModel.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter(owner), new ViewModelFactoryProvider());
    }

    @Override
    public final void onChanged(FormattedText value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int resId = value.resId;
        if (resId == ((GalleryViewModel) getViewModel()).eventSwitchTab) {
            switchToFirstTab();
            return;
        }
        if (resId == ((GalleryViewModel) getViewModel()).eventNewPortrait) {
            Object instanceHolder = PickerRepository.instanceHolder;
            PickerRepository.Companion.getInstance().prependNewPortraits = true;
            GalleryNewFragment portraitTab = this.portraitFragment;
            if (portraitTab != null && portraitTab.B0()) {
                List<MediaItem> portraitCache = PickerRepository.Companion.getInstance()._portraitCache;
                Intrinsics.checkNotNullExpressionValue(portraitCache, "_portraitCache");
                Collection collection = (Collection) portraitCache;
                portraitTab.updatePortraits(new ArrayList<>(collection));
                return;
            }
        } else {
            GalleryAllFragment allTab = this.allFragment;
            if (allTab != null && allTab.B0()) {
                BaseBindingFragment host = allTab.hostFragment;
                if (host == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                if (resId == ((GalleryViewModel) host.getViewModel()).eventLoadComplete) {
                    ((FragmentGalleryAllBinding) allTab.getBinding()).progress.setProgress(((FragmentGalleryAllBinding) allTab.getBinding()).progress.getMax(), true);
                    View animComplete = ((FragmentGalleryAllBinding) allTab.getBinding()).animComplete;
                    if (animComplete != null && animComplete.getVisibility() != 0) {
                        animComplete.setVisibility(0);
                    }
                    ((FragmentGalleryAllBinding) allTab.getBinding()).animComplete.c(new BuyAvatarAnimListener(allTab));
                    ((FragmentGalleryAllBinding) allTab.getBinding()).animComplete.f();
                    return;
                }
            }
        }
    }

    public final void updatePermissionState() {
        String[] permissions = GalleryPermissions.permissions;
        Context context = a1();
        StringDecoder.decode("", "");
        boolean hasStorage = GalleryPermissions.PermissionChecks.hasStoragePermission(context);
        Context context2 = a1();
        StringDecoder.decode("", "");
        boolean hasAllMedia = GalleryPermissions.PermissionChecks.hasAllMediaPermission(context2);
        List<Fragment> fragments = U().c.f();
        Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("", ""));
        for (Fragment fragment : fragments) {
            if (fragment instanceof GalleryNewFragment) {
                GalleryNewFragment galleryNewFragment = (GalleryNewFragment) fragment;
                galleryNewFragment.hasPermission = hasStorage;
                galleryNewFragment.hasFullAccess = hasAllMedia;
                galleryNewFragment.refreshPermissionViews();
            } else if (fragment instanceof GalleryAllFragment) {
                GalleryAllFragment galleryAllFragment = (GalleryAllFragment) fragment;
                galleryAllFragment.hasMediaPermission = hasStorage;
                galleryAllFragment.hasAllMediaPermission = hasAllMedia;
                galleryAllFragment.refreshPermissionLayout();
            } else if (fragment instanceof GalleryFragment) {
                GalleryFragment galleryFragment = (GalleryFragment) fragment;
                galleryFragment.hasPermission = hasStorage;
                galleryFragment.updatePermissionView();
            }
        }
        refreshData(false);
    }

    public final void refreshData(boolean resetGeneric) {
        if (B0()) {
            pendingReload = resetGeneric;
            GalleryViewModel.loadData((GalleryViewModel) getViewModel(), LifecycleScopes.scopeOf(this));

            if (portraitFragment != null && portraitFragment.B0()) {
                Object instanceHolder = PickerRepository.instanceHolder;
                boolean dataChanged = PickerRepository.Companion.getInstance().dataChanged;
                if (dataChanged || !portraitFragment.B0()) {
                    portraitFragment.updateEmptyState();
                } else {
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(portraitFragment), CoroutineDispatchers.background, null, new PortraitLoadTask(portraitFragment, null), 2);
                }
            }
        }
    }

    public final void setFirstTabTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        tabTitles.set(0, title);

        TabLayout.Tab tab = ((FragmentGalleryContainerBinding) getBinding()).tabLayout.h(0);
        if (tab != null) {
            View tabView = tab.c;
            if (tabView != null) {
                if (tab.a()) {
                    LayoutGalleryTabBinding bind = LayoutGalleryTabBinding.bind(tabView);
                    Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
                    bind.selectTv.setText(title);
                    bind.unselectTv.setText(title);
                    bind.selectTv.setVisibility(0);
                    bind.unselectTv.setVisibility(4);
                    bind.iconIv.setImageResource(2131231063);
                    bind.iconIv.animate().rotation(0.0f).setDuration(500L).start();
                }
            }
        }
    }

    public final void animateTabIcon() {
        if (B0()) {
            TabLayout.Tab tab = ((FragmentGalleryContainerBinding) getBinding()).tabLayout.h(0);
            if (tab != null) {
                View tabView = tab.c;
                if (tabView != null) {
                    LayoutGalleryTabBinding bind = LayoutGalleryTabBinding.bind(tabView);
                    Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
                    bind.iconIv.animate().rotation(0.0f).setDuration(500L).start();
                }
            }
        }
    }

    public final void switchToFirstTab() {
        if (B0()) {
            ((FragmentGalleryContainerBinding) getBinding()).viewPager.setCurrentItem(0);
        }
    }
}
