package app.gallery;

import app.adapter.GalleryPagerAdapter;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.anim.FormattedText;
import app.media.Album;
import app.media.PickerRepository;
import app.ui.BaseBindingFragment;
import app.utils.PermissionManager;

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

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentGalleryAllBinding;
import snap.ai.aiart.databinding.FragmentGalleryContainerBinding;
import snap.ai.aiart.databinding.LayoutGalleryTabBinding;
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
            AppDataStore.set(AppDataStore.Keys.lastTabKey(), currentTab);

            if (position != 0) {
                TabLayout.Tab tab = ((FragmentGalleryContainerBinding) getBinding()).tabLayout.getTabAt(0);
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        LayoutGalleryTabBinding bind = LayoutGalleryTabBinding.bind(tabView);
                        Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
                        bind.iconIv.setImageResource(2131231398);
                    }
                }
                GalleryAllFragment galleryAllFragment = allFragment;
                if (galleryAllFragment != null) {
                    galleryAllFragment.hideSelectLayer();
                }
                GalleryFragment galleryFragment = extraFragment;
                if (galleryFragment != null && galleryFragment.isAdded() && position == 2) {
                    galleryFragment.fetchCacheData();
                }
            }
        }
    };

    public final TabSelectionListener tabSelectedListener = new TabSelectionListener();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("", ""));
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                FragmentManager manager = getChildFragmentManager();
                manager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
        }
        ((FragmentGalleryContainerBinding) getBinding()).viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        ((FragmentGalleryContainerBinding) getBinding()).tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        TabLayoutMediator mediator = tabMediator;
        if (mediator != null) {
            mediator.detach();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState.instance.getClass();
        if (AppState.isFeatureEnabled()) {
            @DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryContainerFragment$onResume$1", f = "GalleryContainerFragment.kt", l = 376, m = "invokeSuspend")
            final class ResumeSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
                public int label;

                public ResumeSyncTask(Continuation<? super ResumeSyncTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation create(Object value, Continuation continuation) {
                    return new ResumeSyncTask(continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    return ((ResumeSyncTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        GalleryContainerFragment fragment = GalleryContainerFragment.this;
                        if (fragment.getActivity() instanceof GalleryNewActivity) {
                            FragmentActivity activity = fragment.getActivity();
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
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeSyncTask(null));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        GalleryNewActivity activity;
        int i1;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            showAllTab = bundle.getBoolean(StringDecoder.decode("", ""), true);
            allowEdit = bundle.getBoolean(StringDecoder.decode("", ""), true);
            fromSource = bundle.getString(StringDecoder.decode("", ""), "");
            bundle.getInt(StringDecoder.decode("", ""), 0);
        }
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof GalleryNewActivity) {
            activity = (GalleryNewActivity) hostActivity;
        } else {
            activity = null;
        }
        if (activity != null && activity.needsBackground()) {
            ((FragmentGalleryContainerBinding) getBinding()).getRoot().setBackgroundResource(2131230864);
        }

        int defaultTab = -1;
        int i = AppDataStore.getInt(AppDataStore.Keys.lastTabKey(), defaultTab);
        if (isApi34) {
            if (i == defaultTab) {
                String[] permissions = PermissionManager.permissions;
                Context context = requireContext();
                StringDecoder.decode("", "");
                if (PermissionManager.PermissionChecks.hasAllMediaPermissions(context)) {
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

        String selectedAlbum = AppDataStore.getString(AppDataStore.Keys.galleryAlbumKey(), null);
        ArrayList titles = tabTitles;
        titles.clear();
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
        allTab.setArguments(allArgs);
        this.allFragment = allTab;

        boolean portraitShowAll = this.showAllTab;
        boolean portraitEditable = this.allowEdit;
        GalleryNewFragment portraitTab = new GalleryNewFragment();
        Bundle portraitArgs = new Bundle();
        portraitArgs.putBoolean(StringDecoder.decode("", ""), portraitShowAll);
        portraitArgs.putBoolean(StringDecoder.decode("", ""), portraitEditable);
        portraitTab.setArguments(portraitArgs);
        this.portraitFragment = portraitTab;

        boolean extraEditable = allowEdit;

        GalleryFragment module = new GalleryFragment();
        Bundle arg = new Bundle();
        arg.putBoolean(StringDecoder.decode("", ""), extraEditable);
        module.setArguments(arg);
        this.extraFragment = module;
        GalleryAllFragment galleryAllFragment = this.allFragment;
        ArrayList fragments = tabFragments;
        fragments.clear();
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
        FragmentManager manager = getChildFragmentManager();
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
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
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new TabConfig(this));
        tabMediator = mediator;
        mediator.attach();

        ((FragmentGalleryContainerBinding) getBinding()).tabLayout.addOnTabSelectedListener(tabSelectedListener);
        ((FragmentGalleryContainerBinding) getBinding()).viewPager.registerOnPageChangeCallback(pageChangeListener);
        ((FragmentGalleryContainerBinding) getBinding()).viewPager.setCurrentItem(currentTab, false);

        if (currentTab == 0) {
            if (((FragmentGalleryContainerBinding) getBinding()).tabLayout.getTabCount() <= 0) {
                hasTabs = false;
            }
            if (hasTabs) {
                TabLayout.Tab tab = ((FragmentGalleryContainerBinding) getBinding()).tabLayout.getTabAt(currentTab);
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        LayoutGalleryTabBinding bind = LayoutGalleryTabBinding.bind(tabView);
                        Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
                        bind.selectTv.setVisibility(0);
                        bind.unselectTv.setVisibility(4);
                    }
                }
            }
        }

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryFlowCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryRefreshCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryStartedJob(this, null));
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final FragmentGalleryContainerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentGalleryContainerBinding inflate = FragmentGalleryContainerBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final Lazy<GalleryViewModel> createViewModelLazy() {
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreGetter(ownerGetter));
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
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

        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter(owner), new ViewModelFactoryProvider());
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
            PickerRepository.Companion.getInstance().prependNewPortraits = true;
            GalleryNewFragment portraitTab = this.portraitFragment;
            if (portraitTab != null && portraitTab.isAdded()) {
                List<MediaItem> portraitCache = PickerRepository.Companion.getInstance()._portraitCache;
                Intrinsics.checkNotNullExpressionValue(portraitCache, "_portraitCache");
                Collection collection = (Collection) portraitCache;
                portraitTab.updatePortraitItems(new ArrayList<>(collection));
                return;
            }
        } else {
            GalleryAllFragment allTab = this.allFragment;
            if (allTab != null && allTab.isAdded()) {
                BaseBindingFragment host = allTab.host;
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
                    ((FragmentGalleryAllBinding) allTab.getBinding()).animComplete.addAnimatorListener(new BuyAvatarAnimListener(allTab));
                    ((FragmentGalleryAllBinding) allTab.getBinding()).animComplete.playAnimation();
                    return;
                }
            }
        }
    }

    public final void updatePermissionState() {
        String[] permissions = PermissionManager.permissions;
        Context context = requireContext();
        StringDecoder.decode("", "");
        boolean hasStorage = PermissionManager.PermissionChecks.hasStoragePermission(context);
        Context context2 = requireContext();
        StringDecoder.decode("", "");
        boolean hasAllMedia = PermissionManager.PermissionChecks.hasAllMediaPermissions(context2);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("", ""));
        for (Fragment fragment : fragments) {
            if (fragment instanceof GalleryNewFragment) {
                GalleryNewFragment galleryNewFragment = (GalleryNewFragment) fragment;
                galleryNewFragment.hasStoragePermission = hasStorage;
                galleryNewFragment.hasAllMediaPermissions = hasAllMedia;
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
        if (isAdded()) {
            pendingReload = resetGeneric;
            GalleryViewModel.loadData((GalleryViewModel) getViewModel(), LifecycleOwnerKt.getLifecycleScope(this));

            if (portraitFragment != null && portraitFragment.isAdded()) {
                boolean dataChanged = PickerRepository.Companion.getInstance().dataChanged;
                if (dataChanged || !portraitFragment.isAdded()) {
                    portraitFragment.updateEmptyState();
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(portraitFragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new PortraitLoadTask(portraitFragment, null));
                }
            }
        }
    }

    public final void setFirstTabTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        tabTitles.set(0, title);

        TabLayout.Tab tab = ((FragmentGalleryContainerBinding) getBinding()).tabLayout.getTabAt(0);
        if (tab != null) {
            View tabView = tab.getCustomView();
            if (tabView != null) {
                if (tab.isSelected()) {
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
        if (isAdded()) {
            TabLayout.Tab tab = ((FragmentGalleryContainerBinding) getBinding()).tabLayout.getTabAt(0);
            if (tab != null) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    LayoutGalleryTabBinding bind = LayoutGalleryTabBinding.bind(tabView);
                    Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
                    bind.iconIv.animate().rotation(0.0f).setDuration(500L).start();
                }
            }
        }
    }

    public final void switchToFirstTab() {
        if (isAdded()) {
            ((FragmentGalleryContainerBinding) getBinding()).viewPager.setCurrentItem(0);
        }
    }

    public final void gotoBuyPage(ArrayList<MediaItem> list) {
        if (allFragment != null) {
            allFragment.gotoBuyPage(list);
        }
    }

    /** The tab views (was case 3 of the merged app.ui.ScreenEventHandler, which now calls this). */
    public static final class TabConfig implements TabLayoutMediator.TabConfigurationStrategy {
        public final GalleryContainerFragment galleryFragment;

        public TabConfig(GalleryContainerFragment galleryFragment) {
            this.galleryFragment = galleryFragment;
        }

        @Override
        public void onConfigureTab(TabLayout.Tab tab, int position) {
                StringDecoder.decode("", "");
                LayoutInflater inflater = galleryFragment.getLayoutInflater();
                ArrayList tabTitles = galleryFragment.tabTitles;
                LayoutGalleryTabBinding inflate = LayoutGalleryTabBinding.inflate(inflater);
                if (position == 0) {
                    inflate.iconIv.setImageResource(2131231063);
                    inflate.iconIv.setVisibility(0);
                } else {
                    inflate.iconIv.setVisibility(8);
                }
                inflate.selectTv.setText((CharSequence) tabTitles.get(position));
                inflate.unselectTv.setText((CharSequence) tabTitles.get(position));
                tab.setCustomView(inflate.getRoot());
                tab.view.setOnClickListener(new TabClickListener(position, galleryFragment, inflate));
        }
    }
}
