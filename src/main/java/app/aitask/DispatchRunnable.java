/*
 * Packs a selector number and two untyped arguments into one Runnable, so a single class can carry
 * many different small jobs to an executor, a handler or a new thread. run() switches on type and
 * casts future and callback to the pair of types that case expects. The creator must therefore
 * pair each type number with matching objects, or the cast throws ClassCastException. Values 0 to
 * 10 have their own cases, and every other number falls into the default case, which reports a
 * playback error event. Both arguments are final and set only in the constructor.
 */
package app.aitask;

import android.media.AudioDeviceInfo;
import android.media.metrics.PlaybackErrorEvent;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import concurrent.ExecutorFuture.ExecutorCallback;
import events.EventData;
import events.EventDispatcher;
import exec.SerialRunner;
import futures.TaskOwner;
import app.gallery.GalleryNewFragment;
import media.FormatInfo;
import metrics.ReportingHolder;
import player.DecoderCounters;
import app.player.PlayerEventListener;
import render.RendererEvents;
import scheduling.CompletionCallback;
import scheduling.ScheduledTask;
import scheduling.TaskQueue;
import snap.ai.alledor.activity.GalleryNewActivity;
import util.Platform;
import util.WifiLockManager;
import work.JobExecutor;
import work.JobListener;
import workmodel.WorkItem;

/**
 * Runs one of several small actions, chosen by {@code type}, on the two objects it was given.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selector for run(), which also fixes the runtime types that future and callback must have.
     */
    public final int type;

    /**
     * First argument, and despite its name not always a future: it is the object acted on, cast
     * per case, for example a ScheduledTask for type 2 or a WifiLockManager for type 9.
     */
    public final Object future;

    /**
     * Second argument, cast per case; it is often plain data such as a device, a format or an
     * event rather than a callback.
     */
    public final Object callback;

    /**
     * Nothing is checked here, so a mismatched type and argument only fails later, when run()
     * casts them.
     */
    public DispatchRunnable(int type, Object future, Object callback) {
        this.type = type;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    AudioEvents.PlayerHolder holder = (AudioEvents.PlayerHolder) this.future;
                    AudioOutputs.SourceHolder source = (AudioOutputs.SourceHolder) this.callback;
                    androidx.media3.exoplayer.c_2.b_2 handler = holder.handler;
                    int version = Platform.version;
                    // Hands the source holder to the object reached through the handler's outer
                    // reference; this case does no work of its own.
                    handler.this$0.t.s0(source);
                    return;
                }
            case 1:
                {
                    AudioRouting.AudioRouteHolder routeHolder = (AudioRouting.AudioRouteHolder) this.future;
                    AudioDeviceInfo device = (AudioDeviceInfo) this.callback;
                    // Nothing happens unless a listener is set, and the receiver itself may also
                    // be null.
                    if (routeHolder.listener != null) {
                        AudioRouteReceiver receiver = ((RoutedAudioSink.AudioRouteOwner) routeHolder.handler).outer.routeReceiver;
                        // The route is re-resolved only when the device differs from the stored
                        // one. Because equals is called on the new device, a null routedDevice
                        // always counts as a change.
                        if (receiver != null && !device.equals(receiver.routedDevice)) {
                            receiver.routedDevice = device;
                            receiver.applyRoute(AudioRouteUtil.resolve(receiver.context, receiver.attributes, device));
                        }
                    }
                    return;
                }
            case 2:
                {
                    ScheduledTask scheduledTask = (ScheduledTask) this.future;
                    CompletionCallback completionCallback = (CompletionCallback) this.callback;
                    // The tracker is finished before the queue is touched, so the task already
                    // counts as done when drain runs.
                    scheduledTask.tracker.finish();
                    TaskQueue queue = scheduledTask.queue;
                    // Draining and the completion callback both run under the queue's lock, so
                    // another thread taking that lock cannot see the queue between the two steps.
                    synchronized (queue.lock) {
                        queue.drain();
                        completionCallback.run();
                    }
                    return;
                }
            case 3:
                ((RendererEvents.FormatListener) this.future).onFormat((FormatInfo) this.callback);
                return;
            case 4:
                {
                    PlayerEventListener.Dispatcher dispatcher = (PlayerEventListener.Dispatcher) this.future;
                    DecoderCounters decoderCounters = (DecoderCounters) this.callback;
                    // Entering and leaving the counters' monitor orders the reads below after any
                    // earlier writer that released the same lock.
                    synchronized (decoderCounters) {}
                    PlayerEventListener listener = dispatcher.listener;
                    int version = Platform.version;
                    listener.onDecoderCounters(decoderCounters);
                    return;
                }
            case 5:
                ((EventDispatcher) this.future).dispatch((EventData) this.callback);
                return;
            case 6:
                {
                    Runnable runnable = (Runnable) this.future;
                    TaskOwner outer = ((ExecutorCallback) this.callback).outer;
                    // Settles the owner either way: complete(null) on a normal return, or fail(ex)
                    // for any Exception. Errors are not caught here and skip both calls.
                    try {
                        runnable.run();
                        outer.complete(null);
                    } catch (Exception ex) {
                        outer.fail(ex);
                    }
                    return;
                }
            case 7:
                {
                    JobExecutor jobExecutor = (JobExecutor) this.future;
                    WorkItem workItem = (WorkItem) this.callback;
                    // Listeners are walked while the executor's lock is held, so code taking the
                    // same lock cannot change the list mid-loop. Each listener gets the work item
                    // with false.
                    synchronized (jobExecutor.lock) {
                        for (JobListener jobListener : (ArrayList<JobListener>) jobExecutor.listeners) {
                            jobListener.onExecuted(workItem, false);
                        }
                    }
                    return;
                }
            case 8:
                {
                    SerialRunner.RunnableHolder runnableHolder = (SerialRunner.RunnableHolder) this.future;
                    Runnable runnable = (Runnable) this.callback;
                    // onFinished sits in finally, so the holder hears that the runnable ended even
                    // when it throws; the exception still propagates afterwards.
                    try {
                        runnable.run();
                    } finally {
                        runnableHolder.onFinished();
                    }
                    return;
                }
            case 9:
                {
                    WifiLockManager wifiLockManager = (WifiLockManager) this.future;
                    AtomicBoolean shouldRelease = (AtomicBoolean) this.callback;
                    WifiLockManager.WifiLockHolder holder = wifiLockManager.holder;
                    // The release is pushed to a new named thread only if the flag is set now. The
                    // same flag is passed on, so case 6 of MultiTaskRunnable checks it again under
                    // the holder's lock before releasing.
                    if (shouldRelease.get()) {
                        new Thread(new MultiTaskRunnable(6, holder, shouldRelease), "ExoPlayer:WifiLockManager").start();
                    }
                    return;
                }
            case 10:
                {
                    GalleryNewFragment galleryNewFragment = (GalleryNewFragment) this.future;
                    GalleryNewActivity galleryNewActivity = (GalleryNewActivity) this.callback;
                    // Data is pushed only while the fragment reports itself attached; otherwise
                    // the run does nothing.
                    if (galleryNewFragment.isAttached()) {
                        galleryNewFragment.showData(galleryNewActivity.getGalleryData());
                    }
                    return;
                }
            default:
                {
                    // Any type outside 0 to 10 lands here and forwards the error event to the
                    // playback session.
                    ReportingHolder reportingHolder = (ReportingHolder) this.future;
                    PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.callback;
                    reportingHolder.playbackSession.reportPlaybackErrorEvent(playbackErrorEvent);
                    return;
                }
        }
    }
}
