package snap.ai.aiart.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import app.ads.AdmobInitCoroutine;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.billing.BillingManager;
import config.ConfigUtils;
import consent.ConsentErrorListener;
import consent.ConsentManager;
import consent.ConsentUpdateListener;
import strings.StringDecoder;
import dialog.UpdateDialog;
import install.InstallVerifier;
import app.media2.Logger;
import logging.LogHelper;
import app.video2.VideoPlayerHolder;
import app.alledor.store.CloudStoreManager;
import server.ServerConfig;
import service.UpdateService;
import setup.ActivitySetup;
import text.StringConcat;
import app.toast.ToastUtils;
import update.UpdateConfig;
import utils.AdInitCallback;
import app.utils.AppUtils;
import utils.ConsentCallbacks;
import app.utils.HaltOnClickListener;
import app.utils.NetworkUtils;
import utils.PackageUtils;
import app.utils.PlayStoreLinkListener;
import app.video.SplashVideoPlayManager;

import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import snap.ai.aiart.App;
import snap.ai.alledor.ad.AdConfig;
import snap.ai.alledor.activity.GenerateFailActivity;
import snap.ai.alledor.ad.SplashInterstitialAd;
import snap.ai.aiart.databinding.ActivityDummyBinding;
import snap.ai.aiart.vm.NoViewModel;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.ump.ConsentRequestParameters;
import crash.CrashReporter;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SplashActivity extends BaseActivity implements Player.Listener {
    public static final int COMPANION;
    public final String tag = StringDecoder.decode("", "");
    public String videoUri;
    public Job timeoutJob;
    public long startTime;
    public boolean navigated;
    public boolean playbackEnded;
    public boolean canProceed;

    static {
        COMPANION = 0;
    }

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public final ViewBinding getVB() {
        ActivityDummyBinding inflate = ActivityDummyBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final boolean autoSendScreen() {
        return false;
    }

    @Override
    public final boolean hasAd() {
        return false;
    }

    @Override
    public final boolean autoRefreshUserInfo() {
        return false;
    }

    @Override
    public final boolean autoNotchFit() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivitySetup.apply(this, null);
        super.onCreate(savedInstanceState);
        boolean booleanExtra = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        boolean isTaskRoot = isTaskRoot();
        if (!booleanExtra && !isTaskRoot) {
            int editState = AnalyticsUtils.editState;
            if (editState == -1 || editState == 2) {
                handleUninstallBonusIntent();
                handleNotificationIntent();
                finish();
                return;
            }
        }
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        @DebugMetadata(c = "snap.ai.aiart.activity.SplashActivity$onCreate$1", f = "SplashActivity.kt", l = 82, m = "invokeSuspend")
        final class SplashStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public SplashStartCoroutine(Continuation<? super SplashStartCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new SplashStartCoroutine(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((SplashStartCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                int defaultVersion = 1;
                if (label != 0) {
                    if (label != 1) {
                        String message = StringDecoder.decode("", "");
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    SplashActivity activity = SplashActivity.this;
                    int companion = SplashActivity.COMPANION;
                    String uri = StringConcat.concat3("android.resource://", activity.getPackageName(), "");
                    Object lazyManager = SplashVideoPlayManager.lazyInstance;
                    SplashVideoPlayManager manager = (SplashVideoPlayManager) ((Lazy) lazyManager).getValue();
                    PlayerView splashVideoView = ((ActivityDummyBinding) activity.getVb()).splashVideoView;
                    manager.playRequest = new VideoPlayerHolder(splashVideoView, uri);
                    SplashVideoPlayManager listenerManager = (SplashVideoPlayManager) ((Lazy) lazyManager).getValue();
                    listenerManager.getClass();
                    List<Player.Listener> listeners = listenerManager.listeners;
                    if (!listeners.contains(activity)) {
                        listeners.add(activity);
                    }
                    SplashVideoPlayManager.startPlay((SplashVideoPlayManager) ((Lazy) lazyManager).getValue());
                    activity.videoUri = uri;
                    Context context = App.appContext;
                    this.label = 1;
                    if (App.Companion.awaitInit(this) == suspended) {
                        return suspended;
                    }
                }
                SplashActivity.this.sendScreenEvent();
                SplashActivity activity = SplashActivity.this;
                boolean taskRoot = isTaskRoot;
                if (activity.getHasError()) {
                    String storeUrl = StringConcat.concat2("https://play.google.com/store/apps/details?id=", activity.getPackageName());
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(2131886761);
                    builder.setPositiveButton(2131886112, new PlayStoreLinkListener(activity, storeUrl));
                    builder.setNegativeButton(2131886111, new HaltOnClickListener());
                    builder.setCancelable(false);
                    builder.create().show();
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logVerifyError(activity);
                } else if (!InstallVerifier.verify(activity,
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName())) {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logVerifyError(activity);
                } else {
                    CloudStoreManager.INSTANCE.getClass();
                    CloudStoreManager.preload();
                    BillingManager.INSTANCE.getClass();
                    BillingManager.refreshPurchases(null);
                    activity.handleNotificationIntent();
                    if (!taskRoot) {
                        activity.handleUninstallBonusIntent();
                        activity.finish();
                    } else {
                        PackageUtils packageUtils = PackageUtils.INSTANCE;
                        Context appContext = App.appContext;
                        PackageUtils.instagramInstalled = PackageUtils.isInstalled(App.Companion.getContext(), "com.instagram.android");
                        activity.getOnBackPressedDispatcher().addCallback(activity, new BackPressCallback(true));
                        String serverUrl = StringDecoder.decode("", "");
                        int versionCode = PackageUtils.getVersionCode(activity);
                        Context applicationContext = activity.getApplicationContext();
                        try {
                            if (!ConfigUtils.getPreferences(applicationContext).contains("server_url")) {
                                ServerConfig.init(applicationContext);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        UpdateConfig.versionCode = versionCode;
                        if (!serverUrl.equals("")) {
                            ConfigUtils.getPreferences(applicationContext).edit().putString("server_url", serverUrl).apply();
                        }
                        ConfigUtils.getPreferences(applicationContext).edit().putInt("request_version", 2).apply();
                        ConfigUtils.getPreferences(applicationContext).edit().putString("extends_request_data", null).apply();
                        int versionChanged;
                        try {
                            int savedVersion = ConfigUtils.getPreferences(applicationContext).getInt("app_version_code", 0);
                            int currentVersion = UpdateConfig.versionCode;
                            if (savedVersion != currentVersion) {
                                ConfigUtils.getPreferences(applicationContext).edit().putInt("app_version_code", currentVersion).apply();
                                versionChanged = 1;
                            } else {
                                versionChanged = 0;
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            versionChanged = 0;
                        }
                        // Starts the update service once the check interval has passed or the version changed
                        updateCheck: {
                            Throwable error;
                            startFailed: {
                                try {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    long lastPostTime = ConfigUtils.getPreferences(applicationContext).getLong("last_post_time", 0L);
                                    if (currentTimeMillis - (ConfigUtils.getPreferences(applicationContext).getInt("update_interval", 5)
                                            * 86400000L + lastPostTime) <= 0L && versionChanged == 0) {
                                        break updateCheck;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break startFailed;
                                }
                                try {
                                    applicationContext.startService(new Intent(applicationContext, UpdateService.class));
                                    break updateCheck;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            error.printStackTrace();
                        }
                        if (applicationContext.getResources().getInteger(2131427332) == 0) {
                            throw new IllegalArgumentException("Please set build_time in app build.gradle.");
                        }
                        int laterCount = ConfigUtils.getPreferences(activity).getInt("update_later_count", 0);
                        updatePrompt: {
                            if (laterCount != 0 && laterCount != 6) {
                                if (laterCount < 7) {
                                    ConfigUtils.getPreferences(activity).edit().putInt("update_later_count", laterCount + 1).apply();
                                }
                            } else {
                                String updateInfo = ConfigUtils.getPreferences(activity).getString("updateinfoCode", "");
                                if (updateInfo != null && !updateInfo.equals("")) {
                                    try {
                                        JSONObject object = new JSONObject(updateInfo);
                                        if (Build.VERSION.SDK_INT < 30) {
                                            String packageName = object.getString("package");
                                            PackageInfo info = null;
                                            try {
                                                info = activity.getPackageManager().getPackageInfo(packageName, 8192);
                                            } catch (Throwable ignored) {}
                                            // The advertised package is already installed, so no prompt is shown
                                            if (info != null) {
                                                break updatePrompt;
                                            }
                                            Log.e("AppUtils", "" + packageName);
                                        }
                                        int type = object.getInt("type");
                                        if (type == 1 || type == 3) {
                                            int updateVersion = object.getInt("update_ver");
                                            if (updateVersion > ConfigUtils.getPreferences(activity).getInt("update_version", 0)) {
                                                String marketUrl = object.optString("url_market");
                                                String infoText = object.optString("info");
                                                UpdateDialog.show(activity, marketUrl, object.optString("title"), infoText, updateVersion);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        CrashReporter.report(e);
                                    }
                                }
                            }
                        }
                        AdConfig adUtils = AdConfig.instance;
                        Context adContext = activity.getApplicationContext();
                        AdInitCallback adInitCallback = new AdInitCallback(9);
                        synchronized (adUtils) {
                            if (AdConfig.isActivityReady) {
                                int companion = SplashActivity.COMPANION;
                                Unit unit = Unit.INSTANCE;
                            } else {
                                AdConfig.pendingCallbacks.add(adInitCallback);
                                if (!AdConfig.isLoading) {
                                    AdConfig.isLoading = true;
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(new CoroutineName("AdUtils.initAdmob")), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                                            new AdmobInitCoroutine(adContext, null));
                                }
                            }
                        }
                        ConsentManager consentManager = ConsentManager.getInstance();
                        ConsentCallbacks.Listener consentListener = ConsentCallbacks.listener;
                        consentManager.getClass();
                        Context consentContext = activity.getApplicationContext();
                        consentManager.listener = consentListener;
                        try {
                            LogHelper.log(activity.tag, "ConsentManager init...");
                            (consentManager.consentInformation = UserMessagingPlatform.getConsentInformation(consentContext))
                                    .requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                                    new ConsentUpdateListener(consentManager, consentContext), new ConsentErrorListener());
                        } catch (Throwable e) {
                            CrashReporter.report(e);
                            e.getMessage();
                            consentListener.onFinished();
                        }
                        String activityTag = activity.tag;
                        LogHelper.logInt(android.os.Process.myPid(), "onCreate PID=", activityTag);
                        AppState.INSTANCE.getClass();
                        AppState.resumeFlag = false;
                        PackageUtils versionUtils = PackageUtils.INSTANCE;
                        int currentVersionCode = PackageUtils.getVersionCode(activity);
                        AppDataStore dataStore = AppDataStore.INSTANCE;
                        Lazy lastVersionLazy = AppDataStore.Keys.lastVersionKey;
                        Preferences.Key lastVersionKey = (Preferences.Key) AppDataStore.Keys.lastVersionKey.getValue();
                        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(activity);
                        VersionUpgradeCoroutine versionObserver = new VersionUpgradeCoroutine(currentVersionCode, activity, null);
                        dataStore.getClass();
                        AppDataStore.observe(lastVersionKey, lifecycleScope, versionObserver);
                        Lazy firstVersionLazy = AppDataStore.Keys.firstVersionKey;
                        if (AppDataStore.getInt((Preferences.Key) firstVersionLazy.getValue(), 0) == 0) {
                            AppState.firstInstall = true;
                            AppDataStore.set((Preferences.Key) firstVersionLazy.getValue(),
                                    Intrinsics.areEqual(AppDataStore.getString((Preferences.Key) AppDataStore.Keys.markerKey.getValue(), null), "") ? currentVersionCode : defaultVersion);
                        } else {
                            AppState.firstInstall = false;
                        }
                        String appTag = AppUtils.TAG;
                        if (AppDataStore.getInt((Preferences.Key) firstVersionLazy.getValue(), 0) == PackageUtils.getVersionCode(AppUtils.getContext())) {
                            Logger.debug(activity.tag, StringDecoder.decode("", ""));
                        }
                        if (!dataStore.checkFlag() && !AppUtils.isVip() && AppDataStore.getBoolean((Preferences.Key) AppDataStore.Keys.guideShownKey.getValue(), false)) {
                            NetworkUtils.INSTANCE.getClass();
                            if (!NetworkUtils.isNetworkAvailable(activity)) {
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitDelayContinuation7(activity, null));
                                ToastUtils.show(2131886643);
                            } else {
                                long timeout = ConfigUtils.getConfigLong(AppUtils.getContext(), "ad_my_config", "SplashTimeout", 15000);
                                if (timeout > 0L) {
                                    activity.timeoutJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashDelayContinuation8(timeout, activity, null));
                                }
                                (SplashInterstitialAd.instance.listener = new SplashLoadListener(activity)).onLoadFailed("not need to load");
                            }
                        } else {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitDelayContinuation6(activity, null));
                        }
                        activity.startTime = SystemClock.elapsedRealtime();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashStartCoroutine(null));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationIntent();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.videoUri != null) {
            SplashVideoPlayManager splashVideoPlayManager = (SplashVideoPlayManager) ((Lazy) SplashVideoPlayManager.lazyInstance).getValue();
            ExoPlayer player = splashVideoPlayManager.player;
            if (player != null) {
                player.setPlayWhenReady(true);
            } else {
                SplashVideoPlayManager.startPlay(splashVideoPlayManager);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.videoUri != null) {
            SplashVideoPlayManager splashVideoPlayManager = (SplashVideoPlayManager) ((Lazy) SplashVideoPlayManager.lazyInstance).getValue();
            ExoPlayer player = splashVideoPlayManager.player;
            if (player != null) {
                player.stop();
                player.release();
                splashVideoPlayManager.player = null;
            }
            splashVideoPlayManager.playRequest = null;
            splashVideoPlayManager.listeners.clear();
        }
        SplashInterstitialAd splashInterstitialAd = SplashInterstitialAd.instance;
        splashInterstitialAd.listener = null;
    }

    public final void gotoNextPage() {
        if (!this.navigated) {
            Job cancelableJob = this.timeoutJob;
            if (cancelableJob != null && cancelableJob.isActive()) {
                Job activeJob = this.timeoutJob;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
            }
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
            if (elapsedRealtime < 1000L) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedNavigation(elapsedRealtime, this, null));
            } else {
                share2Edit();
            }
        }
    }

    public final void handleUninstallBonusIntent() {
        Intent intent = getIntent();
        String stringExtra = intent != null ? intent.getStringExtra(StringDecoder.decode("", "")) : null;
        if (stringExtra != null && stringExtra.length() != 0 && stringExtra.equals(StringDecoder.decode("", ""))) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra(StringDecoder.decode("", ""), stringExtra);
            startActivity(mainIntent);
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.UninstallBonus_Flow, StringDecoder.decode("", ""));
        }
    }

    public final void handleNotificationIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String taskId = extras.getString(StringDecoder.decode("", ""), "");
            String status = extras.getString(StringDecoder.decode("", ""), "");
            if (!Intrinsics.areEqual(taskId, "") && !Intrinsics.areEqual(status, "")) {
                String message = "handleNotificationIntent: taskId=" + taskId + ", status=" + status;
                Logger.debug(this.tag, message);
                Intent intent = null;
                if (Intrinsics.areEqual(status, StringDecoder.decode("", ""))) {
                    Intent resultIntent = new Intent(this, ResultAvatarActivity.class);
                    resultIntent.addFlags(872415232);
                    resultIntent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    resultIntent.putExtra(StringDecoder.decode("", ""), true);
                    resultIntent.putExtra(StringDecoder.decode("", ""), taskId);
                    intent = resultIntent;
                } else if (Intrinsics.areEqual(status, StringDecoder.decode("", ""))) {
                    Intent failIntent = new Intent(this, GenerateFailActivity.class);
                    failIntent.addFlags(872415232);
                    failIntent.putExtra(StringDecoder.decode("", ""), 1);
                    failIntent.putExtra(StringDecoder.decode("", ""), true);
                    failIntent.putExtra(StringDecoder.decode("", ""), taskId);
                    intent = failIntent;
                }
                if (intent != null) {
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    public final void share2Edit() {
        if (!this.navigated) {
            this.navigated = true;
            Job cancelableJob = this.timeoutJob;
            if (cancelableJob != null && cancelableJob.isActive()) {
                Job activeJob = this.timeoutJob;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
            }
            Intent intent = getIntent();
            String stringExtra = intent != null ? intent.getStringExtra(StringDecoder.decode("", "")) : null;
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Lazy lastVersionLazy = AppDataStore.Keys.lastVersionKey;
            Preferences.Key guideShownKey = (Preferences.Key) AppDataStore.Keys.guideShownKey.getValue();
            LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
            Share2EditCoroutine share2EditCoroutine = new Share2EditCoroutine(stringExtra, this, null);
            appDataStore.getClass();
            AppDataStore.observe(guideShownKey, scope, share2EditCoroutine);
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.advanceEditState();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        LogHelper.logInt(state, "playbackState:", this.tag);
        if (state == 4) {
            this.playbackEnded = true;
            if (this.canProceed) {
                gotoNextPage();
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        this.playbackEnded = true;
        if (this.canProceed) {
            gotoNextPage();
        }
    }

    @Override
    public final Lazy<NoViewModel> getVM() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SplashActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SplashActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SplashActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }
}
