package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.zhpan.bannerview.BannerViewPager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.adapter.MainListAdapter;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.template.AspectRatios;
import events.EventBus;
import app.main.holder.BannerViewHolder;
import app.main.holder.StyleListViewHolder;
import app.adapter.BannerImageAdapter;
import app.media2.Logger;
import logging.LogHelper;
import app.model.TaskInfoModel;
import app.alledor.store.CloudStoreManager;
import app.store.StoreStyleBean;
import app.store.StoreMivoViaBean;
import app.utils.NetworkUtils;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.activity.MivoViaCreateActivity;
import snap.ai.alledor.activity.MivoViaActivity;
import snap.ai.alledor.activity.SelectActivity;
import app.model.StyleCategory;
import kotlin.text.StringsKt;
import app.toast.ToastUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.CountryUtils;
import app.utils.PermissionManager;
import app.video.ContextHolder;

import snap.ai.aiart.R;
import snap.ai.aiart.activity.EffectListActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.databinding.FragmentMainPortraitBinding;
import snap.ai.aiart.databinding.ItemMainHeaderBinding;
import snap.ai.aiart.vm.NoViewModel;

public final class MainPortraitFragment extends BaseBindingFragment implements Marker, CloudStoreManager.ChangeListener, CountryUtils.StoreDataChangeListener, BannerImageAdapter.ImageLoadListener, InsUnlockFragment.RetryListener {
    public LinearLayoutManager layoutManager;
    public final Lazy holderLazy;
    public final ArrayList<StyleCategory> avatarList;

    public final PermissionManager eventHelper;
    public final ActivityResultLauncher<Intent> activityLauncher;
    public final RecyclerView.OnScrollListener scrollListener;

    public TaskInfoModel styleSource;
    public MainListAdapter adapter;
    public boolean awaitingResult;
    public boolean resultReceived;
    public Map<Integer, Boolean> imageLoadedMap;
    public String savedAvatarId;

    public MainPortraitFragment() {
        this.avatarList = new ArrayList<>();
        this.eventHelper = new PermissionManager(this);
        this.imageLoadedMap = new LinkedHashMap<>();
        this.savedAvatarId = "";

        final PlayerHolderFactory actionRunnable = new PlayerHolderFactory(this);
        this.holderLazy = LazyKt.lazy(actionRunnable);

        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The rating page returns nothing to handle; onPause and onResume follow the visit.
        });
        StringDecoder.decode("", "");
        this.activityLauncher = registerForActivityResult;
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MainPortraitFragment mainPortraitFragment = MainPortraitFragment.this;
                if (newState != 0) {
                    if (newState != 1) {
                        return;
                    }
                    FragmentActivity activity = mainPortraitFragment.getActivity();
                    ((MainActivity) activity).updateVideoLayout(Boolean.FALSE, false);
                    return;
                }
                FragmentActivity activity2 = mainPortraitFragment.getActivity();
                ((MainActivity) activity2).updateVideoLayout(Boolean.TRUE, true);
                mainPortraitFragment.notifyVisibleHolders();
            }
        };
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentMainPortraitBinding inflate = FragmentMainPortraitBinding.inflate(getLayoutInflater(), container, false);
        return inflate;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        SelfProvider selfProvider = new SelfProvider(this);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(selfProvider));
        // Falls back to the fragment's own factory when the owner has no default one
        final class DefaultFactoryProducer extends Lambda implements Function0 {
            public DefaultFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ownerLazy.getValue();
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
                ViewModelProvider.Factory defaultViewModelProviderFactory = MainPortraitFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new DefaultFactoryProducer());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((ContextHolder) this.holderLazy.getValue()).release();

        ((FragmentMainPortraitBinding) getBinding()).recyclerViewStyleList.removeOnScrollListener(this.scrollListener);
        CloudStoreManager.removeListener(this);
        CountryUtils.removeStoreDataChangeListener(this);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        BannerViewHolder mainHeaderViewHolder;
        if (hidden) {
            final RecyclerView.ViewHolder findViewHolderForAdapterPosition = ((FragmentMainPortraitBinding) getBinding()).recyclerViewStyleList.findViewHolderForAdapterPosition(0);
            if (findViewHolderForAdapterPosition == null || !(findViewHolderForAdapterPosition instanceof BannerViewHolder)) {
                return;
            }
            final BannerViewHolder mainHeaderViewHolder2 = (BannerViewHolder) findViewHolderForAdapterPosition;
            ItemMainHeaderBinding binding = mainHeaderViewHolder2.binding;
            final int currentItem = binding.mainBanner.getCurrentItem();
            mainHeaderViewHolder2.isLocked = true;
            binding.mainBanner.setCurrentItem(currentItem, false);
            binding.mainBanner.setAutoPlay(false);
            binding.mainBanner.stopLoop();
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAvatarCoroutine(this, null));
        final RecyclerView.ViewHolder findViewHolderForAdapterPosition2 = ((FragmentMainPortraitBinding) getBinding()).recyclerViewStyleList.findViewHolderForAdapterPosition(0);
        if (findViewHolderForAdapterPosition2 == null || !(findViewHolderForAdapterPosition2 instanceof BannerViewHolder)) {
            return;
        }
        mainHeaderViewHolder = (BannerViewHolder) findViewHolderForAdapterPosition2;
        mainHeaderViewHolder.isLocked = false;
        ItemMainHeaderBinding binding2 = mainHeaderViewHolder.binding;
        binding2.mainBanner.setAutoPlay(true);
        binding2.mainBanner.startLoop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The page opened by onRetry sent this fragment to the background
        if (this.awaitingResult) {
            this.resultReceived = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.avatarList.isEmpty()) {
            final ArrayList avatars = AspectRatios.get3Avatars();
            if (!avatars.isEmpty()) {
                this.avatarList.addAll(avatars);
                this.avatarList.add(new StyleCategory());
                refreshItems(true);
            }
        }
        if (this.awaitingResult && this.resultReceived) {
            this.awaitingResult = false;
            this.resultReceived = false;
        }
    }

    @Override
    public final void onStoreDataChanged(String value) {
    }

    @Override
    public final void onStoreDataChanged(int state) {
        LogHelper.debugValue(state, "onStoreDataChanged: ", getLogTag());
        if (state == 1) {
            final ArrayList avatars = AspectRatios.get3Avatars();
            this.avatarList.clear();
            this.avatarList.addAll(avatars);
            this.avatarList.add(new StyleCategory());
            Logger.debug(getLogTag(), "storeDataChanged: avatarList.size = " + this.avatarList.size());
            if (this.avatarList.isEmpty()) {
                String logTag = getLogTag();
                LogHelper.debugValue(CloudStoreManager.categories.size(), "storeDataChanged: serverStoreAvatarList.size = ", logTag);
            }
            setupRecycler();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean(StringDecoder.decode("", ""), this.resultReceived);
        bundle.putBoolean(StringDecoder.decode("", ""), this.awaitingResult);
        bundle.putString(StringDecoder.decode("", ""), this.savedAvatarId);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            this.resultReceived = bundle.getBoolean(StringDecoder.decode("", ""));
            this.awaitingResult = bundle.getBoolean(StringDecoder.decode("", ""));
            String string = bundle.getString(StringDecoder.decode("", ""));
            this.savedAvatarId = string == null ? "" : string;
        }

        CloudStoreManager.addListener(this);
        CountryUtils.addStoreDataChangeListener(this);
        refreshItems(true);
        final ArrayList avatars = AspectRatios.get3Avatars();
        if (!avatars.isEmpty()) {
            this.avatarList.clear();
            this.avatarList.addAll(avatars);
            this.avatarList.add(new StyleCategory());
        }
        setupRecycler();
        if (this.avatarList.isEmpty()) {
            // Placeholder rows until the avatar data is available
            Logger.debug(getLogTag(), StringDecoder.decode("", ""));
            final StoreStyleBean storeStyleBean = new StoreStyleBean();
            storeStyleBean.styleId = "";
            storeStyleBean.collectionIconUrl = "";
            final StyleCategory newItem = new StyleCategory();
            newItem.layoutType = 4;
            for (int i = 0; i < 3; i++) {
                newItem.items.add(storeStyleBean);
            }
            final StyleCategory yourCreationsItem = new StyleCategory();
            yourCreationsItem.layoutType = 5;
            for (int j = 0; j < 4; j++) {
                yourCreationsItem.styles.add(storeStyleBean);
            }
            this.avatarList.add(newItem);
            this.avatarList.add(yourCreationsItem);
            this.avatarList.add(yourCreationsItem);
            this.avatarList.add(new StyleCategory());
            refreshItems(true);
        }
        ensureAvatarsLoaded();

        @DebugMetadata(c = "snap.ai.aiart.fragment.MainPortraitFragment$onViewCreated$1", f = "MainPortraitFragment.kt", l = {}, m = "invokeSuspend")
        final class FlagRefreshBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public FlagRefreshBlock(Continuation<? super FlagRefreshBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new FlagRefreshBlock(completion);
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((FlagRefreshBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                MainPortraitFragment.this.refreshItems(true);
                return Unit.INSTANCE;
            }
        }
        AppDataStore.observeLatest(AppDataStore.Keys.tokenKey(), LifecycleOwnerKt.getLifecycleScope(this), new FlagRefreshBlock(null));

        @DebugMetadata(c = "snap.ai.aiart.fragment.MainPortraitFragment$onViewCreated$2", f = "MainPortraitFragment.kt", l = {}, m = "invokeSuspend")
        final class NotifyChangedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public NotifyChangedBlock(Continuation<? super NotifyChangedBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new NotifyChangedBlock(completion);
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((NotifyChangedBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                MainPortraitFragment fragment = MainPortraitFragment.this;
                int index = 0;
                for (StyleCategory item : fragment.avatarList) {
                    int next = index + 1;
                    if (item.needsRefresh) {
                        MainListAdapter listAdapter = fragment.adapter;
                        if (listAdapter != null) {
                            listAdapter.notifyItemChanged(next);
                        }
                    }
                    index = next;
                }
                return Unit.INSTANCE;
            }
        }
        AppDataStore.observeLatest(AppDataStore.Keys.avatarKey(), LifecycleOwnerKt.getLifecycleScope(this), new NotifyChangedBlock(null));

        @DebugMetadata(c = "snap.ai.aiart.fragment.MainPortraitFragment$onViewCreated$3", f = "MainPortraitFragment.kt", l = {}, m = "invokeSuspend")
        final class RefreshBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public RefreshBlock(Continuation<? super RefreshBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new RefreshBlock(completion);
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((RefreshBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                MainPortraitFragment.this.refreshItems(true);
                return Unit.INSTANCE;
            }
        }
        AppDataStore.observeLatest(AppDataStore.Keys.selectedKey(), LifecycleOwnerKt.getLifecycleScope(this), new RefreshBlock(null));

        @DebugMetadata(c = "snap.ai.aiart.fragment.MainPortraitFragment$onViewCreated$4", f = "MainPortraitFragment.kt", l = {}, m = "invokeSuspend")
        final class ItemsRefreshBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public ItemsRefreshBlock(Continuation<? super ItemsRefreshBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new ItemsRefreshBlock(completion);
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((ItemsRefreshBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                MainPortraitFragment.this.refreshItems(false);
                return Unit.INSTANCE;
            }
        }
        AppDataStore.observeLatest(AppDataStore.Keys.refreshKey(), LifecycleOwnerKt.getLifecycleScope(this), new ItemsRefreshBlock(null));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAvatarCoroutine(this, null));
        EventBus.register(this, new NetworkChangeBlock(this));
    }

    public final void onRetry() {
        Uri parse = Uri.parse(StringDecoder.decode("", ""));
        final Intent intent = new Intent(StringDecoder.decode("", ""), parse);
        intent.setPackage(StringDecoder.decode("", ""));
        try {
            this.activityLauncher.launch(intent);
            this.awaitingResult = true;
        } catch (final ActivityNotFoundException e) {
            String string = getString(2131886154, new Object[]{getString(2131886477)});
            ToastUtils.showError(string);
            AppUtils2.logException(e);
        }
    }

    @Override
    public final void onLoaded(Map<Integer, Boolean> isImageLoaded) {
        this.imageLoadedMap = isImageLoaded;
    }

    public final void notifyVisibleHolders() {
        int i;
        int i2;
        LinearLayoutManager layoutManager2 = this.layoutManager;
        if (layoutManager2 != null) {
            i = layoutManager2.findFirstCompletelyVisibleItemPosition();
        } else {
            i = 0;
        }
        LinearLayoutManager layoutManager3 = this.layoutManager;
        if (layoutManager3 != null) {
            i2 = layoutManager3.findLastCompletelyVisibleItemPosition();
        } else {
            i2 = 0;
        }
        for (int index = 0; index < this.avatarList.size(); index++) {
            if (i <= index && index <= i2) {
                RecyclerView.ViewHolder holder = ((FragmentMainPortraitBinding) getBinding()).recyclerViewStyleList.findViewHolderForAdapterPosition(index);
                if (holder != null && holder instanceof StyleListViewHolder) {
                    ((StyleListViewHolder) holder).refreshItemAnim();
                }
            }
        }
    }

    public final void ensureAvatarsLoaded() {
        if (this.avatarList.isEmpty() || ((StyleCategory) this.avatarList.get(0)).headerData == null) {
            CloudStoreManager.fetchAvatars();
        }
    }

    public final void refreshItems(final boolean refreshHeader) {
        // Position 0 is the header and only gets a payload update
        if (!this.avatarList.isEmpty() && refreshHeader) {
            MainListAdapter mainListAdapter = this.adapter;
            if (mainListAdapter != null) {
                mainListAdapter.notifyItemChanged(0, StringDecoder.decode("", ""));
            }
        }
        for (int index = 0; index < this.avatarList.size(); index++) {
            if (index != 0) {
                final MainListAdapter mainListAdapter2 = this.adapter;
                if (mainListAdapter2 != null) {
                    mainListAdapter2.notifyItemChanged(index);
                }
            }
        }
    }

    public final void setupRecycler() {
        Context context = requireContext();
        this.layoutManager = new LinearLayoutManager(context);
        this.layoutManager.setOrientation(1);
        ((FragmentMainPortraitBinding) getBinding()).recyclerViewStyleList.setLayoutManager(this.layoutManager);
        BannerPageClick screenEventHandler = new BannerPageClick(this);

        Lifecycle lifecycle = getLifecycle();
        MainListAdapter mainListAdapter = new MainListAdapter(this, screenEventHandler, lifecycle);
        this.adapter = mainListAdapter;
        mainListAdapter.viewModel = new ChooserItemClickListener(this);
        mainListAdapter.addOnItemChildClickListener(R.id.btn_close, new ItemClickListener(this, 0));

        MainListAdapter mainListAdapter2 = this.adapter;
        if (mainListAdapter2 != null) {
            mainListAdapter2.addOnItemChildClickListener(R.id.iv_image, new FeedbackClick(this));
        }

        ((FragmentMainPortraitBinding) getBinding()).recyclerViewStyleList.setAdapter(this.adapter);
        ((FragmentMainPortraitBinding) getBinding()).recyclerViewStyleList.addOnScrollListener(this.scrollListener);

        MainListAdapter mainListAdapter3 = this.adapter;
        if (mainListAdapter3 != null) {
            mainListAdapter3.submitList(this.avatarList);
        }

        ((FragmentMainPortraitBinding) getBinding()).recyclerViewStyleList.post(this::notifyVisibleHolders);
    }

    public final void openEffectList(int position, boolean checkRefresh) {
        Intent intent = new Intent(requireContext(), EffectListActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), position - 2);
        intent.putExtra(StringDecoder.decode("", ""), 1);
        startActivity(intent);

        Context requireContext = requireContext();
        StringDecoder.decode("", "");
        if (AppUtils.isRtl(requireContext)) {
            requireActivity().overridePendingTransition(2130772020, 2130772026);
        } else {
            requireActivity().overridePendingTransition(2130772019, 2130772025);
        }
        if (checkRefresh) {
            if (AppState.isReady) {
                AppState.isReady = false;
                MainListAdapter mainListAdapter = this.adapter;
                if (mainListAdapter != null) {
                    mainListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final void openGallery(StyleCategory styleCategory, StoreStyleBean bgStyle) {
        Context requireContext = requireContext();
        StringDecoder.decode("", "");
        GalleryNewActivity.Launcher.start(requireContext, true, bgStyle, StringDecoder.decode("", ""), 0, 1, null, false);
        if (styleCategory != null && styleCategory.needsRefresh) {
            String string = AppDataStore.getString(AppDataStore.Keys.avatarKey(), "");
            if (string == null || !StringsKt.contains(string, styleCategory.getStyleAvatarId(), false)) {
                AppDataStore.putString(AppDataStore.Keys.avatarKey(), styleCategory.getStyleAvatarId());
            }
        }
        consumeRefreshFlag();
    }

    public final void consumeRefreshFlag() {
        if (AppState.isReady) {
            AppState.isReady = false;
            refreshItems(false);
        }
    }

    /** Makes the banner's video helper for this tab (moved here from ActionRunnable2 case 3). */
    public static final class PlayerHolderFactory implements Function0 {
        public final MainPortraitFragment fragment;

        public PlayerHolderFactory(MainPortraitFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Context fragmentContext = fragment.requireContext();
            StringDecoder.decode("QGUFdSJyM0MhbkxlT3RCLmUuKQ==", "U0CFhHTd");
            return new ContextHolder(fragmentContext);
        }
    }

    /**
     * A change of connection (an enum whose first three values mean connected) posted on the
     * EventBus: once connected the avatars are loaded (moved here from ResultBlock case 2).
     */
    public static final class NetworkChangeBlock implements Function1<Object, Object> {
        public final MainPortraitFragment fragment;

        public NetworkChangeBlock(MainPortraitFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object it) {
            MainPortraitFragment this$0 = this.fragment;
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode("W3Q=", "B9W9Sddy"));
            int ordinal = ((Enum) it).ordinal();
            // Only ordinals 0 to 2 count as connected, and only then are the avatars loaded; any other
            // mode is logged and nothing else happens.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                Logger.log(this$0.getLogTag(), StringDecoder.decode("hr3A5f-NrJfX5--Rgruo6dy-pI6l", "GizYIunO"));
            } else {
                Logger.log(this$0.getLogTag(), "当前网络已链接 " + it);
                this$0.ensureAvatarsLoaded();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * A tap on a banner page opens what the banner names, once its picture is in (moved here from
     * app.ui.ScreenEventHandler case 1).
     */
    public static final class BannerPageClick implements BannerViewPager.OnPageClickListener {
        public final MainPortraitFragment fragment;

        public BannerPageClick(MainPortraitFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onPageClick(int position) {
            MainPortraitFragment owner = this.fragment;
            ArrayList<Object> bannerItems = owner.avatarList.get(0).items;
            boolean isPro = AppDataStore.INSTANCE.checkFlag();
            Object item = position < bannerItems.size() ? bannerItems.get(position) : null;
            if (item instanceof StoreMivoViaBean && !StringsKt.isBlank(((StoreMivoViaBean) item).styleName)) {
                AnalyticsUtils.logEvent(isPro ? AnalyticsEvent.PortraitPageClick_Pro : AnalyticsEvent.PortraitPageClick, "Banner_" + ((StoreMivoViaBean) item).styleName);
                if (!NetworkUtils.checkInternetConnection(owner.getHostActivity())) {
                    ToastUtils.show(2131886643);
                } else if (Boolean.TRUE.equals(owner.imageLoadedMap.get(position))) {
                    MivoViaCreateActivity.start(owner.requireContext(), (StoreMivoViaBean) item);
                }
                return;
            }
            if (!(item instanceof StoreStyleBean)) {
                return;
            }
            StoreStyleBean style = (StoreStyleBean) item;
            String category = style.styleCategory;
            if ((style.styleName == null || StringsKt.isBlank(style.styleName)) && (category == null || StringsKt.isBlank(category))) {
                return;
            }
            AnalyticsUtils.logEvent(isPro ? AnalyticsEvent.PortraitPageClick_Pro : AnalyticsEvent.PortraitPageClick, "Banner_" + style.styleName);
            AnalyticsUtils.logStyleClick(style, isPro);
            if (!NetworkUtils.checkInternetConnection(owner.getHostActivity())) {
                ToastUtils.show(2131886643);
                return;
            }
            if (!Boolean.TRUE.equals(owner.imageLoadedMap.get(position))) {
                return;
            }
            switch (style.styleType) {
                case 2:
                    if (owner.styleSource != null && owner.styleSource.taskStatus != 1 && owner.styleSource.taskStatus != 3) {
                        ((MainActivity) owner.getActivity()).currentTab = 0;
                        ((MainActivity) owner.getActivity()).switchPage();
                        return;
                    }
                    Intent select = new Intent(owner.requireContext(), SelectActivity.class);
                    select.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    owner.startActivity(select);
                    if (owner.getActivity() != null) {
                        owner.getActivity().finish();
                    }
                    return;
                case 4:
                    owner.startActivity(new Intent(owner.requireContext(), MivoViaActivity.class));
                    return;
                case 6:
                    EditeImageActivity.Launcher.start(owner.requireContext(), null, 14);
                    return;
                default:
                    if (category != null && !StringsKt.isBlank(category)) {
                        // The tab of the banner's category (one before its place in the list).
                        int index = -1;
                        for (int i = 0; i < owner.avatarList.size() && index < 0; i++) {
                            if (category.equals(owner.avatarList.get(i).getCategoryId())) index = i;
                        }
                        owner.openEffectList(Math.max(index - 1, 0) + 2, false);
                        return;
                    }
                    String unlockedIds = AppDataStore.getString(AppDataStore.Keys.unlockedStyleIds(), null);
                    if (!style.isActiveTypeZero() && (!style.isActiveTypeFour() || !"".equals(style.styleName)
                            && strings.StringUtils.matchesCombinedName("+", style.styleName, "+", unlockedIds == null ? "" : unlockedIds, false)) && !isPro) {
                        String prefix = AppUtils2.checkSpecialCountry() ? StringDecoder.decode("", "") : "";
                        String source = style.activeType == 3 ? StringDecoder.decode("", "") : style.isActiveTypeTwo() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                        AppUtils2.openProActivity(owner.requireContext(), strings.StringUtils.concat(prefix, source, "_", style.styleName));
                        owner.requireActivity().overridePendingTransition(2130772027, 2130772018);
                    } else if (PermissionManager.Companion.hasStoragePermissions(owner.requireContext())) {
                        owner.openGallery(null, style);
                    } else {
                        owner.eventHelper.request(new ChooserItemClickListener.GalleryPermissionCallback(owner, null, style));
                    }
            }
        }
    }

    /** The feedback button of the footer: mails the team (moved here from app.ui.ItemClickHandler kind 0). */
    public static final class FeedbackClick implements BaseQuickAdapter.OnItemChildClickListener {
        public final MainPortraitFragment fragment;

        public FeedbackClick(MainPortraitFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onItemClick(BaseQuickAdapter list, View view, int position) {
            Object[] formatArgs = new Object[1];
            MainPortraitFragment mainPortraitFragment = this.fragment;
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));
            String appPackageName = AppUtils2.appPackageName;
            FragmentActivity activity = mainPortraitFragment.requireActivity();
            StringDecoder.decode("", "");
            Context context = mainPortraitFragment.requireContext();
            formatArgs[0] = mainPortraitFragment.requireContext().getString(2131886149);
            AppUtils2.sendFeedbackEmail(activity, null, context.getString(2131886421, formatArgs));
        }
    }
}
