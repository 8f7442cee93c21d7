package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;

import strings.StringDecoder;
import kotlin.Lazy;
import app.adapter.ResultThumbAdapter;
import app.store.StoreStyleBean;
import app.appdata.AppDataStore;
import kotlin.jvm.functions.Function0;
import app.media2.Logger;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.effect.EffectItem;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentResultListBinding;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import snap.ai.aiart.databinding.ActivityCreateBinding;

public final class ResultListFragment extends BaseBindingFragment {
    public int position;
    public EffectItem resultParcel;
    public ResultThumbAdapter adapter;
    public ArrayList<ResultModel> resultList = new ArrayList<>();
    public boolean hasAdjustedLock;
    public boolean unLocked;
    public final String logTag = StringDecoder.decode("", "");
    public StoreStyleBean resultInfo;

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final Lazy<CreateViewModel> createViewModelLazy() {
        final class ActivityStoreProducer extends Lambda implements Function0 {
            public ActivityStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ResultListFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore,
                        StringDecoder.decode("", ""));
                return viewModelStore;
            }
        }
        final class ActivityExtrasProducer extends Lambda implements Function0 {
            public ActivityExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreationExtras defaultViewModelCreationExtras = ResultListFragment.this.requireActivity()
                        .getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras,
                        StringDecoder.decode("", ""));
                return defaultViewModelCreationExtras;
            }
        }
        final class ActivityFactoryProducer extends Lambda implements Function0 {
            public ActivityFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = ResultListFragment.this.requireActivity()
                        .getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateViewModel.class),
                new ActivityStoreProducer(), new ActivityExtrasProducer(), new ActivityFactoryProducer());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentResultListBinding inflate = FragmentResultListBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger.log(3, this.logTag, "onCreate " + this);
        Bundle bundle2 = getArguments();
        this.position = bundle2 != null ? bundle2.getInt(StringDecoder.decode("", "")) : 0;
        Bundle bundle3 = getArguments();
        this.resultParcel = bundle3 != null ? (EffectItem) bundle3.getParcelable(StringDecoder.decode("", "")) : null;
        EffectItem effectItem = this.resultParcel;
        if (!(effectItem == null || effectItem.results == null)) {
            EffectItem effectItem2 = this.resultParcel;
            if (effectItem2 != null) {
                ArrayList<ResultModel> arrayList = effectItem2.results;
                if (arrayList != null) {
                    this.resultList = arrayList;
                }
            }
        }
        EffectItem effectItem3 = this.resultParcel;
        this.resultInfo = effectItem3 != null ? effectItem3.style : null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean(StringDecoder.decode("", ""), this.unLocked);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            this.unLocked = bundle.getBoolean(StringDecoder.decode("", ""));
        }
        ResultThumbAdapter resultThumbAdapter = new ResultThumbAdapter(this, (CreateViewModel) getViewModel());
        this.adapter = resultThumbAdapter;
        ((FragmentResultListBinding) getBinding()).rv.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentResultListBinding) getBinding()).rv.setAdapter(resultThumbAdapter);
        if (!this.unLocked) {
            if (getActivity() instanceof CreateActivity) {
                final FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                this.hasAdjustedLock = ((CreateActivity) activity).canEditAt(this.position);
            }
            this.unLocked = shouldUnlock(this.resultList);
        }
        for (ResultModel unLock : this.resultList) {
            unLock.setUnLock(this.unLocked);
        }
        ResultThumbAdapter resultThumbAdapter2 = this.adapter;
        if (resultThumbAdapter2 != null) {
            resultThumbAdapter2.submitList(this.resultList);
        }
        final ResultThumbAdapter resultThumbAdapter3 = this.adapter;
        if (resultThumbAdapter3 != null) {
            resultThumbAdapter3.placeholderSupplier = new CreateThumbnailLoadBackTask(this, 1);
        }
        if (resultThumbAdapter3 != null) {
            resultThumbAdapter3.addOnItemChildClickListener(R.id.btn_retry, new RetryClick(this));
        }
        BaseQuickAdapter thumbAdapter = this.adapter;
        if (thumbAdapter != null) {
            thumbAdapter.setOnItemClickListener(new ThumbClick(this));
        }
        if (bundle != null && ((CreateViewModel) getViewModel()).styleResults.size() > this.position) {
            ArrayList<ResultModel> arrayList = ((CreateViewModel) getViewModel()).styleResults.get(this.position).results;
            boolean specialStyle;
            EffectItem effectItem = this.resultParcel;
            StoreStyleBean styleBean;
            if (effectItem != null && (styleBean = effectItem.style) != null && styleBean.isStyleType4()) {
                specialStyle = true;
            } else {
                EffectItem effectItem2 = this.resultParcel;
                StoreStyleBean styleBean2 = effectItem2 != null ? effectItem2.style : null;
                specialStyle = styleBean2 != null && styleBean2.isActiveTypeTwo();
            }
            boolean sameUrls = !specialStyle && arrayList.size() > 3
                    && Intrinsics.areEqual(arrayList.get(1).getUrl(), arrayList.get(2).getUrl());
            if (!specialStyle && (!sameUrls || this.unLocked)) {
                ((CreateViewModel) getViewModel()).imageIndex = ((CreateViewModel) getViewModel()).styleResults.get(this.position).imageIndex;
            } else {
                ((CreateViewModel) getViewModel()).imageIndex = 0;
            }
            refreshList(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.unLocked) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
            if (((CreateActivity) activity).isFromGallery) {
                FragmentActivity activity2 = getActivity();
                Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
                ((CreateActivity) activity2).unlocked = false;
                ((CreateViewModel) getViewModel()).imageIndex = 0;
                return;
            }
        }
        int size = this.resultList.size();
        for (int i = 0; i < size; i++) {
            if (this.resultList.get(i).getLoadType() == 2 || this.resultList.get(i).getLoadType() == 0) {
                RecyclerView.Adapter adapter2 = this.adapter;
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(i, StringDecoder.decode("", ""));
                }
            }
        }
    }

    public final boolean shouldUnlock(ArrayList<ResultModel> arrayList) {
        boolean z;
        if (!this.hasAdjustedLock) {
            EffectItem effectItem = this.resultParcel;
            if (effectItem != null) {
                StoreStyleBean storeStyleBean = effectItem.style;
                if (storeStyleBean != null && storeStyleBean.isStyleType4()) {
                    return true;
                }
            }
            EffectItem effectItem2 = this.resultParcel;
            if (effectItem2 != null) {
                StoreStyleBean storeStyleBean2 = effectItem2.style;
                if (storeStyleBean2 != null && storeStyleBean2.isActiveTypeTwo()) {
                    return true;
                }
            }
            if (!AppDataStore.INSTANCE.checkFlag() || arrayList.size() <= 3) {
                z = false;
            } else {
                z = !Intrinsics.areEqual(arrayList.get(1).getUrl(), arrayList.get(2).getUrl());
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    // When lockAll is set every result is locked again and the unlock state is cleared.
    public final void refreshList(boolean lockAll) {
        this.resultList = ((CreateViewModel) getViewModel()).styleResults.get(this.position).results;
        if (!this.unLocked) {
            if (getActivity() instanceof CreateActivity) {
                final FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                this.hasAdjustedLock = ((CreateActivity) activity).canEditAt(this.position);
            }
            this.unLocked = shouldUnlock(this.resultList);
        }
        Iterator<ResultModel> it = this.resultList.iterator();
        while (it.hasNext()) {
            it.next().setUnLock(lockAll ? false : this.unLocked);
        }
        this.unLocked = lockAll ? false : this.unLocked;
        ResultThumbAdapter resultThumbAdapter = this.adapter;
        if (resultThumbAdapter != null) {
            resultThumbAdapter.submitList(this.resultList);
        }
        ResultThumbAdapter resultThumbAdapter2 = this.adapter;
        if (resultThumbAdapter2 != null) {
            resultThumbAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * A thumbnail tap (the item-click case of the merged app.ad.loader.CreateResultAdHandler, moved
     * here): a loaded result is selected and shown in the preview; a locked one asks for Pro, or
     * for a Pro user creates the locked results.
     */
    public static final class ThumbClick implements BaseQuickAdapter.OnItemClickListener {
        public final ResultListFragment fragment;

        public ThumbClick(ResultListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(BaseQuickAdapter listAdapterBase, View view, int position) {
            ResultListFragment fragment = this.fragment;
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            if (!NetworkUtils.checkInternetConnection(fragment.getHostActivity()) && !fragment.resultList.get(position).isUnLock()) {
                ToastUtils.show(2131886643);
                return;
            }
            CreateActivity createActivity = (CreateActivity) fragment.getActivity();
            Intrinsics.checkNotNull(createActivity, StringDecoder.decode("", ""));
            if (createActivity.isBusy || listAdapterBase.getItems().size() <= position
                    || ((ResultModel) listAdapterBase.getItems().get(position)).getLoadType() != 2) {
                return;
            }
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            AnalyticsEvent event = appDataStore.checkFlag() ? AnalyticsEvent.ResultPageClick_Pro : AnalyticsEvent.ResultPageClick;
            int picNumber = position + 1;
            AnalyticsUtils.logEvent(event, "Pic_" + picNumber);
            createActivity.isClickMore = false;
            createActivity.isClickRecreate = false;
            CreateViewModel vm = (CreateViewModel) fragment.getViewModel();
            int previousPosition = vm.imageIndex;
            vm.imageIndex = position;
            vm.styleResults.get(fragment.position).imageIndex = vm.imageIndex;
            vm.resultIndex = vm.imageIndex;
            if (fragment.resultList.get(position).isUnLock() || position <= 0) {
                View originalImage = ((ActivityCreateBinding) createActivity.getVb()).originalImage;
                if (originalImage != null && originalImage.getVisibility() != 4) {
                    originalImage.setVisibility(4);
                }
                View previewIv = ((ActivityCreateBinding) createActivity.getVb()).previewIv;
                if (previewIv != null && previewIv.getVisibility() != 0) {
                    previewIv.setVisibility(0);
                }
                CreateActivity.showPreview(createActivity, 3);
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(vm.imageIndex, StringDecoder.decode("", ""));
                    adapter.notifyItemChanged(previousPosition, StringDecoder.decode("", ""));
                }
                Logger.log(fragment.logTag, "onItemClick currentImagePosition:" + vm.imageIndex + " oldPosition=" + previousPosition);
                vm.imageIndex = position;
                return;
            }
            createActivity.pageSize = 20;
            createActivity.pendingItem = null;
            createActivity.unlocked = true;
            createActivity.setCurrentStyle(null);
            if (!appDataStore.checkFlag()) {
                AppUtils2.openProActivity(fragment.requireContext(), "Pic_" + picNumber);
                fragment.requireActivity().overridePendingTransition(2130772027, 2130772018);
                createActivity.isFromGallery = true;
                return;
            }
            CreateActivity.startGenerate(createActivity, 20, false, true, false, 0, 1016);
            fragment.resultList.get(0).setGenerate(false);
            int size = fragment.resultList.size();
            for (int index = 0; index < size; index++) {
                fragment.resultList.get(index).setUnLock(fragment.shouldUnlock(fragment.resultList));
                fragment.resultList.get(index).setGenerate(index != 0);
                if (fragment.adapter != null) {
                    fragment.adapter.notifyItemChanged(index, StringDecoder.decode("", ""));
                }
            }
        }
    }

    /** A result's retry button (case 1 of the merged app.ui.ItemClickHandler, moved here): that result is created again. */
    public static final class RetryClick implements BaseQuickAdapter.OnItemChildClickListener {
        public final ResultListFragment fragment;

        public RetryClick(ResultListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(BaseQuickAdapter list, View view, int position) {
            CreateActivity createActivity = (CreateActivity) fragment.getActivity();
            Intrinsics.checkNotNull(createActivity, StringDecoder.decode("", ""));
            if (createActivity.isBusy) {
                return;
            }
            if (!NetworkUtils.checkInternetConnection(fragment.getHostActivity())) {
                ToastUtils.showMessageRes(2131886643);
                return;
            }
            createActivity.pendingRetry = false;
            createActivity.pendingRedraw = false;
            createActivity.pendingUpscale = false;
            createActivity.pendingExtend = false;
            CreateActivity.startGenerate(createActivity, 20, false, false, false, position, 382);
        }
    }
}
