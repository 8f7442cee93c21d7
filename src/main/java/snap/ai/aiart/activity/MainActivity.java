package snap.ai.aiart.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.MT;
import com.google.firebase.messaging.FirebaseMessaging;
import com.robinhood.ticker.TickerView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.db.ImageDaoBlock;
import actions.NotificationDialogAction;
import actions.ScoreUpdateAction;
import app.db.SuccessTaskAction;
import ads.AdManager;
import mivovia.MivoViaCleaner;
import app.mivovia.MivoViaTask;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import appdata.CacheCleanupTask;
import app.avatar.AvatarTaskManager2;
import common.BitmapUtils;
import app.media2.Logger;
import credits.CreditCenter;
import app.listeners.DialogMode;
import app.listeners.DialogQueue;
import app.model.TaskInfoModel;
import entities.VideoTaskModel;
import errorlog.ErrorLogger;
import app.aitask.FragmentFinder;
import app.main.holder.BannerHeaderHolder;
import holders.PortraitHeaderHolder;
import integrity.IntegrityCheck;
import license.InstallVerifier;
import logging.LogHelper;
import media.MediaLoader;
import media.MediaPreloadTask;
import navigation.Navigator;
import observers.RoomObserver;
import observers.TaskInfoHandler;
import app.ui.InsUnlockFragment;
import app.ui.MainHistoryFragment;
import pages.MainHistoryFragmentMarker;
import app.ui.MainLibraryFragment;
import app.ui.MainPortraitFragment;
import app.ui.MainStyleFragment;
import app.ui.ShareAppScreen;
import app.video.PlayerPool;
import remoteconfig.RemoteConfigUtils;
import resultcache.ResultCache;
import rewards.RewardInfo;
import app.anim.FormattedText;
import app.adapter.ActionRunnable2;
import app.adapter.ViewActionRunnable;
import signature.SignatureCheck;
import startup.StartupHelper;
import strings.StringDecoder;
import app.toast.ToastUtils;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.utils.ActivityStack;
import app.utils.AppSession;
import utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.CountryUtils;
import utils.DailyReminderCallback;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;
import utils.TrialReminderCallback;

import snap.ai.aiart.App;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.ad.InterstitialAd;
import snap.ai.aiart.analytics.ChatEditFlow;
import snap.ai.aiart.analytics.EnhanceFlow;
import snap.ai.aiart.analytics.GalleryFlow;
import snap.ai.aiart.analytics.RemoveFlow;
import snap.ai.aiart.analytics.RetakeFlow;
import snap.ai.aiart.analytics.UserFlow;
import snap.ai.aiart.databinding.ActivityMainBinding;
import snap.ai.aiart.databinding.FragmentMainPortraitBinding;
import snap.ai.aiart.databinding.FragmentMainStyleBinding;
import snap.ai.aiart.databinding.ItemMainHeaderBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.aiart.room.DependencyProvider;
import snap.ai.aiart.vm.MainViewModel;
import snap.ai.aiart.widget.MainVideoStatusView;
import snap.ai.aiart.widget.NavigationBar;

public final class MainActivity extends BaseActivity implements NavigationBar.OnItemSelectedListener, View.OnClickListener,
        FragmentManager.OnBackStackChangedListener, LifecycleEventObserver {
    public static final int DEFAULT_FLAG = 0;
    public final String tag = StringDecoder.decode("", "");
    public boolean shouldRefresh;
    public final PermissionManager helper;
    public final DialogQueue dialogQueue;
    public final ActionRunnable2 callback;
    public boolean resumed;
    public final Observer routeObserver;
    public final Observer promoObserver;
    public ActivityChangeObserver statusObserver;
    public MainStyleFragment styleFragment;
    public MainPortraitFragment portraitFragment;
    public MainLibraryFragment libraryFragment;
    public MainHistoryFragment galleryFragment;
    public int currentTab;
    public NavigationBar bottomBar;
    public TaskInfoModel entity;

    public MainActivity() {
        this.shouldRefresh = true;
        this.helper = new PermissionManager(this);
        this.dialogQueue = new DialogQueue();
        this.callback = new ActionRunnable2(this, 5);
        this.resumed = true;
        this.routeObserver = obj -> {
            String videoId = (String) obj;
            if (videoId != null && videoId.length() != 0) {
                var videoKeyLazy = AppDataStore.Keys.tokenKey;
                var videoKeyValue = (e0.f_2.a_2) videoKeyLazy.getValue();
                if (AppDataStore.getString(videoKeyValue, null) != null) {
                    MainActivity mainActivity = MainActivity.this;
                    ((MainViewModel) mainActivity.getVm()).resultLiveData.h(null);
                    var resetVideoKeyValue = (e0.f_2.a_2) videoKeyLazy.getValue();
                    AppDataStore.set(resetVideoKeyValue, null);
                    mainActivity.dialogQueue.enqueue(StringDecoder.decode("", ""), 300, DialogMode.DEFERRABLE, new SuccessTaskAction(mainActivity, 1));
                }
            }
        };
        this.promoObserver = obj -> {
            RewardInfo envelope = (RewardInfo) obj;
            if (envelope != null) {
                if (UserManager.isDisabled(envelope)) {
                    var promoShownKey = AppDataStore.Keys.newVisibleKey();
                    if (!AppDataStore.getBoolean(promoShownKey, false)) {
                        MainActivity mainActivity = MainActivity.this;
                        DialogQueue q = mainActivity.dialogQueue;
                        String dialogId = StringDecoder.decode("", "");
                        RoomObserver roomObserver = new RoomObserver(mainActivity, 3);
                        q.enqueue(dialogId, 100, DialogMode.CHAINABLE, roomObserver);
                    }
                }
            }
        };
    }

    public final void handleDismissIntent(Intent intent) {
        if (intent == null) return;

        var type = intent.getStringExtra(StringDecoder.decode("", ""));

        if (type != null && type.equals(StringDecoder.decode("", ""))) {
            intent.removeExtra(StringDecoder.decode("", ""));

            if (!this.isFinishing() && !this.isDestroyed()) {
                if (NetworkUtils.checkInternetConnection(this)) {
                    UserManager.exitRequested = true;

                    String scanCollect = StringDecoder.decode("", "");

                    var queue = this.dialogQueue;
                    ArrayList dwtEntryList = queue.queue;

                    // Compact the queue in place, dropping entries with this id.
                    int nodeIndex = Y8.k_2.v(dwtEntryList);
                    int domainLevel = 0;
                    if (nodeIndex >= 0) {
                        int kept = 0;
                        while (true) {
                            Object recordViaInline = dwtEntryList.get(domainLevel);
                            DialogQueue.Entry entry = (DialogQueue.Entry) recordViaInline;
                            if (!entry.id.equals(scanCollect)) {
                                if (kept != domainLevel) {
                                    dwtEntryList.set(kept, recordViaInline);
                                }
                                kept++;
                            }
                            if (domainLevel == nodeIndex) {
                                domainLevel = kept;
                                break;
                            }
                            domainLevel++;
                        }
                    }

                    if (domainLevel < dwtEntryList.size()) {
                        int removeIndex = Y8.k_2.v(dwtEntryList);
                        if (domainLevel <= removeIndex) {
                            while (true) {
                                dwtEntryList.remove(removeIndex);
                                if (removeIndex == domainLevel) break;
                                removeIndex--;
                            }
                        }
                        Logger.debug("DialogQueue", "remove: " + scanCollect + " (queueSize=" + dwtEntryList.size() + ")");
                    }

                    String nodeAlignPin = StringDecoder.decode("", "");
                    var interstitialDialog = new ImageDaoBlock(this, 4);

                    queue.enqueue(nodeAlignPin, 100, DialogMode.CHAINABLE, interstitialDialog);
                }
            }
        }
    }

    public final void setLoading(boolean afterVisit) {
        if (afterVisit) {
            var playerPool = ((ActivityMainBinding) this.getVb());
            playerPool.loadingView.f();
            var loadingView = (View) ((ActivityMainBinding) this.getVb()).loadingOverlay;
            if (loadingView != null && loadingView.getVisibility() != 0) {
                loadingView.setVisibility(0);
                return;
            }
        } else {
            var avatarList = ((ActivityMainBinding) this.getVb());
            avatarList.loadingView.d();
            var loadingView = (View) ((ActivityMainBinding) this.getVb()).loadingOverlay;
            if (loadingView != null && loadingView.getVisibility() != 8) {
                loadingView.setVisibility(8);
            }
        }
    }

    public final void updateFragmentState() {
        Fragment libraryFragment = this.libraryFragment;
        if (libraryFragment == null || !libraryFragment.B0()) {
            return;
        }
        Lifecycle.State targetState = (this.resumed && this.currentTab == 2)
                ? Lifecycle.State.RESUMED
                : Lifecycle.State.STARTED;

        var fragmentManager = this.getSupportFragmentManager();
        BackStackRecord registeredFragments = new BackStackRecord(fragmentManager);
        registeredFragments.setMaxLifecycle(libraryFragment, targetState);
        registeredFragments.f(true);
    }

    public final void updateObservers() {
        boolean uiVisible = this.resumed;

        var routeObserver = this.routeObserver;
        var promoObserver = this.promoObserver;

        if (uiVisible && getLifecycle().b().compareTo(Lifecycle.State.RESUMED) >= 0) {
            UserManager.observeScore(this, promoObserver);
            ((MainViewModel) this.getVm()).resultLiveData.observe(this, routeObserver);
            return;
        }

        ((MainViewModel) this.getVm()).resultLiveData.i(routeObserver);
        if (promoObserver == null) {
            return;
        }
        UserManager.scoreLiveData.i(promoObserver);
    }

    public final void setProVisible(boolean userHasPro) {
        if (userHasPro) {
            var btnNoPro = ((ActivityMainBinding) this.getVb()).btnNoPro;

            if (btnNoPro != null) {
                int currentVisibility = btnNoPro.getVisibility();
                if (currentVisibility != 8) {
                    btnNoPro.setVisibility(8);
                }
            }

            var btnPro = ((ActivityMainBinding) this.getVb()).btnPro;

            if (btnPro != null) {
                int currentVisibility = btnPro.getVisibility();
                if (currentVisibility != 0) {
                    btnPro.setVisibility(0);
                }
            }

        } else {
            var btnPro = ((ActivityMainBinding) this.getVb()).btnPro;

            if (btnPro != null) {
                int current = btnPro.getVisibility();
                if (current != 8) {
                    btnPro.setVisibility(8);
                }
            }

            var btnNoPro = ((ActivityMainBinding) this.getVb()).btnNoPro;

            if (btnNoPro != null) {
                int current = btnNoPro.getVisibility();
                if (current != 0) {
                    btnNoPro.setVisibility(0);
                }
            }
        }
    }

    public final void updateVideoLayout(Boolean animate, boolean modeVisible) {
        MainVideoStatusView videoStatusView = ((ActivityMainBinding) this.getVb()).layoutVideo;

        videoStatusView.shouldShow = modeVisible;

        if (videoStatusView.videoTask != null) {
            if (MivoViaTask.ready) {
                if (modeVisible) {

                    videoStatusView.setEnabled(true);

                    videoStatusView.setVisibility(0);

                    videoStatusView.setAlpha(0f);

                    var animator = videoStatusView.animate();
                    animator.alpha(1.0f);

                    animator = animator.setDuration(300L);

                    DecelerateInterpolator interpolator =
                            new DecelerateInterpolator();
                    animator = animator.setInterpolator(interpolator);

                    animator.start();

                } else {

                    videoStatusView.animate()
                            .alpha(0.0f)
                            .setDuration(300L)
                            .setInterpolator(new AccelerateInterpolator())
                            .withEndAction(new ViewActionRunnable(videoStatusView, 1))
                            .start();

                }
            }
        }

        if (animate != null) {

            var bottomBar = this.bottomBar;

            boolean animateState = animate.booleanValue();

            bottomBar.setAnimation(animateState);
        }
    }

    public final void setBannerPlaying(boolean paused) {
        int tab = this.currentTab;

        if (tab != 0) {
            if (tab == 1) {

                var fragmentVb = this.portraitFragment;
                if (fragmentVb != null) {
                    var binding = fragmentVb.getBinding();
                    var portraitStyleList = ((FragmentMainPortraitBinding) binding);

                    var recycler = portraitStyleList
                            .recyclerViewStyleList;

                    var holder = recycler.findViewHolderForAdapterPosition(0);

                    if (holder != null) {
                        if (holder instanceof PortraitHeaderHolder) {

                            PortraitHeaderHolder itemParam = (PortraitHeaderHolder) holder;

                            if (paused) {

                                ItemMainHeaderBinding mainHeaderBinding = itemParam.binding;

                                var banner = mainHeaderBinding.mainBanner;
                                int currentItem = banner.getCurrentItem();

                                itemParam.paused = true;

                                banner.setCurrentItem(currentItem);

                                banner.g(false);

                                banner.m();

                            } else {

                                PortraitHeaderHolder portraitHeaderHolder = itemParam;

                                portraitHeaderHolder.paused = false;

                                ItemMainHeaderBinding mainHeaderBinding = portraitHeaderHolder.binding;

                                var banner = mainHeaderBinding.mainBanner;

                                banner.g(true);

                                banner.l();
                            }
                        }
                    }
                }
            }

        } else {

            var fragmentVb = this.styleFragment;
            if (fragmentVb != null) {

                var binding = fragmentVb.getBinding();
                var styleList = ((FragmentMainStyleBinding) binding);

                var recycler = styleList.recyclerViewStyleList;

                var holder = recycler.findViewHolderForAdapterPosition(0);

                if (holder != null) {
                    if (holder instanceof BannerHeaderHolder) {

                        BannerHeaderHolder itemParam = (BannerHeaderHolder) holder;

                        if (paused) {

                            ItemMainHeaderBinding mainHeaderBinding = itemParam.binding;

                            var banner = mainHeaderBinding.mainBanner;
                            int currentItem = banner.getCurrentItem();

                            itemParam.paused = true;

                            banner.setCurrentItem(currentItem);
                            banner.g(false);
                            banner.m();

                        } else {

                            BannerHeaderHolder bannerHeaderHolder = itemParam;
                            bannerHeaderHolder.paused = false;

                            ItemMainHeaderBinding mainHeaderBinding = bannerHeaderHolder.binding;
                            var banner = mainHeaderBinding.mainBanner;

                            banner.g(true);
                            banner.l();
                        }
                    }
                }
            }
        }
    }

    public final void switchPage() {
        Fragment fragment;
        LogHelper.debugValue(this.currentTab, "switchPage: ", this.tag);

        switch (this.currentTab) {
            case 0:
                if (this.styleFragment == null) {
                    var fragmentInstance = Navigator.createFragment(Navigator.INSTANCE, this, MainStyleFragment.class);
                    this.styleFragment = (MainStyleFragment) fragmentInstance;
                }
                fragment = this.styleFragment;
                break;

            case 1:
                if (this.portraitFragment == null) {
                    var fragment2 = Navigator.createFragment(Navigator.INSTANCE, this, MainPortraitFragment.class);
                    this.portraitFragment = (MainPortraitFragment) fragment2;
                }
                fragment = this.portraitFragment;
                break;

            case 2:
                if (this.libraryFragment == null) {
                    var fragment2 = Navigator.createFragment(Navigator.INSTANCE, this, MainLibraryFragment.class);
                    this.libraryFragment = (MainLibraryFragment) fragment2;
                }
                fragment = this.libraryFragment;
                break;

            case 3:
                if (this.galleryFragment == null) {
                    var fragment2 = Navigator.createFragment(Navigator.INSTANCE, this, MainHistoryFragment.class);
                    this.galleryFragment = (MainHistoryFragment) fragment2;
                }
                fragment = this.galleryFragment;
                break;

            default:
                throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        int containerId = ((ActivityMainBinding) this.getVb()).mainFragmentLayout.getId();

        var fragmentManager = this.getSupportFragmentManager();

        var fragmentManager2Containers = fragmentManager.c;

        var transaction = new BackStackRecord(fragmentManager);

        List<Fragment> activeFragments = fragmentManager2Containers.f();
        Object[] arr = activeFragments.toArray();

        Fragment currentFragment = null;
        for (Object obj : arr) {
            Fragment f = (Fragment) obj;
            if (f.E0()) {
                currentFragment = f;
                break;
            }
        }

        if (currentFragment == null || !currentFragment.equals(fragment)) {
            if (currentFragment != null && currentFragment.B0()) {
                transaction.i(currentFragment);
            }

            // Hide every other fragment that lives in the same container.
            List<Fragment> allActive = fragmentManager2Containers.f();
            for (Fragment active : allActive) {
                if (!active.equals(fragment)) {
                    var view = active.Q;
                    ViewParent activeContainer = (view != null) ? view.getParent() : null;

                    boolean shouldHide = (activeContainer instanceof ViewGroup)
                            && ((ViewGroup) activeContainer).getId() == containerId;

                    if (shouldHide) {
                        transaction.i(active);
                    }
                }
            }

            if (!fragment.B0() && fragmentManager.findFragmentByTag(fragment.getClass().getName()) == null) {
                transaction.j(fragment);
                String fragTag = fragment.getClass().getName();
                transaction.doAddOp(containerId, fragment, fragTag, 1);
            } else {
                var currentFragmentManager = fragment.D_3;
                var targetFragmentManager = transaction.s;

                if (currentFragmentManager != null && currentFragmentManager != targetFragmentManager) {
                    String err3 = "Cannot show Fragment attached to a different FragmentManager. "
                            + "Fragment " + fragment.toString()
                            + " is already attached to a FragmentManager.";
                    throw new IllegalStateException(err3);
                }

                transaction.addOp(new FragmentTransaction.Op(5, fragment));
            }
            try {
                transaction.f(true);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        var bottomBarObj = this.bottomBar;
        int tab = this.currentTab;
        bottomBarObj.setSelectedItem(tab);
        this.updateObservers();
        this.updateFragmentState();
    }

    @Override
    public final void onItemSelected(int itemId) {
        if (itemId == 2131362094) {
            this.currentTab = 0;
        } else if (itemId == 2131362062) {
            AnalyticsUtils.logNewUserFlow(UserFlow.Tab_Portrait);
            this.currentTab = 1;
        } else if (itemId == 2131362049) {
            AnalyticsUtils.logNewUserFlow(UserFlow.Tab_Library);
            this.currentTab = 2;
        } else if (itemId == 2131362041) {
            AnalyticsUtils.logNewUserFlow(UserFlow.Tab_Gallery);
            this.currentTab = 3;
        }
        this.switchPage();
    }

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public final ViewBinding getVB() {
        var inflated = ActivityMainBinding.inflate(this.getLayoutInflater());

        return inflated;
    }

    @Override
    public final X8.e_2<MainViewModel> getVM() {
        final class FactoryLambda extends m9.l_2 implements l9.a_2 {
            public FactoryLambda() {
                super(0);
            }

            @Override
            public final Object d() {
                return MainActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryLambda factory = new FactoryLambda();
        final class StoreLambda extends m9.l_2 implements l9.a_2 {
            public StoreLambda() {
                super(0);
            }

            @Override
            public final Object d() {
                return MainActivity.this.getViewModelStore();
            }
        }
        final class ExtrasLambda extends m9.l_2 implements l9.a_2 {
            public ExtrasLambda() {
                super(0);
            }

            @Override
            public final Object d() {
                return MainActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(m9.u_2.a(MainViewModel.class), new StoreLambda(), factory, new ExtrasLambda());
    }

    @Override
    public final void onBackStackChanged() {
        List<Fragment> backStackList = this.getSupportFragmentManager().c.f();
        Iterable<Fragment> aliveFragments = backStackList;
        boolean hasNotMarkerFragment = false;
        l1: {
            if (!(aliveFragments instanceof Collection) || !((Collection) aliveFragments).isEmpty()) {
                Iterator<Fragment> iterator = aliveFragments.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break l1;
                    }
                } while (iterator.next() instanceof MainHistoryFragmentMarker);
                hasNotMarkerFragment = true;
            }
        }
        this.resumed = !hasNotMarkerFragment;
        this.updateObservers();
        this.updateFragmentState();
        this.setBannerPlaying(!this.resumed);
    }

    @Override
    public final void onChanged(Object obj) {
        this.onChanged((FormattedText) obj);
    }

    @Override
    public final void onChanged(FormattedText notificationR) {
        // Nothing to handle.
    }

    @Override
    public void onClick(View view) {

        MT.show(this);

        if (m9.k_2.a(view, ((ActivityMainBinding) this.getVb()).btnNoPro)) {

            AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));

            AppUtils2.openProActivity(this, StringDecoder.decode("", ""));

            overridePendingTransition(2130772027, 2130772018);
            return;
        }

        if (m9.k_2.a(view, ((ActivityMainBinding) this.getVb()).btnPro)) {
            return;
        }

        if (m9.k_2.a(view, ((ActivityMainBinding) this.getVb()).layoutScore)) {

            AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));

            String entryFlag = StringDecoder.decode("", "");

            Intent intent = new Intent(this, CreditDetailsActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), entryFlag);
            startActivity(intent);
            return;
        }

        if (m9.k_2.a(view, ((ActivityMainBinding) this.getVb()).btnSettings)) {

            AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));

            Intent intent = new Intent(this, SettingsActivity.class)
                    .putExtra(StringDecoder.decode("", ""), this.currentTab);
            startActivity(intent);

            boolean rtl = AppUtils.isRtl(this);

            if (rtl) {
                overridePendingTransition(2130772019, 2130772025);
            } else {
                overridePendingTransition(2130772020, 2130772026);
            }

            var styleFrag = this.styleFragment;
            if (styleFrag != null && styleFrag.B0()) {
                styleFrag.refreshIfFlagged();
            }

            var portraitFrag = this.portraitFragment;
            if (portraitFrag != null && portraitFrag.B0()) {
                portraitFrag.consumeRefreshFlag();
            }

            return;
        }

        if (m9.k_2.a(view, ((ActivityMainBinding) this.getVb()).btnScoreCenter)) {

            AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));

            String fixFlag = StringDecoder.decode("", "");

            if (UserManager.needsFirstSync) {
                View dotView = ((ActivityMainBinding) this.getVb()).ivScoreCenterRed;
                dotView.setVisibility(8);
            }

            var fragmentManager = this.getSupportFragmentManager();

            Fragment existingFragment = (ShareAppScreen) FragmentFinder.findFragment(
                    "HmUlUwdwR28QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp",
                    "qGyQr7Ib",
                    fragmentManager,
                    ShareAppScreen.class
            );

            if (existingFragment == null || !existingFragment.E0()) {
                Navigator.navigateTo(Navigator.INSTANCE, this, ShareAppScreen.class, null, 0, false, 252);
            }
            AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_PV, fixFlag);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
        boolean enabled = InstallVerifier.isAppEnabled(this, url);
        if (!enabled) {
            AnalyticsUtils.logVerifyError(this);
            return;
        }

        // Compare a slice of the signing certificate with the expected bytes; any mismatch aborts.
        long divisor;
        try {
            String sub = SignatureCheck.readSignature(this).substring(186, 217);

            Charset charset = u9.a_2.b;
            byte[] bytes = sub.getBytes(charset);

            byte[] cert = "0407130d4d6f756e7461696e2056696".getBytes(charset);

            long millis = System.currentTimeMillis();
            divisor = 2;

            if (millis % divisor == 0L) {
                int limit = SignatureCheck.random.c(0, bytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != cert[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(cert, bytes)) {
                SignatureCheck.fail();
                throw null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            SignatureCheck.fail();
            throw null;
        }

        try {
            String sub = IntegrityCheck.readSignature(this).substring(826, 857);

            Charset charset = u9.a_2.b;
            byte[] bytes = sub.getBytes(charset);

            byte[] cert = "64581ee8ddd5729c7a11a982623e8e4".getBytes(charset);

            if (System.currentTimeMillis() % divisor == 0L) {
                int limit = IntegrityCheck.random.c(0, bytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != cert[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(cert, bytes)) {
                IntegrityCheck.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityCheck.fail();
            throw null;
        }

        var btnScoreCenter = ((ActivityMainBinding) this.getVb()).btnScoreCenter;
        btnScoreCenter.setEnabled(false);

        View[] targetViews = {
                ((ActivityMainBinding) this.getVb()).layoutScore,
                ((ActivityMainBinding) this.getVb()).btnSettings,
                ((ActivityMainBinding) this.getVb()).btnScoreCenter,
                ((ActivityMainBinding) this.getVb()).btnPro,
                ((ActivityMainBinding) this.getVb()).btnNoPro
        };

        for (int i = 0; i < 5; i++) {
            View v = targetViews[i];
            if (v != null) {
                v.setOnClickListener(this);
            }
        }

        StartupHelper.init(this);

        var countryKey = (e0.f_2.a_2) AppDataStore.Keys.countryKey.getValue();
        String oldCountry = AppDataStore.getString(countryKey, "");

        String newCountry = CountryUtils.getCountryCode(this);

        if (TextUtils.isEmpty(newCountry)) {
            newCountry = "";
            L.j_2 localeList = L.d_2.a(Resources.getSystem().getConfiguration()).a;
            if (!localeList.a.isEmpty()) {
                Locale locale = localeList.a.get(0);
                newCountry = locale.getCountry();
            }
        }

        if (!m9.k_2.a(oldCountry, newCountry)) {

            Logger.debug("CountryUtils", "notifyCountryChangeListener, countryCode = ".concat(newCountry));
            try {
                List<CountryUtils.CountryChangeListener> listeners = CountryUtils.listeners;
                synchronized (listeners) {
                    for (CountryUtils.CountryChangeListener listener : listeners) {
                        if (listener != null) {
                            listener.onCountryChanged(newCountry);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                ErrorLogger.log("notifyStoreDataChange, e = ", e.getMessage(), "CountryUtils");
                AppUtils2.logException(e);
                e.printStackTrace();
            }

            var saveKey = (e0.f_2.a_2) AppDataStore.Keys.countryKey.getValue();
            AppDataStore.set(saveKey, newCountry);
        }

        var lastKey = (e0.f_2.a_2) AppDataStore.Keys.lastCountryKey.getValue();
        String lastCountry = AppDataStore.getStringOrDefault(lastKey, "");

        String logMsg = "currentCountry: " + newCountry + ", lastCountry: " + lastCountry;
        Logger.log(3, tag, logMsg);

        if (!m9.k_2.a(newCountry, lastCountry)) {

            ArrayList appsList = L5.e_2.c();

            if (appsList.isEmpty()) {
                try {
                    L5.e_2.g(this);
                } catch (Exception e) {
                    AppUtils2.logException(e);
                }
                appsList = L5.e_2.c();
            }

            if (appsList.isEmpty()) {
                String emptyMsg = StringDecoder.decode("", "");
                var exception = new IllegalStateException(emptyMsg);
                AppUtils2.logException(exception);
            } else {
                FirebaseMessaging fcmInstance;
                synchronized (FirebaseMessaging.class) {
                    fcmInstance = FirebaseMessaging.getInstance(L5.e_2.d());
                }

                try {
                    // Move the topic subscription from the previous country to the current one.
                    if (lastCountry.length() > 0) {
                        fcmInstance.i.s(new F6.r_2(lastCountry, 0))
                                .e(new UnsubscribeFailureListener(this, lastCountry));
                    }

                    fcmInstance.i.s(new F6.p_2(newCountry))
                            .c(new SubscribeCompleteListener(this, newCountry));

                } catch (Exception e) {
                    AppUtils2.logException(new Exception(StringDecoder.decode("",
                            "")));
                }
            }
        }

        Context appContext = App.AppUtil.getContext();
        e2.E_2 wmInstance = e2.E_2.a(appContext);
        wmInstance.b("daily_credit_reminder").e(new DailyReminderCallback(appContext, wmInstance));

        Context ctx = App.AppUtil.getContext();

        var trialKey = AppDataStore.Keys.trialExpiryKey();
        long trialExpiry = AppDataStore.getLong(trialKey, 0L);

        if (trialExpiry > 0L && trialExpiry > System.currentTimeMillis()) {
            e2.E_2 wm = e2.E_2.a(ctx);
            wm.b("trial_expiration_reminder").e(new TrialReminderCallback(ctx, trialExpiry, wm));
        }

        Intent intent = this.getIntent();
        int tab = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        this.currentTab = tab;

        var obj = ((ActivityMainBinding) this.getVb()).layoutBottomBar;
        this.bottomBar = obj;

        obj.setOnItemSelectedListener(this);

        var bottomBar = this.bottomBar;
        var ds = AppDataStore.INSTANCE;
        var key = AppDataStore.Keys.newVisibleKey();
        boolean isNewVisible = AppDataStore.getBooleanOrFalse(ds, key);
        bottomBar.setNewVisible(isNewVisible);
        if (savedInstanceState != null) {
            String savedTabKey = StringDecoder.decode("", "");
            int savedTab = savedInstanceState.getInt(savedTabKey, 0);
            this.currentTab = savedTab;

            var fragInstance = this.getSupportFragmentManager().getFragment(savedInstanceState, MainStyleFragment.class.getName());
            this.styleFragment = (MainStyleFragment) fragInstance;

            var fragPortrait = this.getSupportFragmentManager().getFragment(savedInstanceState, MainPortraitFragment.class.getName());
            this.portraitFragment = (MainPortraitFragment) fragPortrait;

            var fragLibrary = this.getSupportFragmentManager().getFragment(savedInstanceState, MainLibraryFragment.class.getName());
            this.libraryFragment = (MainLibraryFragment) fragLibrary;

            var fragGallery = this.getSupportFragmentManager().getFragment(savedInstanceState, MainHistoryFragment.class.getName());
            this.galleryFragment = (MainHistoryFragment) fragGallery;

            List<Fragment> allFragments = getSupportFragmentManager().c.f();

            Iterable<Fragment> baseline = allFragments;
            boolean anyMatch = false;

            if (!(baseline instanceof Collection) || !((Collection) baseline).isEmpty()) {
                Iterator<Fragment> iterator = baseline.iterator();
                while (iterator.hasNext()) {
                    Fragment next = iterator.next();
                    if (!(next instanceof MainHistoryFragmentMarker)) {
                        anyMatch = true;
                        break;
                    }
                }
            }

            boolean resumed = !anyMatch;
            this.resumed = resumed;
        }
        this.dialogQueue.setBlocked(true);

        this.switchPage();

        AppState.pendingGeneration = false;

        if (AppSession.initialized) {
            AppSession.session = this.callback;

            AdManager.getInstance().attach(this);

        } else {
            this.dialogQueue.setBlocked(false);
        }

        var dispatcher = this.getOnBackPressedDispatcher();

        dispatcher.addCallback(this, new OnBackPressedCallback(true) {
            public long lastBackPressTime;

            @Override
            public final void handleOnBackPressed() {
                Integer exitAnimation = 2130772018;
                MainActivity owner = MainActivity.this;
                Logger.debug(owner.tag, StringDecoder.decode("", ""));

                Fragment resolvedFragment = (GenerateWaitingFragment) FragmentFinder.findFragment(
                        "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lJShHLlop", "WitganOg",
                        owner.getSupportFragmentManager(), GenerateWaitingFragment.class);
                if (resolvedFragment != null && resolvedFragment.E0()) {
                    Navigator.removeFragment(owner, GenerateWaitingFragment.class, null);
                    return;
                }

                Fragment unlockFragment = (InsUnlockFragment) FragmentFinder.findFragment(
                        "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lJShiLlkp", "WLw3Aq5K",
                        owner.getSupportFragmentManager(), InsUnlockFragment.class);
                if (unlockFragment != null && unlockFragment.E0()) {
                    Navigator.removeFragment(owner, InsUnlockFragment.class, exitAnimation);
                    return;
                }

                Fragment shareFragment = (ShareAppScreen) FragmentFinder.findFragment(
                        "PWVDUyJwHm8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "WsZ7Wn9v",
                        owner.getSupportFragmentManager(), ShareAppScreen.class);
                if (shareFragment != null && shareFragment.E0()) {
                    Navigator.removeFragment(owner, ShareAppScreen.class, exitAnimation);
                    return;
                }

                // A second back press within three seconds exits the app.
                if (System.currentTimeMillis() - lastBackPressTime < 3000L) {
                    com.bumptech.glide.b_2.b(owner).a();
                    ActivityStack.finishAll();
                    return;
                }
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.show(2131886345);
            }
        });

        final class LoadHistoryTask extends d9.h_2 implements l9.p_2 {
            public int label;

            public LoadHistoryTask(b9.e_2<? super LoadHistoryTask> completion) {
                super(2, (b9.e_2) completion);
            }

            @Override
            public final b9.e_2 c(b9.e_2 completion, Object value) {
                return new LoadHistoryTask(completion);
            }

            @Override
            public final Object l(Object scope, Object completion) {
                w9.D_2 coroutineScope = (w9.D_2) scope;
                return ((LoadHistoryTask) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
            }

            @Override
            public final Object o(Object result) {
                c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
                int label = this.label;
                MainActivity activity = MainActivity.this;
                resume: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw new IllegalStateException(StringDecoder.decode("",
                                            ""));
                                }
                                X8.k_2.b(result);
                                return X8.z_2.a;
                            }
                            X8.k_2.b(result);
                            break resume;
                        }
                        X8.k_2.b(result);
                    } else {
                        X8.k_2.b(result);
                        this.label = 1;
                        if (App.AppUtil.awaitInit(this) == suspended) {
                            return suspended;
                        }
                    }
                    if (activity.shouldRefresh) {
                        var repository = DependencyProvider.getHistoryRepository();
                        this.label = 2;
                        if (repository.cleanup(this) == suspended) {
                            return suspended;
                        }
                    }
                }
                var sourceFlow = DependencyProvider.getRemoteRepository().observeTasks();
                TaskListCollector collector = new TaskListCollector(activity, null);
                this.label = 3;
                if (L5.b_2.e(sourceFlow, collector, this) == suspended) {
                    return suspended;
                }
                return X8.z_2.a;
            }
        }
        n7.b_2.n(B9.A_2.j(this), null, null, new LoadHistoryTask(null), 3);

        final class ObserveStartedTask extends d9.h_2 implements l9.p_2 {
            public int label;

            public ObserveStartedTask(b9.e_2<? super ObserveStartedTask> completion) {
                super(2, (b9.e_2) completion);
            }

            @Override
            public final b9.e_2 c(b9.e_2 completion, Object value) {
                return new ObserveStartedTask(completion);
            }

            @Override
            public final Object l(Object scope, Object completion) {
                w9.D_2 coroutineScope = (w9.D_2) scope;
                return ((ObserveStartedTask) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
            }

            @Override
            public final Object o(Object result) {
                c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    X8.k_2.b(result);
                } else {
                    X8.k_2.b(result);
                    MainActivity activity = MainActivity.this;
                    StartedStateCollector block = new StartedStateCollector(activity, null);
                    this.label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, Lifecycle.State.STARTED, block, this) == suspended) {
                        return suspended;
                    }
                }
                return X8.z_2.a;
            }
        }
        n7.b_2.n(B9.A_2.j(this), null, null, new ObserveStartedTask(null), 3);

        var scoreData = CreditCenter.getScoreData();
        ScoreUpdateAction scoreAction = new ScoreUpdateAction(this, 5);
        scoreData.observe(this, new FunctionObserver(scoreAction));

        LiveData remoteState = DependencyProvider.getRemoteRepository().taskLiveData;
        HistoryChangeHandler historyHandler = new HistoryChangeHandler(this, 1);
        remoteState.observe(this, new FunctionObserver(historyHandler));

        final class CollectVideoTasksTask extends d9.h_2 implements l9.p_2 {
            public int label;

            public CollectVideoTasksTask(b9.e_2<? super CollectVideoTasksTask> completion) {
                super(2, (b9.e_2) completion);
            }

            @Override
            public final b9.e_2 c(b9.e_2 completion, Object value) {
                return new CollectVideoTasksTask(completion);
            }

            @Override
            public final Object l(Object scope, Object completion) {
                w9.D_2 coroutineScope = (w9.D_2) scope;
                return ((CollectVideoTasksTask) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
            }

            @Override
            public final Object o(Object result) {
                c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    X8.k_2.b(result);
                } else {
                    X8.k_2.b(result);
                    var tasksFlow = DependencyProvider.getVideoRepository().dao.observeAll();
                    VideoTaskCollector collector = new VideoTaskCollector<>(MainActivity.this);
                    this.label = 1;
                    if (tasksFlow.b(collector, this) == suspended) {
                        return suspended;
                    }
                }
                return X8.z_2.a;
            }
        }
        n7.b_2.n(B9.A_2.j(this), w9.T_2.b, null, new CollectVideoTasksTask(null), 2);

        LiveData videoStatusLive = AvatarTaskManager2.taskInfoLiveDataAlias;
        TaskInfoHandler taskInfoHandler = new TaskInfoHandler(this, 1);
        videoStatusLive.observe(this, new FunctionObserver(taskInfoHandler));

        AnalyticsUtils.logNewUserFlow(UserFlow.MainPage);
        AnalyticsUtils.logFlow(AnalyticsEvent.Remove_Flow, RemoveFlow.Open);
        AnalyticsUtils.logFlow(AnalyticsEvent.Enhance_Flow, EnhanceFlow.Open);
        AnalyticsUtils.logFlow(AnalyticsEvent.Retake_Flow, RetakeFlow.Open);
        AnalyticsUtils.logFlow(AnalyticsEvent.ChatEdit_Flow, ChatEditFlow.Open);
        AnalyticsUtils.logFlow(AnalyticsEvent.Gallery_Flow, GalleryFlow.Open);
        AnalyticsUtils.logStep(0);
        if (getIntent().getIntExtra(StringDecoder.decode("", ""), 0) == 1) {
            AnalyticsUtils.logNewUserFlow(UserFlow.Tab_Portrait);
        }

        if (PermissionManager.Checks.hasMediaPermission(this)) {
            MediaLoader mediaLoader = MediaLoader.Provider.get();
            LifecycleCoroutineScopeImpl mediaScope = B9.A_2.j(this);
            n7.b_2.n(mediaScope, null, null, new MediaPreloadTask(mediaLoader, null), 3);
        }

        AppDataStore dataStore = AppDataStore.INSTANCE;
        if (!dataStore.isPro()) {
            Intent launchIntent = getIntent();
            if (launchIntent != null && launchIntent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                if (RemoteConfigUtils.getBoolean(AppUtils2.getRemoteConfig(), "ad_my_config", "enableShowAdWhenFinishCreate", true)) {
                    InterstitialAd.instance.show(this);
                }
            }
        }

        String localeTag = AppUtils.getLocaleTag(App.AppUtil.getContext());
        var localeKeyLazy = AppDataStore.Keys.localeKey;
        if (!m9.k_2.a(AppDataStore.getString((e0.f_2.a_2) localeKeyLazy.getValue(), null), localeTag)) {
            AppDataStore.set((e0.f_2.a_2) localeKeyLazy.getValue(), localeTag);
        }

        final class ProStatusBlock extends d9.h_2 implements l9.p_2 {
            public Object value;

            public ProStatusBlock(b9.e_2<? super ProStatusBlock> completion) {
                super(2, (b9.e_2) completion);
            }

            @Override
            public final b9.e_2 c(b9.e_2 completion, Object value) {
                ProStatusBlock block = new ProStatusBlock(completion);
                block.value = value;
                return block;
            }

            @Override
            public final Object l(Object status, Object completion) {
                Boolean isPro = (Boolean) status;
                return ((ProStatusBlock) c((b9.e_2) completion, isPro)).o(X8.z_2.a);
            }

            @Override
            public final Object o(Object result) {
                X8.k_2.b(result);
                Boolean isPro = (Boolean) this.value;
                boolean pro = isPro != null ? isPro.booleanValue() : false;
                MainActivity.this.setProVisible(pro);
                return X8.z_2.a;
            }
        }
        AppDataStore.observeLatest(AppDataStore.Keys.proStatusKey(), B9.A_2.j(this), new ProStatusBlock(null));

        var progressBar = ((ActivityMainBinding) this.getVb()).tvScore;

        var boldFont = Typeface.create((Typeface) null, 1);

        progressBar.setTypeface(boldFont);

        progressBar.setAnimationDuration(500L);

        progressBar.setAnimationDelay(200L);

        progressBar.setAnimateMeasurementChange(true);

        progressBar.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        progressBar.setCharacterLists("0123456789");

        var observer = new ActivityChangeObserver(this, 1);

        this.statusObserver = observer;

        UserManager.observeScore(this, observer);

        var fragMgrTag = this.getSupportFragmentManager();

        if (fragMgrTag.m == null) {
            fragMgrTag.m = new ArrayList<>();
        }
        fragMgrTag.m.add(this);

        this.getLifecycle().a(this);

        setProVisible(dataStore.isPro());

        Intent pendingIntent = this.getIntent();
        this.handleDismissIntent(pendingIntent);
    }

    @Override
    public final void onDestroy() {

        var queue = this.dialogQueue;
        queue.queue.clear();
        queue.currentId = null;
        queue.finished = false;
        queue.modalShowing = false;

        if (AppSession.session == this.callback) {
            AppSession.session = null;
        }

        var videoView = ((ActivityMainBinding) this.getVb()).layoutVideo;
        videoView.handler.removeCallbacks(videoView);

        MivoViaCleaner.clear();

        PlayerPool.releaseAll();

        var observer = this.statusObserver;

        if (observer != null) {
            UserManager.scoreLiveData.i(observer);
        }

        this.getLifecycle().c(this);

        var fragMgr = this.getSupportFragmentManager();

        ArrayList<FragmentManager.OnBackStackChangedListener> backStackListeners = fragMgr.m;

        if (backStackListeners != null) {
            backStackListeners.remove(this);
        }

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        var dataStore = AppDataStore.INSTANCE;
        boolean isPro = dataStore.isPro();

        boolean conditionMet = false;
        if (!isPro && intent != null) {
            String key = StringDecoder.decode("", "");
            boolean extra = intent.getBooleanExtra(key, false);
            conditionMet = extra;
        }

        if (conditionMet) {
            if (RemoteConfigUtils.getBoolean(AppUtils2.getRemoteConfig(), "ad_my_config", "enableShowAdWhenFinishCreate", true)) {
                InterstitialAd.instance.show(this);
            }
        }

        AnalyticsUtils.flushCreateCount();
        AnalyticsUtils.flushRecreateCounts();

        String source = StringDecoder.decode("", "");
        boolean fromCreate = false;

        if (intent != null) {
            fromCreate = intent.getBooleanExtra(source, false);
        }

        boolean fromRecreate = false;

        if (!fromCreate && intent != null) {
            String recreate = StringDecoder.decode("", "");
            fromRecreate = intent.getBooleanExtra(recreate, false);
        }

        boolean fromBg = false;

        if (!fromCreate && !fromRecreate && intent != null) {
            String bg = StringDecoder.decode("", "");
            fromBg = intent.getBooleanExtra(bg, false);
        }

        if (fromCreate || fromRecreate || fromBg) {
            this.currentTab = 0;
            this.switchPage();
        }

        Fragment waitingFragment = (GenerateWaitingFragment) FragmentFinder.findFragment(
                "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lGShkLn8p", "kJQfav3e",
                getSupportFragmentManager(), GenerateWaitingFragment.class);
        if (waitingFragment != null && waitingFragment.E0()) {
            Navigator.removeFragment(this, GenerateWaitingFragment.class, null);
        }

        var styleFrag = this.styleFragment;
        if (styleFrag != null) {
            styleFrag.checkAvatarList();
            styleFrag.refreshIfFlagged();
        }

        var portraitFrag = this.portraitFragment;
        if (portraitFrag != null) {
            portraitFrag.reloadStyles();
            portraitFrag.consumeRefreshFlag();
        }

        AppState.pendingGeneration = false;

        this.handleDismissIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        DialogQueue queue = this.dialogQueue;
        if (queue.currentId == null && queue.modalShowing) {
            Logger.debug("DialogQueue", "resetVisit (queueSize=" + queue.queue.size() + ")");
            queue.modalShowing = false;
            queue.showNext();
        }
        BitmapUtils.recycle(AppState.cachedBitmap);
        BitmapUtils.recycle(AppState.resultBitmap);
        BitmapUtils.recycle(AppState.overlayBitmap);
        BitmapUtils.recycle(AppState.previewBitmap);
        LifecycleCoroutineScopeImpl scope = B9.A_2.j(this);
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        AppState.pendingUri = null;
        AppState.previewBitmap = null;
        AppState.pendingStyle = null;
        AppState.pendingPrompt = null;
        AppState.pendingTaskId = null;
        AppState.pendingRegion = null;
        AppState.pendingCount = 0;
        AppState.pendingImages.clear();
        AppState.pendingResults.clear();
        ResultCache.lastResult = null;
        D9.b_2 io = w9.T_2.b;
        n7.b_2.n(scope, io, null, new CacheCleanupTask(2, null), 2);
        MainVideoStatusView layoutVideo = ((ActivityMainBinding) getVb()).layoutVideo;
        if (layoutVideo.getVisibility() == 0) {
            View btnVideoFailed = layoutVideo.binding.btnVideoFailed;
            if (btnVideoFailed.getVisibility() == 0) {
                var videoTaskKey = (e0.f_2.a_2) AppDataStore.Keys.videoTaskKey.getValue();
                String videoTaskId = AppDataStore.getString(videoTaskKey, null);
                if (videoTaskId == null || videoTaskId.length() == 0) {
                    final class ReloadVideoStatusTask extends d9.h_2 implements l9.p_2 {
                        public int label;

                        public ReloadVideoStatusTask(b9.e_2<? super ReloadVideoStatusTask> completion) {
                            super(2, (b9.e_2) completion);
                        }

                        @Override
                        public final b9.e_2 c(b9.e_2 completion, Object value) {
                            return new ReloadVideoStatusTask(completion);
                        }

                        @Override
                        public final Object l(Object scope, Object completion) {
                            w9.D_2 coroutineScope = (w9.D_2) scope;
                            return ((ReloadVideoStatusTask) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
                        }

                        @Override
                        public final Object o(Object result) {
                            c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
                            int label = this.label;
                            if (label == 0) {
                                X8.k_2.b(result);
                            } else if (label != 1 && label != 2) {
                                throw new IllegalStateException(StringDecoder.decode("",
                                        ""));
                            }
                            try {
                                if (label == 2) {
                                    X8.k_2.b(result);
                                    return X8.z_2.a;
                                }
                                if (label == 1) {
                                    X8.k_2.b(result);
                                } else {
                                    this.label = 1;
                                    if (App.AppUtil.awaitInit(this) == suspended) {
                                        return suspended;
                                    }
                                }
                                List<VideoTaskModel> list = DependencyProvider.getVideoRepository().dao.getAll();
                                MainVideoStatusView layoutVideo = ((ActivityMainBinding) MainActivity.this.getVb()).layoutVideo;
                                this.label = 2;
                                if (layoutVideo.updateTasks(list, this) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return X8.z_2.a;
                        }
                    }
                    n7.b_2.n(B9.A_2.j(this), io, null, new ReloadVideoStatusTask(null), 2);
                }
            }
        }
        final class NotificationPromptTask extends d9.h_2 implements l9.p_2 {
            public int label;

            public NotificationPromptTask(b9.e_2<? super NotificationPromptTask> completion) {
                super(2, (b9.e_2) completion);
            }

            @Override
            public final b9.e_2 c(b9.e_2 completion, Object value) {
                return new NotificationPromptTask(completion);
            }

            @Override
            public final Object l(Object scope, Object completion) {
                w9.D_2 coroutineScope = (w9.D_2) scope;
                return ((NotificationPromptTask) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
            }

            @Override
            public final Object o(Object result) {
                c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    X8.k_2.b(result);
                } else {
                    X8.k_2.b(result);
                    this.label = 1;
                    if (w9.N_2.a(1000L, this) == suspended) {
                        return suspended;
                    }
                }
                MainActivity activity = MainActivity.this;
                if (activity.getLifecycle().b().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    if (!PermissionManager.Checks.areNotificationsEnabled()) {
                        var askedKey = (e0.f_2.a_2) AppDataStore.Keys.notificationAskedKey.getValue();
                        AppDataStore.set(askedKey, Boolean.TRUE);
                        activity.dialogQueue.enqueue(StringDecoder.decode("", ""), 400, DialogMode.EXCLUSIVE,
                                new NotificationDialogAction(activity, 4));
                    }
                }
                return X8.z_2.a;
            }
        }
        n7.b_2.n(B9.A_2.j(this), null, null, new NotificationPromptTask(null), 3);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(StringDecoder.decode("", ""), currentTab);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment styleFound = FragmentFinder.findFragment("VGUFUzhwIW8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "8g3qMQTb",
                supportFragmentManager, MainStyleFragment.class);
        styleFragment = styleFound instanceof MainStyleFragment ? (MainStyleFragment) styleFound : null;
        Fragment portraitFound = supportFragmentManager.findFragmentByTag(MainPortraitFragment.class.getName());
        portraitFragment = portraitFound instanceof MainPortraitFragment ? (MainPortraitFragment) portraitFound : null;
        Fragment libraryFound = supportFragmentManager.findFragmentByTag(MainLibraryFragment.class.getName());
        libraryFragment = libraryFound instanceof MainLibraryFragment ? (MainLibraryFragment) libraryFound : null;
        Fragment galleryFound = supportFragmentManager.findFragmentByTag(MainHistoryFragment.class.getName());
        this.galleryFragment = galleryFound instanceof MainHistoryFragment ? (MainHistoryFragment) galleryFound : null;
        Fragment style = styleFragment;
        if (style != null && style.B0()) {
            supportFragmentManager.putFragment(outState, MainStyleFragment.class.getName(), style);
        }
        Fragment portrait = portraitFragment;
        if (portrait != null && portrait.B0()) {
            supportFragmentManager.putFragment(outState, MainPortraitFragment.class.getName(), portrait);
        }
        Fragment library = libraryFragment;
        if (library != null && library.B0()) {
            supportFragmentManager.putFragment(outState, MainLibraryFragment.class.getName(), library);
        }
        Fragment gallery = this.galleryFragment;
        if (gallery != null && gallery.B0()) {
            supportFragmentManager.putFragment(outState, MainHistoryFragment.class.getName(), gallery);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        AnalyticsUtils.flushCreateCount();
        AnalyticsUtils.flushRecreateCounts();
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME && event != Lifecycle.Event.ON_PAUSE) {
            return;
        }
        updateObservers();
    }
}
