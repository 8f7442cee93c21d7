package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.Preferences;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.appdata.AppDataStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import snap.ai.aiart.activity.EffectListActivity;
import snap.ai.aiart.databinding.FragmentEffectListBinding;
import snap.ai.aiart.vm.NoViewModel;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.LazyKt;
import strings.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import app.alledor.store.CloudStoreManager;
import app.template.AspectRatios;
import kotlin.collections.CollectionsKt;
import app.toast.ToastUtils;
import app.utils.AppUtils;
import app.adapter.EffectImageAdapter;
import app.model.StyleCategory;
import app.store.StoreStyleBean;
import window.WindowSetup;
import setup.ActivitySetup;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import androidx.fragment.app.FragmentTransaction;

public final class EffectListFragment extends BaseBindingFragment implements InsUnlockFragment.RetryListener {

    public final String pageKey = StringDecoder.decode("", "");
    @Override
    public final String getLogTag() {
        return this.pageKey;
    }
    public EffectImageAdapter adapter;
    public StyleCategory selectedEffect;
    public boolean resumedFromSettings;
    public boolean launchedSettings;
    public final ActivityResultLauncher galleryLauncher;
    public int listType;
    public final ArrayList<StoreStyleBean> effectItems = new ArrayList<>();
    public Map<Integer, Boolean> imageLoadedMap = new LinkedHashMap<>();

    public boolean isProUser = AppDataStore.INSTANCE.isPro();

    public String keyword = "";

    public EffectListFragment() {

        ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FollowResultCallback(this));
        StringDecoder.decode("", "");
        this.galleryLauncher = (ActivityResultLauncher) activityResultLauncher;
    }

    public final void onRetry() {
        Uri uri = Uri.parse(StringDecoder.decode("", ""));
        Intent intent = new Intent(StringDecoder.decode("", ""), uri);
        intent.setPackage(StringDecoder.decode("", ""));
        try {
            this.galleryLauncher.launch(intent);
            this.launchedSettings = true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(getString(2131886154, getString(2131886477)));
            String str = AppUtils.appPackageName;
            AppUtils.logException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatActivity host = getHostActivity();
        WindowSetup.apply(host);
        ActivitySetup.apply(host);
        BaseBundle arguments = this.getArguments();
        this.listType = arguments != null ? arguments.getInt(StringDecoder.decode("", "")) : 0;
    }

    @Override
    public final void onDestroyView() {
        EffectImageAdapter effectImageAdapter = this.adapter;
        if (effectImageAdapter != null) {
            effectImageAdapter.listener = null;
        }
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof EffectListActivity)) {
            FragmentActivity effectListActivity = (EffectListActivity) activity;
            List<Fragment> fragments = effectListActivity.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode("", ""));
            // Drop this fragment from the host activity's fragment manager
            for (Fragment fragment : fragments) {
                if (Intrinsics.areEqual(fragment, this)) {
                    FragmentManager supportFragmentManager = effectListActivity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.launchedSettings) {
            this.resumedFromSettings = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.launchedSettings && this.resumedFromSettings) {
            this.launchedSettings = false;
            this.resumedFromSettings = false;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean(StringDecoder.decode("", ""), this.resumedFromSettings);
        bundle.putBoolean(StringDecoder.decode("", ""), this.launchedSettings);
        bundle.putString(StringDecoder.decode("", ""), this.keyword);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            this.resumedFromSettings = bundle.getBoolean(StringDecoder.decode("", ""));
            this.launchedSettings = bundle.getBoolean(StringDecoder.decode("", ""));
            String string = bundle.getString(StringDecoder.decode("", ""));
            if (string == null) {
                string = "";
            }
            this.keyword = string;
        }
        StyleCategory styleCategory = this.selectedEffect;
        if (styleCategory == null) {
            BaseBundle arguments = this.getArguments();
            int i = arguments != null ? arguments.getInt(StringDecoder.decode("", "")) : -1;
            if (i >= 0) {
                int type = this.listType;
                ArrayList list;
                if (type != 0) {
                    if (type != 1) {
                        list = AspectRatios.getCategories();
                    } else {
                        Iterable<StyleCategory> allStyles = CloudStoreManager.categories;
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : allStyles) {
                            if (((StyleCategory) item).type == 5) {
                                filtered.add(item);
                            }
                        }
                        list = new ArrayList<>(filtered);
                    }
                } else {
                    list = AspectRatios.getCategories();
                }
                styleCategory = (StyleCategory) CollectionsKt.getOrNull(list, i);
            }
        }
        ArrayList<StoreStyleBean> arrayList = this.effectItems;
        if (styleCategory != null) {
            ArrayList<StoreStyleBean> styles = styleCategory.styles;
            if (styles != null) {
                arrayList.clear();
                arrayList.addAll(styles);
            }
        }
        ((FragmentEffectListBinding) getBinding()).rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        EffectImageAdapter effectImageAdapter = new EffectImageAdapter();
        this.adapter = effectImageAdapter;
        effectImageAdapter.listener = this;
        ((FragmentEffectListBinding) getBinding()).rv.setAdapter(this.adapter);
        BaseQuickAdapter listAdapterBase = this.adapter;
        if (listAdapterBase != null) {
            listAdapterBase.submitList(arrayList);
        }
        EffectImageAdapter effectImageAdapter2 = this.adapter;
        if (effectImageAdapter2 != null) {
            ItemClickUtilsKt.setOnDebouncedItemClick(effectImageAdapter2, 500L, new StyleClickHandler(this));
        }
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key proKey = AppDataStore.Keys.INSTANCE.getAdFree();
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        // Resubmits the list whenever the pro state changes
        @DebugMetadata(c = "snap.ai.alledor.fragment.EffectListFragment$onViewCreated$1", f = "EffectListFragment.kt", l = {}, m = "invokeSuspend")
        final class ProStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            public ProStateCollector(Continuation<? super ProStateCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                ProStateCollector collector = new ProStateCollector(continuation);
                collector.value = obj;
                return collector;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Boolean state = (Boolean) obj;
                return ((ProStateCollector) create(state, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Boolean state = (Boolean) this.value;
                EffectListFragment fragment = EffectListFragment.this;
                if (!Boolean.valueOf(fragment.isProUser).equals(state)) {
                    BaseQuickAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.submitList(fragment.effectItems);
                    }
                }
                fragment.isProUser = state != null ? state.booleanValue() : false;
                return Unit.INSTANCE;
            }
        }
        ProStateCollector proStateCollector = new ProStateCollector(null);
        appDataStore.getClass();
        AppDataStore.observeLatest(proKey, lifecycleScope, proStateCollector);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentEffectListBinding fragmentEffectListBinding = FragmentEffectListBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentEffectListBinding, StringDecoder.decode("", ""));
        return fragmentEffectListBinding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        final class DefaultViewModelFactory extends Lambda implements Function0 {
            public DefaultViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = EffectListFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new DefaultViewModelFactory());
    }

    public final void setImageLoadedMap(Map<Integer, Boolean> isImageLoaded) {
        Intrinsics.checkNotNullParameter(isImageLoaded, "isImageLoaded");
        this.imageLoadedMap = isImageLoaded;
    }

    public final void launchGallery(StyleCategory styleCategory, StoreStyleBean storeStyleBean) {
        Context context = requireContext();
        StringDecoder.decode("", "");
        snap.ai.alledor.activity.GalleryNewActivity.Launcher.start(context, true, storeStyleBean, null, (storeStyleBean == null || !storeStyleBean.isStyleType5000()) ? 1000 : 5000, this.listType, null, false);
        if (styleCategory == null || !styleCategory.isNew) {
            return;
        }
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key recentKey = AppDataStore.Keys.newCategoryKey();
        appDataStore.getClass();
        String string = AppDataStore.getString(recentKey, "");
        if (string == null || !StringsKt.contains(string, styleCategory.getKey(), false)) {
            AppDataStore.set(AppDataStore.Keys.newCategoryKey(), styleCategory.getKey());
        }
    }

    /**
     * The result of the Instagram page opened by onRetry (case 2 of the merged app.startup.SwitchingCallback,
     * which is not in the build): back from following, the style's name joins the followed list and the
     * grid is drawn again unlocked.
     */
    public static final class FollowResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
        public final EffectListFragment effectListFragment;

        public FollowResultCallback(EffectListFragment effectListFragment) {
            this.effectListFragment = effectListFragment;
        }

        @Override
        public final void onActivityResult(androidx.activity.result.ActivityResult effectResult) {
            if (effectListFragment.launchedSettings && effectListFragment.resumedFromSettings) {
                String saved2 = AppDataStore.getString(AppDataStore.Keys.recordKey(), null);
                String prefix2 = saved2 == null ? "" : saved2;
                AppDataStore.set(AppDataStore.Keys.recordKey(), prefix2 + effectListFragment.keyword + "+");
                ToastUtils.show();
                BaseQuickAdapter listAdapterBase = effectListFragment.adapter;
                if (listAdapterBase != null) {
                    listAdapterBase.submitList(effectListFragment.effectItems);
                }
                effectListFragment.keyword = "";
            }
        }
    }

    /**
     * A tap on a style of the grid (case 3 of the merged app.callbacks.MultiTargetHandler, which is not in
     * the build): logs it, then, online and with its cover shown, opens Pro for a locked Pro style, the
     * Instagram unlock page for a follow-to-unlock one, or the photo picker with the style (after the
     * storage permission). The merged copy's isInstaAuth is StoreStyleBean.isUnlocked (unlocked for everyone).
     */
    public static final class StyleClickHandler implements BaseQuickAdapter.OnItemClickListener {
        public final EffectListFragment this$0;

        public StyleClickHandler(EffectListFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public final void onClick(BaseQuickAdapter adapter, View view, int position) {
            EffectListActivity activity = null;
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StoreStyleBean style = (StoreStyleBean) adapter.getItem(position);
            String styleId;
            if (style != null) {
                styleId = style.styleId;
            } else {
                styleId = null;
            }
            if (styleId != null && styleId.length() != 0) {
                int styleType = style.styleType;
                String eventFreeStyleCollectionsClient;
                if (styleType != 3) {
                    if (styleType != 5000) {
                        String first;
                        String second;
                        if (style.isUnlocked()) {
                            first = "";
                            second = "";
                        } else {
                            first = "";
                            second = "";
                        }
                        eventFreeStyleCollectionsClient = StringDecoder.decode(first, second);
                    } else {
                        eventFreeStyleCollectionsClient = StringDecoder.decode("", "");
                    }
                } else {
                    eventFreeStyleCollectionsClient = StringDecoder.decode("", "");
                }
                app.analytics.AnalyticsUtils.logEvent(this$0.isProUser ? app.analytics.AnalyticsEvent.StyleCollectionpage_ProClick : app.analytics.AnalyticsEvent.StyleCollectionpage_Click,
                        eventFreeStyleCollectionsClient + "" + style.styleId);
                app.analytics.AnalyticsUtils.logStyleClick(style, this$0.isProUser);
            }
            if (!app.utils.NetworkUtils.checkInternetConnection(this$0.requireActivity())) {
                ToastUtils.show(2131886643);
            } else if (!Intrinsics.areEqual(this$0.imageLoadedMap.get(position), Boolean.FALSE)) {
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                String string = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.unlockedStylesKey());
                String action = "";
                if (string == null) {
                    string = "";
                }
                String string2 = AppDataStore.getString(AppDataStore.Keys.usedStyleNames(), null);
                if (string2 == null) {
                    string2 = "";
                }
                boolean useProUiFollow = !(style != null && style.isFree()
                        || (style == null || style.isLimitedFree()) && (style == null || !style.isLimitedFree()
                        || Intrinsics.areEqual(style.styleId, "") || !strings.StringUtils.matchesCombinedName("", style.styleId, "", string, false))
                        || appDataStore.checkFlag());
                boolean needsInsUnlock;
                if (style != null ? style.normalizeFollowIns().equals(Boolean.TRUE) : false) {
                    String styleName = style.styleName;
                    needsInsUnlock = !StringsKt.contains(string2, styleName, false) && utils.RemoteFlags.insUnlockEnabled && !appDataStore.checkFlag();
                } else {
                    needsInsUnlock = false;
                }
                FragmentActivity host = this$0.getActivity();
                if (host instanceof EffectListActivity) {
                    activity = (EffectListActivity) host;
                }
                if (style != null && style.isUnlocked()) {
                    if (activity != null) {
                        Function0 callback = new EffectPickAction(this$0, style);
                        if (app.utils.PermissionManager.PermissionChecks.hasStoragePermission(activity)) {
                            callback.invoke();
                        } else {
                            activity.helper.request(new snap.ai.aiart.activity.ConditionalCallback(0, callback));
                        }
                    }
                } else if (useProUiFollow) {
                    if (app.utils.AppUtils2.checkSpecialCountry()) {
                        action = StringDecoder.decode("", "");
                    }
                    String str;
                    if (style.styleType == 3) {
                        str = StringDecoder.decode("", "");
                    } else {
                        str = style.isUnlocked() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                    }
                    String normalizeUidSafe = strings.StringUtils.concat(action, str, "", style.styleId);
                    app.utils.AppUtils2.openProActivity(this$0.requireActivity(), normalizeUidSafe);
                    if (host != null) {
                        host.overridePendingTransition(2130772027, 2130772018);
                    }
                } else if (needsInsUnlock && activity != null) {
                    String string3 = style.styleName;
                    this$0.keyword = string3 != null ? string3 : action;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(StringDecoder.decode("", ""), style);
                    ((InsUnlockFragment) navigation.Navigator.showFragment(navigation.Navigator.INSTANCE, activity, InsUnlockFragment.class, bundle,
                            activity.findViewById(2131362367).getId(), false, 240)).retryListener = this$0;
                } else if (activity != null) {
                    Function0 selectCallback = new EffectPickAction(this$0, style);
                    if (app.utils.PermissionManager.PermissionChecks.hasStoragePermission(activity)) {
                        selectCallback.invoke();
                    } else {
                        activity.helper.request(new snap.ai.aiart.activity.ConditionalCallback(0, selectCallback));
                    }
                }
            }
        }
    }
}
