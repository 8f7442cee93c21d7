package app.playback;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.ActivityHandler;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import app.aitask.TaskRunnable;
import app.media2.Logger;
import app.room.RoomRefreshJob;
import app.room.RoomRefresher;
import app.utils.AppUtils2;
import common.Maybe;
import common.Rate;
import config.ConfigResolver;
import config.LogSourceConfig;
import coroutine.context.StringDecoder;
import deps.Source;
import events.AppInfo;
import events.PackageDetails;
import launcher.CoroutineLauncher;
import monitoring.EventSender;
import monitoring.FeedState;
import monitoring.PendingEvent;
import monitoring.RateLimiter;
import output.Sink;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.SplashActivity;
import snap.ai.alledor.vm.CreateViewModel;
import state.StateMonitor;
import widgets.FloatConsumer;

public final class ActionTask implements Runnable {
    public final int taskType;
    public final Object target;

    public ActionTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        Object expandedItem = null;
        boolean hasCount = true;
        switch (i) {
            case 0:
                FragmentBase fragmentBase = (FragmentBase) obj;
                if (!fragmentBase.released) {
                    Period.Callback callback = fragmentBase.callback;
                    callback.getClass();
                    callback.onReady(fragmentBase);
                    return;
                }
                return;
            case 1:
                RoomRefresher roomRefresher = (RoomRefresher) obj;
                if (roomRefresher.count <= 0) {
                    hasCount = false;
                }
                if (roomRefresher.pending.compareAndSet(false, true) && hasCount) {
                    CoroutineLauncher.launch(roomRefresher.scopeHolder.getScope(), roomRefresher.dispatcher, null, new RoomRefreshJob(roomRefresher, null), 2);
                    return;
                }
                return;
            case 2:
                FeedState feedState = (FeedState) obj;
                feedState.app.ensureValid();
                Context context = feedState.app.context;
                feedState.appContext = context;
                feedState.packageName = context.getPackageName();
                feedState.configManager = ConfigResolver.getInstance();
                feedState.rateLimiter = new RateLimiter(feedState.appContext, new Rate(100L, 1L, TimeUnit.MINUTES));
                feedState.gaugeManager = StateMonitor.getInstance();
                Object lock = EventSender.lock;
                Source<Sink> sinkSource = feedState.sinkSource;
                ConfigResolver configResolver = feedState.configManager;
                configResolver.getClass();
                if (LogSourceConfig.instance == null) {
                    synchronized (LogSourceConfig.class) {
                        if (LogSourceConfig.instance == null) {
                            LogSourceConfig.instance = new LogSourceConfig();
                        }
                    }
                }
                LogSourceConfig logSourceConfig = LogSourceConfig.instance;
                Long valueOf = Long.valueOf(configResolver.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L));
                Map<Long, String> sourceNames = LogSourceConfig.sourceNames;
                String logSource;
                if (sourceNames.containsKey(valueOf) && (logSource = sourceNames.get(valueOf)) != null) {
                    configResolver.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSource);
                } else {
                    Maybe<String> maybe = configResolver.readValue(logSourceConfig);
                    if (maybe.isPresent()) {
                        logSource = maybe.get();
                    } else {
                        logSource = "FIREPERF";
                    }
                }
                feedState.sender = new EventSender(sinkSource, logSource);
                ConcurrentLinkedQueue<PendingEvent> concurrentLinkedQueue = feedState.pendingEvents;
                StateMonitor stateMonitor = feedState.gaugeManager;
                FeedState instance = FeedState.instance;
                WeakReference weakReference = new WeakReference<>(instance);
                synchronized (stateMonitor.listeners) {
                    stateMonitor.listeners.add(weakReference);
                }
                AppInfo.Builder builder = AppInfo.newBuilder();
                feedState.appInfoBuilder = builder;
                feedState.app.ensureValid();
                String appId = feedState.app.options.appId;
                builder.r();
                AppInfo.setAppId(builder.n, appId);
                com.google.protobuf.r_2.a_2 detailsBuilder = PackageDetails.newBuilder();
                String packageName = feedState.packageName;
                detailsBuilder.r();
                PackageDetails.setPackageName((PackageDetails) detailsBuilder.n, packageName);
                detailsBuilder.r();
                PackageDetails.applyDefaults((PackageDetails) detailsBuilder.n);
                Context context2 = feedState.appContext;
                String versionName = "";
                try {
                    String name = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                    if (name != null) {
                        versionName = name;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                detailsBuilder.r();
                PackageDetails.setVersionName((PackageDetails) detailsBuilder.n, versionName);
                builder.r();
                AppInfo.setPackageInfo(builder.n, (PackageDetails) detailsBuilder.p());
                feedState.initialized.set(true);
                // flush events queued before initialization finished
                while (!concurrentLinkedQueue.isEmpty()) {
                    PendingEvent poll = concurrentLinkedQueue.poll();
                    if (poll != null) {
                        feedState.executor.execute(new TaskRunnable(3, feedState, poll));
                    }
                }
                return;
            case 3:
                ActivityHandler.u((ActivityHandler) obj);
                return;
            case 4:
                Toolbar toolbar = (Toolbar) obj;
                Toolbar.f_2 presenter = toolbar.b0;
                if (presenter != null) {
                    expandedItem = presenter.n;
                }
                androidx.appcompat.view.menu.h_2 item = (androidx.appcompat.view.menu.h_2) expandedItem;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            case 5:
                CreateActivity createActivity = (CreateActivity) obj;
                Logger.log(3, createActivity.logTag, "savedInstance isClickMore isPro: " + createActivity.isPro + " hasOpenProPage: " + createActivity.isFromGallery);
                if (createActivity.isFromGallery) {
                    createActivity.isFromGallery = false;
                    if (createActivity.isPro) {
                        createActivity.selectItem(createActivity.pendingItem, false);
                        return;
                    }
                    return;
                }
                createActivity.scrollToTab(createActivity.currentIndex, false, false, true);
                ((CreateViewModel) createActivity.getVm()).styleResults.remove(((CreateViewModel) createActivity.getVm()).styleResults.size() - 1);
                ((CreateViewModel) createActivity.getVm()).styleIndex = createActivity.currentIndex;
                createActivity.selectItem(createActivity.pendingItem, false);
                return;
            case 6:
                SplashActivity splashActivity = (SplashActivity) obj;
                int defaultCode = SplashActivity.DEFAULT_CODE;
                String appPackageName = AppUtils2.appPackageName;
                String logDir = AppUtils2.getLogDir(splashActivity);
                String config = StringDecoder.decode("", "");
                Logger.logDir = logDir;
                Logger.config = config;
                Logger logger = Logger.getInstance();
                if (Logger.enabled) {
                    logger.init();
                    return;
                }
                return;
            default:
                ((FloatConsumer) obj).runner.start();
                return;
        }
    }
}
