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
import snap.ai.alledor.activity.GalleryNewActivity;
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
import app.startup.SwitchingCallback;
import app.callbacks.MultiTargetHandler;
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

        ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SwitchingCallback(this, 2));
        StringDecoder.decode("", "");
        this.galleryLauncher = (ActivityResultLauncher) activityResultLauncher;
    }

    @Override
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
            ItemClickUtilsKt.setOnDebouncedItemClick(effectImageAdapter2, 500L, new MultiTargetHandler(this, 3));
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
        int defaultFlags = GalleryNewActivity.defaultFlags;
        Context context = requireContext();
        StringDecoder.decode("", "");
        GalleryNewActivity.Launcher.start(context, true, storeStyleBean, null, (storeStyleBean == null || !storeStyleBean.isStyleType5000()) ? 1000 : 5000, this.listType, null, false);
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
}
