package app.gallery;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.app.AppCompatActivity;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.adapter.GalleryItemAdapter;
import app.listener.StatusCallback;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Job;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Lazy;
import app.ui.BaseBindingFragment;
import app.utils.PermissionManager;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import snap.ai.aiart.activity.BaseActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.databinding.FragmentGalleryBinding;
import snap.ai.aiart.vm.GalleryNewViewModel;
import snap.ai.alledor.vm.GalleryViewModel;
import snap.ai.aiart.widget.GalleryRecyclerViewNew;

public final class GalleryFragment extends BaseBindingFragment {

    // region Properties

    public boolean isFirstVisit = true;
    public final ArrayList<MediaItem> items = new ArrayList<>();

    public GalleryItemAdapter adapter;
    public boolean hasPermission;
    public Job loadJob;
    public GalleryContainerFragment host;
    public final PermissionManager permissionManager = new PermissionManager(this);

    // endregion

    // region Lifecycle

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        host = (GalleryContainerFragment) parent;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (this.adapter != null) {
            // 1. 断开点击与长按回调的引用
            this.adapter.setOnItemClickListener(null);
            this.adapter.setOnItemLongClickListener(null);

            // 2. 解除 RecyclerView 的 Adapter 绑定
            ((FragmentGalleryBinding) this.getBinding()).rv.setAdapter(null);
            ((FragmentGalleryBinding) this.getBinding()).rv.setScrollListener(null);
        }
        this.items.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.hasPermission) {
            String[] permissions = PermissionManager.STORAGE_PERMISSIONS;
            Context ctx = this.requireContext();
            StringDecoder.decode("", "");
            this.hasPermission = PermissionManager.PermissionChecks.hasStoragePermission(ctx);
            this.updatePermissionView();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(StringDecoder.decode("", ""), this.isFirstVisit);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            this.isFirstVisit = savedInstanceState.getBoolean(StringDecoder.decode("", ""), true);
        }

        String[] permissions = PermissionManager.STORAGE_PERMISSIONS;
        Context ctx = this.requireContext();
        StringDecoder.decode("", "");
        this.hasPermission = PermissionManager.PermissionChecks.hasStoragePermission(ctx);
        this.updatePermissionView();
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            this.isFirstVisit = arguments.getBoolean(StringDecoder.decode("", ""), true);
        }

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.updateBottomMargin(AppDataStore.getInt(AppDataStore.Keys.adLayoutHeight(), 0));
            QuickGridLayoutManager manager = new QuickGridLayoutManager(activity, 4);
            ((FragmentGalleryBinding) this.getBinding()).rv.setItemAnimator(null);
            ((FragmentGalleryBinding) this.getBinding()).rv.setHasFixedSize(true);
            ((FragmentGalleryBinding) this.getBinding()).rv.setDrawingCacheQuality(1048576);
            ((FragmentGalleryBinding) this.getBinding()).rv.setDrawingCacheEnabled(true);
            ((FragmentGalleryBinding) this.getBinding()).rv.setItemViewCacheSize(90);
            ((FragmentGalleryBinding) this.getBinding()).rv.setLayoutManager(manager);
            if (activity instanceof GalleryNewActivity) {
                BaseActivity baseActivity = (GalleryNewActivity) activity;
                GalleryRecyclerViewNew galleryRv = ((FragmentGalleryBinding) this.getBinding()).rv;
                galleryRv.setVm((GalleryNewViewModel) baseActivity.getVm());
            }

            int space = this.getResources().getDisplayMetrics().widthPixels / 4;
            this.adapter = new GalleryItemAdapter(false, false);

            RecyclerView recyclerView = ((FragmentGalleryBinding) this.getBinding()).rv;
            recyclerView.setAdapter(this.adapter);
            this.refreshList();
            FragmentActivity currentActivity = this.getActivity();
            GalleryNewActivity galleryActivity;
            if (currentActivity instanceof GalleryNewActivity) {
                galleryActivity = (GalleryNewActivity) currentActivity;
            } else {
                galleryActivity = null;
            }

            if (galleryActivity != null && galleryActivity.isReady()) {
                final GalleryNewActivity readyActivity = galleryActivity;
                ((FragmentGalleryBinding) this.getBinding()).rv.post(() -> refreshItemAt(readyActivity.getColumnCount()));
            }
        }

        BaseQuickAdapter listAdapter = this.adapter;
        listAdapter.setOnItemLongClickListener((adapter, itemView, position) -> {
            MediaItem item = (MediaItem) adapter.getItem(position);
            if (item == null) {
                return false;
            }
            if (getActivity() instanceof GalleryNewActivity) {
                ((GalleryNewActivity) getActivity()).onItemLongPressed(item);
            }
            return true;
        });
        listAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            MediaItem item = (MediaItem) adapter.getItem(position);
            if (item != null) {
                showItemDetail(item);
            }
        });

        ((FragmentGalleryBinding) this.getBinding()).btnPermissionAllow.setOnClickListener(v -> permissionManager.request(() -> {
            if (host != null) {
                host.updatePermissionState();
            }
            return Unit.INSTANCE;
        }));

        ((FragmentGalleryBinding) this.getBinding()).rv.setScrollListener(new StatusCallback() {
            @Override
            public void onLoaded() {
                if (getActivity() instanceof GalleryNewActivity) {
                    ((GalleryNewActivity) getActivity()).onListScrollDown();
                }
            }

            @Override
            public void onError() {
                if (getActivity() instanceof GalleryNewActivity) {
                    ((GalleryNewActivity) getActivity()).onListScrollUp();
                }
            }
        });

        AppDataStore.observeLatest(AppDataStore.Keys.INSTANCE.getAdFree(), LifecycleOwnerKt.getLifecycleScope(this), new GalleryPermissionCollector(this, null));

        AppDataStore.observeLatest(AppDataStore.Keys.adLayoutHeight(), LifecycleOwnerKt.getLifecycleScope(this), new GalleryMarginCollector(this, null));
    }

    // endregion

    // region Public Methods

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentGalleryBinding binding = FragmentGalleryBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public final Lazy<GalleryNewViewModel> createViewModelLazy() {
        final class _ViewModelStoreSupplier extends Lambda implements Function0 {
            public _ViewModelStoreSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore store = GalleryFragment.this.requireActivity().getViewModelStore();
                return store;
            }
        }

        final class _CreationExtrasSupplier extends Lambda implements Function0 {
            public _CreationExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreationExtras extras = GalleryFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                return extras;
            }
        }

        final class _ViewModelProviderFactorySupplier extends Lambda implements Function0 {
            public _ViewModelProviderFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = GalleryFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GalleryNewViewModel.class),
                new _ViewModelStoreSupplier(), new _CreationExtrasSupplier(), new _ViewModelProviderFactorySupplier());
    }

    public final void fetchCacheData() {
        if (this.items.isEmpty()) {
            BaseBindingFragment containerFragment = this.host;
            containerFragment.getViewModel();
            this.submitCacheData(GalleryViewModel.findCachedGroup());
        }
    }

    public final void refreshList() {
        if (this.items.isEmpty() && this.hasPermission) {
            ((FragmentGalleryBinding) this.getBinding()).loadingLayout.setVisibility(0);
            ((FragmentGalleryBinding) this.getBinding()).rv.setVisibility(8);
            ((FragmentGalleryBinding) this.getBinding()).layoutEmpty.setVisibility(8);
            Job coverLoadJob = this.loadJob;
            if (coverLoadJob != null) {
                coverLoadJob.cancel((java.util.concurrent.CancellationException) null);
            }

            this.loadJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GalleryLoadingDelay(this, null));
        } else {
            ((FragmentGalleryBinding) this.getBinding()).loadingLayout.setVisibility(8);
            ((FragmentGalleryBinding) this.getBinding()).rv.setVisibility(0);
            ((FragmentGalleryBinding) this.getBinding()).layoutEmpty.setVisibility(8);
            BaseQuickAdapter listAdapter = this.adapter;
            listAdapter.submitList(new ArrayList<>(this.items));
        }
    }

    public final void updateBottomMargin(int margin) {
        ViewGroup.LayoutParams params = ((FragmentGalleryBinding) this.getBinding()).rv.getLayoutParams();
        ViewGroup.MarginLayoutParams mLp = (ViewGroup.MarginLayoutParams) params;
        if (AppDataStore.INSTANCE.checkFlag()) {
            mLp.bottomMargin = 0;
        } else {
            mLp.bottomMargin = margin;
        }

        ((FragmentGalleryBinding) this.getBinding()).rv.setLayoutParams(mLp);
    }

    public final void submitCacheData(final List<MediaItem> cacheData) {
        if (!this.items.isEmpty() && this.items.size() == cacheData.size()) {
        } else {
            this.items.clear();
            this.items.addAll(cacheData);
            if (!this.hasPermission) {
                ((FragmentGalleryBinding) this.getBinding()).loadingLayout.setVisibility(8);
                ((FragmentGalleryBinding) this.getBinding()).layoutEmpty.setVisibility(8);
                ((FragmentGalleryBinding) this.getBinding()).layoutPermission.setVisibility(0);
                ((FragmentGalleryBinding) this.getBinding()).rv.setVisibility(8);
            } else {
                ((FragmentGalleryBinding) this.getBinding()).loadingLayout.setVisibility(8);
                if (this.items.isEmpty()) {
                    ((FragmentGalleryBinding) this.getBinding()).rv.setVisibility(8);
                    ((FragmentGalleryBinding) this.getBinding()).layoutEmpty.setVisibility(0);
                } else {
                    ((FragmentGalleryBinding) this.getBinding()).rv.setVisibility(0);
                    ((FragmentGalleryBinding) this.getBinding()).layoutEmpty.setVisibility(8);
                    BaseQuickAdapter listAdapter = this.adapter;
                    listAdapter.submitList(new ArrayList<>(this.items));
                }
            }
        }
    }

    public final void refreshItemAt(int index) {
        if (!this.isAdded()) {
        } else {
            GalleryNewViewModel viewModel = (GalleryNewViewModel) this.getViewModel();
            GalleryRecyclerViewNew rv = ((FragmentGalleryBinding) this.getBinding()).rv;
            viewModel.applyScrollPadding(rv, index);
        }
    }

    public final void updatePermissionView() {
        if (this.hasPermission) {
            View layoutPermission = ((FragmentGalleryBinding) this.getBinding()).layoutPermission;
            if (layoutPermission != null && layoutPermission.getVisibility() != 8) {
                layoutPermission.setVisibility(8);
            }

            View rv = ((FragmentGalleryBinding) this.getBinding()).rv;
            if (rv != null && rv.getVisibility() != 0) {
                rv.setVisibility(0);
            }

            this.refreshList();
        } else {
            ((FragmentGalleryBinding) this.getBinding()).tvRequestRationale.setText(this.getString(2131886767, this.getString(2131886149)));
            View layoutPermission = ((FragmentGalleryBinding) this.getBinding()).layoutPermission;
            if (layoutPermission != null && layoutPermission.getVisibility() != 0) {
                layoutPermission.setVisibility(0);
            }

            View rv = ((FragmentGalleryBinding) this.getBinding()).rv;
            if (rv != null && rv.getVisibility() != 8) {
                rv.setVisibility(8);
            }

        }
    }

    public final void showItemDetail(final MediaItem item) {
        BaseBindingFragment containerFragment = this.host;
        GalleryViewModel viewModel = (GalleryViewModel) containerFragment.getViewModel();
        AppCompatActivity activity = this.getHostActivity();
        FrameLayout loadingLayout = ((FragmentGalleryBinding) this.getBinding()).loadingLayout;
        viewModel.openPhoto(activity, item, loadingLayout);
    }

    // endregion

}
