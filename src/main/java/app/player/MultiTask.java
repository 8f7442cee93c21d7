package app.player;

import perfmetrics.PerfEventBuilder;
import perfmetrics.PerfPayload;
import perfmetrics.TriggerType;

import execution.ExecutorHost;
import tasks.ScheduledTask;
import tasks.TaskExecutor;

import jobs.JobExecutor;
import jobs.JobListener;
import jobs.JobRecord;

import workspec.WorkSpec;

import files.AppFilesDir;

import futures.FutureAdapter;

import worklog.WorkLogger;

import mediacore.Lifecycle;

import decoder.DecoderInfo;

import mediautil.LogConfig;

import perftransport.FeedState;

import java.util.concurrent.ExecutionException;

public final class MultiTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PlayerEventListener.ListenerHolder holder = (PlayerEventListener.ListenerHolder) first;
                Lifecycle lifecycle = (Lifecycle) second;
                DecoderInfo decoderInfo = (DecoderInfo) third;
                PlayerEventListener listener = holder.listener;
                int logEnabled = LogConfig.level;
                listener.onInputFormatChanged(lifecycle, decoderInfo);
                return;
            case 1:
                FeedState state = (FeedState) first;
                PerfPayload payload = (PerfPayload) second;
                TriggerType trigger = (TriggerType) third;
                PerfEventBuilder.Editor editor = PerfEventBuilder.newEditor();
                editor.r();
                PerfEventBuilder.setPayload(editor.n, payload);
                state.logPayload(editor, trigger);
                return;
            case 2:
                TaskExecutor executor = (TaskExecutor) first;
                Runnable task = (Runnable) second;
                ExecutorHost.ExecutorCallback callback = (ExecutorHost.ExecutorCallback) third;
                executor.delegate.execute(new PostedActionRunnable(3, task, callback));
                return;
            default:
                JobExecutor executor2 = (JobExecutor) first;
                FutureAdapter.Wrapper future = (FutureAdapter.Wrapper) second;
                JobRecord record = (JobRecord) third;
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) future.delegate.get();
                } catch (InterruptedException e) {
                } catch (ExecutionException e2) {
                }
                synchronized (executor2.lock) {
                    WorkSpec workSpec = AppFilesDir.toWorkSpec(record.spec);
                    String workMeta = workSpec.id;
                    if (executor2.getRecord(workMeta) == record) {
                        executor2.removeRecord(workMeta);
                    }
                    WorkLogger.get().debug(JobExecutor.TAG, JobExecutor.class.getSimpleName() + " " + workMeta + " executed; reschedule = " + needsReschedule);
                    for (JobListener listener2 : executor2.listeners) {
                        listener2.onExecuted(workSpec, needsReschedule);
                    }
                }
                return;
        }
    }
}
