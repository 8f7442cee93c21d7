/*
 * Item-child click listener on the video task list that branches on the tapped task's taskStatus.
 * Status 2 opens the result player, -1 retries the task, 1026 shows a notice, and any other value
 * or a missing task does nothing. A retry builds a VideoTaskBean from the row and launches
 * TaskItemSuspend, which resets the row and creates the task again. Opening the player may first
 * launch VideoTaskStateSetter on the view model's scope, then logs the click and shows
 * LorleRaFragment with the task's fields as arguments.
 */
package app.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lorlera.LorleRaFragment;
import app.mivovia.VideoCacheUtil;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.VideoTaskStateSetter;
import app.media2.ClickThrottle;
import app.media2.FileUtils;
import app.model.MivoViaTask;
import app.toast.ToastUtils;
import app.utils.NetworkUtils;
import app.video2.VideoTaskBean;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import strings.StringDecoder;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import navigation.Navigator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.aiart.vm.VideoTaskViewModel;

/**
 * A tap on a video task card: a done task opens its result player (LorleRaFragment), a failed one
 * is created again, one under review says so. Moved from the video case of the merged
 * ItemClickHandler.
 */
public final class VideoTaskItemClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final VideoTaskListFragment host;

    public VideoTaskItemClick(VideoTaskListFragment host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter list, View view, int position) {
        onClick(list, view, position);
    }

    public final void onClick(BaseQuickAdapter list, View view, int position) {
        VideoTaskListFragment fragment = (VideoTaskListFragment) this.host;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Only a tap that ClickThrottle lets through is handled (500 is passed as its interval).
        // Any other tap returns.
        if (ClickThrottle.canClick(500, StringDecoder.decode("", ""))) {
            BaseQuickAdapter taskAdapter = fragment.adapter;
            // A null adapter gives a null task and so a null state. A null state matches none of
            // the branches below and the tap ends.
            MivoViaTask task = taskAdapter != null ? (MivoViaTask) taskAdapter.getItem(position) : null;
            Integer state = task != null ? task.taskStatus : null;
            // Status 2 takes the else branch at the bottom. The nested tests here check -1 and
            // then 1026.
            if (state == null || state.intValue() != 2) {
                if (state == null || state.intValue() != -1) {
                    // Status 1026 only shows a notice: the task is neither opened nor retried.
                    if (state != null && state.intValue() == 1026) {
                        ToastUtils.showNotice(fragment.getString(2131886981));
                        return;
                    }
                    return;
                } else if (!NetworkUtils.checkInternetConnection(fragment.requireContext())) {
                    ToastUtils.showMessage(fragment.getString(2131886643));
                    return;
                } else {
                    String resultUrl = task.serviceImagePath;
                    String localPath = task.localImagePath;
                    // resultUrl starts as the task's serviceImagePath and goes into the bean. It
                    // is blanked only by the age test below.
                    if (!StringsKt.isBlank(resultUrl)) {
                        // Example: 48 hours is 172800000 ms, so a task started 50 hours ago
                        // (180000000 ms) passes the test. A startTime of 0 makes the age the whole
                        // epoch time, which always passes.
                        long age = System.currentTimeMillis() - task.startTime;
                        // After 48 hours the uploaded photo is dropped when a readable local image exists
                        if (age > TimeUnit.HOURS.toMillis(48) && !StringsKt.isBlank(localPath) && FileUtils.exists(localPath) && FileUtils.exists(localPath)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inJustDecodeBounds reads only the image header and allocates no
                            // bitmap. outWidth, outHeight and outMimeType stay -1 or null when the
                            // file cannot be decoded.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(localPath, options);
                            if (options.outHeight != -1 && options.outWidth != -1 && options.outMimeType != null) {
                                // The uploaded path is dropped only when the local file decodes.
                                // An unreadable local image keeps the server copy in use.
                                resultUrl = "";
                            }
                        }
                    }
                    // Each value below is read from one column of the row and passed by position
                    // to VideoTaskBean. The order of the constructor's arguments decides which
                    // bean field gets which column.
                    String appName2 = task.uid;
                    String taskKey = task.styleId;
                    String imagePath = task.styleName;
                    String videoTaskTime = task.scoreGroup;
                    String sourcePath = task.buyToken;
                    String sourceUrl = task.productId;
                    String localFile = task.localImagePath;
                    long timestamp = System.currentTimeMillis();
                    String appVersion = task.key0;
                    // A missing key0 or key2 becomes an empty string, and a missing key3 becomes a
                    // fixed default, so the bean gets no nulls there.
                    String versionOrEmpty = appVersion != null ? appVersion : "";
                    // Intrinsics.areEqual accepts null on either side, so a missing key1 does not
                    // throw.
                    boolean isPurchased = Intrinsics.areEqual(task.key1, StringDecoder.decode("", ""));
                    String quality = task.key2;
                    String qualityOrEmpty = quality != null ? quality : "";
                    String segmentType = task.key3;
                    String modeOrDefault = segmentType != null ? segmentType : StringDecoder.decode("", "");
                    VideoTaskBean videoTaskBean = new VideoTaskBean(appName2, sourcePath, sourceUrl, taskKey, imagePath, localFile, resultUrl, timestamp, versionOrEmpty, isPurchased, qualityOrEmpty, modeOrDefault, videoTaskTime, 1030);
                    // The lifecycle scope cancels this coroutine when the fragment's lifecycle is
                    // destroyed. The row update inside it runs on IO.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskItemSuspend(task, fragment, videoTaskBean, null));
                    return;
                }
            } else {
                // The clip is played from its downloaded file; without it, from the cache.
                boolean hasFile = FileUtils.exists(task.videoSavePath);
                // Offline and with no saved file, the clip can still open from the cache, which is
                // checked by its cached size and download URL. If the cache lacks it, a message is
                // shown and the player is not opened.
                if (!hasFile && !NetworkUtils.checkInternetConnection(fragment.requireContext())) {
                    long cachedSize = task.netFileCacheSize;
                    if (!VideoCacheUtil.isVideoCached(cachedSize, task.videoDownLoadUrl)) {
                        ToastUtils.showMessage(fragment.getString(2131886643));
                        return;
                    }
                }
                // The age test below is skipped when createSuccessTime is 0. 259200000 ms is 72
                // hours, so an unsaved result made 80 hours ago with no file opens only if
                // VideoCacheUtil still has it. If not, the tap ends with no message.
                boolean saved = task.isSave;
                String uid = task.uid;
                // Unsaved results older than three days open only while the video is still at hand
                if (!saved && !hasFile && task.createSuccessTime != 0L && System.currentTimeMillis() - task.createSuccessTime > 259200000L) {
                    long cachedSize = task.netFileCacheSize;
                    if (!VideoCacheUtil.isVideoCached(cachedSize, task.videoDownLoadUrl)) {
                        return;
                    }
                }
                // For a row marked isNew, VideoTaskStateSetter is launched with the uid on the
                // view model's scope and the IO dispatcher. Navigation below does not wait for it.
                if (task.isNew) {
                    VideoTaskViewModel videoTaskViewModel = (VideoTaskViewModel) fragment.getViewModel();
                    // Throws when the uid is null, before anything is launched.
                    Intrinsics.checkNotNullParameter(uid, "uid");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(videoTaskViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VideoTaskStateSetter(uid, null));
                }
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.CreationPageClick, StringDecoder.decode("", ""));
                Navigator navigator = Navigator.INSTANCE;
                AppCompatActivity hostActivity = fragment.getHostActivity();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), uid);
                bundle.putString(StringDecoder.decode("", ""), task.styleId);
                bundle.putString(StringDecoder.decode("", ""), task.styleName);
                bundle.putString(StringDecoder.decode("", ""), task.videoDownLoadUrl);
                bundle.putBoolean(StringDecoder.decode("", ""), task.isSave);
                bundle.putString(StringDecoder.decode("", ""), task.videoSavePath);
                // When the task is saved, videoSavePath is put a second time under another key.
                // The cache size below is cast from long to int.
                if (task.isSave) {
                    bundle.putString(StringDecoder.decode("", ""), task.videoSavePath);
                }
                bundle.putInt(StringDecoder.decode("", ""), (int) task.netFileCacheSize);
                bundle.putBoolean(StringDecoder.decode("", ""), true);
                // The blanked keys above share one name: the task is found again by its uid.
                bundle.putString(LorleRaFragment.ARG_UID, uid);
                Navigator.showFragment(navigator, hostActivity, LorleRaFragment.class, bundle, 2131363003, false, 240);
                return;
            }
        }
    }
}
