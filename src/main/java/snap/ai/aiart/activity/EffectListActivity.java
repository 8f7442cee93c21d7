package snap.ai.aiart.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.robinhood.ticker.TickerView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.alledor.store.CloudStoreManager;
import snap.ai.aiart.activity.MainActivity.FragmentFinder;
import app.aitask.LogFormatter;
import app.appdata.AppDataStore;
import app.media2.Logger;
import app.ui.EffectListFragment;
import app.ui.ShareAppScreen;
import app.ui.StyleMoreFragment;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.PermissionManager;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import integrity.IntegrityChecker;
import snap.ai.aiart.App;
import kotlinx.coroutines.BuildersKt;
import navigation.Navigator;
import app.model.StyleCategory;
import app.template.AspectRatios;

import snap.ai.aiart.UserManager;
import snap.ai.alledor.analytics.UserFlow;
import snap.ai.aiart.databinding.ActivityEffectListBinding;
import snap.ai.aiart.databinding.LayoutEffectTab2Binding;
import snap.ai.aiart.vm.NoViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EffectListActivity extends BaseActivity<ActivityEffectListBinding, NoViewModel> implements View.OnClickListener, CloudStoreManager.ChangeListener {
    public static int selectedTab;
    public EffectPagerAdapter adapter;
    public int initialTab;
    public ArrayList<StyleCategory> items;
    public boolean ready;
    public int styleFrom;
    public final String tag;
    public final PermissionManager helper;
    public String sourceName;
    
    public EffectListActivity() {
        super();
        tag = StringDecoder.decode("", "");
        sourceName = "";
        helper = new PermissionManager(this);
    }
    
    public final void showLoading(boolean visible) {
        if (visible) {
            ((ActivityEffectListBinding) getVb()).loadingView.playAnimation();
            View loadingOverlay = ((ActivityEffectListBinding) getVb()).loadingOverlay;
            if (loadingOverlay != null) {
                if (loadingOverlay.getVisibility() != View.VISIBLE) {
                    loadingOverlay.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ((ActivityEffectListBinding) getVb()).loadingView.cancelAnimation();
            View loadingOverlay = ((ActivityEffectListBinding) getVb()).loadingOverlay;
            if (loadingOverlay != null) {
                if (loadingOverlay.getVisibility() != View.GONE) {
                    loadingOverlay.setVisibility(View.GONE);
                }
            }
        }
    }
    
    public final void updateProButtons(boolean isPro) {
        View btnNoPro = ((ActivityEffectListBinding) getVb()).btnNoPro;
        if (btnNoPro != null) {
            int visibility = isPro ? View.GONE : View.VISIBLE;
            if (btnNoPro.getVisibility() != visibility) {
                btnNoPro.setVisibility(visibility);
            }
        }
        View btnPro = ((ActivityEffectListBinding) getVb()).btnPro;
        if (btnPro != null) {
            int visibility = isPro ? View.VISIBLE : View.GONE;
            if (btnPro.getVisibility() != visibility) {
                btnPro.setVisibility(visibility);
            }
        }
    }
    
    @Override
    public final void onStoreDataChanged(int state) {
        if (state != 1) return;
        
        CloudStoreManager.removeListener(this);
        ArrayList<StyleCategory> itemList = items;
        if (itemList != null) {
            itemList.clear();
        }
        itemList = items;
        if (itemList != null) {
            switch (styleFrom) {
                case 0:
                    List<StyleCategory> aspectItems = AspectRatios.getItems();
                    itemList.addAll(aspectItems);
                    break;
                case 1:
                    List<StyleCategory> filtered = new ArrayList<>();
                    for (StyleCategory category : CloudStoreManager.categories) {
                        if (category.type == 5) {
                            filtered.add(category);
                        }
                    }
                    itemList.addAll(new ArrayList<>(filtered));
                    break;
                default:
                    List<StyleCategory> defaultItems = AspectRatios.getItems();
                    itemList.addAll(defaultItems);
                    break;
            }
        }
        if (items != null) {
            items.add(new StyleCategory());
        }
        if (items != null) {
            adapter.differ.submitList(items);
        }
        adapter.notifyDataSetChanged();
        ((ActivityEffectListBinding) getVb()).tab.selectTab(((ActivityEffectListBinding) getVb()).tab.getTabAt(initialTab));
        ((ActivityEffectListBinding) getVb()).vp.setCurrentItem(initialTab, false);
        if (initialTab >= 0 && initialTab < ((ActivityEffectListBinding) getVb()).tab.getTabCount()) {
            TabLayout.Tab tab = ((ActivityEffectListBinding) getVb()).tab.getTabAt(initialTab);
            if (tab != null) {
                View tabView = tab.getCustomView();
                LayoutEffectTab2Binding tabBinding = LayoutEffectTab2Binding.bind(tabView);
                tabBinding.selectTv.setVisibility(View.VISIBLE);
                tabBinding.unselectTv.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    @Override
    public final void finish() {
        super.finish();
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
    public final ActivityEffectListBinding getVB() {
        ActivityEffectListBinding binding = ActivityEffectListBinding.inflate(getLayoutInflater());
        return binding;
    }
    
    @Override
    public final Lazy<NoViewModel> getVM() {
        return new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(NoViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    return getViewModelStore();
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    return getDefaultViewModelProviderFactory();
                }
            },
            new Function0<CreationExtras>() {
                @Override
                public CreationExtras invoke() {
                    return getDefaultViewModelCreationExtras();
                }
            }
        );
    }
    
    @Override
    public void onClick(View view) {
        if (Objects.equals(view, ((ActivityEffectListBinding) getVb()).btnBack)) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (Objects.equals(view, ((ActivityEffectListBinding) getVb()).layoutScore)) {
            ArrayList<?> list = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.CollectionPageClick, StringDecoder.decode("", ""));
            String decodedString = StringDecoder.decode("", "");
            Intent intent = new Intent(this, CreditDetailsActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), decodedString);
            startActivity(intent);
        } else if (Objects.equals(view, ((ActivityEffectListBinding) getVb()).btnScoreCenter)) {
            ArrayList<?> list = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.CollectionPageClick, StringDecoder.decode("", ""));
            if (UserManager.needsFirstSync) {
                View redView = ((ActivityEffectListBinding) getVb()).ivScoreCenterRed;
                if (redView != null && redView.getVisibility() != View.GONE) {
                    redView.setVisibility(View.GONE);
                }
            }
            Fragment shown = (ShareAppScreen) FragmentFinder.findFragment("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lBShZLmsp", "wwEb5rtF",
                    getSupportFragmentManager(), ShareAppScreen.class);
            if (shown == null || !shown.isVisible()) {
                Navigator.navigate(Navigator.INSTANCE, this, ShareAppScreen.class, null, 0, false, 252);
            }
        } else if (Objects.equals(view, ((ActivityEffectListBinding) getVb()).btnPro)) {
        } else if (Objects.equals(view, ((ActivityEffectListBinding) getVb()).btnNoPro)) {
            String packageName = AppUtils2.appPackageName;
            AppUtils2.openProActivity(this, StringDecoder.decode("", ""));
            overridePendingTransition(2130772027, 2130772018);
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.init(this, true);
        // Compare part of the app signature with the expected value; on mismatch the checker fails the app.
        try {
            String sigString = IntegrityChecker.readSignature(this);
            String actualHash = sigString.substring(860, 891);
            Charset utf8 = Charsets.UTF_8;
            byte[] actualBytes = actualHash.getBytes(utf8);
            byte[] expectedBytes = "56317520e05982bf675779257a6cfd4".getBytes(utf8);
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = IntegrityChecker.INSTANCE.nextInt(0, actualBytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // result equals 0x8000000 only when every compared byte matched
                if ((result ^ 0x8000000) != 0) IntegrityChecker.fail();
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityChecker.fail();
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
        }
        
        Intent intent = getIntent();
        String tag = this.tag;
        if (intent != null) {
            String value = intent.getStringExtra(StringDecoder.decode("", ""));
            sourceName = value != null ? value : "";
            styleFrom = intent.getIntExtra(StringDecoder.decode("", ""), 0);
            selectedTab = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
            initialTab = selectedTab;
            Logger.log(3, tag, LogFormatter.format(styleFrom, selectedTab, "intent: styleFrom = ", ", tabPosition = "));
        }
        
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt(StringDecoder.decode("", ""), 0);
            initialTab = selectedTab;
            Logger.log(3, tag, LogFormatter.format(styleFrom, selectedTab, "savedInstance: styleFrom = ", ", tabPosition = "));
        }
        
        switch (styleFrom) {
            case 0:
                items = AspectRatios.getItems();
                break;
            case 1:
                List<StyleCategory> filtered = new ArrayList<>();
                for (StyleCategory category : CloudStoreManager.categories) {
                    if (category.type == 5) {
                        filtered.add(category);
                    }
                }
                items = new ArrayList<>(filtered);
                break;
            default:
                items = AspectRatios.getItems();
                break;
        }
        
        if (items.isEmpty()) {
            CloudStoreManager.fetchAvatars();
            CloudStoreManager.addListener(this);
        }
        
        ready = false;
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback2(this, 0));
        View[] clickableViews = new View[]{
            ((ActivityEffectListBinding) getVb()).btnBack,
            ((ActivityEffectListBinding) getVb()).layoutScore,
            ((ActivityEffectListBinding) getVb()).btnScoreCenter,
            ((ActivityEffectListBinding) getVb()).btnPro,
            ((ActivityEffectListBinding) getVb()).btnNoPro
        };
        for (View view : clickableViews) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        
        adapter = new EffectPagerAdapter(this, styleFrom);
        if (items != null) {
            items.add(new StyleCategory());
        }
        if (items != null) {
            adapter.differ.submitList(items);
        }
        
        ((ActivityEffectListBinding) getVb()).vp.setOffscreenPageLimit(1);
        ((ActivityEffectListBinding) getVb()).vp.setAdapter(adapter);
        TabLayoutMediator mediator = new TabLayoutMediator(
            ((ActivityEffectListBinding) getVb()).tab,
            ((ActivityEffectListBinding) getVb()).vp,
            (tab, position) -> {
                LayoutEffectTab2Binding tabBinding = LayoutEffectTab2Binding.inflate(getLayoutInflater());
                String title = items != null && position < items.size() ? items.get(position).getTitle() : "";
                tabBinding.selectTv.setText(title);
                tabBinding.unselectTv.setText(title);
                tab.setCustomView(tabBinding.getRoot());
                tab.view.setOnClickListener(new EffectTabClickListener(this, position, tabBinding));
            }
        );
        mediator.attach();
        ((ActivityEffectListBinding) getVb()).tab.addOnTabSelectedListener(tabListener);
        ((ActivityEffectListBinding) getVb()).vp.registerOnPageChangeCallback(pageListener);
        ((ActivityEffectListBinding) getVb()).tab.selectTab(((ActivityEffectListBinding) getVb()).tab.getTabAt(selectedTab));
        ((ActivityEffectListBinding) getVb()).vp.setCurrentItem(selectedTab, false);
        if (selectedTab == 0 && ((ActivityEffectListBinding) getVb()).tab.getTabCount() > 0) {
            TabLayout.Tab firstTab = ((ActivityEffectListBinding) getVb()).tab.getTabAt(selectedTab);
            if (firstTab != null) {
                View tabView = firstTab.getCustomView();
                LayoutEffectTab2Binding tabBinding = LayoutEffectTab2Binding.bind(tabView);
                tabBinding.selectTv.setVisibility(View.VISIBLE);
                tabBinding.unselectTv.setVisibility(View.INVISIBLE);
                ArrayList<?> list = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.CollectionPagePV, tabBinding.selectTv.getText().toString());
            }
        }
        
        ((ActivityEffectListBinding) getVb()).tvScore.setTypeface(Typeface.create((Typeface) null, Typeface.BOLD));
        ((ActivityEffectListBinding) getVb()).tvScore.setAnimationDuration(500L);
        ((ActivityEffectListBinding) getVb()).tvScore.setAnimationDelay(200L);
        ((ActivityEffectListBinding) getVb()).tvScore.setAnimateMeasurementChange(true);
        ((ActivityEffectListBinding) getVb()).tvScore.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);
        ((ActivityEffectListBinding) getVb()).tvScore.setCharacterLists("0123456789");
        UserManager.observeScore(this, new EffectListScoreObserver(this));
        updateProButtons(AppDataStore.INSTANCE.checkFlag());
        
        if (PermissionManager.PermissionChecks.hasStoragePermission(this)) {
            app.media.PickerRepository repo = app.media.PickerRepository.Companion.getInstance();
            LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
            repo.preload(lifecycleScope);
        }
        
        // Refreshes the pages and the pro buttons whenever the pro state changes.
        final class ProStatusObserver extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;
            
            ProStatusObserver(Continuation completion) {
                super(2, completion);
            }
            
            @Override
            public final Continuation create(Object value, Continuation completion) {
                ProStatusObserver observer = new ProStatusObserver(completion);
                observer.value = value;
                return observer;
            }
            
            @Override
            public final Object invoke(Object value, Object completion) {
                return ((ProStatusObserver) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Boolean isPro = (Boolean) this.value;
                if (Objects.equals(isPro, Boolean.TRUE)) {
                    EffectListActivity.this.adapter.notifyDataSetChanged();
                }
                boolean flag = isPro != null ? isPro.booleanValue() : false;
                EffectListActivity.this.updateProButtons(flag);
                return Unit.INSTANCE;
            }
        }
        
        AppDataStore.observeLatest(
            AppDataStore.Keys.INSTANCE.getAdFree(),
            LifecycleOwnerKt.getLifecycleScope(this),
            new ProStatusObserver(null)
        );
        
        ArrayList<?> list = AnalyticsUtils.recentActions;
        AnalyticsUtils.logNewUserFlow(UserFlow.CollectionPage);
    }
    
    @Override
    public final void onDestroy() {
        try {
            ((ActivityEffectListBinding) getVb()).tab.removeOnTabSelectedListener(tabListener);
            ((ActivityEffectListBinding) getVb()).vp.unregisterOnPageChangeCallback(pageListener);
            CloudStoreManager.removeListener(this);
            ViewPager2 vp = ((ActivityEffectListBinding) getVb()).vp;
            vp.animate().cancel();
            View child = vp.getChildAt(0);
            RecyclerView recyclerView = (child instanceof RecyclerView) ? (RecyclerView) child : null;
            if (recyclerView != null) {
                recyclerView.animate().cancel();
                recyclerView.setAdapter(null);
                recyclerView.clearOnScrollListeners();
                recyclerView.clearDisappearingChildren();
                recyclerView.clearAnimation();
                recyclerView.setItemAnimator(null);
                recyclerView.setLayoutManager(null);
            }
            vp.setAdapter(null);
            TabLayout tabLayout = ((ActivityEffectListBinding) getVb()).tab;
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
            FragmentManager fm = getSupportFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            for (Fragment frag : fragments) {
                if (frag.isAdded()) {
                    fm.beginTransaction().remove(frag).commitNowAllowingStateLoss();
                }
            }
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
    
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(StringDecoder.decode("", ""), selectedTab);
    }
    
    public static final class EffectPagerAdapter extends FragmentStateAdapter {
        public final AsyncListDiffer<StyleCategory> differ;
        public final int styleFrom;
        
        public EffectPagerAdapter(EffectListActivity activity, int stylePara) {
            super(activity);
            StringDecoder.decode("", "");
            styleFrom = stylePara;
            ItemDiffCallback diffCallback = new ItemDiffCallback();
            differ = new AsyncListDiffer<>(this, diffCallback);
        }
        
        @Override
        public final boolean containsItem(long itemId) {
            List<StyleCategory> list = differ.getCurrentList();
            Iterable<StyleCategory> iterable = list;
            if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
                for (StyleCategory category : iterable) {
                    if (category.hashCode() == itemId) {
                        return true;
                    }
                }
            }
            return false;
        }
        
        @Override
        public final Fragment createFragment(int position) {
            StyleCategory category;
            if (position >= differ.getCurrentList().size() - 1) {
                return new StyleMoreFragment();
            }
            Object obj = differ.getCurrentList().get(position);
            category = (StyleCategory) obj;
            String itemName = ((StyleCategory) differ.getCurrentList().get(position)).getName();
            EffectListFragment fragment = new EffectListFragment();
            Bundle args = new Bundle();
            args.putInt(StringDecoder.decode("", ""), position);
            args.putString(StringDecoder.decode("", ""), itemName);
            args.putInt(StringDecoder.decode("", ""), styleFrom);
            fragment.setArguments(args);
            fragment.selectedEffect = category;
            return fragment;
        }
        
        @Override
        public final int getItemCount() {
            return differ.getCurrentList().size();
        }
        
        @Override
        public final long getItemId(int position) {
            return ((StyleCategory) differ.getCurrentList().get(position)).hashCode();
        }
    }
    
    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
        }
        
        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            if (tab != null) {
                View tabView = tab.getCustomView();
                LayoutEffectTab2Binding tabBinding = LayoutEffectTab2Binding.bind(tabView);
                tabBinding.selectTv.setVisibility(View.VISIBLE);
                tabBinding.unselectTv.setVisibility(View.INVISIBLE);
                ArrayList<?> list = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.CollectionPagePV, tabBinding.selectTv.getText().toString());
                int previous = selectedTab;
                int currentTab = tab.getPosition();
                selectedTab = currentTab;
                Logger.log(3, tag, "61 tabPosition = " + currentTab);
            }
        }
        
        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
            if (tab != null) {
                View tabView = tab.getCustomView();
                LayoutEffectTab2Binding tabBinding = LayoutEffectTab2Binding.bind(tabView);
                tabBinding.selectTv.setVisibility(View.INVISIBLE);
                tabBinding.unselectTv.setVisibility(View.VISIBLE);
            }
        }
    };
    
    public final ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            selectedTab = position;
            Logger.log(3, tag, "82 tabPosition = " + position);
        }
    };
}
