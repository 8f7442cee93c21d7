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

import activityhost.ActivityHost;
import adapter.GalleryAdapter;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import callbacks.ItemLongClickListener;
import clicks.ItemClickListener;
import function.Supplier;
import helpers.LifecycleScopes;
import helpers.StringDecoder;
import internal.LambdaBase;
import internal.Reflection;
import jobs.CancelableJob;
import jobs.CoverLoadJob;
import launcher.CoroutineLauncher;
import listadapter.ListAdapterBase;
import app.listeners.EditImageClickListener;
import runtime.Lazy;
import tasks.PendingAction;
import app.ui.BaseBindingFragment;
import undo.UndoManager;
import app.utils.PermissionManager;
import app.utils.ViewUtils;
import viewmodel.CreationExtras;

import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import snap.ai.alledor.activity.BaseActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.databinding.FragmentGalleryBinding;
import snap.ai.alledor.vm.GalleryNewViewModel;
import snap.ai.alledor.vm.GalleryViewModel;
import snap.ai.alledor.widget.GalleryRecyclerViewNew;

public final class GalleryFragment extends BaseBindingFragment {

    // region Properties

    public boolean isFirstVisit = true;
    public final ArrayList<MediaItem> items = new ArrayList<>();

    public GalleryAdapter adapter;
    public boolean hasPermission;
    public CoverLoadJob loadJob;
    public GalleryContainerFragment host;
    public final PermissionManager permissionManager = new PermissionManager(this);

    // endregion

    // region Lifecycle

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = this.G;
        host = (GalleryContainerFragment) parent;
    }

    @Override
    public final void M0() {
        super.M0();

        if (this.adapter != null) {
            // 1. 断开点击与长按回调的引用
            this.adapter.onItemClickListener = null;
            this.adapter.onItemLongClickListener = null;

            // 2. 解除 RecyclerView 的 Adapter 绑定
            ((FragmentGalleryBinding) this.getBinding()).rv.setAdapter(null);
            ((FragmentGalleryBinding) this.getBinding()).rv.setScrollListener(null);
        }
        this.items.clear();
    }

    @Override
    public final void R0() {
        super.R0();
        if (!this.hasPermission) {
            String[] permissions = PermissionManager.STORAGE_PERMISSIONS;
            Context ctx = this.a1();
            StringDecoder.decode("", "");
            this.hasPermission = PermissionManager.PermissionChecks.hasStoragePermission(ctx);
            this.updatePermissionView();
        }
    }

    @Override
    public final void S0(Bundle outState) {
        outState.putBoolean(StringDecoder.decode("", ""), this.isFirstVisit);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            this.isFirstVisit = savedInstanceState.getBoolean(StringDecoder.decode("", ""), true);
        }

        String[] permissions = PermissionManager.STORAGE_PERMISSIONS;
        Context ctx = this.a1();
        StringDecoder.decode("", "");
        this.hasPermission = PermissionManager.PermissionChecks.hasStoragePermission(ctx);
        this.updatePermissionView();
        BaseBundle arguments = this.r;
        if (arguments != null) {
            this.isFirstVisit = arguments.getBoolean(StringDecoder.decode("", ""), true);
        }

        FragmentActivity activity = this.L();
        if (activity != null) {
            this.updateBottomMargin(AppDataStore.getInt(AppDataStore.Keys.columnsKey(), 0));
            QuickGridLayoutManager manager = new QuickGridLayoutManager(activity);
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

            int space = this.l0().getDisplayMetrics().widthPixels / 4;
            GalleryAdapter galleryAdapter = new GalleryAdapter(0);
            galleryAdapter.itemWidth = space;
            galleryAdapter.itemList = new ArrayList<>();
            this.adapter = galleryAdapter;

            RecyclerView recyclerView = ((FragmentGalleryBinding) this.getBinding()).rv;
            recyclerView.setAdapter(this.adapter);
            this.refreshList();
            FragmentActivity currentActivity = this.L();
            GalleryNewActivity galleryActivity;
            if (currentActivity instanceof GalleryNewActivity) {
                galleryActivity = (GalleryNewActivity) currentActivity;
            } else {
                galleryActivity = null;
            }

            if (galleryActivity != null && galleryActivity.isReady()) {
                ((FragmentGalleryBinding) this.getBinding()).rv.post(new PendingAction(4, this, galleryActivity));
            }
        }

        ListAdapterBase listAdapter = this.adapter;
        listAdapter.onItemLongClickListener = new ItemLongClickListener(this, 5);
        listAdapter.onItemClickListener = new ItemClickListener(this, 2);

        ((FragmentGalleryBinding) this.getBinding()).btnPermissionAllow.setOnClickListener(new EditImageClickListener(this, 4));

        ((FragmentGalleryBinding) this.getBinding()).rv.setScrollListener(new UndoManager(this));

        AppDataStore.observeLatest(AppDataStore.Keys.permissionKey(), LifecycleScopes.getLifecycleScope(this), new GalleryPermissionCollector(this, null));

        AppDataStore.observeLatest(AppDataStore.Keys.columnsKey(), LifecycleScopes.getLifecycleScope(this), new GalleryMarginCollector(this, null));
    }

    // endregion

    // region Public Methods

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentGalleryBinding binding = FragmentGalleryBinding.inflate(this.X(), container, false);
        return binding;
    }

    @Override
    public final Lazy<GalleryNewViewModel> createViewModelLazy() {
        final class _ViewModelStoreSupplier extends LambdaBase implements Supplier {
            public _ViewModelStoreSupplier() {
                super(0);
            }

            @Override
            public final Object get() {
                ViewModelStore store = GalleryFragment.this.Z0().getViewModelStore();
                return store;
            }
        }

        final class _CreationExtrasSupplier extends LambdaBase implements Supplier {
            public _CreationExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object get() {
                CreationExtras extras = GalleryFragment.this.Z0().getDefaultViewModelCreationExtras();
                return extras;
            }
        }

        final class _ViewModelProviderFactorySupplier extends LambdaBase implements Supplier {
            public _ViewModelProviderFactorySupplier() {
                super(0);
            }

            @Override
            public final Object get() {
                ViewModelProvider.Factory factory = GalleryFragment.this.Z0().getDefaultViewModelProviderFactory();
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
            CancelableJob coverLoadJob = this.loadJob;
            if (coverLoadJob != null) {
                coverLoadJob.cancel(null);
            }

            this.loadJob = CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new GalleryLoadingDelay(this, null), 3);
        } else {
            ((FragmentGalleryBinding) this.getBinding()).loadingLayout.setVisibility(8);
            ((FragmentGalleryBinding) this.getBinding()).rv.setVisibility(0);
            ((FragmentGalleryBinding) this.getBinding()).layoutEmpty.setVisibility(8);
            ListAdapterBase listAdapter = this.adapter;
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
                ViewUtils.setVisible(((FragmentGalleryBinding) this.getBinding()).loadingLayout, false);
                ViewUtils.setVisible(((FragmentGalleryBinding) this.getBinding()).layoutEmpty, false);
                ViewUtils.setVisible(((FragmentGalleryBinding) this.getBinding()).layoutPermission, true);
                ViewUtils.setVisible(((FragmentGalleryBinding) this.getBinding()).rv, false);
            } else {
                ((FragmentGalleryBinding) this.getBinding()).loadingLayout.setVisibility(8);
                if (this.items.isEmpty()) {
                    ((FragmentGalleryBinding) this.getBinding()).rv.setVisibility(8);
                    ((FragmentGalleryBinding) this.getBinding()).layoutEmpty.setVisibility(0);
                } else {
                    ((FragmentGalleryBinding) this.getBinding()).rv.setVisibility(0);
                    ((FragmentGalleryBinding) this.getBinding()).layoutEmpty.setVisibility(8);
                    ListAdapterBase listAdapter = this.adapter;
                    listAdapter.submitList(new ArrayList<>(this.items));
                }
            }
        }
    }

    public final void refreshItemAt(int index) {
        if (!this.B0()) {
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
            ((FragmentGalleryBinding) this.getBinding()).tvRequestRationale.setText(this.x0(2131886767, this
                    .m0(2131886149)));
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
        ActivityHost activity = this.getHostActivity();
        FrameLayout loadingLayout = ((FragmentGalleryBinding) this.getBinding()).loadingLayout;
        viewModel.openPhoto(activity, item, loadingLayout);
    }

    // endregion

}
