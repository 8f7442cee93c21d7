package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.adapter.HistoryAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import androidx.fragment.app.FragmentActivity;
import app.history.HistoryManager;
import app.utils.AppUtils;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import snap.ai.aiart.R;
import snap.ai.alledor.analytics.GalleryFlow;
import snap.ai.aiart.databinding.FragmentMainHistoryBinding;
import snap.ai.aiart.databinding.LayoutHistoryEmptyBinding;
import snap.ai.aiart.vm.NoViewModel;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import common.CoroutineLauncher;

public final class MainHistoryFragment extends BaseBindingFragment implements MainPage {
    
    public final HistoryAdapter adapter = new HistoryAdapter();
    public final String tag = StringDecoder.decode("", "");

    @Override
    public void onResume() {
        super.onResume();
        FragmentMainHistoryBinding binding = (FragmentMainHistoryBinding) getBinding();
        View view = binding.layoutStorageFull;
        int visibility;
        boolean storageFull = !HistoryManager.hasEnoughStorage();
        if (view != null) {
            if (!storageFull) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentMainHistoryBinding bind = FragmentMainHistoryBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
        return bind;
    }

    @Override
    public Lazy<NoViewModel> createViewModelLazy() {
        FragmentProvider ownerProducer = new FragmentProvider();
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new StoreProvider(viewModelLazy), new CreationExtrasProvider(viewModelLazy), new FactoryProvider(viewModelLazy));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ArrayList recentActions = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEnumState(AnalyticsEvent.Gallery_Flow, GalleryFlow.View_Gallery);
        String packageName = AppUtils.appPackageName;
        int margin = AppUtils.getDimensionPixelSize(R.dimen.device_margin_xs);
        int spacing = AppUtils.getDimensionPixelSize(R.dimen.device_margin_s) * 2;
        this.adapter.itemWidth = (((getResources().getDisplayMetrics().widthPixels - spacing) - (margin * 2)) / 2);
        Context context = requireContext();
        StringDecoder.decode("", "");
        HistoryAdapter historyAdapter = this.adapter;
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_history_empty, new FrameLayout(context), false);
        historyAdapter.setEmptyView(emptyView);
        View view2 = historyAdapter.getEmptyView();
        if (view2 != null) {
            LayoutHistoryEmptyBinding bind = LayoutHistoryEmptyBinding.bind(view2);
            bind.btnCreateNow.setOnClickListener(v -> onCreateNowClick());
        }
        historyAdapter.setUseEmpty(false);
        historyAdapter.fragmentHost = new ResultActionHandler(this, 0);
        FragmentMainHistoryBinding binding = (FragmentMainHistoryBinding) getBinding();
        RecyclerView rvHistory = binding.rvHistory;
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        rvHistory.setLayoutManager(staggeredGridLayoutManager);
        rvHistory.setHasFixedSize(true);
        rvHistory.setAdapter(this.adapter);
        LifecycleOwner activity = getViewLifecycleOwner();
        StringDecoder.decode("", "");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveHistoryCoroutine(this, null));
    }

    /** The empty list's button (moved from app.ui.ActionClickListener2 type 2): to the home screen's first tab. */
    public final void onCreateNowClick() {
                FragmentActivity host = getActivity();
                if (host instanceof snap.ai.aiart.activity.MainActivity) {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.GalleryClick_Pro : AnalyticsEvent.GalleryClick, StringDecoder.decode("", ""));
                    ((snap.ai.aiart.activity.MainActivity) host).currentTab = 0;
                    ((snap.ai.aiart.activity.MainActivity) host).switchPage();
                }
    }

    @Override
    public String getLogTag() {
        return this.tag;
    }

    private final class FactoryProvider extends Lambda implements Function0 {
        private final Lazy viewModelLazy;

        FactoryProvider(Lazy viewModelLazy) {
            super(0);
            this.viewModelLazy = viewModelLazy;
        }

        @Override
        public Object invoke() {
            HasDefaultViewModelProviderFactory factoryOwner;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
                if (ownerFactory != null) {
                    return ownerFactory;
                }
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory = MainHistoryFragment.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode("", ""));
            return defaultViewModelProviderFactory;
        }
    }

    private final class CreationExtrasProvider extends Lambda implements Function0 {
        private final Lazy viewModelLazy;

        CreationExtrasProvider(Lazy viewModelLazy) {
            super(0);
            this.viewModelLazy = viewModelLazy;
        }

        @Override
        public Object invoke() {
            HasDefaultViewModelProviderFactory extrasOwner;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                extrasOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                extrasOwner = null;
            }
            if (extrasOwner != null) {
                return extrasOwner.getDefaultViewModelCreationExtras();
            } else {
                return CreationExtras.Empty.INSTANCE;
            }
        }
    }

    private final class StoreProvider extends Lambda implements Function0 {
        private final Object viewModelLazy;

        StoreProvider(Lazy viewModelLazy) {
            super(0);
            this.viewModelLazy = viewModelLazy;
        }

        @Override
        public Object invoke() {
            return ((ViewModelStoreOwner) ((Lazy) viewModelLazy).getValue()).getViewModelStore();
        }
    }

    private final class OwnerProvider extends Lambda implements Function0 {
        private final FragmentProvider ownerProducer;

        OwnerProvider(FragmentProvider ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    private final class FragmentProvider extends Lambda implements Function0 {
        FragmentProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return MainHistoryFragment.this;
        }
    }
}
