package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapter.MainStyleAdapter;
import app.adapter.ResultCallback;
import app.store.StoreStyleBean;
import ui.grid.GridSpacingItemDecoration;
import app.model.StyleCategory;
import app.alledor.store.CloudStoreManager;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentHomeNewHotPageBinding;
import snap.ai.aiart.vm.NoViewModel;
import strings.StringDecoder;
import app.utils.AppUtils2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class NewHotPageFragment extends BaseBindingFragment {

    public StyleCategory group;
    public final String screenName = StringDecoder.d("", "");
    
    public MainStyleAdapter adapter;
    public int imageIndex = -1;
    public final ArrayList<StoreStyleBean> items = new ArrayList<>();
    public Map<Integer, Boolean> loadedImages = new LinkedHashMap<>();

    public ResultCallback dataSource;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = this.getArguments();
        imageIndex = arguments != null ? arguments.getInt(StringDecoder.d("", "")) : -1;
        
        Ref.ObjectRef group2 = new Ref.ObjectRef<>();
        group2.element = group;
        if (group2.element == null) {
            if (imageIndex >= 0) {
                CloudStoreManager.INSTANCE.getClass();
                List<StyleCategory> categories = CloudStoreManager.styleCategories;
                StyleCategory group = (StyleCategory) CollectionsKt.getOrNull(categories, imageIndex);
                this.group = group;
                group2.element = group;
            }
        }
        StyleCategory styleCategory = (StyleCategory) group2.element;
        if (styleCategory != null) {
            ArrayList<StoreStyleBean> arrayList = styleCategory.styles;
            if (arrayList != null) {
                items.clear();
                items.addAll(arrayList);
            }
        }
        String packageName = AppUtils2.packageName;
        int spacing = AppUtils2.getDimensionPixelSize2(R.dimen.dp_4);
        RecyclerView recyclerView = ((FragmentHomeNewHotPageBinding) getBinding()).rv;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing));
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false));
        MainStyleAdapter mainStyleAdapter = new MainStyleAdapter(this);
        mainStyleAdapter.listener = this;
        setLoadedImages(mainStyleAdapter.isImageLoaded);
        this.adapter = mainStyleAdapter;
        mainStyleAdapter.submitList(items);
        recyclerView.setAdapter(this.adapter);
        MainStyleAdapter mainStyleAdapter2 = this.adapter;
        if (mainStyleAdapter2 != null) {
            mainStyleAdapter2.setOnItemClickListener(new HotStyleClickListener(this, group2));
        }
    }

    @Override
    public final String getLogTag() {
        return screenName;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHomeNewHotPageBinding inflate = FragmentHomeNewHotPageBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.d("", ""));
        return inflate;
    }

    // View model scoped to this fragment, created lazily.
    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        Function0 ownerProducer = () -> this;
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        return factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultFactory,
                            StringDecoder.d("", ""));
                    return defaultFactory;
                });
    }

    /** The same as setLoadedImages. */
    public final void updateSelection(Map<Integer, Boolean> map) {
        setLoadedImages(map);
    }

    public final void setLoadedImages(Map<Integer, Boolean> map) {
        Intrinsics.checkNotNullParameter(map, "isImageLoaded");
        loadedImages = map;
    }
}
