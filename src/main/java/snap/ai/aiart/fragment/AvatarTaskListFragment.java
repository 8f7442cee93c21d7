package snap.ai.aiart.fragment;

import strings.StringDecoder;

import notch.NotchHelper;

import app.adapter.TypedListAdapter;
import app.avatar.AvatarTaskManager2;
import kotlin.Unit;
import app.model.TaskInfoModel;
import kotlin.jvm.functions.Function1;
import app.ui.BaseBindingFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.AppUtils2;
import navigation.Navigator;
import app.appdata.AppDataStore;
import kotlinx.coroutines.BuildersKt;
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
            int storedHeight = AppDataStore.getIntOrZero(appDataStore, AppDataStore.Keys.topSpaceHeight());
            AvatarTaskListFragment fragment = AvatarTaskListFragment.this;
            // Zero or negative means no height stored, so nothing is applied on this start.
            if (storedHeight <= 0) {
                NotchHelper.query(fragment.requireActivity(), new TopInset(fragment));
                return;
            }
            NotchHelper.setup(fragment.requireActivity());
            WindowSetup.apply(fragment.requireActivity());
            int height = AppDataStore.getInt(AppDataStore.Keys.topSpaceHeight(), 0);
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
        if (!((Collection) typedListAdapter.getItems()).isEmpty()) {
            int i = 0;
            for (Object next : (Iterable) typedListAdapter.getItems()) {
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
        ((FragmentAvatarTaskListBinding) getBinding()).btnBack.setOnClickListener(v -> Navigator.openFragment(getHostActivity(), AvatarTaskListFragment.class, null));
        // All three observers are bound to getViewLifecycleOwner(), so they stop with that owner.
        AvatarTaskManager2.INSTANCE.getTaskInfoLiveData().observe(getViewLifecycleOwner(), new ObserverWrapper(new TaskInfoObserver(this)));
        DependencyProvider.getRemoteRepository().liveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new RepositoryObserver(this)));
        ((AvatarTaskViewModel) getViewModel()).taskIdData.observe(getViewLifecycleOwner(), new ObserverWrapper(new TimerTick(this)));
    }

    /** The measured top inset is kept and given to the top space (case 3 of the merged callbacks.FragmentCallback). */
    public static final class TopInset implements NotchHelper.Callback {
        public final AvatarTaskListFragment fragment;

        public TopInset(AvatarTaskListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onTopInset(int height) {
            AppDataStore.set(AppDataStore.Keys.topSpaceHeight(), Math.max(height, 0));
            View spacer = fragment.topSpace;
            if (height > 0 && spacer != null) {
                spacer.getLayoutParams().height = height;
                spacer.requestLayout();
            }
        }
    }

    /** A task's info changed: clears the new-task flag for a fresh running task and re-observes the list's countdowns (case 1 of app.db.TaskActionHandler). */
    public static final class TaskInfoObserver implements Function1<Object, Object> {
        public final AvatarTaskListFragment fragment;

        public TaskInfoObserver(AvatarTaskListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
            if (taskInfoModel.taskStatus == 1 && taskInfoModel.isNew) {
                app.appdata.AppState.newTaskPending = false;
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.ui.AvatarTaskObserveJob(fragment, null));
            return Unit.INSTANCE;
        }
    }

    /** The stored tasks changed: the list is rebuilt from the task flow (initObserver$2 of the original). */
    public static final class RepositoryObserver implements Function1<Object, Object> {
        public final AvatarTaskListFragment fragment;

        public RepositoryObserver(AvatarTaskListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            // bridge: app.ui.AvatarTaskObserverJob (the list's rows) is not in the build yet; it is reached by class name until it lands.
            try {
                Object job = Class.forName("app.ui.AvatarTaskObserverJob").getConstructor(AvatarTaskListFragment.class, kotlin.coroutines.Continuation.class).newInstance(fragment, null);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) job);
            } catch (ReflectiveOperationException notYetBuilt) {
                // the rows stay unbuilt until the job lands
            }
            return Unit.INSTANCE;
        }
    }

    /** Each timer tick redraws the countdown of running tasks (case 0 of app.ui.CallbackDispatcher). */
    public static final class TimerTick implements Function1<Object, Object> {
        public final AvatarTaskListFragment fragment;

        public TimerTick(AvatarTaskListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object tick) {
            TypedListAdapter adapter = fragment.adapter;
            if (adapter != null) {
                int index = 0;
                for (Object item : adapter.getItems()) {
                    // Only running tasks show a countdown that needs refreshing.
                    if (((TaskInfoModel) item).taskStatus == 2) {
                        adapter.notifyItemChanged(index, "updateTimer");
                    }
                    index++;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
