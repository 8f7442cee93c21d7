package snap.ai.alledor.activity;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import lorlera.LorleRaFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import app.aitask.FragmentLookup;
import events.EventBus;
import kotlinx.coroutines.BuildersKt;
import app.model.StyleCategory;
import navigation.Navigator;
import app.alledor.store.CloudStoreManager;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.ui.EffectVideoListFragment;
import app.utils.AppUtils;
import app.video.PlayerCache;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import snap.ai.alledor.analytics.UserFlow;
import snap.ai.alledor.analytics.VideoFlow;
import snap.ai.alledor.databinding.ActivityMivoViaBinding;
import snap.ai.aiart.databinding.LayoutEffectTab2Binding;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.aiart.vm.NoViewModel;
import snap.ai.aiart.activity.BaseActivity;
import snap.ai.aiart.activity.MivoViaInitObserver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.ArraysKt;
import kotlin.collections.ArrayDeque;

public final class MivoViaActivity extends BaseActivity implements CloudStoreManager.ChangeListener {

    public final String tag = StringDecoder.decode("", "");
    public int currentPosition = 0;
    public static final int DEFAULT_TAB = 0;
    public VideoPagerAdapter adapter;
    public final ArrayList items = new ArrayList();
    public String source = "";
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            if (tab != null) {
                LayoutEffectTab2Binding bind = LayoutEffectTab2Binding.bind(tab.getCustomView());
                bind.selectTv.setVisibility(0);
                bind.unselectTv.setVisibility(4);
                currentPosition = tab.getPosition();
            }
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
            if (tab != null) {
                LayoutEffectTab2Binding bind = LayoutEffectTab2Binding.bind(tab.getCustomView());
                bind.selectTv.setVisibility(4);
                bind.unselectTv.setVisibility(0);
            }
        }

        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
        }
    };

    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            MivoViaActivity activity = MivoViaActivity.this;
            // An open result or task list page is closed before leaving the screen.
            Fragment resultFragment = (LorleRaFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lBigbLnkp", "t5WQ45tN",
                    activity.getSupportFragmentManager(), LorleRaFragment.class);
            if (resultFragment != null && resultFragment.isVisible()) {
                Navigator.remove(activity, LorleRaFragment.class, null);
                return;
            }
            Fragment taskListFragment = (VideoTaskListFragment) FragmentLookup.find("MmVDUyJwA28QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "R2U7WsYX",
                    activity.getSupportFragmentManager(), VideoTaskListFragment.class);
            if (taskListFragment != null && taskListFragment.isVisible()) {
                Navigator.remove(activity, VideoTaskListFragment.class, null);
                return;
            }
            if (Intrinsics.areEqual(activity.source, StringDecoder.decode("", ""))) {
                activity.toHome();
            }
            activity.finish();
        }
    };

    public final class VideoPagerAdapter extends FragmentStateAdapter {
        public final ArrayList items = new ArrayList();

        public VideoPagerAdapter() {
            super(MivoViaActivity.this);
            StringDecoder.decode("", "");
        }

        @Override
        public final boolean containsItem(long itemId) {
            if (items == null || !items.isEmpty()) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    if (((StyleCategory) it.next()).hashCode() == itemId) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final Fragment createFragment(int position) {
            EffectVideoListFragment effectVideoListFragment = new EffectVideoListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), position);
            effectVideoListFragment.setArguments(bundle);
            return effectVideoListFragment;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final long getItemId(int position) {
            return ((StyleCategory) items.get(position)).hashCode();
        }
    }

    public final void setupViewPager() {
        adapter = new VideoPagerAdapter();

        ((ActivityMivoViaBinding) getVb()).tab.addOnTabSelectedListener(tabSelectedListener);
        ((ActivityMivoViaBinding) getVb()).vp.registerOnPageChangeCallback(pageChangeCallback);

        ((ActivityMivoViaBinding) getVb()).vp.setOffscreenPageLimit(1);
        ((ActivityMivoViaBinding) getVb()).vp.setAdapter(adapter);
        VideoPagerAdapter videoPagerAdapter = adapter;
        ArrayList arrayList = items;
        if (videoPagerAdapter != null) {
            ArrayList arrayList2 = videoPagerAdapter.items;
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            videoPagerAdapter.notifyDataSetChanged();
        }

        final int selectedIndex;
        if (currentPosition <= 0 || currentPosition >= arrayList.size()) {
            selectedIndex = DEFAULT_TAB;
        } else {
            selectedIndex = currentPosition;
        }

        new TabLayoutMediator(((ActivityMivoViaBinding) getVb()).tab, ((ActivityMivoViaBinding) getVb()).vp,
                this::configureTab).attach();

        ((ActivityMivoViaBinding) getVb()).vp.setCurrentItem(selectedIndex, false);

        if (((ActivityMivoViaBinding) getVb()).tab.getTabCount() > 0) {
            TabLayout.Tab tab = ((ActivityMivoViaBinding) getVb()).tab.getTabAt(selectedIndex);
            if (tab != null) {
                LayoutEffectTab2Binding bind = LayoutEffectTab2Binding.bind(tab.getCustomView());
                bind.selectTv.setVisibility(0);
                bind.unselectTv.setVisibility(4);
            }
        }
    }

    @Override
    public final void onStoreDataChanged(int event) {
        if (event == 7) {
            ArrayList arrayList = items;
            arrayList.clear();
            Iterable iterable = (Iterable) CloudStoreManager.videoList;
            ArrayList arrayList2 = new ArrayList();
            Iterator it = iterable.iterator();
            // Keep only the effects of type 0, 1 and 2.
            while (it.hasNext()) {
                Object next = it.next();
                if (ArraysKt.toSet(new Integer[]{0, 1, 2}).contains(((StyleCategory) next).type)) {
                    arrayList2.add(next);
                }
            }
            arrayList.addAll(new ArrayList(arrayList2));
            ((ActivityMivoViaBinding) getVb()).tab.removeOnTabSelectedListener(tabSelectedListener);
            ((ActivityMivoViaBinding) getVb()).vp.unregisterOnPageChangeCallback(pageChangeCallback);
            ((ActivityMivoViaBinding) getVb()).tab.removeAllTabs();
            ((ActivityMivoViaBinding) getVb()).vp.setAdapter(null);
            setupViewPager();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        if (!Intrinsics.areEqual(source, StringDecoder.decode("", ""))) {
            return;
        }
        if (AppUtils.isRtl(this)) {
            overridePendingTransition(2130772024, 2130772022);
        } else {
            overridePendingTransition(2130772023, 2130772021);
        }
    }

    @Override
    public final String getTAG() {
        return tag;
    }

    @Override
    public final ViewBinding getVB() {
        ActivityMivoViaBinding inflate = ActivityMivoViaBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final Lazy<NoViewModel> getVM() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MivoViaActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MivoViaActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MivoViaActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoViewModel.class), new StoreProducer(), factoryProducer,
                new ExtrasProducer());
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        source = stringExtra == null ? "" : stringExtra;

        if (bundle != null) {
            currentPosition = bundle.getInt(StringDecoder.decode("", ""), 0);
        } else {
            currentPosition = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        }

        Iterable iterable = (Iterable) CloudStoreManager.videoList;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ArraysKt.toSet(new Integer[]{0, 1, 2}).contains(((StyleCategory) next).type)) {
                arrayList.add(next);
            }
        }

        ArrayList arrayList2 = new ArrayList(arrayList);

        if (!arrayList2.isEmpty()) {
            items.addAll(arrayList2);
        } else {
            CloudStoreManager.loadEffects();
        }

        // A placeholder page keeps the pager usable while the effects are loading.
        if (items.isEmpty()) {
            items.add(new StyleCategory());
            CloudStoreManager.loadEffects();
        }

        setupViewPager();
        CloudStoreManager.addListener(this);

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        ((ActivityMivoViaBinding) getVb()).btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        ((ActivityMivoViaBinding) getVb()).btnCreations.setOnClickListener(this::openCreations);

        EventBus.register(this, new NetworkRetry());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MivoViaInitObserver(this, null));

        AnalyticsUtils.logUserFlow(UserFlow.VideoPage);
        AnalyticsUtils.logFlowStep(AnalyticsEvent.VideoFlow, VideoFlow.VideoPage);
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        ArrayDeque<ExoPlayer> pool = PlayerCache.pool;
        LinkedHashMap map = PlayerCache.views;
        LinkedHashMap<String, ExoPlayer> map2 = PlayerCache.players;

        Iterator<ExoPlayer> it = map2.values().iterator();
        while (it.hasNext()) {
            it.next().release();
        }
        map2.clear();

        PlayerCache.urls.clear();

        Iterator it2 = map.values().iterator();
        while (it2.hasNext()) {
            ((PlayerView) it2.next()).setPlayer(null);
        }
        map.clear();

        Iterator<ExoPlayer> it3 = pool.iterator();
        while (it3.hasNext()) {
            it3.next().release();
        }
        pool.clear();

        ((ActivityMivoViaBinding) getVb()).tab.removeOnTabSelectedListener(tabSelectedListener);
        ((ActivityMivoViaBinding) getVb()).vp.unregisterOnPageChangeCallback(pageChangeCallback);

        EventBus.unregister(this);
        CloudStoreManager.removeListener(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(StringDecoder.decode("", ""), currentPosition);
    }

    /** A tab shows its category's title (the case of ScreenEventHandler moved here); a tap on it turns to its page. */
    public final void configureTab(TabLayout.Tab tab, int position) {
        LayoutEffectTab2Binding inflate2 = LayoutEffectTab2Binding.inflate(getLayoutInflater());
        inflate2.selectTv.setText(((StyleCategory) items.get(position)).getTitle());
        inflate2.unselectTv.setText(((StyleCategory) items.get(position)).getTitle());
        tab.setCustomView(inflate2.getRoot());
        tab.view.setOnClickListener(v -> ((ActivityMivoViaBinding) getVb()).vp.setCurrentItem(position, false));
    }

    /** The creations button opens the video task list over the templates (the case of DialogClickListener moved here). */
    public final void openCreations(android.view.View view) {
        if (app.media2.ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
            Navigator.addFragment(Navigator.INSTANCE, this, VideoTaskListFragment.class, null, 0, false, 252);
        }
    }

    /**
     * A network change (the case of TaskActionHandler moved here): once connected again, the previews
     * of the shown tab that stopped are prepared and played anew.
     */
    public final class NetworkRetry implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
        @Override
        public kotlin.Unit invoke(Object mode) {
            int ordinal = ((Enum) mode).ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                app.media2.Logger.log(tag, StringDecoder.decode("hr3A5f-NrJfX5--Rgruo6dy-pI6l", "cOzFCJmC"));
                return kotlin.Unit.INSTANCE;
            }
            app.media2.Logger.log(tag, "network connected " + mode);
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof EffectVideoListFragment && fragment.isResumed() && ((EffectVideoListFragment) fragment).adapter != null) {
                    for (viewholder.VideoItemViewHolder holder : ((EffectVideoListFragment) fragment).adapter.holders) {
                        ExoPlayer player = holder.playerKey == null ? null : PlayerCache.players.get(holder.playerKey);
                        if (player != null && !player.isPlaying()) {
                            player.prepare();
                            player.play();
                        }
                    }
                    break;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
