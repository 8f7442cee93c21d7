package snap.ai.aiart.fragment;

import strings.StringDecoder;

import callbacks.FragmentCallback;

import app.adapter.TypedListAdapter;
import app.avatar.AvatarTaskManager2;
import app.db.TaskActionHandler;
import app.model.TaskInfoModel;
import observers.RepositoryDataHandler;
import app.ui.BaseBindingFragment;
import app.ui.CallbackDispatcher;
import app.utils.AppUtils2;
import app.utils.ViewClickHandler;
import app.appdata.AppDataStore;
import screen.ScreenSetup;
import window.WindowSetup;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import snap.ai.alledor.ad.BannerAd;
import snap.ai.aiart.databinding.FragmentAvatarTaskListBinding;
import snap.ai.alledor.room.DependencyProvider;
import snap.ai.alledor.vm.AvatarTaskViewModel;

public final class AvatarTaskListFragment extends BaseBindingFragment {
    public TypedListAdapter adapter;
    /**
     * Tag returned by getLogTag.
     */
    public final String logTag = StringDecoder.decode("c3YVdCpyAmE9a3RpRHQscipnKGUXdA==", "9zi4gZ5k");
    public boolean needsRefresh = true;
    /**
     * On start, applies the stored top inset to topSpace; when no height has been stored yet, it
     * requests one instead and stops there.
     */
    public final DefaultLifecycleObserver defaultLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public final void onStart(LifecycleOwner owner) {
            StringDecoder.decode("DHc9ZXI=", "Qu41D6dX");
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            int storedHeight = AppDataStore.getStoredTopHeight(appDataStore, AppDataStore.Holder.get());
            AvatarTaskListFragment fragment = AvatarTaskListFragment.this;
            // Zero or negative means no height stored, so nothing is applied on this start.
            if (storedHeight <= 0) {
                ScreenSetup.request(fragment.requireActivity(), new FragmentCallback(fragment, 3));
                return;
            }
            ScreenSetup.apply(fragment.requireActivity());
            WindowSetup.apply(fragment.requireActivity());
            int height = AppDataStore.getTopHeight(AppDataStore.Holder.get(), 0);
            View topSpace = fragment.topSpace;
            // topSpace is null until T0 assigns it, so the resize is skipped before then.
            if (topSpace != null) {
                topSpace.getLayoutParams().height = height;
                topSpace.requestLayout();
            }
        }
    };
    public View topSpace;
    public ArrayList taskList = new ArrayList();

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FragmentAvatarTaskListBinding inflate = FragmentAvatarTaskListBinding.inflate(getLayoutInflater(), viewGroup, false);
        return inflate;
    }

    @Override
    public final Lazy<AvatarTaskViewModel> createViewModelLazy() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));
        // Uses the owner's default factory when it has one, else the fragment's own.
        final class DefaultFactorySupplier extends Lambda implements Function0 {
            public DefaultFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory defaultFactory = AvatarTaskListFragment.this.getDefaultViewModelProviderFactory();
                return defaultFactory;
            }
        }
        // The owner lazy is shared by the store, extras and factory suppliers, so all three
        // resolve to the same owner.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AvatarTaskViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new DefaultFactorySupplier());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers the inset observer once the fragment is created.
        getLifecycle().addObserver(this.defaultLifecycleObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Banner is loaded only when the flag check fails and the country check fails.
        if (!AppDataStore.INSTANCE.checkFlag()) {
            String str = AppUtils2.appPackageName;
            if (!AppUtils2.checkSpecialCountry()) {
                AppCompatActivity hostActivity = getHostActivity();
                LinearLayout linearLayout = ((FragmentAvatarTaskListBinding) getBinding()).adLayout;
                BannerAd.instance.loadAndShow(hostActivity, linearLayout);
            }
        }
        TypedListAdapter typedListAdapter = this.adapter;
        // adapter may not be set yet; then there are no items to resubmit.
        if (typedListAdapter == null) {
            return;
        }
        if (!((Collection) typedListAdapter.items).isEmpty()) {
            int i = 0;
            for (Object next : (Iterable) typedListAdapter.items) {
                int i2 = i + 1;
                TaskInfoModel taskInfoModel = (TaskInfoModel) next;
                // Items with status 2 or 0 are resubmitted on every R0, and only their rows are
                // redrawn, using the "refresh" payload.
                if (taskInfoModel.taskStatus == 2 || taskInfoModel.taskStatus == 0) {
                    AvatarTaskManager2.INSTANCE.submitTask(taskInfoModel);
                    typedListAdapter.notifyItemChanged(i, "refresh");
                }
                i = i2;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Kept so the lifecycle observer can resize the spacer without going through the binding.
        this.topSpace = ((FragmentAvatarTaskListBinding) getBinding()).topSpace;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((FragmentAvatarTaskListBinding) getBinding()).btnBack.setOnClickListener(new ViewClickHandler(this, 4));
        // All three observers are bound to getViewLifecycleOwner(), so they stop with that owner.
        AvatarTaskManager2.taskInfoLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new TaskActionHandler(this, 1)));
        DependencyProvider.getRemoteRepository().liveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new RepositoryDataHandler(this, 1)));
        ((AvatarTaskViewModel) getViewModel()).taskIdData.observe(getViewLifecycleOwner(), new ObserverWrapper(new CallbackDispatcher(this, 0)));
    }
}
