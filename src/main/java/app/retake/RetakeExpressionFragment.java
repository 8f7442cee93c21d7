package app.retake;

import strings.Strings;

import app.alledor.store.AvatarRepository;

import app.adapter.CoverGridAdapter;

import app.media.PickerRepository;

import app.media2.Logger;

import app.store.StoreStyleBean;
import app.store.TrialPackageBean;

import app.toast.ToastUtils;

import app.utils.ActivityCallbacks;
import app.utils.ActivityStack;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;

import app.ui.BaseBindingFragment;

import item.SelectableItem;

import host.ActivityHost;

import bus.EventBus;

import callbacks.SubscriberCallback;

import X8.Lazy;
import X8.LazyThreadSafetyMode;
import X8.m_2;

import common.LifecycleScopes;
import common.StringDecoder;

import function.Function0;

import m9.Intrinsics;
import m9.Lambda;
import m9.Reflection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.activity.RetakeChooseExpressionActivity;
import snap.ai.alledor.databinding.FragmentChooseExpressionBinding;
import snap.ai.alledor.vm.NoViewModel;

public final class RetakeExpressionFragment extends BaseBindingFragment
        implements AvatarRepository.ChangeListener, View.OnClickListener {
    public CoverGridAdapter adapter;
    public final ArrayList<SelectableItem> items = new ArrayList<>();
    public MediaItem mediaInfo;
    public boolean pendingRetake;
    public int selectedPosition = -1;
    public StoreStyleBean styleModel;

    public boolean retakeAfterPro;
    public boolean fromHistoryReuse;

    public final void startRetake() {
        NetworkUtils var10000 = NetworkUtils.INSTANCE;
        ActivityHost var4 = this.getHostActivity();
        var10000.getClass();
        if (!NetworkUtils.checkInternetConnection(var4)) {
            ToastUtils.show(2131886643);
            return;
        }

        TrialPackageBean var2 = ((SelectableItem) this.items.get(this.selectedPosition)).item;
        if (var2 != null) {
            if (TextUtils.isEmpty(var2.getEnglishTitle())) {
                ToastUtils.show(2131886784);
                return;
            }

            if (ActivityStack.isActivityOpen(RetakeActivity.class)) {
                ActivityStack.finishActivity(RetakeActivity.class);
            }

            MediaItem var7 = this.mediaInfo;
            if (var7 != null && var7.kind != 1) {
                AppDataStore var44 = AppDataStore.INSTANCE;
                m_2 var8 = AppDataStore.Keys.INSTANCE;
                String var45 = AppDataStore.getStringOrNull(var44, AppDataStore.Keys.retakeHistoryKey());
                String name = "";
                // drop any earlier occurrence of this path, then put it in front of the history
                String it = u9.i_2.x(var45 == null ? "" : var45, var7.getDisplayPath(), "");
                String var47 = u9.i_2.x(u9.m_2.I(it) ? var7.getDisplayPath() : Strings.concat(var7.getDisplayPath(), "~&&~", it),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                String var11 = StringDecoder.decode("", "");
                int index = 0;
                if (u9.i_2.z(var47, var11, false)) {
                    var47 = var47.substring(4, var47.length());
                    Intrinsics.d(var47, StringDecoder.decode("", ""));
                } else if (u9.i_2.u(var47, StringDecoder.decode("", ""), false)) {
                    var47 = var47.substring(0, var47.length() - 4);
                    Intrinsics.d(var47, StringDecoder.decode("", ""));
                }

                Object var36 = PickerRepository.companion;
                List<MediaItem> var37 = PickerRepository.Companion.getInstance().recentPortraits;
                Intrinsics.d(var37, StringDecoder.decode("", ""));
                Iterable<MediaItem> var38 = (Iterable) var37;
                ArrayList var40 = new ArrayList<>();
                for (MediaItem it1 : var38) {
                    if (!Intrinsics.a(it1, var7)) {
                        var40.add(it1);
                    }
                }

                Object var39 = PickerRepository.companion;
                PickerRepository.Companion.getInstance().recentPortraits.clear();
                PickerRepository.Companion.getInstance().recentPortraits.add(var7);
                PickerRepository.Companion.getInstance().recentPortraits.addAll(var40);
                if (u9.m_2.P(var47, new String[]{StringDecoder.decode("", "")}).size() > 9) {
                    for (Object item$iv : u9.m_2.P(var47, new String[]{StringDecoder.decode("", "")})) {
                        int index$iv = index + 1;
                        if (index < 0) {
                            Y8.k_2.z();
                            throw null;
                        }

                        String var16 = (String) item$iv;
                        if (index != 0) {
                            if (index >= 9) {
                                AppDataStore var79 = AppDataStore.INSTANCE;
                                m_2 var59 = AppDataStore.Keys.INSTANCE;
                                e0.f_2.a_2 historyKey = AppDataStore.Keys.retakeHistoryKey();
                                var79.getClass();
                                AppDataStore.set(historyKey, name);
                            } else {
                                var16 = name + "~&&~" + var16;
                                name = var16;
                            }
                        } else {
                            name = var16;
                        }

                        index = index$iv;
                    }
                } else {
                    AppDataStore var79 = AppDataStore.INSTANCE;
                    m_2 var71 = AppDataStore.Keys.INSTANCE;
                    e0.f_2.a_2 historyKey = AppDataStore.Keys.retakeHistoryKey();
                    var79.getClass();
                    AppDataStore.set(historyKey, var47);
                }
            }

            String var29 = AppUtils2.appPackageName;
            Context var3 = this.a1();
            String styleName = var2.getEnglishTitle();
            StringDecoder.decode("", "");
            int var34 = this.selectedPosition;
            MediaItem var35 = this.mediaInfo;
            StoreStyleBean var32 = this.styleModel;
            boolean fromHistoryReuse = this.fromHistoryReuse;
            Intent intent = new Intent(var3, RetakeActivity.class);
            intent.putExtra("styleName", styleName);
            intent.putExtra("selectPosition", var34);
            intent.putExtra("mediaInfo", var35);
            intent.putExtra("styleModel", var32);
            intent.putExtra("fromHistoryReuse", fromHistoryReuse);
            var3.startActivity(intent);
        }
    }

    public final void updateRetakeButtons() {
        AppDataStore var1 = AppDataStore.INSTANCE;
        if (var1.checkFlag()) {
            ((FragmentChooseExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(8);
            ((FragmentChooseExpressionBinding) this.getBinding()).tvUnlockPro.setVisibility(8);
        } else {
            ((FragmentChooseExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(0);
            ((FragmentChooseExpressionBinding) this.getBinding()).tvUnlockPro.setVisibility(0);
        }

        if (this.selectedPosition != -1) {
            ((FragmentChooseExpressionBinding) this.getBinding()).btnRetake.setEnabled(true);
            ((FragmentChooseExpressionBinding) this.getBinding()).btnRetake.setBackgroundResource(2131230934);
            int var2 = this.selectedPosition;
            if (var2 < this.items.size()) {
                TrialPackageBean var4 = ((SelectableItem) this.items.get(this.selectedPosition)).item;
                if (var4 != null) {
                    if (var4.firstTrial) {
                        m_2 var7 = AppDataStore.Keys.INSTANCE;
                        String var6 = AppDataStore.getString(AppDataStore.Keys.purchasedIdsKey(), "");
                        if (var6 == null) {
                            ((FragmentChooseExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(8);
                            return;
                        }

                        List var12 = u9.m_2.P(var6, new String[]{StringDecoder.decode("", "")});
                        AppState.instance.getClass();
                        if (!var12.contains(String.valueOf(AppState.appMode))) {
                            ((FragmentChooseExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(8);
                            return;
                        }
                    }

                    if (var1.checkFlag()) {
                        ((FragmentChooseExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(8);
                        return;
                    }

                    ((FragmentChooseExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(0);
                }
            }
            return;
        }

        ((FragmentChooseExpressionBinding) this.getBinding()).btnRetake.setEnabled(false);
        ((FragmentChooseExpressionBinding) this.getBinding()).btnRetake.setBackgroundResource(2131230936);
    }

    public final void selectItemByStyleName(String var1) {
        if (var1 != null && var1.length() != 0) {
            if (!this.items.isEmpty() && !var1.equals(StringDecoder.decode("", ""))) {
                int size = this.items.size();

                for (int i = 0; i < size; ++i) {
                    TrialPackageBean var5 = ((SelectableItem) this.items.get(i)).item;
                    String varName;
                    if (var5 != null) {
                        varName = var5.getEnglishTitle();
                    } else {
                        varName = null;
                    }

                    if (varName != null && varName.length() != 0 && varName.equals(var1)) {
                        Iterator iterator = this.items.iterator();
                        while (iterator.hasNext()) {
                            ((SelectableItem) iterator.next()).selected = false;
                        }

                        ((SelectableItem) this.items.get(i)).selected = true;
                        this.selectedPosition = i;
                        RecyclerView.Adapter var7 = this.adapter;
                        if (var7 != null) {
                            var7.notifyDataSetChanged();
                        }

                        this.updateRetakeButtons();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void M0() {
        super.M0();
        EventBus.unregister(this);
        AvatarRepository.INSTANCE.getClass();
        AvatarRepository.removeListener(this);
        this.selectedPosition = -1;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        OwnerFragmentGetter var1 = new OwnerFragmentGetter(this);
        Lazy var2 = S8.b_2.k(LazyThreadSafetyMode.NONE, new OwnerViewModelStoreGetter(var1));
        final class DefaultFactoryGetter extends Lambda implements Function0 {
            public DefaultFactoryGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) var2.getValue();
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
                ViewModelProvider.Factory defaultViewModelProviderFactory = RetakeExpressionFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.d(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.a(NoViewModel.class),
                new ViewModelStoreGetter(var2), new CreationExtrasGetter(var2), new DefaultFactoryGetter());
    }

    @Override
    public final void R0() {
        super.R0();
        if (this.retakeAfterPro) {
            this.retakeAfterPro = false;
            this.startRetake();
        } else if (this.pendingRetake) {
            if (AppDataStore.INSTANCE.checkFlag()) {
                this.startRetake();
            }
        }

        this.pendingRetake = false;
    }

    @Override
    public final void onDataChanged(int var1) {
        if (var1 == 5) {
            this.items.clear();
            AvatarRepository.INSTANCE.getClass();
            Iterator var3 = ((Iterable) AvatarRepository.retakeList).iterator();

            while (var3.hasNext()) {
                TrialPackageBean var4 = (TrialPackageBean) var3.next();
                boolean var5 = false;
                int var10000 = this.selectedPosition;
                AvatarRepository.INSTANCE.getClass();
                if (var10000 == AvatarRepository.retakeList.indexOf(var4)) {
                    var5 = true;
                }

                this.items.add(new SelectableItem(var5, var4));
            }

            RecyclerView.Adapter var7 = this.adapter;
            if (var7 != null) {
                var7.notifyDataSetChanged();
            }

            if (this.selectedPosition == -1) {
                StoreStyleBean var8 = this.styleModel;
                if (var8 != null) {
                    this.selectItemByStyleName(var8.styleId);
                }
            }

            AppDataStore var9 = AppDataStore.INSTANCE;
            m_2 var10 = AppDataStore.Keys.INSTANCE;
            e0.f_2.a_2 value = (e0.f_2.a_2) AppDataStore.Keys.proConfig.getValue();
            var9.getClass();
            if (!AppDataStore.getBoolean(value, false) && this.L() != null && this.L() instanceof RetakeChooseExpressionActivity) {
                FragmentActivity var11 = this.L();
                Intrinsics.c(var11, StringDecoder.decode("", ""));
                ((RetakeChooseExpressionActivity) var11).showExpressionFragment();
            }
        }
    }

    @Override
    public final void S0(Bundle bundle) {
        bundle.putInt(StringDecoder.decode("", ""), this.selectedPosition);
        bundle.putBoolean(StringDecoder.decode("", ""), this.pendingRetake);
        bundle.putBoolean(StringDecoder.decode("", ""), this.retakeAfterPro);
        bundle.putSerializable(StringDecoder.decode("", ""), this.styleModel);
        bundle.putParcelable(StringDecoder.decode("", ""), this.mediaInfo);
    }

    @Override
    public final void V0(View view, Bundle bundle) {
        Intrinsics.e(view, "view");
        super.V0(view, bundle);
        Bundle var4 = this.r;
        if (var4 != null) {
            this.mediaInfo = (MediaItem) var4.getParcelable(StringDecoder.decode("", ""));
            this.styleModel = (StoreStyleBean) var4.getSerializable(StringDecoder.decode("", ""));
            this.fromHistoryReuse = var4.getBoolean(StringDecoder.decode("", ""), false);
        }

        if (bundle != null) {
            this.selectedPosition = bundle.getInt(StringDecoder.decode("", ""), -1);
            this.pendingRetake = bundle.getBoolean(StringDecoder.decode("", ""));
            this.retakeAfterPro = bundle.getBoolean(StringDecoder.decode("", ""));
            this.styleModel = (StoreStyleBean) bundle.getSerializable(StringDecoder.decode("", ""));
            this.mediaInfo = (MediaItem) bundle.getParcelable(StringDecoder.decode("", ""));
        }

        ((FragmentChooseExpressionBinding) this.getBinding()).tvUnlockPro.getPaint().setFlags(8);
        ((FragmentChooseExpressionBinding) this.getBinding()).tvUnlockPro.getPaint().setAntiAlias(true);
        AvatarRepository.INSTANCE.getClass();
        AvatarRepository.addListener(this);
        String var16 = this.getLogTag();
        List var9 = AvatarRepository.retakeList;
        Logger.info(var16, "retakeList:" + var9.size() + " mSelectPosition:" + this.selectedPosition);
        boolean var14 = ((Collection) var9).isEmpty();

        if (!var14) {
            for (TrialPackageBean var20 : (List<TrialPackageBean>) var9) {
                int var10000 = this.selectedPosition;
                AvatarRepository.INSTANCE.getClass();
                boolean var12 = var10000 == AvatarRepository.retakeList.indexOf(var20);
                this.items.add(new SelectableItem(var12, var20));
            }
        } else {
            for (int i = 0; i < 4; i++) {
                TrialPackageBean item = new TrialPackageBean();
                this.items.add(new SelectableItem(false, item));
            }

            AvatarRepository.INSTANCE.getClass();
            AvatarRepository.fillPlaceholders();
        }

        Context context = this.a1();
        LinearLayoutManager manager = new LinearLayoutManager(context, 1, false);
        ((FragmentChooseExpressionBinding) this.getBinding()).retakeRecyclerView.setLayoutManager(manager);
        this.adapter = new CoverGridAdapter(0);
        ((FragmentChooseExpressionBinding) this.getBinding()).retakeRecyclerView.setAdapter(this.adapter);
        if (!this.items.isEmpty()) {
            i3.e_2 listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.submitList(this.items);
            }
        }

        if (this.selectedPosition == -1) {
            StoreStyleBean var8 = this.styleModel;
            if (var8 != null) {
                this.selectItemByStyleName(var8.styleId);
            }
        }

        this.updateRetakeButtons();
        AppDataStore var30 = AppDataStore.INSTANCE;
        m_2 var10 = AppDataStore.Keys.INSTANCE;
        e0.f_2.a_2 proKey = AppDataStore.Keys.proKey();
        LifecycleCoroutineScopeImpl var25 = LifecycleScopes.lifecycleScope(this);
        ProStateObserver var23 = new ProStateObserver(this, null);
        var30.getClass();
        AppDataStore.observeLatest(proKey, var25, var23);
        AppDataStore.observeLatest(AppDataStore.Keys.purchasedIdsKey(), LifecycleScopes.lifecycleScope(this), new RetakeTypeObserver(this, null));
        EventBus.register(this, new SubscriberCallback(1));
        i3.e_2 var21 = this.adapter;
        if (var21 != null) {
            var21.b = new ActivityCallbacks(this, 4);
        }

        ((FragmentChooseExpressionBinding) this.getBinding()).btnRetake.setOnClickListener(this);
        ((FragmentChooseExpressionBinding) this.getBinding()).tvUnlockPro.setOnClickListener(this);
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e(inflater, "inflater");
        FragmentChooseExpressionBinding binding = FragmentChooseExpressionBinding.inflate(this.X(), container, false);
        Intrinsics.d(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final void onClick(View v) {
        Integer var6;
        if (v != null) {
            var6 = v.getId();
        } else {
            var6 = null;
        }

        int var2 = ((FragmentChooseExpressionBinding) this.getBinding()).btnRetake.getId();
        if (var6 == null || var6.intValue() != var2) {
            int var7 = ((FragmentChooseExpressionBinding) this.getBinding()).tvUnlockPro.getId();
            if (var6 != null && var6.intValue() == var7) {
                if (this.selectedPosition != -1) {
                    this.pendingRetake = true;
                }

                String var76 = AppUtils2.appPackageName;
                Context var77 = this.a1();
                AppUtils2.openProActivity(var77, StringDecoder.decode("", ""));
                this.Z0().overridePendingTransition(2130772027, 2130772018);
            }
        } else {
            if (AppDataStore.INSTANCE.checkFlag()) {
                this.startRetake();
                return;
            }

            TrialPackageBean var3 = ((SelectableItem) this.items.get(this.selectedPosition)).item;
            if (var3 != null) {
                if (var3.firstTrial) {
                    m_2 var8 = AppDataStore.Keys.INSTANCE;
                    String var9 = AppDataStore.getString(AppDataStore.Keys.purchasedIdsKey(), "");
                    if (var9 == null) {
                        this.startRetake();
                        return;
                    }

                    List var12 = u9.m_2.P(var9, new String[]{StringDecoder.decode("", "")});
                    AppState.instance.getClass();
                    if (!var12.contains(String.valueOf(AppState.appMode))) {
                        this.startRetake();
                        return;
                    }
                }

                NetworkUtils var25 = NetworkUtils.INSTANCE;
                ActivityHost var14 = this.getHostActivity();
                var25.getClass();
                if (!NetworkUtils.checkInternetConnection(var14)) {
                    ToastUtils.show(2131886643);
                    return;
                }

                if (TextUtils.isEmpty(var3.getEnglishTitle())) {
                    ToastUtils.show(2131886784);
                    return;
                }

                this.pendingRetake = true;
                String var10000 = AppUtils2.appPackageName;
                Context var15 = this.a1();
                AppUtils2.openProActivity(var15, StringDecoder.decode("", ""));
                this.Z0().overridePendingTransition(2130772027, 2130772018);
            }
        }
    }
}
