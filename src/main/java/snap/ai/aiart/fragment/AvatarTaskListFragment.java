/*
 * Fragment that lists avatar generation tasks, shows a banner ad, sizes a top spacer to a stored
 * screen inset and refreshes rows from three LiveData sources. onCreate registers the observer
 * that sizes the spacer on each start. onViewCreated subscribes, through ObserverWrapper, to task
 * info changes, repository changes and the view model's taskIdData, and each of these launches a
 * job or notifies rows of the shared adapter. onResume loads the banner unless a flag or country
 * check blocks it, and resubmits tasks in status 0 or 2 through AvatarTaskManager2. TaskClick
 * routes row taps by task status, and the view model is created lazily in this fragment's own
 * store through the Supplier classes.
 */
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

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import app.anim.AvatarTaskStateSetter;
import app.avatar.AvatarTaskBean;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.alledor.activity.GenerateFailActivity;
import snap.ai.alledor.activity.SelectActivity;

public final class AvatarTaskListFragment extends BaseBindingFragment {
    /**
     * onResume and TimerTick skip all row work while this is null, and both use positions in its
     * items list to target notifyItemChanged.
     */
    public TypedListAdapter adapter;
    /**
     * Returned by getLogTag; it is decoded once, when the fragment instance is constructed.
     */
    public final String logTag = StringDecoder.decode("c3YVdCpyAmE9a3RpRHQscipnKGUXdA==", "9zi4gZ5k");
    public boolean needsRefresh = true;
    /**
     * Added to the fragment's own lifecycle in onCreate, so this onStart runs on every start of
     * the fragment, not of its view.
     */
    public final DefaultLifecycleObserver defaultLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public final void onStart(LifecycleOwner owner) {
            StringDecoder.decode("DHc9ZXI=", "Qu41D6dX");
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            int storedHeight = AppDataStore.getIntOrZero(appDataStore, AppDataStore.Keys.topSpaceHeight());
            AvatarTaskListFragment fragment = AvatarTaskListFragment.this;
            // A stored height of zero or less means no inset has been measured yet. In that case
            // NotchHelper is queried and TopInset stores and applies the result later; otherwise
            // the stored height is applied straight away.
            if (storedHeight <= 0) {
                NotchHelper.query(fragment.requireActivity(), new TopInset(fragment));
                return;
            }
            NotchHelper.setup(fragment.requireActivity());
            WindowSetup.apply(fragment.requireActivity());
            // Reads the same key again with a default of 0. The null check skips sizing when the
            // fragment has not yet taken topSpace from its binding.
            int height = AppDataStore.getInt(AppDataStore.Keys.topSpaceHeight(), 0);
            View topSpace = fragment.topSpace;
            if (topSpace != null) {
                topSpace.getLayoutParams().height = height;
                topSpace.requestLayout();
            }
        }
    };
    /**
     * Taken from the binding in onStart, and read by both the lifecycle observer and TopInset to
     * resize the spacer.
     */
    public View topSpace;
    public ArrayList taskList = new ArrayList();

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with the fragment's own getLayoutInflater rather than the inflater passed in,
        // and never attaches to the container.
        FragmentAvatarTaskListBinding inflate = FragmentAvatarTaskListBinding.inflate(getLayoutInflater(), viewGroup, false);
        return inflate;
    }

    @Override
    public final Lazy<AvatarTaskViewModel> createViewModelLazy() {
        // FragmentSupplier returns this fragment, ViewModelOwnerSupplier casts it to the store
        // owner, and that owner is resolved once in a lazy with mode NONE, which has no locking
        // and is meant for single-thread use. The store, creation extras and factory suppliers all
        // read this same lazy, so the view model lives in this fragment's own ViewModelStore.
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
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AvatarTaskViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new DefaultFactorySupplier());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLifecycle().addObserver(this.defaultLifecycleObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner loads only when checkFlag and checkSpecialCountry both return false.
        if (!AppDataStore.INSTANCE.checkFlag()) {
            String str = AppUtils2.appPackageName;
            if (!AppUtils2.checkSpecialCountry()) {
                AppCompatActivity hostActivity = getHostActivity();
                LinearLayout linearLayout = ((FragmentAvatarTaskListBinding) getBinding()).adLayout;
                BannerAd.instance.loadAndShow(hostActivity, linearLayout);
            }
        }
        TypedListAdapter typedListAdapter = this.adapter;
        if (typedListAdapter == null) {
            return;
        }
        // Walks the items with index i so that notifyItemChanged targets the right row. For
        // example, items with statuses [1, 2, 0] submit both the second and third tasks and redraw
        // rows 1 and 2 with the "refresh" payload.
        if (!((Collection) typedListAdapter.getItems()).isEmpty()) {
            int i = 0;
            for (Object next : (Iterable) typedListAdapter.getItems()) {
                int i2 = i + 1;
                TaskInfoModel taskInfoModel = (TaskInfoModel) next;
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
        // Refreshed on each start so that the lifecycle observer and TopInset always resize the
        // current binding's spacer.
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
            // Negative heights are stored as 0, so the observer's next onStart sees no stored
            // inset and queries again. The spacer is resized only for a positive height while
            // topSpace is set.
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
            // Status 1 with isNew clears the shared newTaskPending flag. Every change, whatever
            // its status, launches AvatarTaskObserveJob in the fragment's lifecycle scope rather
            // than the view's.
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
            // Each repository emission launches a new AvatarTaskObserverJob in the fragment's
            // lifecycle scope; jobs launched earlier are not cancelled here.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.ui.AvatarTaskObserverJob(fragment, null));
            return Unit.INSTANCE;
        }
    }

    /** The empty list's "create new" button opens the photo picker (case 2 of app.listeners.ActionClickListener2). */
    public static final class CreateNewClick implements View.OnClickListener {
        public final AvatarTaskListFragment fragment;

        public CreateNewClick(AvatarTaskListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            AppCompatActivity activity = fragment.getHostActivity();
            // With no network only a toast is shown; otherwise SelectActivity is started with
            // fixed arguments.
            if (!app.utils.NetworkUtils.isNetworkAvailable(activity)) {
                app.toast.ToastUtils.show(2131886643);
            } else {
                SelectActivity.Companion.start(fragment.requireContext(), StringDecoder.decode("", ""), "", "", "");
            }
        }
    }

    /** A finished pack (status 1 or 3) shows the finished card, every other status the countdown card (case 3 of E.a_2). */
    public static final class RowType implements BaseMultiItemAdapter.OnItemViewTypeListener<TaskInfoModel> {
        @Override
        public final int onItemViewType(int position, List<? extends TaskInfoModel> list) {
            int status = list.get(position).taskStatus;
            // For example, status 3 gives view type 1, while status 2 or -1 gives 0.
            return (status == 1 || status == 3) ? 1 : 0;
        }
    }

    /** A row's tap: a finished pack opens its result, a failed one the fail page, a waiting one the waiting page (onItemClick of app.ui.AlbumItemListener). */
    public static final class TaskClick implements BaseQuickAdapter.OnItemClickListener<TaskInfoModel> {
        public final AvatarTaskListFragment avatarTaskListFragment;

        public TaskClick(AvatarTaskListFragment fragment) {
            this.avatarTaskListFragment = fragment;
        }

        @Override
        public final void onClick(BaseQuickAdapter<TaskInfoModel, ?> viewHolderAdapter, View view, int position) {
        // getItem may return null, in which case status stays null; that passes the failed-status
        // test below and ends at the null-item return.
        TaskInfoModel taskInfoModel = (TaskInfoModel) viewHolderAdapter.getItem(position);
        Integer status = taskInfoModel != null ? taskInfoModel.taskStatus : null;
        if ((status != null && status.intValue() == 1) || (status != null && status.intValue() == 3)) {
            // For a new finished task, the view model's scope first clears its new state, keyed by
            // uid. The result activity is started without waiting for that coroutine.
            if (taskInfoModel.isNew) {
                AvatarTaskViewModel avatarTaskViewModel = (AvatarTaskViewModel) avatarTaskListFragment.getViewModel();
                String uid = taskInfoModel.uid;
                Intrinsics.checkNotNullParameter(uid, "uid");
                BuildersKt.launch(ViewModelKt.getViewModelScope(avatarTaskViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AvatarTaskStateSetter(uid).set(continuation));
            }
            Intent intent = new Intent(avatarTaskListFragment.getContext(), ResultAvatarActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), taskInfoModel.taskId);
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            avatarTaskListFragment.startActivity(intent);
            return;
        }
        // Statuses -1 and -2 go to the fail page below. Any other status needs a non-blank
        // buyToken, or an extra2 equal to a fixed decoded value, before the waiting page opens.
        if ((status == null || status.intValue() != -1) && (status == null || status.intValue() != -2)) {
            if (taskInfoModel == null || (StringsKt.isBlank(taskInfoModel.buyToken) && !Intrinsics.areEqual(taskInfoModel.extra2, StringDecoder.decode("", "")))) {
                return;
            }
            // Copies the task into a new AvatarTaskBean that travels as a Serializable bundle
            // extra. Each checkNotNullParameter throws if its field is null, and a blank bs is
            // replaced by a fixed decoded value.
            AvatarTaskBean avatarTaskBean = new AvatarTaskBean(0);
            avatarTaskBean.setAvatars(taskInfoModel.avatarIds);
            String zipUrl = taskInfoModel.imageZipUrl;
            Intrinsics.checkNotNullParameter(zipUrl, "<set-?>");
            avatarTaskBean.fileZipUrl = zipUrl;
            String zipPath = taskInfoModel.imageZipPath;
            Intrinsics.checkNotNullParameter(zipPath, "<set-?>");
            avatarTaskBean.fileZipPath = zipPath;
            String bs = taskInfoModel.bs;
            if (StringsKt.isBlank(bs)) {
                bs = StringDecoder.decode("", "");
            }
            avatarTaskBean.bsType = bs;
            String uid = taskInfoModel.uid;
            Intrinsics.checkNotNullParameter(uid, "<set-?>");
            avatarTaskBean.uid = uid;
            String taskId = taskInfoModel.taskId;
            Intrinsics.checkNotNullParameter(taskId, "<set-?>");
            avatarTaskBean.taskId = taskId;
            avatarTaskBean.setGender(taskInfoModel.gender);
            String buyToken = taskInfoModel.buyToken;
            Intrinsics.checkNotNullParameter(buyToken, "<set-?>");
            avatarTaskBean.buyToken = buyToken;
            String productId = taskInfoModel.productId;
            Intrinsics.checkNotNullParameter(productId, "<set-?>");
            avatarTaskBean.productId = productId;
            int taskStatus = taskInfoModel.taskStatus;
            // Status 0 maps to server type 4, status 4 to 0, anything else to 1.
            avatarTaskBean.serverType = taskStatus != 0 ? taskStatus != 4 ? 1 : 0 : 4;
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode("", ""), avatarTaskBean);
            Navigator navigator = Navigator.INSTANCE;
            FragmentActivity fragmentActivity = avatarTaskListFragment.getActivity();
            // getActivity must be non-null and is cast to SelectActivity, so this path throws a
            // ClassCastException in any other host.
            Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode("", ""));
            Navigator.showFragment(navigator, (SelectActivity) fragmentActivity, GenerateWaitingFragment.class, bundle, 0, false, 248);
            return;
        }
        // Only statuses -1 and -2 reach here; the fail page gets the task's uid and 1.
        Context context = avatarTaskListFragment.requireContext();
        GenerateFailActivity.Starter.start(context, taskInfoModel.uid, 1);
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
            // The adapter is read at each tick, so ticks before it is set do nothing. For example,
            // items with statuses [2, 1, 2] notify rows 0 and 2 with the "updateTimer" payload.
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
