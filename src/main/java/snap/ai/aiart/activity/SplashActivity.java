package snap.ai.aiart.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.app.AlertController;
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
import coroutine.context.StringDecoder;
import dialog.UpdateDialog;
import executor.AppExecutors;
import install.InstallVerifier;
import app.media2.Logger;
import logging.LogHelper;
import playback.VideoPlayRequest;
import preload.ResourcePreloader;
import server.ServerConfig;
import service.UpdateService;
import settings.GlobalSettings;
import setup.ActivitySetup;
import tasks.ActivityRunnable;
import text.StringConcat;
import app.toast.ToastUtils;
import update.UpdateConfig;
import utils.AdInitCallback;
import utils.AppUtils;
import utils.ConsentCallbacks;
import app.utils.HaltOnClickListener;
import app.utils.NetworkUtils;
import utils.PackageUtils;
import app.utils.PlayStoreLinkListener;
import app.video.SplashVideoPlayManager;

import com.google.android.gms.internal.consent_sdk.zza;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import snap.ai.aiart.App;
import snap.ai.aiart.ad.AdUtils;
import snap.ai.aiart.ad.SplashInterstitialAd;
import snap.ai.aiart.databinding.ActivityDummyBinding;
import snap.ai.aiart.vm.NoViewModel;

public final class SplashActivity extends BaseActivity implements o0.y_2.c_2 {
    public static final int COMPANION;
    public final String tag = StringDecoder.decode("", "");
    public String videoUri;
    public w9.C0_2 timeoutJob;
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
        m9.k_2.d(inflate, StringDecoder.decode("", ""));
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
        LifecycleCoroutineScopeImpl scope = B9.A_2.j(this);
        D9.c_2 defaultDispatcher = w9.T_2.a;
        @d9.e_2(c = "snap.ai.aiart.activity.SplashActivity$onCreate$1", f = "SplashActivity.kt", l = 82, m = "invokeSuspend")
        final class SplashStartCoroutine extends d9.h_2 implements l9.p_2 {
            public int label;

            public SplashStartCoroutine(b9.e_2<? super SplashStartCoroutine> completion) {
                super(2, (b9.e_2) completion);
            }

            @Override
            public final b9.e_2 c(b9.e_2 completion, Object value) {
                return new SplashStartCoroutine(completion);
            }

            @Override
            public final Object l(Object scope, Object completion) {
                w9.D_2 coroutineScope = (w9.D_2) scope;
                return ((SplashStartCoroutine) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
            }

            @Override
            public final Object o(Object result) {
                c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
                int label = this.label;
                int defaultVersion = 1;
                if (label != 0) {
                    if (label != 1) {
                        String message = StringDecoder.decode("", "");
                        throw new IllegalStateException(message);
                    }
                    X8.k_2.b(result);
                } else {
                    X8.k_2.b(result);
                    SplashActivity activity = SplashActivity.this;
                    int companion = SplashActivity.COMPANION;
                    String uri = StringConcat.concat3("android.resource://", activity.getPackageName(), "");
                    Object lazyManager = SplashVideoPlayManager.lazyInstance;
                    SplashVideoPlayManager manager = (SplashVideoPlayManager) ((X8.e_2) lazyManager).getValue();
                    PlayerView splashVideoView = ((ActivityDummyBinding) activity.getVb()).splashVideoView;
                    manager.playRequest = new VideoPlayRequest(splashVideoView, uri);
                    SplashVideoPlayManager listenerManager = (SplashVideoPlayManager) ((X8.e_2) lazyManager).getValue();
                    listenerManager.getClass();
                    List<o0.y_2.c_2> listeners = listenerManager.listeners;
                    if (!listeners.contains(activity)) {
                        listeners.add(activity);
                    }
                    SplashVideoPlayManager.startPlay((SplashVideoPlayManager) ((X8.e_2) lazyManager).getValue());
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
                    AlertController.AlertParams params = builder.P;
                    params.f = params.mContext.getText(2131886761);
                    builder.setPositiveButton(2131886112, new PlayStoreLinkListener(activity, storeUrl));
                    builder.setNegativeButton(2131886111, new HaltOnClickListener());
                    builder.P.k = false;
                    builder.create().show();
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.reportInvalidInstall(activity);
                } else if (!InstallVerifier.verify(activity,
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName())) {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.reportInvalidInstall(activity);
                } else {
                    ResourcePreloader.INSTANCE.getClass();
                    ResourcePreloader.preload();
                    BillingManager.INSTANCE.getClass();
                    BillingManager.refresh(null);
                    activity.handleNotificationIntent();
                    if (!taskRoot) {
                        activity.handleUninstallBonusIntent();
                        activity.finish();
                    } else {
                        AppExecutors.BACKGROUND.execute(new ActivityRunnable(activity, 6));
                        PackageUtils packageUtils = PackageUtils.INSTANCE;
                        Context appContext = App.appContext;
                        PackageUtils.instagramInstalled = PackageUtils.isInstalled(App.Companion.getContext(), "com.instagram.android");
                        activity.getOnBackPressedDispatcher().addCallback(activity, new SplashBackPressedCallback(true));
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
                                        L5.b_2.u().getClass();
                                        L5.b_2.w(e);
                                    }
                                }
                            }
                        }
                        AdUtils adUtils = AdUtils.INSTANCE;
                        Context adContext = activity.getApplicationContext();
                        AdInitCallback adInitCallback = new AdInitCallback(9);
                        synchronized (adUtils) {
                            if (AdUtils.initialized) {
                                int companion = SplashActivity.COMPANION;
                                X8.z_2 unit = X8.z_2.a;
                            } else {
                                AdUtils.pendingCallbacks.add(adInitCallback);
                                if (!AdUtils.initializing) {
                                    AdUtils.initializing = true;
                                    n7.b_2.n(w9.E_2.a(new w9.C_2("AdUtils.initAdmob")), w9.T_2.a, null,
                                            new AdmobInitCoroutine(adContext, null), 2);
                                }
                            }
                        }
                        GlobalSettings.INSTANCE.handler = new b9.g(1);
                        ConsentManager consentManager = ConsentManager.getInstance();
                        ConsentCallbacks.Listener consentListener = ConsentCallbacks.listener;
                        consentManager.getClass();
                        Context consentContext = activity.getApplicationContext();
                        consentManager.listener = consentListener;
                        try {
                            L5.b_2.u().getClass();
                            L5.b_2.v("ConsentManager init...");
                            (consentManager.consentInformation = zza.zza(consentContext).zzb())
                                    .requestConsentInfoUpdate(activity, new C5.d_2(),
                                    new ConsentUpdateListener(consentManager, consentContext), new ConsentErrorListener());
                        } catch (Throwable e) {
                            L5.b_2.u().getClass();
                            L5.b_2.w(e);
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
                        X8.m_2 lastVersionLazy = AppDataStore.Keys.lastVersionKey;
                        e0.f_2.a_2 lastVersionKey = (e0.f_2.a_2) AppDataStore.Keys.lastVersionKey.getValue();
                        LifecycleCoroutineScopeImpl lifecycleScope = B9.A_2.j(activity);
                        VersionObserver versionObserver = new VersionObserver(currentVersionCode, activity, null);
                        dataStore.getClass();
                        AppDataStore.observe(lastVersionKey, lifecycleScope, versionObserver);
                        X8.m_2 firstVersionLazy = AppDataStore.Keys.firstVersionKey;
                        if (AppDataStore.getInt((e0.f_2.a_2) firstVersionLazy.getValue(), 0) == 0) {
                            AppState.firstInstall = true;
                            AppDataStore.putInt((e0.f_2.a_2) firstVersionLazy.getValue(),
                                    m9.k_2.a(AppDataStore.getString((e0.f_2.a_2) AppDataStore.Keys.markerKey.getValue(), null), "") ? currentVersionCode : defaultVersion);
                        } else {
                            AppState.firstInstall = false;
                        }
                        String appTag = AppUtils.TAG;
                        if (AppDataStore.getInt((e0.f_2.a_2) firstVersionLazy.getValue(), 0) == PackageUtils.getVersionCode(AppUtils.getContext())) {
                            Logger.debug(activity.tag, StringDecoder.decode("", ""));
                        }
                        if (!dataStore.checkFlag() && !AppUtils.isVip() && AppDataStore.getBoolean((e0.f_2.a_2) AppDataStore.Keys.guideShownKey.getValue(), false)) {
                            NetworkUtils.INSTANCE.getClass();
                            if (!NetworkUtils.isNetworkAvailable(activity)) {
                                n7.b_2.n(B9.A_2.j(activity), null, null, new SplashNoNetworkCoroutine(activity, null), 3);
                                ToastUtils.show(2131886643);
                            } else {
                                long timeout = ConfigUtils.getConfigLong(AppUtils.getContext(), "ad_my_config", "SplashTimeout", 15000);
                                if (timeout > 0L) {
                                    activity.timeoutJob = n7.b_2.n(B9.A_2.j(activity), null, null, new SplashTimeoutCoroutine(timeout, activity, null), 3);
                                }
                                (SplashInterstitialAd.instance.listener = new SplashAdListener(activity)).onComplete("not need to load");
                            }
                        } else {
                            n7.b_2.n(B9.A_2.j(activity), null, null, new SplashSkipAdCoroutine(activity, null), 3);
                        }
                        activity.startTime = SystemClock.elapsedRealtime();
                    }
                }
                return X8.z_2.a;
            }
        }
        n7.b_2.n(scope, B9.r_2.a, null, new SplashStartCoroutine(null), 2);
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
            SplashVideoPlayManager splashVideoPlayManager = (SplashVideoPlayManager) ((X8.e_2) SplashVideoPlayManager.lazyInstance).getValue();
            androidx.media3.exoplayer.c_2 player = splashVideoPlayManager.player;
            if (player != null) {
                player.w(true);
            } else {
                SplashVideoPlayManager.startPlay(splashVideoPlayManager);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.videoUri != null) {
            SplashVideoPlayManager splashVideoPlayManager = (SplashVideoPlayManager) ((X8.e_2) SplashVideoPlayManager.lazyInstance).getValue();
            androidx.media3.exoplayer.c_2 player = splashVideoPlayManager.player;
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
            w9.r0_2 cancelableJob = this.timeoutJob;
            if (cancelableJob != null && cancelableJob.c()) {
                w9.r0_2 activeJob = this.timeoutJob;
                if (activeJob != null) {
                    activeJob.g(null);
                }
            }
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
            if (elapsedRealtime < 1000L) {
                n7.b_2.n(B9.A_2.j(this), null, null, new DelayedNavigation(elapsedRealtime, this, null), 3);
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
            if (!m9.k_2.a(taskId, "") && !m9.k_2.a(status, "")) {
                String message = "handleNotificationIntent: taskId=" + taskId + ", status=" + status;
                Logger.debug(this.tag, message);
                Intent intent = null;
                if (m9.k_2.a(status, StringDecoder.decode("", ""))) {
                    Intent resultIntent = new Intent(this, ResultAvatarActivity.class);
                    resultIntent.addFlags(872415232);
                    resultIntent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    resultIntent.putExtra(StringDecoder.decode("", ""), true);
                    resultIntent.putExtra(StringDecoder.decode("", ""), taskId);
                    intent = resultIntent;
                } else if (m9.k_2.a(status, StringDecoder.decode("", ""))) {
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
            w9.r0_2 cancelableJob = this.timeoutJob;
            if (cancelableJob != null && cancelableJob.c()) {
                w9.r0_2 activeJob = this.timeoutJob;
                if (activeJob != null) {
                    activeJob.g(null);
                }
            }
            Intent intent = getIntent();
            String stringExtra = intent != null ? intent.getStringExtra(StringDecoder.decode("", "")) : null;
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            X8.m_2 lastVersionLazy = AppDataStore.Keys.lastVersionKey;
            e0.f_2.a_2 guideShownKey = (e0.f_2.a_2) AppDataStore.Keys.guideShownKey.getValue();
            LifecycleCoroutineScopeImpl scope = B9.A_2.j(this);
            Share2EditCoroutine share2EditCoroutine = new Share2EditCoroutine(stringExtra, this, null);
            appDataStore.getClass();
            AppDataStore.observe(guideShownKey, scope, share2EditCoroutine);
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.advanceEditState();
        }
    }

    @Override
    public final void I(int state) {
        LogHelper.logInt(state, "playbackState:", this.tag);
        if (state == 4) {
            this.playbackEnded = true;
            if (this.canProceed) {
                gotoNextPage();
            }
        }
    }

    @Override
    public final void i(o0.w_2 error) {
        this.playbackEnded = true;
        if (this.canProceed) {
            gotoNextPage();
        }
    }

    @Override
    public final X8.e_2<NoViewModel> getVM() {
        final class FactoryProducer extends m9.l_2 implements l9.a_2 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object d() {
                return SplashActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends m9.l_2 implements l9.a_2 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object d() {
                return SplashActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends m9.l_2 implements l9.a_2 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object d() {
                return SplashActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(m9.u_2.a(NoViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }
}
