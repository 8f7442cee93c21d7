package app.ui;

import adapter.HeaderDelegate;
import adapter.ToolItemDelegate;
import app.adapter.VideoPlayAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import data.AspectRatios;
import events.EventBus;
import holder.ToolViewHolder;
import lambdas.AdapterLambda;
import listeners.SubmitCallback;
import app.media2.Logger;
import app.alledor.store.AvatarRepository;
import app.store.StoreStyleBean;
import app.utils.AppUtils2;
import app.utils.PermissionManager;

import java.util.ArrayList;
import java.util.Iterator;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.MainActivity;
import snap.ai.alledor.databinding.FragmentMainToolsBinding;
import snap.ai.alledor.vm.NoViewModel;

public final class MainToolsFragment extends BaseBindingFragment<FragmentMainToolsBinding, NoViewModel>
        implements Marker, AvatarRepository.Listener {
    public VideoPlayAdapter toolsAdapter;
    public final String tag = B9.y_2.d("", "");
    public final ArrayList tools = new ArrayList<>();
    public final PermissionManager permissionManager = new PermissionManager(this);

    // Tells the activity whether the tool list is idle or being dragged.
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            m9.k_2.e(recyclerView, B9.y_2.d("", ""));
            super.onScrollStateChanged(recyclerView, newState);
            MainToolsFragment mainToolsFragment = MainToolsFragment.this;
            if (newState != 0) {
                if (newState != 1) {
                    return;
                }
                FragmentActivity activity = mainToolsFragment.L();
                m9.k_2.c(
                        activity,
                        B9.y_2.d(
                                "",
                                ""));
                ((MainActivity) activity).updateVideoLayout(null, false);
                return;
            }
            FragmentActivity activity = mainToolsFragment.L();
            m9.k_2.c(
                    activity,
                    B9.y_2.d(
                            "",
                            ""));
            ((MainActivity) activity).updateVideoLayout(null, true);
        }
    };

    public final class DefaultFactoryProvider extends m9.l_2 implements l9.a_2 {
        public final X8.e_2 lazy;

        public DefaultFactoryProvider(X8.e_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object d() {
            X8.e_2 lazy = this.lazy;
            ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaults =
                    value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
            if (hasDefaults != null) {
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory2 = MainToolsFragment.this.getDefaultViewModelProviderFactory();
            m9.k_2.d(defaultViewModelProviderFactory2, B9.y_2.d("", ""));
            return defaultViewModelProviderFactory2;
        }
    }

    @Override
    public final String getLogTag() {
        return tag;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        m9.k_2.e(inflater, "inflater");
        FragmentMainToolsBinding inflate = FragmentMainToolsBinding.inflate(X(), viewGroup, false);
        m9.k_2.d(inflate, B9.y_2.d("", ""));
        return inflate;
    }

    @Override
    public final X8.e_2<NoViewModel> getViewModelLazy() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        X8.e_2 lazy = S8.b_2.k(X8.f_2.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        return androidx.fragment.app.K_2.a(
                this,
                m9.u_2.a(NoViewModel.class),
                new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(lazy),
                new DefaultFactoryProvider(lazy));
    }

    @Override
    public final void V0(View view, Bundle bundle) {
        m9.k_2.e(view, "view");
        super.V0(view, bundle);
        AvatarRepository.INSTANCE.getClass();
        AvatarRepository.addListener(this);
        ArrayList f = AspectRatios.getTools();
        ArrayList arrayList = this.tools;
        arrayList.clear();
        arrayList.addAll(f);
        if (isFirstItemEmpty()) {
            AvatarRepository.refresh();
        }
        // Preloads the comparison images of the tools.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StoreStyleBean storeStyleBean = (StoreStyleBean) it.next();
            String str = storeStyleBean.comparisonUrl;
            if (str != null && !u9.m_2.I(str)) {
                com.bumptech.glide.l_2 d2 = com.bumptech.glide.b_2.d(V()).d(this);
                AppPaths.INSTANCE.getClass();
                d2.t(AppPaths.BASE_URL + storeStyleBean.comparisonUrl)
                        .J();
            }
        }
        VideoPlayAdapter videoPlayAdapter = new VideoPlayAdapter(null);
        videoPlayAdapter.t(0, new ToolItemDelegate(videoPlayAdapter));
        videoPlayAdapter.t(1, new HeaderDelegate());
        videoPlayAdapter.i = new AdapterLambda(2);
        this.toolsAdapter = videoPlayAdapter;
        videoPlayAdapter.submitList(arrayList);
        VideoPlayAdapter videoPlayAdapter2 = this.toolsAdapter;
        if (videoPlayAdapter2 == null) {
            m9.k_2.k(B9.y_2.d("", ""));
            throw null;
        }
        videoPlayAdapter2.b = new SubmitCallback(this, 3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(a1(), 2);
        ((FragmentMainToolsBinding) getBinding()).rvTools.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                return m9.k_2.a(((StoreStyleBean) MainToolsFragment.this.tools.get(position)).sizeType,
                        B9.y_2.d("", "")) ? 1 : 2;
            }
        });
        RecyclerView recyclerView = ((FragmentMainToolsBinding) getBinding()).rvTools;
        VideoPlayAdapter videoPlayAdapter3 = this.toolsAdapter;
        if (videoPlayAdapter3 == null) {
            m9.k_2.k(B9.y_2.d("", ""));
            throw null;
        }
        recyclerView.setAdapter(videoPlayAdapter3);
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        X8.m_2 lazyStore = AppDataStore.Keys.lazyStore;
        final e0.f_2.a_2 toolIdsKey = AppDataStore.Keys.toolIdsKey();
        LifecycleCoroutineScopeImpl scope = B9.A_2.j(this);
        @d9.e_2(c = "snap.ai.alledor.fragment.MainToolsFragment$onViewCreated$4", f = "MainToolsFragment.kt", l = {}, m = "invokeSuspend")
        final class ToolRefreshAction extends d9.h_2 implements l9.p_2 {
            public ToolRefreshAction(b9.e_2<? super ToolRefreshAction> continuation) {
                super(2, (b9.e_2) continuation);
            }

            @Override
            public final b9.e_2 c(b9.e_2 continuation, Object obj) {
                return new ToolRefreshAction(continuation);
            }

            @Override
            public final Object l(Object obj, Object obj2) {
                return ((ToolRefreshAction) c((b9.e_2) obj2, (String) obj))
                        .o(X8.z_2.a);
            }

            @Override
            public final Object o(Object obj) {
                c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
                X8.k_2.b(obj);
                MainToolsFragment mainToolsFragment = MainToolsFragment.this;
                int size = mainToolsFragment.tools.size();
                for (int i = 0; i < size; i++) {
                    VideoPlayAdapter videoPlayAdapter = mainToolsFragment.toolsAdapter;
                    if (videoPlayAdapter == null) {
                        m9.k_2.k(
                                B9.y_2.d("", ""));
                        throw null;
                    }
                    videoPlayAdapter.notifyItemChanged(
                            i, B9.y_2.d("", ""));
                }
                return X8.z_2.a;
            }
        }
        ToolRefreshAction toolRefreshAction = new ToolRefreshAction(null);
        appDataStore.getClass();
        AppDataStore.observe(toolIdsKey, scope, toolRefreshAction);
        @d9.e_2(c = "snap.ai.alledor.fragment.MainToolsFragment$onViewCreated$5", f = "MainToolsFragment.kt", l = {}, m = "invokeSuspend")
        final class FlagRefreshAction extends d9.h_2 implements l9.p_2 {
            public FlagRefreshAction(b9.e_2<? super FlagRefreshAction> continuation) {
                super(2, (b9.e_2) continuation);
            }

            @Override
            public final b9.e_2 c(b9.e_2 continuation, Object obj) {
                return new FlagRefreshAction(continuation);
            }

            @Override
            public final Object l(Object obj, Object obj2) {
                return ((FlagRefreshAction) c((b9.e_2) obj2, (Boolean) obj))
                        .o(X8.z_2.a);
            }

            @Override
            public final Object o(Object obj) {
                c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
                X8.k_2.b(obj);
                MainToolsFragment mainToolsFragment = MainToolsFragment.this;
                int size = mainToolsFragment.tools.size();
                for (int i = 0; i < size; i++) {
                    VideoPlayAdapter videoPlayAdapter = mainToolsFragment.toolsAdapter;
                    if (videoPlayAdapter == null) {
                        m9.k_2.k(
                                B9.y_2.d("", ""));
                        throw null;
                    }
                    videoPlayAdapter.notifyItemChanged(
                            i, B9.y_2.d("", ""));
                }
                return X8.z_2.a;
            }
        }
        AppDataStore.observe(
                AppDataStore.Keys.flagKey(),
                B9.A_2.j(this),
                new FlagRefreshAction(null));
        EventBus.register(this, new FragmentEventListener(this, 1));
        FragmentMainToolsBinding fragmentMainToolsBinding = (FragmentMainToolsBinding) getBinding();
        fragmentMainToolsBinding.rvTools.addOnScrollListener(
                this.scrollListener);
    }

    @Override
    public final void onDataChanged(int tab) {
        if (tab == 1) {
            ArrayList f = AspectRatios.getTools();
            ArrayList arrayList = this.tools;
            arrayList.clear();
            arrayList.addAll(f);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                VideoPlayAdapter videoPlayAdapter = this.toolsAdapter;
                if (videoPlayAdapter == null) {
                    m9.k_2.k(B9.y_2.d("", ""));
                    throw null;
                }
                videoPlayAdapter.notifyItemChanged(
                        i, B9.y_2.d("", ""));
            }
        }
    }

    @Override
    public final void P0(boolean z) {
        String str = "onHiddenChanged: " + z;
        String str2 = this.tag;
        Logger.debug(str2, str);
        if (z) {
            VideoPlayAdapter videoPlayAdapter = this.toolsAdapter;
            if (videoPlayAdapter != null) {
                videoPlayAdapter.pauseAll();
                return;
            } else {
                m9.k_2.k(B9.y_2.d("", ""));
                throw null;
            }
        }
        VideoPlayAdapter videoPlayAdapter2 = this.toolsAdapter;
        if (videoPlayAdapter2 != null) {
            videoPlayAdapter2.resumeAll();
        } else {
            m9.k_2.k(B9.y_2.d("", ""));
            throw null;
        }
    }

    public final boolean isFirstItemEmpty() {
        StoreStyleBean storeStyleBean = (StoreStyleBean) this.tools.get(0);
        String str = storeStyleBean.videoUrl;
        if (str == null || str.length() == 0) {
            String str2 = storeStyleBean.collectionIconUrl;
            if (str2 == null || str2.length() == 0) {
                String str3 = storeStyleBean.collectionZipUrl;
                if (str3 == null || str3.length() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    // Opens another page instead when the tool's index is in the stored list.
    public final boolean interceptToolClick(int i) {
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        boolean z = !appDataStore.checkFlag();
        if (z) {
            X8.m_2 lazyStore = AppDataStore.Keys.lazyStore;
            String string = AppDataStore.getString(
                    AppDataStore.Keys.toolIdsKey(), "");
            z =
                    string != null
                            && u9.m_2.P(
                                            string,
                                            new String[] {
                                                B9.y_2.d("", "")
                                            })
                                    .contains(String.valueOf(i));
        }
        if (z) {
            String utilsTag = AppUtils2.TAG;
            AppUtils2.launch(
                    a1(),
                    B9.y_2.d("", ""));
            Z0().overridePendingTransition(2130772027, 2130772018);
        }
        return z;
    }

    public final void openGallery(StoreStyleBean storeStyleBean) {
        int i = GalleryNewActivity.defaultFlags;
        Context a1 = a1();
        String d =
                B9.y_2.d(
                        "", "");
        GalleryNewActivity.Launcher.start(
                a1,
                true,
                storeStyleBean,
                B9.y_2.d(
                        "", ""),
                storeStyleBean != null ? storeStyleBean.styleType : 2000,
                0,
                null,
                false,
                1800);
    }

    @Override
    public final void Q0() {
        super.Q0();
        VideoPlayAdapter videoPlayAdapter = this.toolsAdapter;
        if (videoPlayAdapter != null) {
            videoPlayAdapter.pauseAll();
        } else {
            m9.k_2.k(B9.y_2.d("", ""));
            throw null;
        }
    }

    @Override
    public final void T0() {
        super.T0();
        if (E0()) {
            VideoPlayAdapter videoPlayAdapter = this.toolsAdapter;
            if (videoPlayAdapter != null) {
                videoPlayAdapter.resumeAll();
                return;
            } else {
                m9.k_2.k(
                        B9.y_2.d(
                                "",
                                ""));
                throw null;
            }
        }
    }


    @Override
    public final void M0() {
        super.M0();
        ((FragmentMainToolsBinding) getBinding()).rvTools.removeOnScrollListener(this.scrollListener);
        VideoPlayAdapter videoPlayAdapter = this.toolsAdapter;
        if (videoPlayAdapter == null) {
            m9.k_2.k(B9.y_2.d("", ""));
            throw null;
        }
        int itemCount = videoPlayAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            RecyclerView.ViewHolder findViewHolderForAdapterPosition =
                    videoPlayAdapter.k().findViewHolderForAdapterPosition(i);
            if (findViewHolderForAdapterPosition != null
                    && (findViewHolderForAdapterPosition instanceof ToolViewHolder)) {
                ((ToolViewHolder) findViewHolderForAdapterPosition).release();
            }
        }
        EventBus.unregister(this);
        AvatarRepository.INSTANCE.getClass();
        AvatarRepository.removeListener(this);
    }

}
