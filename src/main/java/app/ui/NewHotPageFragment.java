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
import app.alledor.store.AvatarRepository;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentHomeNewHotPageBinding;
import snap.ai.aiart.vm.NoViewModel;
import strings.StringDecoder;
import app.utils.AppUtils2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class NewHotPageFragment extends BaseBindingFragment {

    public StyleCategory group;
    public final String screenName = StringDecoder.d("", "");
    
    public MainStyleAdapter adapter;
    public int imageIndex = -1;
    public final ArrayList<StoreStyleBean> items = new ArrayList<>();
    public Map<Integer, Boolean> loadedImages = new LinkedHashMap<>();

    public ResultCallback dataSource2;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        m9.k_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = this.getArguments();
        imageIndex = arguments != null ? arguments.getInt(StringDecoder.d("", "")) : -1;
        
        m9.t_2 group2 = new m9.t_2<>();
        group2.m = group;
        if (group2.m == null) {
            if (imageIndex >= 0) {
                AvatarRepository.INSTANCE.getClass();
                List<StyleCategory> categories = AvatarRepository.styleCategories;
                StyleCategory group = (StyleCategory) Y8.r_2.L(imageIndex, categories);
                this.group = group;
                group2.m = group;
            }
        }
        StyleCategory styleCategory = (StyleCategory) group2.m;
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
        m9.k_2.e(inflater, "inflater");
        FragmentHomeNewHotPageBinding inflate = FragmentHomeNewHotPageBinding.inflate(getLayoutInflater(), container, false);
        m9.k_2.d(inflate, StringDecoder.d("", ""));
        return inflate;
    }

    // View model scoped to this fragment, created lazily.
    @Override
    public final X8.e_2<NoViewModel> createViewModel() {
        l9.a_2 ownerProducer = () -> this;
        X8.e_2 owner = S8.b_2.k(X8.f_2.NONE, () -> (ViewModelStoreOwner) ownerProducer.d());
        return FragmentViewModelLazyKt.createViewModelLazy(this, m9.u_2.a(NoViewModel.class),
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
                    m9.k_2.d(defaultFactory,
                            StringDecoder.d("", ""));
                    return defaultFactory;
                });
    }

    public final void setLoadedImages(Map<Integer, Boolean> map) {
        m9.k_2.e(map, "isImageLoaded");
        loadedImages = map;
    }
}
