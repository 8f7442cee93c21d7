package app.player;

import callbacks.PlayerHolder;
import callbacks.ScheduleHolder;

import perfmetrics.PerfTraceBuilder;
import perfmetrics.TriggerType;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.metrics.AppStartTrace;

import app.appdata.AppDataStore;
import app.media2.Logger;
import app.utils.VideoExportEngine;
import app.video.VideoPlayManager;
import app.video2.SaveItemData;

import jobs.JobInfo2;
import jobs.JobScheduler2;

import m9.k_2;

import app.ui.FragmentHolder;
import fragments.SaveAsFragment;

import mediautil.LogConfig;
import mediautil.ReferenceCounter;

import snap.ai.alledor.vm.SaveAsViewModel;

import recorder.VideoRecorder;

import state.LiveDataHolder;

public final class CallbackTask implements Runnable {
    public final Object payload;
    public final int kind;
    public final Object target;

    public CallbackTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int logEnabled;
        switch (kind) {
            case 0:
                PlayerEventListener.ListenerHolder holder = (PlayerEventListener.ListenerHolder) target;
                Exception error = (Exception) payload;
                PlayerEventListener listener = holder.listener;
                logEnabled = LogConfig.level;
                listener.onRendererError(error);
                return;
            case 1:
                AppStartTrace trace = (AppStartTrace) target;
                PerfTraceBuilder.PerfTraceEditor builder = (PerfTraceBuilder.PerfTraceEditor) payload;
                trace.n.logTrace((PerfTraceBuilder) builder.p(), TriggerType.FOREGROUND_BACKGROUND);
                return;
            case 2:
                ScheduleHolder scheduleHolder = (ScheduleHolder) target;
                JobInfo2 jobInfo = (JobInfo2) payload;
                ((JobScheduler2) scheduleHolder.scheduler).schedule(jobInfo, 3);
                return;
            case 3:
                ReferenceCounter counter = (ReferenceCounter) target;
                if (--counter.count == 0) {
                    counter.release(payload);
                }
                return;
            default:
                VideoRecorder recorder = (VideoRecorder) target;
                String path = (String) payload;
                PlayerHolder playerHolder = recorder.playerHolder;
                if (playerHolder != null) {
                    playerHolder.getClass();
                    k_2.e(path, "path");
                    VideoExportEngine engine = (VideoExportEngine) playerHolder.owner;
                    FragmentHolder fragmentHolder = engine.transformer;
                    if (fragmentHolder != null) {
                        SaveAsFragment fragment = fragmentHolder.fragment;
                        LiveDataHolder exportingState = ((SaveAsViewModel) fragment.getViewModel()).exportingState;
                        exportingState.getClass();
                        exportingState.update(null, Boolean.FALSE);
                        long currentTimeMillis = System.currentTimeMillis();
                        String str = "onMuxerFinish:  \u5bfc\u51fa\u5b8c\u6210,\u8017\u65f6\uff1a" + (((float) (currentTimeMillis - fragment.startTime)) / 1000.0f) + "s path:" + path;
                        Logger.log(fragment.getLogTag(), str);
                        if (path != null) {
                            Object videoPlayManager = VideoPlayManager.lazyInstance;
                            VideoPlayManager videoPlayManager2 = VideoPlayManager.Companion.getInstance();
                            androidx.media3.exoplayer.c_2 player = videoPlayManager2.player;
                            if (player != null) {
                                player.stop();
                                player.release();
                                videoPlayManager2.player = null;
                            }
                            if (AppDataStore.INSTANCE.checkFlag() || fragment.watermarkFree) {
                                SaveItemData item = (SaveItemData) fragment.items.get(3);
                                item.getClass();
                                item.videoPath = path;
                            } else {
                                SaveItemData item = (SaveItemData) fragment.items.get(3);
                                item.getClass();
                                item.videosWaterMarkPath = path;
                            }
                            ((SaveItemData) fragment.items.get(3)).createType = 2;
                            RecyclerView.Adapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(3);
                            }
                        }
                    }
                    engine.finish();
                }
                return;
        }
    }
}
