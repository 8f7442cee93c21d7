package app.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import lorlera.FeedbackFragment;
import app.mivovia.VideoCacheUtil;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.VideoTaskStateSetter;
import app.imageload.AppUtils;
import app.media2.ClickThrottle;
import app.media2.FileUtils;
import app.model.MivoViaTask;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.video2.VideoTaskBean;
import async.CoroutineLauncher;
import common.LifecycleScopes;
import common.StringDecoder;
import dispatch.WorkDispatchers;
import host.ActivityHost;
import lang.UnitValue;
import listadapter.ListAdapterBase;
import navigation.Navigator;
import runtime.Checks;
import scopes.MathUtils;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.alledor.vm.VideoTaskViewModel;
import state.StateHolder;
import text.StringUtils2;
import timing.SpanUnit;
import timing.TimeSpan;

public final class ItemClickHandler implements ListAdapterBase.OnItemClickListener {
    public final int kind;
    public final BaseBindingFragment host;

    public ItemClickHandler(BaseBindingFragment hostFragment, int kind) {
        this.kind = kind;
        this.host = hostFragment;
    }

    @Override
    public final void onItemClick(ListAdapterBase list, View view, int position) {
        if (this.kind != 1) {
            if (this.kind != 0) {
                VideoTaskListFragment fragment = (VideoTaskListFragment) this.host;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                if (ClickThrottle.canClick(500, StringDecoder.decode("", ""))) {
                    ListAdapterBase taskAdapter = fragment.adapter;
                    MivoViaTask task = taskAdapter != null ? (MivoViaTask) taskAdapter.getItem(position) : null;
                    Integer state = task != null ? task.state : null;
                    if (state == null || state.intValue() != 2) {
                        if (state == null || state.intValue() != -1) {
                            if (state != null && state.intValue() == 1026) {
                                ToastUtils.showNotice(fragment.m0(2131886981));
                                return;
                            }
                            return;
                        } else if (!NetworkUtils.checkInternetConnection(fragment.V())) {
                            ToastUtils.showMessage(fragment.m0(2131886643));
                            return;
                        } else {
                            String resultUrl = task.resultUrl;
                            String localPath = task.localPath;
                            if (!StringUtils2.isBlank(resultUrl)) {
                                long age = System.currentTimeMillis() - task.createdAt;
                                int spanDefault = TimeSpan.defaultValue;
                                // After 48 hours the remote result is dropped when a readable local image exists
                                if (age > TimeSpan.toMillis(AppUtils.toDurationNanos(48, SpanUnit.HOURS)) && !StringUtils2.isBlank(localPath) && FileUtils.fileExists(localPath) && FileUtils.fileExists(localPath)) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(localPath, options);
                                    if (options.outHeight != -1 && options.outWidth != -1 && options.outMimeType != null) {
                                        resultUrl = "";
                                    }
                                }
                            }
                            String appName2 = task.uid;
                            String taskKey = task.templateId;
                            String imagePath = task.templateName;
                            String videoTaskTime = task.taskTime;
                            String sourcePath = task.sourcePath;
                            String sourceUrl = task.sourceUrl;
                            String localFile = task.localPath;
                            long timestamp = System.currentTimeMillis();
                            String appVersion = task.version;
                            String versionOrEmpty = appVersion != null ? appVersion : "";
                            boolean isPurchased = Checks.areEqual(task.accessLevel, StringDecoder.decode("", ""));
                            String quality = task.quality;
                            String qualityOrEmpty = quality != null ? quality : "";
                            String segmentType = task.mode;
                            String modeOrDefault = segmentType != null ? segmentType : StringDecoder.decode("", "");
                            VideoTaskBean videoTaskBean = new VideoTaskBean(appName2, sourcePath, sourceUrl, taskKey, imagePath, localFile, resultUrl, timestamp, versionOrEmpty, isPurchased, qualityOrEmpty, modeOrDefault, videoTaskTime, 1030);
                            CoroutineLauncher.launch(LifecycleScopes.getScope(fragment), null, null, new TaskItemSuspend(task, fragment, videoTaskBean, null), 3);
                            return;
                        }
                    } else {
                        if (!NetworkUtils.checkInternetConnection(fragment.V())) {
                            AtomicReference<StateHolder> cacheState = VideoCacheUtil.sharedState;
                            String videoPath = task.videoPath;
                            if (!VideoCacheUtil.isVideoCached(task.videoUrl, videoPath)) {
                                ToastUtils.showMessage(fragment.m0(2131886643));
                                return;
                            }
                        }
                        boolean saved = task.saved;
                        String uid = task.uid;
                        // Unsaved results older than three days open only while the video is still cached
                        if (!saved && task.finishedAt != 0L && System.currentTimeMillis() - task.finishedAt > 259200000L) {
                            AtomicReference<StateHolder> cacheState = VideoCacheUtil.sharedState;
                            String videoPath = task.videoPath;
                            if (!VideoCacheUtil.isVideoCached(task.videoUrl, videoPath)) {
                                return;
                            }
                        }
                        if (task.isNew) {
                            VideoTaskViewModel videoTaskViewModel = (VideoTaskViewModel) fragment.getViewModel();
                            Checks.checkParameter(uid, "uid");
                            CoroutineLauncher.launch(MathUtils.viewModelScope(videoTaskViewModel), WorkDispatchers.background, null, new VideoTaskStateSetter(uid, null), 2);
                        }
                        ArrayList recentActions = AnalyticsUtils.recentActions;
                        AnalyticsUtils.logEvent(AnalyticsEvent.CreationPageClick, StringDecoder.decode("", ""));
                        Navigator navigator = Navigator.INSTANCE;
                        ActivityHost hostActivity = fragment.getHostActivity();
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode("", ""), uid);
                        bundle.putString(StringDecoder.decode("", ""), task.templateId);
                        bundle.putString(StringDecoder.decode("", ""), task.templateName);
                        bundle.putString(StringDecoder.decode("", ""), task.resultUrl);
                        bundle.putBoolean(StringDecoder.decode("", ""), task.saved);
                        bundle.putString(StringDecoder.decode("", ""), task.videoPath);
                        if (task.saved) {
                            bundle.putString(StringDecoder.decode("", ""), task.savedPath);
                        }
                        bundle.putInt(StringDecoder.decode("", ""), task.videoDuration);
                        bundle.putBoolean(StringDecoder.decode("", ""), true);
                        UnitValue unit = UnitValue.INSTANCE;
                        Navigator.showFragment(navigator, hostActivity, FeedbackFragment.class, bundle, 2131363003, false, 240);
                        return;
                    }
                }
                return;
            } else {
                Object[] formatArgs = new Object[1];
                MainPortraitFragment mainPortraitFragment = (MainPortraitFragment) this.host;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));
                String appPackageName = AppUtils2.appPackageName;
                FragmentActivity activity = mainPortraitFragment.Z0();
                StringDecoder.decode("", "");
                Context context = mainPortraitFragment.a1();
                formatArgs[0] = mainPortraitFragment.a1().getString(2131886149);
                AppUtils2.sendFeedbackEmail(activity, null, context.getString(2131886421, formatArgs));
                return;
            }
        } else {
            ResultListFragment resultListFragment = (ResultListFragment) this.host;
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            FragmentActivity activity = resultListFragment.L();
            Checks.checkNotNull(activity, StringDecoder.decode("", ""));
            if (!((CreateActivity) activity).isBusy) {
                if (!NetworkUtils.checkInternetConnection(resultListFragment.getHostActivity())) {
                    ToastUtils.showMessageRes(2131886643);
                } else {
                    FragmentActivity activity2 = resultListFragment.L();
                    Checks.checkNotNull(activity2, StringDecoder.decode("", ""));
                    CreateActivity createActivity = (CreateActivity) activity2;
                    createActivity.pendingRetry = false;
                    createActivity.pendingRedraw = false;
                    createActivity.pendingUpscale = false;
                    createActivity.pendingExtend = false;
                    CreateActivity.startGenerate(createActivity, 20, false, false, false, position, 382);
                }
            }
            return;
        }
    }
}
