package snap.ai.aiart.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.app.AlertDialog;
import app.listeners.AlertButtonHolder;
import app.listeners.ButtonOkClickListener;
import hashing.HashHelper;
import snap.ai.alledor.activity.MivoViaTaskListActivity;
import snap.ai.aiart.databinding.FragmentVideoSuccessDialogBinding;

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

import actions.NotificationDialogAction;
import actions.ScoreUpdateAction;
import app.db.SuccessTaskAction;
import app.ads.AdManager;
import app.mivovia.MivoViaManager;
import app.mivovia.MivoViaTask;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import appdata.CacheCleanupTask;
import app.avatar.AvatarTaskManager2;
import common.BitmapUtils;
import app.media2.Logger;
import app.listeners.DialogMode;
import app.listeners.DialogQueue;
import app.model.TaskInfoModel;
import cloudstore.DebugLog;
import app.main.holder.BannerHeaderHolder;
import app.main.holder.BannerViewHolder;
import app.integrity.SignatureVerifier;
import install.InstallVerifier;
import logging.LogHelper;
import navigation.Navigator;
import observers.RoomObserver;
import observers.TaskInfoHandler;
import app.ui.InsUnlockFragment;
import app.ui.MainHistoryFragment;
import app.ui.Marker;
import app.ui.MainLibraryFragment;
import app.ui.MainPortraitFragment;
import snap.ai.alledor.fragment.MainStyleFragment;
import app.ui.ShareAppScreen;
import app.video.PlayerPool;
import config.ConfigUtils;
import app.alledor.store.AvatarEditorState;
import app.reward.RewardInfo;
import app.anim.FormattedText;
import startup.StartupHelper;
import strings.StringDecoder;
import app.toast.ToastUtils;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.utils.ActivityStack;
import app.utils.AppSession;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.CountryUtils;
import app.utils.DailyCreditReminderObserver;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;
import app.utils.TrialExpirationReminderObserver;

import snap.ai.aiart.App;
import snap.ai.aiart.UserManager;
import snap.ai.alledor.ad.InterstitialAd;
import snap.ai.alledor.analytics.ChatEditFlow;
import snap.ai.alledor.analytics.EnhanceFlow;
import snap.ai.alledor.analytics.GalleryFlow;
import snap.ai.alledor.analytics.RemoveFlow;
import snap.ai.alledor.analytics.RetakeFlow;
import snap.ai.alledor.analytics.UserFlow;
import snap.ai.aiart.databinding.ActivityMainBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.aiart.databinding.FragmentMainPortraitBinding;
import snap.ai.aiart.databinding.FragmentMainStyleBinding;
import snap.ai.aiart.databinding.ItemMainHeaderBinding;
import snap.ai.alledor.room.DependencyProvider;
import snap.ai.aiart.vm.MainViewModel;
import snap.ai.alledor.widget.MainVideoStatusView;
import snap.ai.alledor.widget.NavigationBar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.os.ConfigurationCompat;
import androidx.work.WorkManager;
import com.bumptech.glide.Glide;
import androidx.datastore.preferences.core.Preferences;
import com.google.firebase.FirebaseApp;
import androidx.core.os.LocaleListCompat;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.listeners.NoviceScoreDialog;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DelayKt;

public final class MainActivity extends BaseActivity implements NavigationBar.OnItemSelectedListener, View.OnClickListener,
        FragmentManager.OnBackStackChangedListener, LifecycleEventObserver {
    public static final int DEFAULT_FLAG = 0;
    public final String tag = StringDecoder.decode("", "");
    public boolean shouldRefresh;
    public final PermissionManager helper;
    public final DialogQueue dialogQueue;
    public final Function0 callback;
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
        this.callback = new DialogsUnblockAction(this);
        this.resumed = true;
        this.routeObserver = obj -> {
            String videoId = (String) obj;
            if (videoId != null && videoId.length() != 0) {
                var videoKeyLazy = AppDataStore.Keys.tokenKey;
                var videoKeyValue = (Preferences.Key) videoKeyLazy.getValue();
                if (AppDataStore.getString(videoKeyValue, null) != null) {
                    MainActivity mainActivity = MainActivity.this;
                    ((MainViewModel) mainActivity.getVm()).resultLiveData.postValue(null);
                    var resetVideoKeyValue = (Preferences.Key) videoKeyLazy.getValue();
                    AppDataStore.set(resetVideoKeyValue, null);
                    mainActivity.dialogQueue.enqueue(StringDecoder.decode("", ""), 300, DialogMode.DEFERRABLE, new VideoSuccessDialogAction(mainActivity));
                }
            }
        };
        this.promoObserver = obj -> {
            RewardInfo envelope = (RewardInfo) obj;
            if (envelope != null) {
                if (envelope.status != UserManager.OK) {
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
                    int nodeIndex = CollectionsKt.getLastIndex(dwtEntryList);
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
                        int removeIndex = CollectionsKt.getLastIndex(dwtEntryList);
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
                    var interstitialDialog = new UninstallBonusAction(this);

                    queue.enqueue(nodeAlignPin, 100, DialogMode.CHAINABLE, interstitialDialog);
                }
            }
        }
    }

    public final void setLoading(boolean afterVisit) {
        if (afterVisit) {
            var playerPool = ((ActivityMainBinding) this.getVb());
            playerPool.loadingView.playAnimation();
            var loadingView = (View) ((ActivityMainBinding) this.getVb()).loadingOverlay;
            if (loadingView != null && loadingView.getVisibility() != 0) {
                loadingView.setVisibility(0);
                return;
            }
        } else {
            var avatarList = ((ActivityMainBinding) this.getVb());
            avatarList.loadingView.cancelAnimation();
            var loadingView = (View) ((ActivityMainBinding) this.getVb()).loadingOverlay;
            if (loadingView != null && loadingView.getVisibility() != 8) {
                loadingView.setVisibility(8);
            }
        }
    }

    public final void updateFragmentState() {
        Fragment libraryFragment = this.libraryFragment;
        if (libraryFragment == null || !libraryFragment.isAdded()) {
            return;
        }
        Lifecycle.State targetState = (this.resumed && this.currentTab == 2)
                ? Lifecycle.State.RESUMED
                : Lifecycle.State.STARTED;

        var fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction registeredFragments = fragmentManager.beginTransaction();
        registeredFragments.setMaxLifecycle(libraryFragment, targetState);
        registeredFragments.commitAllowingStateLoss();
    }

    public final void updateObservers() {
        boolean uiVisible = this.resumed;

        var routeObserver = this.routeObserver;
        var promoObserver = this.promoObserver;

        if (uiVisible && getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            UserManager.observeScore(this, promoObserver);
            ((MainViewModel) this.getVm()).resultLiveData.observe(this, routeObserver);
            return;
        }

        ((MainViewModel) this.getVm()).resultLiveData.removeObserver(routeObserver);
        if (promoObserver == null) {
            return;
        }
        UserManager.scoreLiveData.removeObserver(promoObserver);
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
                            .withEndAction(new HideVideoStatusAction(videoStatusView))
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
                        if (holder instanceof BannerViewHolder) {

                            BannerViewHolder itemParam = (BannerViewHolder) holder;

                            if (paused) {

                                ItemMainHeaderBinding mainHeaderBinding = itemParam.binding;

                                var banner = mainHeaderBinding.mainBanner;
                                int currentItem = banner.getCurrentItem();

                                itemParam.isLocked = true;

                                banner.setCurrentItem(currentItem, false);

                                banner.setAutoPlay(false);

                                banner.stopLoop();

                            } else {

                                BannerViewHolder portraitHeaderHolder = itemParam;

                                portraitHeaderHolder.isLocked = false;

                                ItemMainHeaderBinding mainHeaderBinding = portraitHeaderHolder.binding;

                                var banner = mainHeaderBinding.mainBanner;

                                banner.setAutoPlay(true);

                                banner.startLoop();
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

                            banner.setCurrentItem(currentItem, false);
                            banner.setAutoPlay(false);
                            banner.stopLoop();

                        } else {

                            BannerHeaderHolder bannerHeaderHolder = itemParam;
                            bannerHeaderHolder.paused = false;

                            ItemMainHeaderBinding mainHeaderBinding = bannerHeaderHolder.binding;
                            var banner = mainHeaderBinding.mainBanner;

                            banner.setAutoPlay(true);
                            banner.startLoop();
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

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        List<Fragment> activeFragments = fragmentManager.getFragments();
        Object[] arr = activeFragments.toArray();

        Fragment currentFragment = null;
        for (Object obj : arr) {
            Fragment f = (Fragment) obj;
            if (f.isVisible()) {
                currentFragment = f;
                break;
            }
        }

        if (currentFragment == null || !currentFragment.equals(fragment)) {
            if (currentFragment != null && currentFragment.isAdded()) {
                transaction.hide(currentFragment);
            }

            // Hide every other fragment that lives in the same container.
            List<Fragment> allActive = fragmentManager.getFragments();
            for (Fragment active : allActive) {
                if (!active.equals(fragment)) {
                    var view = active.getView();
                    ViewParent activeContainer = (view != null) ? view.getParent() : null;

                    boolean shouldHide = (activeContainer instanceof ViewGroup)
                            && ((ViewGroup) activeContainer).getId() == containerId;

                    if (shouldHide) {
                        transaction.hide(active);
                    }
                }
            }

            if (!fragment.isAdded() && fragmentManager.findFragmentByTag(fragment.getClass().getName()) == null) {
                transaction.remove(fragment);
                String fragTag = fragment.getClass().getName();
                transaction.add(containerId, fragment, fragTag);
            } else {
                transaction.show(fragment);
            }
            try {
                transaction.commitAllowingStateLoss();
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
    public final Lazy<MainViewModel> getVM() {
        final class FactoryLambda extends Lambda implements Function0 {
            public FactoryLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryLambda factory = new FactoryLambda();
        final class StoreLambda extends Lambda implements Function0 {
            public StoreLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainActivity.this.getViewModelStore();
            }
        }
        final class ExtrasLambda extends Lambda implements Function0 {
            public ExtrasLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new StoreLambda(), factory, new ExtrasLambda());
    }

    @Override
    public final void onBackStackChanged() {
        List<Fragment> backStackList = this.getSupportFragmentManager().getFragments();
        Iterable<Fragment> aliveFragments = backStackList;
        boolean hasNotMarkerFragment = false;
        l1: {
            if (!(aliveFragments instanceof Collection) || !((Collection) aliveFragments).isEmpty()) {
                Iterator<Fragment> iterator = aliveFragments.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break l1;
                    }
                } while (iterator.next() instanceof Marker);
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

        if (Intrinsics.areEqual(view, ((ActivityMainBinding) this.getVb()).btnNoPro)) {

            AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));

            AppUtils.openProActivity(this, StringDecoder.decode("", ""));

            overridePendingTransition(2130772027, 2130772018);
            return;
        }

        if (Intrinsics.areEqual(view, ((ActivityMainBinding) this.getVb()).btnPro)) {
            return;
        }

        if (Intrinsics.areEqual(view, ((ActivityMainBinding) this.getVb()).layoutScore)) {

            AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));

            String entryFlag = StringDecoder.decode("", "");

            Intent intent = new Intent(this, CreditDetailsActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), entryFlag);
            startActivity(intent);
            return;
        }

        if (Intrinsics.areEqual(view, ((ActivityMainBinding) this.getVb()).btnSettings)) {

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
            if (styleFrag != null && styleFrag.isAdded()) {
                styleFrag.refreshIfFlagged();
            }

            var portraitFrag = this.portraitFragment;
            if (portraitFrag != null && portraitFrag.isAdded()) {
                portraitFrag.consumeRefreshFlag();
            }

            return;
        }

        if (Intrinsics.areEqual(view, ((ActivityMainBinding) this.getVb()).btnScoreCenter)) {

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

            if (existingFragment == null || !existingFragment.isVisible()) {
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
            String sub = SignatureVerifier.getSignature(this).substring(186, 217);

            Charset charset = Charsets.UTF_8;
            byte[] bytes = sub.getBytes(charset);

            byte[] cert = "0407130d4d6f756e7461696e2056696".getBytes(charset);

            long millis = System.currentTimeMillis();
            divisor = 2;

            if (millis % divisor == 0L) {
                int limit = SignatureVerifier.startupToken.nextInt(0, bytes.length / 2);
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
                    SignatureVerifier.haltVm();
                    throw null;
                }
            } else if (!Arrays.equals(cert, bytes)) {
                SignatureVerifier.haltVm();
                throw null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.haltVm();
            throw null;
        }

        try {
            String sub = SignatureVerifier.getSignature(this).substring(826, 857);

            Charset charset = Charsets.UTF_8;
            byte[] bytes = sub.getBytes(charset);

            byte[] cert = "64581ee8ddd5729c7a11a982623e8e4".getBytes(charset);

            if (System.currentTimeMillis() % divisor == 0L) {
                int limit = SignatureVerifier.startupToken.nextInt(0, bytes.length / 2);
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
                    SignatureVerifier.haltVm();
                    throw null;
                }
            } else if (!Arrays.equals(cert, bytes)) {
                SignatureVerifier.haltVm();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.haltVm();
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

        var countryKey = (Preferences.Key) AppDataStore.Keys.countryKey.getValue();
        String oldCountry = AppDataStore.getString(countryKey, "");

        String newCountry = CountryUtils.getCountryCode(this);

        if (TextUtils.isEmpty(newCountry)) {
            newCountry = "";
            LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
            if (!localeList.isEmpty()) {
                Locale locale = localeList.get(0);
                newCountry = locale.getCountry();
            }
        }

        if (!Intrinsics.areEqual(oldCountry, newCountry)) {

            Logger.debug("CountryUtils", "notifyCountryChangeListener, countryCode = ".concat(newCountry));
            try {
                List<CountryUtils.StoreDataChangeListener> listeners = CountryUtils.listeners;
                synchronized (listeners) {
                    for (CountryUtils.StoreDataChangeListener listener : listeners) {
                        if (listener != null) {
                            listener.onStoreDataChanged(newCountry);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                DebugLog.logError("notifyStoreDataChange, e = ", e.getMessage(), "CountryUtils");
                AppUtils2.logException(e);
                e.printStackTrace();
            }

            var saveKey = (Preferences.Key) AppDataStore.Keys.countryKey.getValue();
            AppDataStore.set(saveKey, newCountry);
        }

        var lastKey = (Preferences.Key) AppDataStore.Keys.lastCountryKey.getValue();
        String lastCountry = AppDataStore.getStringOrDefault(lastKey, "");

        String logMsg = "currentCountry: " + newCountry + ", lastCountry: " + lastCountry;
        Logger.log(3, tag, logMsg);

        if (!Intrinsics.areEqual(newCountry, lastCountry)) {

            List<FirebaseApp> appsList = FirebaseApp.getApps(this);

            if (appsList.isEmpty()) {
                try {
                    FirebaseApp.initializeApp(this);
                } catch (Exception e) {
                    AppUtils2.logException(e);
                }
                appsList = FirebaseApp.getApps(this);
            }

            if (appsList.isEmpty()) {
                String emptyMsg = StringDecoder.decode("", "");
                var exception = new IllegalStateException(emptyMsg);
                AppUtils2.logException(exception);
            } else {
                FirebaseMessaging fcmInstance;
                synchronized (FirebaseMessaging.class) {
                    fcmInstance = FirebaseMessaging.getInstance();
                }

                try {
                    // Move the topic subscription from the previous country to the current one.
                    if (lastCountry.length() > 0) {
                        fcmInstance.unsubscribeFromTopic(lastCountry)
                                .addOnFailureListener(new UnsubscribeFailureListener(this, lastCountry));
                    }

                    fcmInstance.subscribeToTopic(newCountry)
                            .addOnCompleteListener(new SubscribeCompleteListener(this, newCountry));

                } catch (Exception e) {
                    AppUtils2.logException(new Exception(StringDecoder.decode("",
                            "")));
                }
            }
        }

        Context appContext = App.Companion.getContext();
        WorkManager wmInstance = WorkManager.getInstance(appContext);
        wmInstance.getWorkInfosForUniqueWorkLiveData("daily_credit_reminder").observeForever(new DailyCreditReminderObserver(appContext, wmInstance));

        Context ctx = App.Companion.getContext();

        var trialKey = AppDataStore.Keys.trialExpiryKey();
        long trialExpiry = AppDataStore.getLong(trialKey, 0L);

        if (trialExpiry > 0L && trialExpiry > System.currentTimeMillis()) {
            WorkManager wm = WorkManager.getInstance(ctx);
            wm.getWorkInfosForUniqueWorkLiveData("trial_expiration_reminder").observeForever(new TrialExpirationReminderObserver(ctx, trialExpiry, wm));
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
        boolean isNewVisible = AppDataStore.getBoolean(key, false);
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

            List<Fragment> allFragments = getSupportFragmentManager().getFragments();

            Iterable<Fragment> baseline = allFragments;
            boolean anyMatch = false;

            if (!(baseline instanceof Collection) || !((Collection) baseline).isEmpty()) {
                Iterator<Fragment> iterator = baseline.iterator();
                while (iterator.hasNext()) {
                    Fragment next = iterator.next();
                    if (!(next instanceof Marker)) {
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

            AdManager.getInstance().register(this);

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
                if (resolvedFragment != null && resolvedFragment.isVisible()) {
                    Navigator.removeFragment(owner, GenerateWaitingFragment.class, null);
                    return;
                }

                Fragment unlockFragment = (InsUnlockFragment) FragmentFinder.findFragment(
                        "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lJShiLlkp", "WLw3Aq5K",
                        owner.getSupportFragmentManager(), InsUnlockFragment.class);
                if (unlockFragment != null && unlockFragment.isVisible()) {
                    Navigator.removeFragment(owner, InsUnlockFragment.class, exitAnimation);
                    return;
                }

                Fragment shareFragment = (ShareAppScreen) FragmentFinder.findFragment(
                        "PWVDUyJwHm8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "WsZ7Wn9v",
                        owner.getSupportFragmentManager(), ShareAppScreen.class);
                if (shareFragment != null && shareFragment.isVisible()) {
                    Navigator.removeFragment(owner, ShareAppScreen.class, exitAnimation);
                    return;
                }

                // A second back press within three seconds exits the app.
                if (System.currentTimeMillis() - lastBackPressTime < 3000L) {
                    Glide.get(owner).clearMemory();
                    ActivityStack.finishAll();
                    return;
                }
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.show(2131886345);
            }
        });

        final class LoadHistoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public LoadHistoryTask(Continuation<? super LoadHistoryTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new LoadHistoryTask(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((LoadHistoryTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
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
                                ResultKt.throwOnFailure(result);
                                return Unit.INSTANCE;
                            }
                            ResultKt.throwOnFailure(result);
                            break resume;
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        this.label = 1;
                        if (App.Companion.awaitInit(this) == suspended) {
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
                if (FlowKt.collectLatest(sourceFlow, collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHistoryTask(null));

        final class ObserveStartedTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public ObserveStartedTask(Continuation<? super ObserveStartedTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new ObserveStartedTask(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((ObserveStartedTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    MainActivity activity = MainActivity.this;
                    StartedStateCollector block = new StartedStateCollector(activity, null);
                    this.label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(activity, Lifecycle.State.STARTED, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStartedTask(null));

        var scoreData = UserManager.scoreLiveData;
        ScoreUpdateAction scoreAction = new ScoreUpdateAction(this, 5);
        scoreData.observe(this, new FunctionObserver(scoreAction));

        LiveData remoteState = DependencyProvider.getRemoteRepository().taskLiveData;
        HistoryChangeHandler historyHandler = new HistoryChangeHandler(this, 1);
        remoteState.observe(this, new FunctionObserver(historyHandler));

        final class CollectVideoTasksTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public CollectVideoTasksTask(Continuation<? super CollectVideoTasksTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new CollectVideoTasksTask(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((CollectVideoTasksTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    var tasksFlow = DependencyProvider.getVideoRepository().dao.observeAll();
                    VideoTaskCollector collector = new VideoTaskCollector<>(MainActivity.this);
                    this.label = 1;
                    if (tasksFlow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CollectVideoTasksTask(null));

        LiveData videoStatusLive = AvatarTaskManager2.taskInfoLiveDataAlias;
        TaskInfoHandler taskInfoHandler = new TaskInfoHandler(this, 1);
        videoStatusLive.observe(this, new FunctionObserver(taskInfoHandler));

        AnalyticsUtils.logNewUserFlow(UserFlow.MainPage);
        AnalyticsUtils.logEnumState(AnalyticsEvent.Remove_Flow, RemoveFlow.Open);
        AnalyticsUtils.logEnumState(AnalyticsEvent.Enhance_Flow, EnhanceFlow.Open);
        AnalyticsUtils.logEnumState(AnalyticsEvent.Retake_Flow, RetakeFlow.Open);
        AnalyticsUtils.logEnumState(AnalyticsEvent.ChatEdit_Flow, ChatEditFlow.Open);
        AnalyticsUtils.logEnumState(AnalyticsEvent.Gallery_Flow, GalleryFlow.Open);
        AnalyticsUtils.editState = 0;
        if (getIntent().getIntExtra(StringDecoder.decode("", ""), 0) == 1) {
            AnalyticsUtils.logNewUserFlow(UserFlow.Tab_Portrait);
        }

        if (PermissionManager.Checks.hasMediaPermission(this)) {
            app.media.PickerRepository mediaLoader = app.media.PickerRepository.Companion.getInstance();
            LifecycleCoroutineScopeImpl mediaScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
            mediaLoader.preload(mediaScope);
        }

        AppDataStore dataStore = AppDataStore.INSTANCE;
        if (!dataStore.isPro()) {
            Intent launchIntent = getIntent();
            if (launchIntent != null && launchIntent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                if (ConfigUtils.getConfigBoolean(this, "ad_my_config", "enableShowAdWhenFinishCreate", true)) {
                    InterstitialAd.instance.show(this);
                }
            }
        }

        String localeTag = AppUtils.getLocaleTag(App.Companion.getContext());
        var localeKeyLazy = AppDataStore.Keys.localeKey;
        if (!Intrinsics.areEqual(AppDataStore.getString((Preferences.Key) localeKeyLazy.getValue(), null), localeTag)) {
            AppDataStore.set((Preferences.Key) localeKeyLazy.getValue(), localeTag);
        }

        final class ProStatusBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            public ProStatusBlock(Continuation<? super ProStatusBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                ProStatusBlock block = new ProStatusBlock(completion);
                block.value = value;
                return block;
            }

            @Override
            public final Object invoke(Object status, Object completion) {
                Boolean isPro = (Boolean) status;
                return ((ProStatusBlock) create(isPro, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Boolean isPro = (Boolean) this.value;
                boolean pro = isPro != null ? isPro.booleanValue() : false;
                MainActivity.this.setProVisible(pro);
                return Unit.INSTANCE;
            }
        }
        AppDataStore.observeLatest(AppDataStore.Keys.proStatusKey(), LifecycleOwnerKt.getLifecycleScope(this), new ProStatusBlock(null));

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

        fragMgrTag.addOnBackStackChangedListener(this);

        this.getLifecycle().addObserver(this);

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

        MivoViaManager.release();

        PlayerPool.releaseAll();

        var observer = this.statusObserver;

        if (observer != null) {
            UserManager.scoreLiveData.removeObserver(observer);
        }

        this.getLifecycle().removeObserver(this);

        var fragMgr = this.getSupportFragmentManager();

        fragMgr.removeOnBackStackChangedListener(this);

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
            if (ConfigUtils.getConfigBoolean(this, "ad_my_config", "enableShowAdWhenFinishCreate", true)) {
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
        if (waitingFragment != null && waitingFragment.isVisible()) {
            Navigator.removeFragment(this, GenerateWaitingFragment.class, null);
        }

        var styleFrag = this.styleFragment;
        if (styleFrag != null) {
            styleFrag.checkAvatarList();
            styleFrag.refreshIfFlagged();
        }

        var portraitFrag = this.portraitFragment;
        if (portraitFrag != null) {
            portraitFrag.onStoreDataChanged(1);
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
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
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
        AvatarEditorState.lastResultId = "";
        CoroutineDispatcher io = Dispatchers.getIO();
        BuildersKt.launch(scope, io, CoroutineStart.DEFAULT, new CacheCleanupTask(2, null));
        MainVideoStatusView layoutVideo = ((ActivityMainBinding) getVb()).layoutVideo;
        if (layoutVideo.getVisibility() == 0) {
            View btnVideoFailed = layoutVideo.binding.btnVideoFailed;
            if (btnVideoFailed.getVisibility() == 0) {
                var videoTaskKey = (Preferences.Key) AppDataStore.Keys.videoTaskKey.getValue();
                String videoTaskId = AppDataStore.getString(videoTaskKey, null);
                if (videoTaskId == null || videoTaskId.length() == 0) {
                    final class ReloadVideoStatusTask extends SuspendLambda implements Function2<Object, Object, Object> {
                        public int label;

                        public ReloadVideoStatusTask(Continuation<? super ReloadVideoStatusTask> completion) {
                            super(2, (Continuation) completion);
                        }

                        @Override
                        public final Continuation create(Object value, Continuation completion) {
                            return new ReloadVideoStatusTask(completion);
                        }

                        @Override
                        public final Object invoke(Object scope, Object completion) {
                            CoroutineScope coroutineScope = (CoroutineScope) scope;
                            return ((ReloadVideoStatusTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int label = this.label;
                            if (label == 0) {
                                ResultKt.throwOnFailure(result);
                            } else if (label != 1 && label != 2) {
                                throw new IllegalStateException(StringDecoder.decode("",
                                        ""));
                            }
                            try {
                                if (label == 2) {
                                    ResultKt.throwOnFailure(result);
                                    return Unit.INSTANCE;
                                }
                                if (label == 1) {
                                    ResultKt.throwOnFailure(result);
                                } else {
                                    this.label = 1;
                                    if (App.Companion.awaitInit(this) == suspended) {
                                        return suspended;
                                    }
                                }
                                List<app.model.MivoViaTask> list = DependencyProvider.getVideoRepository().dao.getAll();
                                MainVideoStatusView layoutVideo = ((ActivityMainBinding) MainActivity.this.getVb()).layoutVideo;
                                this.label = 2;
                                if (layoutVideo.updateVideoStatus(list, this) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), io, CoroutineStart.DEFAULT, new ReloadVideoStatusTask(null));
                }
            }
        }
        final class NotificationPromptTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public NotificationPromptTask(Continuation<? super NotificationPromptTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new NotificationPromptTask(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((NotificationPromptTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                }
                MainActivity activity = MainActivity.this;
                if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    if (!PermissionManager.Checks.areNotificationsEnabled()) {
                        var askedKey = (Preferences.Key) AppDataStore.Keys.notificationAskedKey.getValue();
                        AppDataStore.set(askedKey, Boolean.TRUE);
                        activity.dialogQueue.enqueue(StringDecoder.decode("", ""), 400, DialogMode.EXCLUSIVE,
                                new NotificationDialogAction(activity, 4));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationPromptTask(null));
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
        if (style != null && style.isAdded()) {
            supportFragmentManager.putFragment(outState, MainStyleFragment.class.getName(), style);
        }
        Fragment portrait = portraitFragment;
        if (portrait != null && portrait.isAdded()) {
            supportFragmentManager.putFragment(outState, MainPortraitFragment.class.getName(), portrait);
        }
        Fragment library = libraryFragment;
        if (library != null && library.isAdded()) {
            supportFragmentManager.putFragment(outState, MainLibraryFragment.class.getName(), library);
        }
        Fragment gallery = this.galleryFragment;
        if (gallery != null && gallery.isAdded()) {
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

    /** Shows the dialog of a finished video, then runs the callback. Moved from the last case of the merged app.db.SuccessTaskAction. */
    public static final class VideoSuccessDialogAction implements kotlin.jvm.functions.Function1 {
        public final Object $context;

        public VideoSuccessDialogAction(MainActivity activity) {
            this.$context = activity;
        }

        @Override
        public final Object invoke(Object n) {
            Activity activity = (MainActivity)this.$context;
            Function0 callback = (Function0)n;
            Intrinsics.checkNotNullParameter((Object)callback, StringDecoder.decode("XW43byZwOmU6ZQ==", "80xH2xtK"));
            Object result;
            // A finishing or destroyed activity cannot host a dialog, so the callback is
            // invoked at once instead; either way the caller's continuation runs.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                VideoDialogCallback query = new VideoDialogCallback((MainActivity) activity, callback);
                AlertButtonHolder holder = new AlertButtonHolder(activity, query);
                FragmentVideoSuccessDialogBinding binding = FragmentVideoSuccessDialogBinding.inflate(LayoutInflater.from(activity));
                Intrinsics.checkNotNullExpressionValue((Object)binding, "inflate(...)");
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                Intrinsics.checkNotNullExpressionValue((Object)dialog, "create(...)");
                // Touching outside must not dismiss, so the dialog closes only through its
                // buttons, which route through the holder.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setView(binding.getRoot());
                Window window = dialog.getWindow();
                // getWindow may be null; styling is skipped then, while the dialog is still
                // shown.
                if (window != null) {
                    window.setGravity(17);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // Flag 0x1000000 is FLAG_HARDWARE_ACCELERATED, set with the same value as
                    // mask so no other flag changes.
                    window.setFlags(0x1000000, 0x1000000);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        attributes.windowAnimations = 2131951913;
                    }
                }
                // The dismiss listener shares the holder with both buttons, so every closing
                // path reaches the same handler.
                dialog.setOnDismissListener(new AlertDismissListener(holder));
                binding.btnOk.setOnClickListener(new ButtonOkClickListener(dialog, holder));
                binding.btnClose.setOnClickListener(new AlertCloseClickListener(dialog, holder));
                dialog.show();
                result = Unit.INSTANCE;
            } else {
                callback.invoke();
                result = Unit.INSTANCE;
            }
            return result;
        }
    }

    /** The video dialog's answer: -1 opens the video tasks, -2 closes; then the callback runs. Moved from the last case of the merged app.db.ImageUrlListQuery. */
    public static final class VideoDialogCallback implements kotlin.jvm.functions.Function1 {
        public final Object first;
        public final Object second;

        public VideoDialogCallback(MainActivity activity, Function0 callback) {
            this.first = activity;
            this.second = callback;
        }

        @Override
        public final Object invoke(Object obj) {
            MainActivity mainActivity = (MainActivity) this.first;
            Function0 supplier = (Function0) this.second;
            int iIntValue = ((Integer) obj).intValue();
            HashHelper.logDebug(iIntValue, "VideoSuccessDialog: callback -> ", StringDecoder.decode("", ""));
            if (iIntValue == -2) {
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.VideoPopupClick_Pro : AnalyticsEvent.VideoPopupClick, StringDecoder.decode("", ""));
            } else if (iIntValue == -1) {
                mainActivity.startActivity(new Intent(mainActivity, MivoViaTaskListActivity.class));
                ArrayList arrayList2 = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.VideoPopupClick_Pro : AnalyticsEvent.VideoPopupClick, StringDecoder.decode("", ""));
            }
            supplier.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * The uninstall-bonus offer (the app shortcut's): NoviceScoreDialog kind 2, whose answer goes to UninstallBonusCallback
     * (a claim: the bonus, the review prompt, then the queue's next). Moved from case 4 of the merged app.db.ResultBlock.
     */
    public static final class UninstallBonusAction implements kotlin.jvm.functions.Function1 {
        public final MainActivity activity;

        public UninstallBonusAction(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object arg) {
            MainActivity this$0 = this.activity;
            Function0 it = (Function0) arg;
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode("XW43byZwOmU6ZQ==", "0M6KNqZE"));
            if (!this$0.isFinishing() && !this$0.isDestroyed()) {
                // bridge: the case also launched MainActivity.ShortcutDelay(2) on the default dispatcher, a coroutine absent from the program
                NoviceScoreDialog.Factory.show(this$0, 2, new UninstallBonusCallback(new kotlin.jvm.internal.Ref.BooleanRef(), this$0, it));
            } else {
                it.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /** Lets the dialog queue show again. Moved from case 5 of the merged app.adapter.ActionRunnable2. */
    public static final class DialogsUnblockAction implements Function0 {
        public final MainActivity activity;

        public DialogsUnblockAction(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            activity.dialogQueue.setBlocked(false);
            return Unit.INSTANCE;
        }
    }

    /** Hides and disables the video status view after its fade-out. Moved from case 1 of the merged app.adapter.ViewActionRunnable. */
    public static final class HideVideoStatusAction implements Runnable {
        public final MainVideoStatusView statusView;

        public HideVideoStatusAction(MainVideoStatusView statusView) {
            this.statusView = statusView;
        }

        @Override
        public final void run() {
            statusView.setVisibility(4);
            statusView.setEnabled(false);
        }
    }

    /** A dismissed dialog answers 0. Moved from the default case of the merged app.listeners.DialogDismissListener. */
    public static final class AlertDismissListener implements android.content.DialogInterface.OnDismissListener {
        public final AlertButtonHolder holder;

        public AlertDismissListener(AlertButtonHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onDismiss(android.content.DialogInterface dialogInterface) {
            holder.resultHandler.invoke(0);
        }
    }

    /** The close button: dismisses, then answers -2. Moved from case 1 of the merged app.anim.ActionClickListener. */
    public static final class AlertCloseClickListener implements View.OnClickListener {
        public final AlertDialog dialog;
        public final AlertButtonHolder holder;

        public AlertCloseClickListener(AlertDialog dialog, AlertButtonHolder holder) {
            this.dialog = dialog;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
            // Reports -2 to the callback only after the dialog is closed.
            holder.resultHandler.invoke(-2);
        }
    }

    /** The fragment lookup of the merged app.aitask.FragmentFinder (not in the build yet) that this screen uses: a fragment is tagged with its class name. */
    static final class FragmentFinder {
        static Fragment findFragment(String a, String b, FragmentManager fragmentManager, Class cls) {
            Intrinsics.checkNotNullParameter(fragmentManager, StringDecoder.decode(a, b));
            return fragmentManager.findFragmentByTag(cls.getName());
        }
    }
}
