/*
 * Carries one of several unrelated jobs as a Runnable, picked by type, with both inputs held as
 * plain Objects and cast inside run(). The jobs are: forwarding to player objects, completing a
 * task with a loaded value, restoring a stored app check token from shared preferences, and
 * registering a connectivity receiver. Further jobs release a Wi-Fi lock, record crop results and
 * preload the first image, finish a remove edit, or apply a playback info update. Any other value
 * reports a playback state event. Each case reads only its own two inputs and the static or shared
 * objects it names, so the cases do not depend on one another.
 */
package app.aitask;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.metrics.PlaybackStateEvent;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.View;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import appcheck.AppCheckToken;
import appcheck.TokenManager;
import appcheck.TokenStorage;
import config.ValueSource;
import core.AppContext;
import crop.CropStats;
import editor.EditorView;
import imagecache.CachePolicy;
import imaging.BitmapData;
import inject.LazyProvider;
import app.media2.Logger;
import media.Timeline;
import metrics.ReportingHolder;
import player.ArrayTimeline;
import player.PlaybackState;
import refs.ObjectRef;
import results.ResultStore;
import snap.ai.alledor.activity.ImageCropActivity;
import snap.ai.alledor.activity.RemoveActivity;
import snap.ai.alledor.databinding.ActivityRemoveBinding;
import snap.ai.alledor.fragment.CropEvents;
import snap.ai.alledor.model.avatar.ResultModel;
import source.SourceInfo.PeriodId;
import app.store.StoreStyleBean;
import tasks.TaskCompletion;
import text.StringBuilders;
import util.Checks;
import util.NetworkObserver;
import util.Platform;
import util.WifiLockManager;

/**
 * Runs one of several small actions, chosen by {@code type}, on the two objects it was given.
 */
public final class MultiTaskRunnable implements Runnable
{
    /**
     * Case selector: 0 to 9 are specific jobs, and every other value reports a playback state
     * event.
     */
    public final int type;
    
    /**
     * Object acted on, cast per case; its runtime type must match what the chosen case expects.
     */
    public final Object future;
    
    /**
     * Second input, cast per case; it may be data such as a list, a context or a flag rather than
     * a callback.
     */
    public final Object callback;
    
    public MultiTaskRunnable(final int type, final Object future, final Object callback) {
        this.type = type;
        this.future = future;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        int type = this.type;
        // Starts true and is only read and cleared in case 9, where it records whether the
        // reported position moved.
        boolean positionChanged = true;
        switch (type) {
            case 0:
                {
                    AudioEvents.PlayerHolder holder = (AudioEvents.PlayerHolder) this.future;
                    String s = (String) this.callback;
                    androidx.media3.exoplayer.c_2.b_2 handler = holder.handler;
                    int version = Platform.version;
                    // Forwards the string through the handler's outer object; nothing else is done
                    // in this case.
                    handler.this$0.t.O(s);
                    return;
                }
            case 1:
                BannerViewPager.b((BannerViewPager) this.future, (List) this.callback);
                return;
            case 2:
                {
                    ValueSource valueSource = (ValueSource) this.future;
                    TaskCompletion completion = (TaskCompletion) this.callback;
                    // Any Exception from load() is stored on the completion instead of escaping
                    // run(), so load failures reach the completion's waiters rather than the
                    // running thread.
                    try {
                        completion.setResult(valueSource.load());
                    } catch (Exception ex) {
                        completion.setException(ex);
                    }
                    return;
                }
            case 3:
                {
                    TokenManager tokenManager = (TokenManager) this.future;
                    TaskCompletion completion = (TaskCompletion) this.callback;
                    TokenStorage storage = tokenManager.storage;
                    String tag = (String) TokenStorage.TAG.value;
                    LazyProvider<SharedPreferences> preferences = storage.preferences;
                    // Both stored entries must be present. If either is missing, the token stays
                    // null and nothing is logged or removed.
                    String tokenType = preferences.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                    String tokenValue = preferences.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                    AppCheckToken token;
                    // The two labeled blocks act as jumps. break resolved skips the token = null
                    // assignment once a token is parsed, while break failed and falling out of the
                    // if both end at token = null.
                    resolved: {
                        failed: {
                            if (tokenType != null && tokenValue != null) {
                                try {
                                    // valueOf throws IllegalArgumentException for a name that is
                                    // not a TokenType constant, and the catch below also takes
                                    // that exception from either parse method. Ordinals 0 and 1
                                    // select the two parsers.
                                    int ordinal = TokenStorage.TokenType.valueOf(tokenType).ordinal();
                                    if (ordinal == 0) {
                                        token = AppCheckToken.parseTyped(tokenValue);
                                        break resolved;
                                    }
                                    if (ordinal == 1) {
                                        token = AppCheckToken.parseRaw(tokenValue);
                                        break resolved;
                                    }
                                } catch (IllegalArgumentException ex) {
                                    Log.e(tag,
                                            StringBuilders.of("Failed to parse TokenType of stored token  with type [", tokenType,
                                            "] with exception: ").append(ex.getMessage()).toString(), null);
                                    // A stored entry that fails to parse has both keys removed, so
                                    // the same bad entry is not read again on a later load.
                                    preferences.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                                    break failed;
                                }
                                // Reached only when the type parses to an ordinal other than 0 or
                                // 1. In that case the stored keys are kept and the token ends up
                                // null.
                                Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                            }
                        }
                        token = null;
                    }
                    // A null token leaves any previously cached token in place rather than
                    // clearing it.
                    if (token != null) {
                        tokenManager.cachedToken = token;
                    }
                    // Every path that reaches here completes with null, so callers only learn that
                    // retrieval finished and must read cachedToken themselves.
                    completion.setResult(null);
                    return;
                }
            case 4:
                ActivityHandler.w((ActivityHandler) this.future, (AdjustPlayStoreSubscription) this.callback);
                return;
            case 5:
                {
                    NetworkObserver observer = (NetworkObserver) this.future;
                    Context context = (Context) this.callback;
                    // A new receiver for the connectivity-change broadcast is created and
                    // registered on each run, so running this twice registers two receivers.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    context.registerReceiver(observer.new Receiver(), filter);
                    return;
                }
            case 6:
                {
                    WifiLockManager.WifiLockHolder holder = (WifiLockManager.WifiLockHolder) this.future;
                    AtomicBoolean shouldRelease = (AtomicBoolean) this.callback;
                    // The flag is checked inside the holder's monitor, so the decision and the
                    // release are not split by another thread that locks the holder. A null lock
                    // is skipped.
                    synchronized (holder) {
                        if (shouldRelease.get()) {
                            WifiManager.WifiLock wifiLock = holder.wifiLock;
                            if (wifiLock != null) {
                                wifiLock.release();
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    ImageCropActivity activity = (ImageCropActivity) this.future;
                    List paths = (List) this.callback;
                    String defaultBaseUrl = "https://cdn.example/us/";
                    // Both counters rise by one on every run, before the style check, so they
                    // count runs rather than images.
                    CropStats.cropCount++;
                    CropStats.requestCount++;
                    StoreStyleBean style = activity.style;
                    // With a style of type 3, only the first path is stored, so the list must hold
                    // at least one path here; it goes into a different ResultModel slot with code
                    // 1534. Otherwise every path gets its own model with 2046. Each stored path is
                    // also cached with an entry built from the activity.
                    if (style != null && style.type == 3) {
                        ResultModel model = new ResultModel("", false, 0L, 0, false, 0, null, false, null,
                                (String) paths.get(0), null, 1534, null);
                        ResultStore.results.add(model);
                        CropStats.cachedPaths.put(paths.get(0), ImageCropActivity.buildEntry(activity, (String) paths.get(0)));
                    } else {
                        for (String path : (List<String>) paths) {
                            ResultStore.results.add(new ResultModel(path, false, 0L, 0, false, 0, null, false, null, null, null,
                                    2046, null));
                            CropStats.cachedPaths.put(path, ImageCropActivity.buildEntry(activity, path));
                        }
                    }
                    // Preloading needs a first path, so an empty list skips it. The base URL is
                    // read from remote config, falls back to the built-in default when the read
                    // value is empty, and has the first path appended.
                    if (!((Collection) paths).isEmpty()) {
                        String tag = activity.tag;
                        String label = AppContext.label;
                        String baseUrl = ConfigReader.readString(null, "gcs_base_url", "https://cdn.example/us/",
                                "getCommonRemoteConfigString(...)");
                        Logger.log(3, tag,
                                "\u9884\u52a0\u8f7d\u7b2c\u4e00\u5f20\u56fe "
                                + (baseUrl.length() == 0 ? "https://cdn.example/us/" : baseUrl) + paths.get(0));
                        // The preload request is built from the application context and marked
                        // with the preload cache policy before J() is called on it.
                        com.bumptech.glide.l_2 requests = com.bumptech.glide.b_2.h(AppContext.get());
                        String preloadBaseUrl = ConfigReader.readString(null, "gcs_base_url", "https://cdn.example/us/",
                                "getCommonRemoteConfigString(...)");
                        ((com.bumptech.glide.k_2) requests.t((preloadBaseUrl.length() != 0 ? preloadBaseUrl : defaultBaseUrl) + paths.get(0)).e(CachePolicy.PRELOAD)).J();
                    }
                    // Completion is signalled on every run, including runs with an empty list.
                    CropEvents.Notifier.notifyDone();
                    return;
                }
            case 8:
                {
                    ObjectRef ref = (ObjectRef) this.future;
                    RemoveActivity activity = (RemoveActivity) this.callback;
                    // When the bitmap or the editor view is null, the editor is left as it is, but
                    // the processing flag and the loading view are still reset below.
                    BitmapData bitmap = (BitmapData) ref.value;
                    if (bitmap != null) {
                        EditorView editorView = activity.editorView;
                        if (editorView != null) {
                            editorView.setBitmap(bitmap);
                        }
                    }
                    activity.processing = false;
                    View removeLoading = ((ActivityRemoveBinding) activity.getVb()).removeLoading;
                    // 8 is View.GONE; the view is hidden only when it is not already gone.
                    if (removeLoading != null && removeLoading.getVisibility() != 8) {
                        removeLoading.setVisibility(8);
                    }
                    return;
                }
            case 9:
                {
                    androidx.media3.exoplayer.c_2 player = (androidx.media3.exoplayer.c_2) this.future;
                    androidx.media3.exoplayer.d_2.e_2 playbackInfoUpdate = (androidx.media3.exoplayer.d_2.e_2) this.callback;
                    // Subtracts playbackInfoUpdate.c from player.K and keeps the result. The rest
                    // runs only at zero: K of 3 less c of 3 gives 0 and proceeds, while 3 less 1
                    // leaves 2 and returns.
                    int pendingOperations = player.K -= playbackInfoUpdate.c;
                    // When d is set, e is stored in L and M is raised. M persists until a zero
                    // count is reached, so an earlier partial update can raise it before it is
                    // used.
                    if (playbackInfoUpdate.d) {
                        player.L = playbackInfoUpdate.e;
                        player.M = true;
                    }
                    if (pendingOperations == 0) {
                        Timeline timeline = playbackInfoUpdate.b.timeline;
                        boolean wasEmpty = player.p0.timeline.isEmpty();
                        int windowIndex = -1;
                        // Moving from a non-empty timeline to an empty one resets q0_3 to -1 and
                        // r0_3 to 0.
                        if (!wasEmpty && timeline.isEmpty()) {
                            player.q0_3 = -1;
                            player.r0_3 = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List windows = Arrays.asList(((ArrayTimeline) timeline).windows);
                            // The window count is compared with player.q's size through
                            // Checks.check, and each q entry's b is then set to the window at the
                            // same index.
                            Checks.check(windows.size() == player.q.size());
                            for (int i = 0; i < windows.size(); i++) {
                                ((androidx.media3.exoplayer.c_2.d_2) player.q.get(i)).b = (Timeline) windows.get(i);
                            }
                        }
                        boolean pendingFlag = player.M;
                        // Equals Long.MIN_VALUE + 1 and is kept as the position unless a changed
                        // position is worked out below.
                        long position = -9223372036854775807L;
                        if (pendingFlag) {
                            boolean bothEmpty = playbackInfoUpdate.b.timeline.isEmpty() && player.p0.timeline.isEmpty();
                            boolean samePeriod = playbackInfoUpdate.b.periodId.equals(player.p0.periodId);
                            boolean samePosition = playbackInfoUpdate.b.requestedPosition == player.p0.position;
                            // The position counts as unchanged when both timelines are empty, or
                            // when the period id matches and requestedPosition equals the current
                            // position; the second case needs both conditions.
                            if (bothEmpty || samePeriod && samePosition) {
                                positionChanged = false;
                            }
                            if (positionChanged) {
                                windowIndex = player.G();
                                // For a non-empty timeline and a period id that is not nested, the
                                // period's offset is looked up into the reused player.p and added.
                                // For example, requestedPosition 5000 with offset 1000 gives 6000.
                                // Otherwise requestedPosition is used as it is.
                                if (!timeline.isEmpty() && !playbackInfoUpdate.b.periodId.isNested()) {
                                    PlaybackState state = playbackInfoUpdate.b;
                                    PeriodId periodId = state.periodId;
                                    long requestedPosition = state.requestedPosition;
                                    Object uid = periodId.uid;
                                    Timeline.Period period = player.p;
                                    timeline.getPeriod(uid, period);
                                    position = requestedPosition + period.offset;
                                } else {
                                    position = playbackInfoUpdate.b.requestedPosition;
                                }
                            }
                        } else {
                            windowIndex = -1;
                            position = -9223372036854775807L;
                            positionChanged = false;
                        }
                        // M is cleared before D0 is called, so a flag raised by this batch is not
                        // carried into the next one.
                        player.M = false;
                        player.D0(playbackInfoUpdate.b, 1, positionChanged, player.L, position, windowIndex, false);
                    }
                    return;
                }
            default:
                {
                    // Every type outside 0 to 9 lands here and forwards the state event to the
                    // playback session.
                    ReportingHolder reportingHolder = (ReportingHolder) this.future;
                    PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.callback;
                    reportingHolder.playbackSession.reportPlaybackStateEvent(playbackStateEvent);
                    return;
                }
        }
    }
}
