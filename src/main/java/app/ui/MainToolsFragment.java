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
import app.template.AspectRatios;
import events.EventBus;
import holder.ToolViewHolder;
import lambdas.AdapterLambda;
import listeners.SubmitCallback;
import app.media2.Logger;
import app.alledor.store.CloudStoreManager;
import app.store.StoreStyleBean;
import app.utils.AppUtils2;
import app.utils.PermissionManager;

import java.util.ArrayList;
import java.util.Iterator;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.databinding.FragmentMainToolsBinding;
import snap.ai.aiart.vm.NoViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class MainToolsFragment extends BaseBindingFragment<FragmentMainToolsBinding, NoViewModel>
        implements Marker, CloudStoreManager.Listener {
    public VideoPlayAdapter toolsAdapter;
    public final String tag = strings.StringDecoder.d("", "");
    public final ArrayList tools = new ArrayList<>();
    public final PermissionManager permissionManager = new PermissionManager(this);

    // Tells the activity whether the tool list is idle or being dragged.
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, strings.StringDecoder.d("", ""));
            super.onScrollStateChanged(recyclerView, newState);
            MainToolsFragment mainToolsFragment = MainToolsFragment.this;
            if (newState != 0) {
                if (newState != 1) {
                    return;
                }
                FragmentActivity activity = mainToolsFragment.getActivity();
                Intrinsics.checkNotNull(
                        activity,
                        strings.StringDecoder.d(
                                "",
                                ""));
                ((MainActivity) activity).updateVideoLayout(null, false);
                return;
            }
            FragmentActivity activity = mainToolsFragment.getActivity();
            Intrinsics.checkNotNull(
                    activity,
                    strings.StringDecoder.d(
                            "",
                            ""));
            ((MainActivity) activity).updateVideoLayout(null, true);
        }
    };

    public final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Lazy lazy;

        public DefaultFactoryProvider(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            Lazy lazy = this.lazy;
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
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, strings.StringDecoder.d("", ""));
            return defaultViewModelProviderFactory2;
        }
    }

    @Override
    public final String getLogTag() {
        return tag;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentMainToolsBinding inflate = FragmentMainToolsBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, strings.StringDecoder.d("", ""));
        return inflate;
    }

    @Override
    public final Lazy<NoViewModel> getViewModelLazy() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        return FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NoViewModel.class),
                new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(lazy),
                new DefaultFactoryProvider(lazy));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CloudStoreManager.INSTANCE.getClass();
        CloudStoreManager.addListener(this);
        ArrayList f = AspectRatios.getTools();
        ArrayList arrayList = this.tools;
        arrayList.addAll(f);
        if (isFirstItemEmpty()) {
            CloudStoreManager.refresh();
        }
        // Preloads the comparison images of the tools.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StoreStyleBean storeStyleBean = (StoreStyleBean) it.next();
            String str = storeStyleBean.comparisonUrl;
            if (str != null && !StringsKt.isBlank(str)) {
                RequestManager d2 = Glide.with(this);
                AppPaths.INSTANCE.getClass();
                d2.load(AppPaths.BASE_URL + storeStyleBean.comparisonUrl)
                        .preload();
            }
        }
        VideoPlayAdapter videoPlayAdapter = new VideoPlayAdapter(null);
        videoPlayAdapter.t(0, new ToolItemDelegate(videoPlayAdapter));
        videoPlayAdapter.t(1, new HeaderDelegate());
        videoPlayAdapter.onItemViewType(new AdapterLambda(2));
        this.toolsAdapter = videoPlayAdapter;
        videoPlayAdapter.submitList(arrayList);
        VideoPlayAdapter videoPlayAdapter2 = this.toolsAdapter;
        if (videoPlayAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
            throw null;
        }
        videoPlayAdapter2.setOnItemClickListener(new SubmitCallback(this, 3));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        ((FragmentMainToolsBinding) getBinding()).rvTools.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                return Intrinsics.areEqual(((StoreStyleBean) MainToolsFragment.this.tools.get(position)).sizeType,
                        strings.StringDecoder.d("", "")) ? 1 : 2;
            }
        });
        RecyclerView recyclerView = ((FragmentMainToolsBinding) getBinding()).rvTools;
        VideoPlayAdapter videoPlayAdapter3 = this.toolsAdapter;
        if (videoPlayAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
            throw null;
        }
        recyclerView.setAdapter(videoPlayAdapter3);
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Lazy lazyStore = AppDataStore.Keys.lazyStore;
        final Preferences.Key toolIdsKey = AppDataStore.Keys.toolIdsKey();
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        @DebugMetadata(c = "snap.ai.alledor.fragment.MainToolsFragment$onViewCreated$4", f = "MainToolsFragment.kt", l = {}, m = "invokeSuspend")
        final class ToolRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
            public ToolRefreshAction(Continuation<? super ToolRefreshAction> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                return new ToolRefreshAction(continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((ToolRefreshAction) create((String) obj, (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MainToolsFragment mainToolsFragment = MainToolsFragment.this;
                int size = mainToolsFragment.tools.size();
                for (int i = 0; i < size; i++) {
                    VideoPlayAdapter videoPlayAdapter = mainToolsFragment.toolsAdapter;
                    if (videoPlayAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                strings.StringDecoder.d("", ""));
                        throw null;
                    }
                    videoPlayAdapter.notifyItemChanged(
                            i, strings.StringDecoder.d("", ""));
                }
                return Unit.INSTANCE;
            }
        }
        ToolRefreshAction toolRefreshAction = new ToolRefreshAction(null);
        appDataStore.getClass();
        AppDataStore.observe(toolIdsKey, scope, toolRefreshAction);
        @DebugMetadata(c = "snap.ai.alledor.fragment.MainToolsFragment$onViewCreated$5", f = "MainToolsFragment.kt", l = {}, m = "invokeSuspend")
        final class FlagRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
            public FlagRefreshAction(Continuation<? super FlagRefreshAction> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                return new FlagRefreshAction(continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((FlagRefreshAction) create((Boolean) obj, (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MainToolsFragment mainToolsFragment = MainToolsFragment.this;
                int size = mainToolsFragment.tools.size();
                for (int i = 0; i < size; i++) {
                    VideoPlayAdapter videoPlayAdapter = mainToolsFragment.toolsAdapter;
                    if (videoPlayAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                strings.StringDecoder.d("", ""));
                        throw null;
                    }
                    videoPlayAdapter.notifyItemChanged(
                            i, strings.StringDecoder.d("", ""));
                }
                return Unit.INSTANCE;
            }
        }
        AppDataStore.observe(
                AppDataStore.Keys.flagKey(),
                LifecycleOwnerKt.getLifecycleScope(this),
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
                    Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                    throw null;
                }
                videoPlayAdapter.notifyItemChanged(
                        i, strings.StringDecoder.d("", ""));
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        String str = "onHiddenChanged: " + z;
        String str2 = this.tag;
        Logger.debug(str2, str);
        if (z) {
            VideoPlayAdapter videoPlayAdapter = this.toolsAdapter;
            if (videoPlayAdapter != null) {
                videoPlayAdapter.pauseAll();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
                throw null;
            }
        }
        VideoPlayAdapter videoPlayAdapter2 = this.toolsAdapter;
        if (videoPlayAdapter2 != null) {
            videoPlayAdapter2.resumeAll();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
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
            Lazy lazyStore = AppDataStore.Keys.lazyStore;
            String string = AppDataStore.getString(
                    AppDataStore.Keys.toolIdsKey(), "");
            z =
                    string != null
                            && StringsKt.split(string, new String[] {
                                                strings.StringDecoder.d("", "")
                                            }, false, 0)
                                    .contains(String.valueOf(i));
        }
        if (z) {
            String utilsTag = AppUtils2.TAG;
            AppUtils2.launch(
                    requireContext(),
                    strings.StringDecoder.d("", ""));
            requireActivity().overridePendingTransition(2130772027, 2130772018);
        }
        return z;
    }

    public final void openGallery(StoreStyleBean storeStyleBean) {
        int i = GalleryNewActivity.defaultFlags;
        Context a1 = requireContext();
        String d =
                strings.StringDecoder.d(
                        "", "");
        GalleryNewActivity.Launcher.start(
                a1,
                true,
                storeStyleBean,
                strings.StringDecoder.d(
                        "", ""),
                storeStyleBean != null ? storeStyleBean.styleType : 2000,
                0,
                null,
                false,
                1800);
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoPlayAdapter videoPlayAdapter = this.toolsAdapter;
        if (videoPlayAdapter != null) {
            videoPlayAdapter.pauseAll();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (isVisible()) {
            VideoPlayAdapter videoPlayAdapter = this.toolsAdapter;
            if (videoPlayAdapter != null) {
                videoPlayAdapter.resumeAll();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(
                        strings.StringDecoder.d(
                                "",
                                ""));
                throw null;
            }
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((FragmentMainToolsBinding) getBinding()).rvTools.removeOnScrollListener(this.scrollListener);
        VideoPlayAdapter videoPlayAdapter = this.toolsAdapter;
        if (videoPlayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("", ""));
            throw null;
        }
        int itemCount = videoPlayAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            RecyclerView.ViewHolder findViewHolderForAdapterPosition =
                    videoPlayAdapter.getRecyclerView().findViewHolderForAdapterPosition(i);
            if (findViewHolderForAdapterPosition != null
                    && (findViewHolderForAdapterPosition instanceof ToolViewHolder)) {
                ((ToolViewHolder) findViewHolderForAdapterPosition).release();
            }
        }
        EventBus.unregister(this);
        CloudStoreManager.INSTANCE.getClass();
        CloudStoreManager.removeListener(this);
    }

}
