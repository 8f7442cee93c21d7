package app.retake;

import strings.StringUtils;

import app.alledor.store.CloudStoreManager;

import app.adapter.CoverGridAdapter;

import app.media.PickerRepository;

import app.media2.Logger;

import app.store.StoreStyleBean;
import app.store.TrialPackageBean;

import app.toast.ToastUtils;

import app.utils.ActivityStack;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;

import app.ui.BaseBindingFragment;

import app.video2.CoverGridItem;

import androidx.appcompat.app.AppCompatActivity;

import events.EventBus;

import callbacks.SubscriberCallback;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.datastore.preferences.core.Preferences;
import com.chad.library.adapter.base.BaseQuickAdapter;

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
import snap.ai.aiart.vm.NoViewModel;

public final class RetakeExpressionFragment extends BaseBindingFragment
        implements CloudStoreManager.ChangeListener, View.OnClickListener {
    public CoverGridAdapter adapter;
    public final ArrayList<CoverGridItem> items = new ArrayList<>();
    public MediaItem mediaInfo;
    public boolean pendingRetake;
    public int selectedPosition = -1;
    public StoreStyleBean styleModel;

    public boolean retakeAfterPro;
    public boolean fromHistoryReuse;

    public final void startRetake() {
        NetworkUtils var10000 = NetworkUtils.INSTANCE;
        AppCompatActivity var4 = this.getHostActivity();
        var10000.getClass();
        if (!NetworkUtils.checkInternetConnection(var4)) {
            ToastUtils.show(2131886643);
            return;
        }

        TrialPackageBean var2 = ((CoverGridItem) this.items.get(this.selectedPosition)).trialPackage;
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
                AppDataStore.Keys var8 = AppDataStore.Keys.INSTANCE;
                String var45 = AppDataStore.getStringOrNull(var44, AppDataStore.Keys.retakeHistoryKey());
                String name = "";
                // drop any earlier occurrence of this path, then put it in front of the history
                String it = StringsKt.replace(var45 == null ? "" : var45, var7.getDisplayPath(), "", false);
                String var47 = StringsKt.replace(StringsKt.isBlank(it) ? var7.getDisplayPath() : StringUtils.concat(var7.getDisplayPath(), "~&&~", it),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
                String var11 = StringDecoder.decode("", "");
                int index = 0;
                if (StringsKt.startsWith(var47, var11, false)) {
                    var47 = var47.substring(4, var47.length());
                    Intrinsics.checkNotNullExpressionValue(var47, StringDecoder.decode("", ""));
                } else if (StringsKt.endsWith(var47, StringDecoder.decode("", ""), false)) {
                    var47 = var47.substring(0, var47.length() - 4);
                    Intrinsics.checkNotNullExpressionValue(var47, StringDecoder.decode("", ""));
                }

                Object var36 = PickerRepository.Companion;
                List<MediaItem> var37 = PickerRepository.Companion.getInstance().recentPortraits;
                Intrinsics.checkNotNullExpressionValue(var37, StringDecoder.decode("", ""));
                Iterable<MediaItem> var38 = (Iterable) var37;
                ArrayList var40 = new ArrayList<>();
                for (MediaItem it1 : var38) {
                    if (!Intrinsics.areEqual(it1, var7)) {
                        var40.add(it1);
                    }
                }

                Object var39 = PickerRepository.Companion;
                PickerRepository.Companion.getInstance().recentPortraits.clear();
                PickerRepository.Companion.getInstance().recentPortraits.add(var7);
                PickerRepository.Companion.getInstance().recentPortraits.addAll(var40);
                if (StringsKt.split(var47, new String[]{StringDecoder.decode("", "")}, false, 0).size() > 9) {
                    for (Object item$iv : StringsKt.split(var47, new String[]{StringDecoder.decode("", "")}, false, 0)) {
                        int index$iv = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        String var16 = (String) item$iv;
                        if (index != 0) {
                            if (index >= 9) {
                                AppDataStore var79 = AppDataStore.INSTANCE;
                                AppDataStore.Keys var59 = AppDataStore.Keys.INSTANCE;
                                Preferences.Key historyKey = AppDataStore.Keys.retakeHistoryKey();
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
                    AppDataStore.Keys var71 = AppDataStore.Keys.INSTANCE;
                    Preferences.Key historyKey = AppDataStore.Keys.retakeHistoryKey();
                    var79.getClass();
                    AppDataStore.set(historyKey, var47);
                }
            }

            String var29 = AppUtils2.appPackageName;
            Context var3 = this.requireContext();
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
                TrialPackageBean var4 = ((CoverGridItem) this.items.get(this.selectedPosition)).trialPackage;
                if (var4 != null) {
                    if (var4.firstTrial) {
                        AppDataStore.Keys var7 = AppDataStore.Keys.INSTANCE;
                        String var6 = AppDataStore.getString(AppDataStore.Keys.purchasedIdsKey(), "");
                        if (var6 == null) {
                            ((FragmentChooseExpressionBinding) this.getBinding()).ivRetakePro.setVisibility(8);
                            return;
                        }

                        List var12 = StringsKt.split(var6, new String[]{StringDecoder.decode("", "")}, false, 0);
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
                    TrialPackageBean var5 = ((CoverGridItem) this.items.get(i)).trialPackage;
                    String varName;
                    if (var5 != null) {
                        varName = var5.getEnglishTitle();
                    } else {
                        varName = null;
                    }

                    if (varName != null && varName.length() != 0 && varName.equals(var1)) {
                        Iterator iterator = this.items.iterator();
                        while (iterator.hasNext()) {
                            ((CoverGridItem) iterator.next()).selected = false;
                        }

                        ((CoverGridItem) this.items.get(i)).selected = true;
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
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
        CloudStoreManager.INSTANCE.getClass();
        CloudStoreManager.removeListener(this);
        this.selectedPosition = -1;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        OwnerFragmentGetter var1 = new OwnerFragmentGetter(this);
        Lazy var2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerViewModelStoreGetter(var1));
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
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                new ViewModelStoreGetter(var2), new CreationExtrasGetter(var2), new DefaultFactoryGetter());
    }

    @Override
    public final void onResume() {
        super.onResume();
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
    public final void onStoreDataChanged(int var1) {
        if (var1 == 5) {
            this.items.clear();
            CloudStoreManager.INSTANCE.getClass();
            Iterator var3 = ((Iterable) CloudStoreManager.retakeList).iterator();

            while (var3.hasNext()) {
                TrialPackageBean var4 = (TrialPackageBean) var3.next();
                boolean var5 = false;
                int var10000 = this.selectedPosition;
                CloudStoreManager.INSTANCE.getClass();
                if (var10000 == CloudStoreManager.retakeList.indexOf(var4)) {
                    var5 = true;
                }

                this.items.add(new CoverGridItem(var5, var4));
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
            AppDataStore.Keys var10 = AppDataStore.Keys.INSTANCE;
            Preferences.Key value = (Preferences.Key) AppDataStore.Keys.retakeGuideShownKey.getValue();
            var9.getClass();
            if (!AppDataStore.getBoolean(value, false) && this.getActivity() != null && this.getActivity() instanceof RetakeChooseExpressionActivity) {
                FragmentActivity var11 = this.getActivity();
                Intrinsics.checkNotNull(var11, StringDecoder.decode("", ""));
                ((RetakeChooseExpressionActivity) var11).showExpressionFragment();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putInt(StringDecoder.decode("", ""), this.selectedPosition);
        bundle.putBoolean(StringDecoder.decode("", ""), this.pendingRetake);
        bundle.putBoolean(StringDecoder.decode("", ""), this.retakeAfterPro);
        bundle.putSerializable(StringDecoder.decode("", ""), this.styleModel);
        bundle.putParcelable(StringDecoder.decode("", ""), this.mediaInfo);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle var4 = this.getArguments();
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
        CloudStoreManager.INSTANCE.getClass();
        CloudStoreManager.addListener(this);
        String var16 = this.getLogTag();
        List var9 = CloudStoreManager.retakeList;
        Logger.info(var16, "retakeList:" + var9.size() + " mSelectPosition:" + this.selectedPosition);
        this.items.clear();
        boolean var14 = ((Collection) var9).isEmpty();

        if (!var14) {
            for (TrialPackageBean var20 : (List<TrialPackageBean>) var9) {
                int var10000 = this.selectedPosition;
                CloudStoreManager.INSTANCE.getClass();
                boolean var12 = var10000 == CloudStoreManager.retakeList.indexOf(var20);
                this.items.add(new CoverGridItem(var12, var20));
            }
        } else {
            for (int i = 0; i < 4; i++) {
                TrialPackageBean item = new TrialPackageBean();
                this.items.add(new CoverGridItem(false, item));
            }

            CloudStoreManager.INSTANCE.getClass();
            CloudStoreManager.loadRetakeList();
        }

        Context context = this.requireContext();
        LinearLayoutManager manager = new LinearLayoutManager(context, 1, false);
        ((FragmentChooseExpressionBinding) this.getBinding()).retakeRecyclerView.setLayoutManager(manager);
        this.adapter = new CoverGridAdapter(0);
        ((FragmentChooseExpressionBinding) this.getBinding()).retakeRecyclerView.setAdapter(this.adapter);
        if (!this.items.isEmpty()) {
            BaseQuickAdapter listAdapter = this.adapter;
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
        AppDataStore.Keys var10 = AppDataStore.Keys.INSTANCE;
        Preferences.Key proKey = AppDataStore.Keys.proKey();
        LifecycleCoroutineScopeImpl var25 = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        ProStateObserver var23 = new ProStateObserver(this, null);
        var30.getClass();
        AppDataStore.observeLatest(proKey, var25, var23);
        AppDataStore.observeLatest(AppDataStore.Keys.purchasedIdsKey(), LifecycleOwnerKt.getLifecycleScope(this), new RetakeTypeObserver(this, null));
        EventBus.register(this, new SubscriberCallback(1));
        BaseQuickAdapter var21 = this.adapter;
        if (var21 != null) {
            var21.setOnItemClickListener(new ExpressionClick());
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
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentChooseExpressionBinding binding = FragmentChooseExpressionBinding.inflate(this.getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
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
                Context var77 = this.requireContext();
                AppUtils2.openProActivity(var77, StringDecoder.decode("", ""));
                this.requireActivity().overridePendingTransition(2130772027, 2130772018);
            }
        } else {
            if (AppDataStore.INSTANCE.checkFlag()) {
                this.startRetake();
                return;
            }

            TrialPackageBean var3 = ((CoverGridItem) this.items.get(this.selectedPosition)).trialPackage;
            if (var3 != null) {
                if (var3.firstTrial) {
                    AppDataStore.Keys var8 = AppDataStore.Keys.INSTANCE;
                    String var9 = AppDataStore.getString(AppDataStore.Keys.purchasedIdsKey(), "");
                    if (var9 == null) {
                        this.startRetake();
                        return;
                    }

                    List var12 = StringsKt.split(var9, new String[]{StringDecoder.decode("", "")}, false, 0);
                    AppState.instance.getClass();
                    if (!var12.contains(String.valueOf(AppState.appMode))) {
                        this.startRetake();
                        return;
                    }
                }

                NetworkUtils var25 = NetworkUtils.INSTANCE;
                AppCompatActivity var14 = this.getHostActivity();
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
                Context var15 = this.requireContext();
                AppUtils2.openProActivity(var15, StringDecoder.decode("", ""));
                this.requireActivity().overridePendingTransition(2130772027, 2130772018);
            }
        }
    }

    /** A tap on an expression selects it (moved here from the onClick of the merged app.utils.ActivityCallbacks). */
    public final class ExpressionClick implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onClick(BaseQuickAdapter adapter, View view, int position) {
            for (CoverGridItem item : items) {
                item.selected = position == items.indexOf(item);
            }
            if (selectedPosition != -1 && RetakeExpressionFragment.this.adapter != null) {
                RetakeExpressionFragment.this.adapter.notifyItemChanged(selectedPosition, StringDecoder.decode("", ""));
            }
            if (RetakeExpressionFragment.this.adapter != null) {
                RetakeExpressionFragment.this.adapter.notifyItemChanged(position, StringDecoder.decode("", ""));
            }
            selectedPosition = position;
            updateRetakeButtons();
        }
    }
}
