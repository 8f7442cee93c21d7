package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import strings.StringDecoder;
import app.model.StyleCategory;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.alledor.store.CloudStoreManager;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.store.StoreMivoViaBean;
import app.adapter.EffectVideoListAdapter;
import viewholder.VideoItemViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.video.PlayerCache;
import app.media2.Logger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import snap.ai.alledor.activity.MivoViaActivity;
import snap.ai.aiart.databinding.FragmentEffectVideoListBinding;
import snap.ai.aiart.vm.NoViewModel;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;

public final class EffectVideoListFragment extends BaseBindingFragment {
    public EffectVideoListAdapter adapter;
    public final String title = "";
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int tabIndex = -1;

    public boolean scrollEnabled = true;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            EffectVideoListFragment fragment = EffectVideoListFragment.this;
            Handler handler = fragment.handler;
            super.onScrollStateChanged(recyclerView, newState);
            // once scrolling stops, run the idle action after a short delay
            if (newState == 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(fragment.idleRunnable, 200L);
            }
        }
    };
    public final Runnable idleRunnable = new IdleAction();
    public final Runnable resumeRunnable = new ResumeAction();
    public final Runnable pauseRunnable = new PauseAction();

    @Override
    public final void onDestroyView() {
        this.handler.removeCallbacksAndMessages(null);
        EffectVideoListAdapter adapter = this.adapter;
        if (adapter != null) {
            Logger.log("EffectVideoListAdapter", "tab_" + adapter.tabIndex + " onDestroy");
            ArrayList holders = adapter.holders;
            for (VideoItemViewHolder holder : (ArrayList<VideoItemViewHolder>) holders) {
                holder.restartPlay();
            }
            holders.clear();
        }

        EffectVideoListAdapter current = this.adapter;
        if (current != null) {
            int itemCount = current.getItemCount();

            for (int i = 0; i < itemCount; i++) {
                PlayerCache.releasePlayer("grid_" + current.tabIndex + "_" + i);
            }
        }

        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((FragmentEffectVideoListBinding) this.getBinding()).rv.removeOnScrollListener(this.scrollListener);
        Handler handler = this.handler;
        handler.removeCallbacksAndMessages(null);
        handler.post(this.pauseRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FragmentEffectVideoListBinding) this.getBinding()).rv.addOnScrollListener(this.scrollListener);
        Handler handler = this.handler;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this.resumeRunnable, 300L);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseBundle arguments = this.getArguments();
        this.tabIndex = arguments != null ? arguments.getInt(StringDecoder.decode("", "")) : -1;
        Iterable<StyleCategory> categories = (Iterable) CloudStoreManager.videoList;
        ArrayList filtered = new ArrayList<>();
        Iterator<StyleCategory> iterator = categories.iterator();

        while (iterator.hasNext()) {
            StyleCategory item = iterator.next();
            if (ArraysKt.asList(new Integer[]{0, 1, 2}).contains(item.type)) {
                filtered.add(item);
            }
        }

        ArrayList candidates = new ArrayList<>(filtered);
        StyleCategory category = (StyleCategory) CollectionsKt.getOrNull(candidates, this.tabIndex);
        Collection items;
        if (category == null || (items = category.items) == null) {
            items = EmptyList.INSTANCE;
        }

        ArrayList gridData = new ArrayList<>(items);
        // show empty placeholder cells while the tab has no data yet
        if (gridData.isEmpty() && this.tabIndex >= 0) {
            StoreMivoViaBean placeholder = new StoreMivoViaBean(0, 0, null, 0, null, null, null, null, null, null, null, null, null, 0, 0L, false,
                    null, 0, 0, null, null, 33554431);
            placeholder.styleName = "";
            for (int i = 0; i < 4; i++) {
                gridData.add(placeholder);
            }
        }

        this.adapter = new EffectVideoListAdapter(this.tabIndex);

        RecyclerView recyclerView = ((FragmentEffectVideoListBinding) this.getBinding()).rv;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(this.adapter);
        recyclerView.setHasFixedSize(true);

        FragmentActivity hostActivity = this.getActivity();
        MivoViaActivity activity;
        if (hostActivity instanceof MivoViaActivity) {
            activity = (MivoViaActivity) hostActivity;
        } else {
            activity = null;
        }

        // share the activity's view pool between tabs
        if (activity != null) {
            RecyclerView.RecycledViewPool pool = activity.recycledViewPool;
            if (pool != null) {
                recyclerView.setRecycledViewPool(pool);
            }
        }

        BaseQuickAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.submitList(gridData);
        }

        EffectVideoListAdapter adapterObj = this.adapter;
        if (adapterObj != null) {
            ItemClickUtilsKt.setOnDebouncedItemClick(adapterObj, 500L, new TemplateClick());
        }
    }

    @Override
    public final String getLogTag() {
        return this.title;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        FragmentEffectVideoListBinding binding = FragmentEffectVideoListBinding.inflate(inflater, group, false);
        return binding;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        FragmentOwnerSupplier fragmentOwner = new FragmentOwnerSupplier(this);

        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(fragmentOwner));

        final class DefaultFactorySupplier extends Lambda implements Function0 {
            public DefaultFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }

                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                ViewModelProvider.Factory factory = EffectVideoListFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                new ViewModelStoreSupplier(storeOwner),
                new CreationExtrasSupplier(storeOwner),
                new DefaultFactorySupplier());
    }

    /** Once scrolling stops, the visible templates play (the case of app.adapter.DelayedAction moved here). */
    public final class IdleAction implements Runnable {
        @Override
        public void run() {
            Logger.log(getLogTag(), "tabPosition: " + tabIndex + " onPlayerIdle");
            if (adapter != null) {
                adapter.attachScrollListener(((FragmentEffectVideoListBinding) getBinding()).rv);
            }
        }
    }

    /**
     * On resume: the first run starts the visible templates; later runs go on with the ready
     * players (the case of app.toast.DelayedAction moved here).
     */
    public final class ResumeAction implements Runnable {
        @Override
        public void run() {
            boolean first = scrollEnabled;
            scrollEnabled = false;
            if (adapter == null) {
                return;
            }
            if (first) {
                adapter.attachScrollListener(((FragmentEffectVideoListBinding) getBinding()).rv);
                return;
            }
            Logger.log("EffectVideoListAdapter", "tab_" + adapter.tabIndex + " onResume");
            for (VideoItemViewHolder holder : adapter.holders) {
                androidx.media3.exoplayer.ExoPlayer player = holder.playerKey == null ? null : PlayerCache.players.get(holder.playerKey);
                if (player != null && player.getPlaybackState() == 3 && !player.isPlaying()) {
                    player.play();
                }
            }
        }
    }

    /**
     * On pause: with the host still resumed (another page over it) the players go back to their
     * frames; otherwise they pause (the case of app.adapter.ActionRunnable moved here).
     */
    public final class PauseAction implements Runnable {
        @Override
        public void run() {
            FragmentActivity activity = getActivity();
            boolean resumed = activity != null && activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
            if (resumed) {
                scrollEnabled = true;
            }
            if (adapter == null) {
                return;
            }
            Logger.log("EffectVideoListAdapter", "tab_" + adapter.tabIndex + " onPause");
            for (VideoItemViewHolder holder : adapter.holders) {
                androidx.media3.exoplayer.ExoPlayer player = holder.playerKey == null ? null : PlayerCache.players.get(holder.playerKey);
                if (resumed) {
                    holder.restartPlay();
                } else if (player != null) {
                    player.pause();
                }
            }
            if (resumed) {
                adapter.holders.clear();
            }
        }
    }

    /** A tap on a template opens its create screen; the custom template opens the prompt screen. */
    public final class TemplateClick implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onClick(BaseQuickAdapter listAdapter, View view, int position) {
            StoreMivoViaBean bean = (StoreMivoViaBean) listAdapter.getItem(position);
            if (bean == null || bean.styleName == null || bean.styleName.isEmpty()) {
                return;
            }
            app.analytics.AnalyticsUtils.logEvent(app.analytics.AnalyticsEvent.VideoStyle_ClickSum, bean.styleName);
            if (bean.isPhotoLiveCustom()) {
                snap.ai.aiart.activity.MivoViaPromptActivity.start(requireContext(), bean);
            } else {
                snap.ai.aiart.activity.MivoViaCreateActivity.start(requireContext(), bean);
            }
        }
    }
}
