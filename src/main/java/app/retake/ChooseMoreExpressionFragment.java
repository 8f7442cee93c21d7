package app.retake;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import app.adapter.CoverGridAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.alledor.store.CloudStoreManager;
import app.store.TrialPackageBean;
import app.ui.BaseBindingFragment;
import app.utils.AppUtils2;
import app.video2.CoverGridItem;

import androidx.datastore.preferences.core.Preferences;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.databinding.FragmentChooseMoreExpressionBinding;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.vm.NoViewModel;

import kotlin.text.StringsKt;
import app.appdata.AppDataStore.Keys;

public final class ChooseMoreExpressionFragment extends BaseBindingFragment implements CloudStoreManager.ChangeListener, View.OnClickListener {
    public CoverGridAdapter adapter;
    public final ArrayList items;
    public boolean proRefreshPending;
    public boolean retakeRequested;
    public int selectedIndex;

    public ChooseMoreExpressionFragment() {
        super();
        this.items = new ArrayList();
        this.selectedIndex = -1;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CloudStoreManager.instance.getClass();
        CloudStoreManager.removeListener(this);
        this.selectedIndex = -1;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Continue a retake that was waiting for the pro state, unless a task is still running.
        if (this.proRefreshPending || (this.retakeRequested && AppDataStore.INSTANCE.checkFlag())) {
            if (RemovalTask.InstanceHolder.getInstance().currentMode.get() == 0) {
                this.proRefreshPending = false;
                this.returnSelectedResult();
            }
        }
        this.retakeRequested = false;
    }

    @Override
    public final void onStoreDataChanged(int newState) {
        if (newState == 5) {
            this.items.clear();
            CloudStoreManager.instance.getClass();
            Iterator iterator = CloudStoreManager.retakeList.iterator();
            while (iterator.hasNext()) {
                TrialPackageBean packageItem = (TrialPackageBean) iterator.next();
                ArrayList items = this.items;
                int selectedIndex = this.selectedIndex;
                CloudStoreManager.instance.getClass();
                boolean selected = selectedIndex == CloudStoreManager.retakeList.indexOf(packageItem);
                items.add(new CoverGridItem(selected, packageItem));
            }
            BaseQuickAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.submitList(this.items);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode("", ""), this.selectedIndex);
        outState.putBoolean(StringDecoder.decode("", ""), this.proRefreshPending);
        outState.putBoolean(StringDecoder.decode("", ""), this.retakeRequested);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle args = this.getArguments();
        if (args != null) {
            this.selectedIndex = args.getInt(StringDecoder.decode("", ""), -1);
        }

        if (savedInstanceState != null) {
            this.selectedIndex = savedInstanceState.getInt(StringDecoder.decode("", ""));
            this.proRefreshPending = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
            this.retakeRequested = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
        }

        CloudStoreManager.instance.getClass();
        CloudStoreManager.addListener(this);
        this.updateRetakeState();
        this.items.clear();
        List packages = CloudStoreManager.retakeList;
        if (!packages.isEmpty()) {
            Iterator iterator = packages.iterator();
            while (iterator.hasNext()) {
                TrialPackageBean packageItem = (TrialPackageBean) iterator.next();
                ArrayList items = this.items;
                int selectedIndex = this.selectedIndex;
                CloudStoreManager.instance.getClass();
                boolean selected = selectedIndex == CloudStoreManager.retakeList.indexOf(packageItem);
                items.add(new CoverGridItem(selected, packageItem));
            }
        } else {
            CloudStoreManager.refresh();
        }
        Context context = this.requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        ((FragmentChooseMoreExpressionBinding) this.getBinding()).retakeRecyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new CoverGridAdapter(0);
        ((FragmentChooseMoreExpressionBinding) this.getBinding()).retakeRecyclerView.setAdapter(this.adapter);
        if (!this.items.isEmpty()) {
            BaseQuickAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.submitList(this.items);
            }
        }

        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key proKey = AppDataStore.Keys.INSTANCE.getAdFree();
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        ProStateObserver2 proStateObserver = new ProStateObserver2(this, null);
        appDataStore.getClass();
        AppDataStore.observeLatest(proKey, lifecycleScope, proStateObserver);
        AppDataStore.observeLatest(AppDataStore.Keys.getUseRetakeTypeKey(), LifecycleOwnerKt.getLifecycleScope(this), new ChooseMoreRetakeTypeObserver(this, null));
        BaseQuickAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setOnItemClickListener(new SelectClick());
        }

        ((FragmentChooseMoreExpressionBinding) this.getBinding()).btnRetake.setOnClickListener(this);
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentChooseMoreExpressionBinding binding = FragmentChooseMoreExpressionBinding.inflate(this.getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerLambda(ownerProducer));

        // Uses the owner's default factory if it has one, else this fragment's.
        final class ViewModelFactoryLambda extends Lambda implements Function0 {
            public ViewModelFactoryLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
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
                ViewModelProvider.Factory defaultFactory = ChooseMoreExpressionFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory,
                        StringDecoder.decode("", ""));
                return defaultFactory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                new ViewModelStoreLambda(ownerLazy), new CreationExtrasLambda(ownerLazy), new ViewModelFactoryLambda());
    }

    @Override
    public final void onClick(View view) {
        Integer viewId = view != null ? view.getId() : null;
        int retakeId = ((FragmentChooseMoreExpressionBinding) this.getBinding()).btnRetake.getId();
        if (viewId != null && viewId == retakeId) {
            ArrayList actions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Click, StringDecoder.decode("", ""));
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            if (appDataStore.checkFlag()) {
                this.retakeRequested = true;
                this.returnSelectedResult();
            } else {
                TrialPackageBean bean = ((CoverGridItem) this.items.get(this.selectedIndex)).trialPackage;
                if (bean != null) {
                    if (!bean.firstTrial) {
                        this.retakeRequested = true;
                        String packageName = AppUtils2.appPackageName;
                        AppUtils2.openProActivity(this.requireContext(), StringDecoder.decode("", ""));
                        this.requireActivity().overridePendingTransition(2130772027, 2130772018);
                    } else {
                        String retakeTypeStr = AppDataStore.getString(AppDataStore.Keys.getUseRetakeTypeKey(), "");
                        if (retakeTypeStr == null) {
                            this.retakeRequested = true;
                            this.returnSelectedResult();
                            return;
                        }

                        List list = StringsKt.split(retakeTypeStr, new String[]{StringDecoder.decode("", "")}, false, 0);
                        AppState.instance.getClass();
                        if (!list.contains(String.valueOf(AppState.appMode))) {
                            this.retakeRequested = true;
                            this.returnSelectedResult();
                        } else {
                            this.retakeRequested = true;
                            String packageName = AppUtils2.appPackageName;
                            AppUtils2.openProActivity(this.requireContext(), StringDecoder.decode("", ""));
                            this.requireActivity().overridePendingTransition(2130772027, 2130772018);
                        }
                    }
                }
            }
        }
    }

    public final void returnSelectedResult() {
        FragmentActivity activity = this.getActivity();
        if (activity != null && activity instanceof RetakeActivity) {
            if (this.selectedIndex < this.items.size()) {
                RetakeActivity retakeActivity = (RetakeActivity) activity;
                TrialPackageBean bean = ((CoverGridItem) this.items.get(this.selectedIndex)).trialPackage;
                retakeActivity.taskId = bean != null ? bean.getEnglishTitle() : "";
                MediaItem imageInfo = retakeActivity.fileInfo;
                if (imageInfo != null) {
                    retakeActivity.startRetakeTask(imageInfo, true, true);
                }
            }
        }
    }

    public final void updateRetakeState() {
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        if (appDataStore.checkFlag()) {
            ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.GONE);
        } else {
            ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.VISIBLE);
        }
        if (this.selectedIndex != -1) {
            ((FragmentChooseMoreExpressionBinding) this.getBinding()).btnRetake.setEnabled(true);
            ((FragmentChooseMoreExpressionBinding) this.getBinding()).btnRetake.setBackgroundResource(2131230934);
            int i = this.selectedIndex;
            if (i >= this.items.size()) {
                return;
            }
            TrialPackageBean bean = ((CoverGridItem) this.items.get(this.selectedIndex)).trialPackage;
            if (bean != null) {
                if (!bean.firstTrial) {
                    if (!appDataStore.checkFlag()) {
                        ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.VISIBLE);
                    } else {
                        ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.GONE);
                    }
                } else {
                    String retakeTypeStr = AppDataStore.getString(AppDataStore.Keys.getUseRetakeTypeKey(), "");
                    if (retakeTypeStr == null) {
                        ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.GONE);
                        return;
                    }

                    List list = StringsKt.split(retakeTypeStr, new String[]{StringDecoder.decode("", "")}, false, 0);
                    AppState.instance.getClass();
                    if (!list.contains(String.valueOf(AppState.appMode))) {
                        ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.GONE);
                    } else if (!appDataStore.checkFlag()) {
                        ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.VISIBLE);
                    } else {
                        ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            ((FragmentChooseMoreExpressionBinding) this.getBinding()).btnRetake.setEnabled(false);
            ((FragmentChooseMoreExpressionBinding) this.getBinding()).btnRetake.setBackgroundResource(2131230936);
        }
    }

    /** A tap on an expression selects it (moved from callbacks.ClickDispatcher's default case). */
    public final class SelectClick implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onClick(BaseQuickAdapter adapter, View view, int position) {
            for (CoverGridItem expressionItem : (ArrayList<CoverGridItem>) items) {
                expressionItem.selected = position == items.indexOf(expressionItem);
            }
            if (selectedIndex != -1) {
                RecyclerView.Adapter previousAdapter = ChooseMoreExpressionFragment.this.adapter;
                if (previousAdapter != null) {
                    previousAdapter.notifyItemChanged(selectedIndex, StringDecoder.decode("", ""));
                }
            }
            RecyclerView.Adapter expressionAdapter = ChooseMoreExpressionFragment.this.adapter;
            if (expressionAdapter != null) {
                expressionAdapter.notifyItemChanged(position, StringDecoder.decode("", ""));
            }
            selectedIndex = position;
            updateRetakeState();
        }
    }
}
