package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.store.StoreStyleBean;
import app.model.StyleCategory;
import events.EventBus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.media2.Logger;
import app.adapter.LibraryAdapter;
import app.utils.PermissionManager;
import app.video.PlayerPool;
import app.alledor.store.CloudStoreManager;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentMainLibraryBinding;
import snap.ai.aiart.databinding.LayoutEffectTab2Binding;
import snap.ai.aiart.vm.NoViewModel;
import strings.StringDecoder;
import androidx.fragment.app.FragmentTransaction;

public final class MainLibraryFragment extends BaseBindingFragment implements Marker, CloudStoreManager.ChangeListener {
    public ContentsAdapter contentsAdapter;
    public int selectedTab;
    public final String logTag = StringDecoder.decode("", "");
    public final PermissionManager permissionHelper = new PermissionManager(this);
    public final ArrayList<StyleCategory> tabItems = new ArrayList<>();
    public final TabLayout.OnTabSelectedListener tabSelectionListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            if (tab != null) {
                View view = tab.getCustomView();
                Intrinsics.checkNotNull(view);
                LayoutEffectTab2Binding layoutEffectTab2BindingBind = LayoutEffectTab2Binding.bind(view);
                Intrinsics.checkNotNullExpressionValue(layoutEffectTab2BindingBind, StringDecoder.decode("", ""));
                layoutEffectTab2BindingBind.selectTv.setVisibility(0);
                layoutEffectTab2BindingBind.unselectTv.setVisibility(4);
                int position = tab.getPosition();
                MainLibraryFragment fragment = MainLibraryFragment.this;
                fragment.selectedTab = position;
                Logger.log(3, fragment.logTag, "61 tabPosition = " + position);
            }
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
            if (tab != null) {
                View view = tab.getCustomView();
                Intrinsics.checkNotNull(view);
                LayoutEffectTab2Binding layoutEffectTab2BindingBind = LayoutEffectTab2Binding.bind(view);
                Intrinsics.checkNotNullExpressionValue(layoutEffectTab2BindingBind, StringDecoder.decode("", ""));
                layoutEffectTab2BindingBind.selectTv.setVisibility(4);
                layoutEffectTab2BindingBind.unselectTv.setVisibility(0);
            }
        }
    };
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            MainLibraryFragment fragment = MainLibraryFragment.this;
            fragment.selectedTab = position;
            Logger.log(3, fragment.logTag, "82 tabPosition = " + position);
        }
    };

    public static final class ContentsAdapter extends FragmentStateAdapter {
        public final AsyncListDiffer<StyleCategory> differ;

        public ContentsAdapter(MainLibraryFragment fragment) {
            super(fragment.getChildFragmentManager(), fragment.getLifecycle());
            StringDecoder.decode("", "");
            CategoryDiffCallback diffCallback = new CategoryDiffCallback();
            this.differ = new AsyncListDiffer<>(this, diffCallback);
        }

        @Override
        public final boolean containsItem(long itemId) {
            List<StyleCategory> currentList = this.differ.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, StringDecoder.decode("", ""));
            List<StyleCategory> list = currentList;
            if (list instanceof Collection && list.isEmpty()) {
                return false;
            }
            Iterator<StyleCategory> it = list.iterator();
            while (it.hasNext()) {
                if (((long) it.next().hashCode()) == itemId) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final Fragment createFragment(int position) {
            List<StyleCategory> currentList = this.differ.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, StringDecoder.decode("", ""));
            List<StyleCategory> list = currentList;
            String id = null;
            if (position > -1 && list.size() > position) {
                id = list.get(position).getId();
            }
            Fragment fragment = new LibraryListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), position);
            bundle.putString(StringDecoder.decode("", ""), "contents" + position);
            if (id != null) {
                bundle.putString(StringDecoder.decode("", ""), id);
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public final int getItemCount() {
            return this.differ.getCurrentList().size();
        }

        @Override
        public final long getItemId(int position) {
            return this.differ.getCurrentList().get(position).hashCode();
        }
    }

    public final void checkPermissionAndOpen(StyleCategory category, StoreStyleBean styleBean) {
        String[] STORAGE_PERMISSIONS = PermissionManager.STORAGE_PERMISSIONS;
        Context context = requireContext();
        StringDecoder.decode("", "");
        if (PermissionManager.PermissionChecks.hasStoragePermission(context)) {
            openGallery(styleBean);
        } else {
            this.permissionHelper.checkAndRequestStorage(new DeferredCallRunnable(this, category, styleBean));
        }
    }

    public final void highlightTab(int position) {
        TabLayout.Tab tab = ((FragmentMainLibraryBinding) getBinding()).tab.getTabAt(position);
        if (tab != null) {
            View view = tab.getCustomView();
            Intrinsics.checkNotNull(view);
            LayoutEffectTab2Binding layoutEffectTab2BindingBind = LayoutEffectTab2Binding.bind(view);
            Intrinsics.checkNotNullExpressionValue(layoutEffectTab2BindingBind, StringDecoder.decode("", ""));
            layoutEffectTab2BindingBind.selectTv.setVisibility(0);
            layoutEffectTab2BindingBind.unselectTv.setVisibility(4);
        }
    }

    public final void openGallery(StoreStyleBean style) {
        Context context = requireContext();
        StringDecoder.decode("", "");
        GalleryNewActivity.Launcher.start(context, true, style, null, 0, style.styleFrom, null, false);
    }

    @Override
    public final void onDestroyView() {
        try {
            PlayerPool.releaseAll();
            ((FragmentMainLibraryBinding) getBinding()).tab.removeOnTabSelectedListener(this.tabSelectionListener);
            ((FragmentMainLibraryBinding) getBinding()).vpContents.unregisterOnPageChangeCallback(this.pageChangeListener);
            CloudStoreManager.INSTANCE.getClass();
            CloudStoreManager.removeListener(this);
            EventBus.unregister(this);
            ViewPager2 viewPager2 = ((FragmentMainLibraryBinding) getBinding()).vpContents;
            viewPager2.animate().cancel();
            View childAt = viewPager2.getChildAt(0);
            RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
            if (recyclerView != null) {
                recyclerView.animate().cancel();
                recyclerView.setAdapter(null);
                recyclerView.clearOnScrollListeners();
                recyclerView.clearDisappearingChildren();
                recyclerView.clearAnimation();
                recyclerView.setItemAnimator(null);
                recyclerView.setLayoutManager(null);
            }
            viewPager2.setAdapter(null);
            TabLayout tabLayout = ((FragmentMainLibraryBinding) getBinding()).tab;
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
            // Drop the page fragments right away so they do not outlive the pager.
            FragmentManager fragmentManager = getChildFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("", ""));
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commitNowAllowingStateLoss();
                }
            }
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroyView();
        }
    }

    @Override
    public final void onStoreDataChanged(int event) {
        if (event == 9) {
            CloudStoreManager.INSTANCE.getClass();
            CloudStoreManager.removeListener(this);
            CloudStoreManager.INSTANCE.getClass();
            List<StyleCategory> list = CloudStoreManager.contentsPackages;
            if (list.isEmpty()) {
                return;
            }
            this.tabItems.clear();
            this.tabItems.addAll((Collection) list);
            ContentsAdapter contentsAdapter = this.contentsAdapter;
            if (contentsAdapter != null) {
                contentsAdapter.differ.submitList(this.tabItems);
                contentsAdapter.notifyDataSetChanged();
            }
            ((FragmentMainLibraryBinding) getBinding()).tab.selectTab(((FragmentMainLibraryBinding) getBinding()).tab.getTabAt(this.selectedTab));
            ((FragmentMainLibraryBinding) getBinding()).vpContents.setCurrentItem(this.selectedTab, false);
            int iTabCount = this.selectedTab;
            if (iTabCount < 0 || ((FragmentMainLibraryBinding) getBinding()).tab.getTabCount() <= this.selectedTab) {
                return;
            }
            highlightTab(this.selectedTab);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        if (hidden) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("", ""));
            for (Fragment fragment : fragments) {
                if (fragment.isAdded() && (fragment instanceof LibraryListFragment)) {
                    LibraryListFragment libraryListFragment = (LibraryListFragment) fragment;
                    libraryListFragment.handler.removeCallbacksAndMessages(null);
                    libraryListFragment.firstLoad = true;
                    LibraryAdapter libraryAdapter = libraryListFragment.adapter;
                    if (libraryAdapter != null) {
                        libraryAdapter.pausePlayers();
                    }
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode("", ""), this.selectedTab);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            this.selectedTab = savedInstanceState.getInt(StringDecoder.decode("", ""), 0);
        }
        this.contentsAdapter = new ContentsAdapter(this);
        ((FragmentMainLibraryBinding) getBinding()).tab.addOnTabSelectedListener(this.tabSelectionListener);
        ((FragmentMainLibraryBinding) getBinding()).vpContents.registerOnPageChangeCallback(this.pageChangeListener);
        ((FragmentMainLibraryBinding) getBinding()).vpContents.setOffscreenPageLimit(1);
        ((FragmentMainLibraryBinding) getBinding()).vpContents.setAdapter(this.contentsAdapter);
        new TabLayoutMediator(((FragmentMainLibraryBinding) getBinding()).tab, ((FragmentMainLibraryBinding) getBinding()).vpContents, new TabConfig(this)).attach();
        CloudStoreManager.INSTANCE.getClass();
        List<StyleCategory> list = CloudStoreManager.contentsPackages;
        this.tabItems.clear();
        if (list.isEmpty()) {
            this.tabItems.add(new StyleCategory());
            ContentsAdapter contentsAdapter = this.contentsAdapter;
            if (contentsAdapter != null) {
                contentsAdapter.differ.submitList(this.tabItems);
            }
            CloudStoreManager.refresh();
            CloudStoreManager.addListener(this);
        } else {
            this.tabItems.addAll((Collection) list);
            ContentsAdapter contentsAdapter2 = this.contentsAdapter;
            if (contentsAdapter2 != null) {
                contentsAdapter2.differ.submitList(this.tabItems);
            }
            ((FragmentMainLibraryBinding) getBinding()).tab.selectTab(((FragmentMainLibraryBinding) getBinding()).tab.getTabAt(this.selectedTab));
            ((FragmentMainLibraryBinding) getBinding()).vpContents.setCurrentItem(this.selectedTab, false);
            if (this.selectedTab == 0 && ((FragmentMainLibraryBinding) getBinding()).tab.getTabCount() > 0) {
                highlightTab(this.selectedTab);
            }
        }
        EventBus.register(this, new NetworkChange(this));
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentMainLibraryBinding fragmentMainLibraryBindingInflate = FragmentMainLibraryBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(fragmentMainLibraryBindingInflate, StringDecoder.decode("", ""));
        return fragmentMainLibraryBindingInflate;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = MainLibraryFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider());
    }

    /**
     * The connection-change callback (moved here from case 2 of the merged app.db.ImageDaoBlock): once connected, a
     * shown tab restarts the stalled players of its shown page, or, when no contents came, loads them again.
     */
    static final class NetworkChange implements kotlin.jvm.functions.Function1<Object, Object> {
        final MainLibraryFragment fragment;

        NetworkChange(MainLibraryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object state) {
            int ordinal = ((Enum) state).ordinal();
            if ((ordinal == 0 || ordinal == 1 || ordinal == 2) && fragment.isResumed()) {
                ArrayList<StyleCategory> categories = fragment.tabItems;
                if (!categories.isEmpty() && !categories.get(0).items.isEmpty()) {
                    for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                        if (!child.isResumed() || !(child instanceof LibraryListFragment) || ((LibraryListFragment) child).adapter == null) {
                            continue;
                        }
                        for (LibraryAdapter.VideoHolder holder : ((LibraryListFragment) child).adapter.activeHolders) {
                            holder.retryCount = 0;
                            androidx.media3.exoplayer.ExoPlayer player = holder.playerKey == null ? null : PlayerPool.players.get(holder.playerKey);
                            if (player != null && !player.isPlaying()) {
                                player.prepare();
                                player.play();
                            }
                        }
                    }
                } else {
                    CloudStoreManager.refresh();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The title of each content package's tab; a tap shows its page (moved here from LoadMoreCallback case 5). */
    public static final class TabConfig implements TabLayoutMediator.TabConfigurationStrategy {
        public final MainLibraryFragment fragment;

        public TabConfig(MainLibraryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onConfigureTab(TabLayout.Tab tab, int i) {
            MainLibraryFragment mainLibraryFragment = this.fragment;

            StringDecoder.decode("", "");
            LayoutEffectTab2Binding inflate = LayoutEffectTab2Binding.inflate(mainLibraryFragment.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
            ArrayList<StyleCategory> arrayList = mainLibraryFragment.tabItems;
            inflate.selectTv.setText(arrayList.get(i).getTitle());
            inflate.unselectTv.setText(arrayList.get(i).getTitle());
            tab.setCustomView(inflate.getRoot());
            tab.view.setOnClickListener(new TabClickListener(i, mainLibraryFragment));
        }
    }
}
