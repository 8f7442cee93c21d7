package app.retake;

import util.LifecycleScopes;
import util.StringDecoder;

import lang.Lazy;
import lang.LazyMode;
import lang.LazyValue;

import delegates.LazyFactory;

import app.adapter.CoverGridAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppDataStore.Keys;
import app.appdata.AppState;
import appdata.BuyCreditsFragment;
import app.alledor.store.AvatarRepository;
import app.store.TrialPackageBean;
import app.ui.BaseBindingFragment;
import app.utils.AppUtils2;
import selection.SelectableItem;

import prefs.PreferenceSet;

import callbacks.ClickDispatcher;

import listadapter.ListAdapterBase;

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

import function.Supplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import internal.Intrinsics;
import internal.LambdaBase;
import internal.Reflection;

import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.databinding.FragmentChooseMoreExpressionBinding;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.alledor.vm.NoViewModel;

import text.StringUtils2;

public final class ChooseMoreExpressionFragment extends BaseBindingFragment implements AvatarRepository.ChangeListener, View.OnClickListener {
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
        AvatarRepository.instance.getClass();
        AvatarRepository.removeChangeListener(this);
        this.selectedIndex = -1;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Continue a retake that was waiting for the pro state, unless a task is still running.
        if (this.proRefreshPending || (this.retakeRequested && AppDataStore.INSTANCE.checkFlag())) {
            Object instance = RemovalTask.instance;
            if (RemovalTask.InstanceHolder.getInstance().enhanceState.get() == 0) {
                this.proRefreshPending = false;
                this.returnSelectedResult();
            }
        }
        this.retakeRequested = false;
    }

    @Override
    public final void onStateChanged(int newState) {
        if (newState == 5) {
            this.items.clear();
            AvatarRepository.instance.getClass();
            Iterator iterator = AvatarRepository.trialPackages.iterator();
            while (iterator.hasNext()) {
                TrialPackageBean packageItem = (TrialPackageBean) iterator.next();
                ArrayList items = this.items;
                int selectedIndex = this.selectedIndex;
                AvatarRepository.instance.getClass();
                boolean selected = selectedIndex == AvatarRepository.trialPackages.indexOf(packageItem);
                items.add(new SelectableItem(selected, packageItem));
            }
            ListAdapterBase adapter = this.adapter;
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

        AvatarRepository.instance.getClass();
        AvatarRepository.addChangeListener(this);
        this.updateRetakeState();
        List packages = AvatarRepository.trialPackages;
        if (!packages.isEmpty()) {
            Iterator iterator = packages.iterator();
            while (iterator.hasNext()) {
                TrialPackageBean packageItem = (TrialPackageBean) iterator.next();
                ArrayList items = this.items;
                int selectedIndex = this.selectedIndex;
                AvatarRepository.instance.getClass();
                boolean selected = selectedIndex == AvatarRepository.trialPackages.indexOf(packageItem);
                items.add(new SelectableItem(selected, packageItem));
            }
        } else {
            AvatarRepository.refresh();
        }
        Context context = this.requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        ((FragmentChooseMoreExpressionBinding) this.getBinding()).retakeRecyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new CoverGridAdapter(0);
        ((FragmentChooseMoreExpressionBinding) this.getBinding()).retakeRecyclerView.setAdapter(this.adapter);
        if (!this.items.isEmpty()) {
            ListAdapterBase adapter = this.adapter;
            if (adapter != null) {
                adapter.submitList(this.items);
            }
        }

        AppDataStore appDataStore = AppDataStore.INSTANCE;
        LazyValue keys = Keys.INSTANCE;
        PreferenceSet.ConfigValue proKey = Keys.getProState();
        LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.scopeOf(this);
        ProStateObserver2 proStateObserver = new ProStateObserver2(this, null);
        appDataStore.getClass();
        AppDataStore.observeLatest(proKey, lifecycleScope, proStateObserver);
        AppDataStore.observeLatest(Keys.getUseRetakeTypeKey(), LifecycleScopes.scopeOf(this), new ChooseMoreRetakeTypeObserver(this, null));
        ListAdapterBase adapter = this.adapter;
        if (adapter != null) {
            adapter.onItemClickListener = new ClickDispatcher(this, 9);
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
        Lazy ownerLazy = LazyFactory.lazy(LazyMode.NONE, new StoreOwnerLambda(ownerProducer));

        // Uses the owner's default factory if it has one, else this fragment's.
        final class ViewModelFactoryLambda extends LambdaBase implements Supplier {
            public ViewModelFactoryLambda() {
                super(0);
            }

            @Override
            public final Object get2() {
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
                TrialPackageBean bean = ((SelectableItem) this.items.get(this.selectedIndex)).bean;
                if (bean != null) {
                    if (!bean.firstTrial) {
                        this.retakeRequested = true;
                        String packageName = AppUtils2.appPackageName;
                        AppUtils2.openProActivity(this.requireContext(), StringDecoder.decode("", ""));
                        this.requireActivity().overridePendingTransition(2130772027, 2130772018);
                    } else {
                        LazyValue keys = Keys.INSTANCE;
                        String retakeTypeStr = AppDataStore.getString(Keys.getUseRetakeTypeKey(), "");
                        if (retakeTypeStr == null) {
                            this.retakeRequested = true;
                            this.returnSelectedResult();
                            return;
                        }

                        List list = StringUtils2.split(retakeTypeStr, new String[]{StringDecoder.decode("", "")});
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
                TrialPackageBean bean = ((SelectableItem) this.items.get(this.selectedIndex)).bean;
                retakeActivity.taskId = bean != null ? bean.getEnglishTitle() : "";
                BuyCreditsFragment imageInfo = retakeActivity.fileInfo;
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
            TrialPackageBean bean = ((SelectableItem) this.items.get(this.selectedIndex)).bean;
            if (bean != null) {
                if (!bean.firstTrial) {
                    if (!appDataStore.checkFlag()) {
                        ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.VISIBLE);
                    } else {
                        ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.GONE);
                    }
                } else {
                    LazyValue keys = Keys.INSTANCE;
                    String retakeTypeStr = AppDataStore.getString(Keys.getUseRetakeTypeKey(), "");
                    if (retakeTypeStr == null) {
                        ((FragmentChooseMoreExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(View.GONE);
                        return;
                    }

                    List list = StringUtils2.split(retakeTypeStr, new String[]{StringDecoder.decode("", "")});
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
}
