package app.playback;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import app.drm.DrmEventListeners;
import app.drm.DrmSession;
import app.drm.DrmSessionFactory;
import app.drm.DrmSessionManager;
import core.LogConfig;
import data.DataChannel;
import data.TransferListener;
import exec.ReleasingExecutor;
import loading.BufferSource;
import loading.DefaultErrorPolicy;
import loading.ErrorPolicy;
import loading.TaskLoader;
import media.Extras;
import media.Lifecycle;
import media.Timeline;
import parse.ParserFactory;
import parse.SeekPoints;

public final class MediaSourceImpl extends BaseMediaSource {
    public final DataChannel.Factory dataSourceFactory;
    public final DrmSessionManager drmProvider;
    public long durationUs = -9223372036854775807L;
    public boolean dynamic;
    public Lifecycle mediaItem;
    public final Callbacks.Listener loaderFactory;
    public final ErrorPolicy loadErrorPolicy;
    public final int bufferSize;
    public final Extras metadata;
    public boolean seekable;
    public boolean unloadedRecently;
    public boolean useWrappedTimeline = true;
    public TransferListener transferListener;

    public static final class Factory implements MediaSource.Creator {
        public final DataChannel.Factory dataSourceFactory;
        public final int bufferSize;
        public final DrmSessionFactory drmProvider;
        public final ItemClickCallback loaderFactory;
        public final DefaultErrorPolicy loadErrorPolicy;

        public Factory(DataChannel.Factory channelFactory, ParserFactory parserFactory) {
            ItemClickCallback itemClickCallback = new ItemClickCallback(parserFactory, 0);
            DrmSessionFactory drmSessionProvider = new DrmSessionFactory();
            DefaultErrorPolicy errorPolicy = new DefaultErrorPolicy();
            this.bufferSize = 1048576;
            this.dataSourceFactory = channelFactory;
            this.loaderFactory = itemClickCallback;
            this.drmProvider = drmSessionProvider;
            this.loadErrorPolicy = errorPolicy;
        }

        @Override
        public final MediaSource create(Lifecycle mediaItem) {
            mediaItem.details.getClass();
            DrmSessionFactory sessionFactory = this.drmProvider;
            sessionFactory.getClass();
            int size = this.bufferSize;
            mediaItem.details.getClass();
            mediaItem.details.getClass();
            ItemClickCallback listener = this.loaderFactory;
            return new MediaSourceImpl(mediaItem, this.dataSourceFactory, listener, DrmSessionManager.DEFAULT_PROVIDER, this.loadErrorPolicy, size, null);
        }
    }

    public MediaSourceImpl(Lifecycle mediaItem2, DataChannel.Factory channelFactory, ItemClickCallback listener, DrmSessionManager sessionManager, ErrorPolicy errorPolicy, int size, Extras extras) {
        this.mediaItem = mediaItem2;
        this.dataSourceFactory = channelFactory;
        this.loaderFactory = listener;
        this.drmProvider = sessionManager;
        this.loadErrorPolicy = errorPolicy;
        this.bufferSize = size;
        this.metadata = extras;
    }

    @Override
    public final synchronized Lifecycle getItem() {
        return this.mediaItem;
    }

    @Override
    public final void verify() {
    }

    @Override
    public final synchronized void setItem(Lifecycle mediaItem2) {
        this.mediaItem = mediaItem2;
    }

    @Override
    public final void release(PreviewRunnable previewRunnable) {
        FragmentBase fragmentBase = (FragmentBase) previewRunnable;
        if (fragmentBase.queuesActive) {
            for (SampleBuffer sampleBuffer : fragmentBase.buffers) {
                sampleBuffer.reset();
                DrmSession session = sampleBuffer.session;
                if (session != null) {
                    DrmEventListeners.ListenerHolder drmEvents = sampleBuffer.drmEvents;
                    session.getClass();
                    sampleBuffer.session = null;
                    sampleBuffer.pendingData = null;
                }
            }
        }
        TaskLoader loader = fragmentBase.loader;
        ReleasingExecutor executor = loader.executor;
        TaskLoader.Task currentTask = loader.currentTask;
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        executor.execute(new TaskLoader.ReleaseTask(fragmentBase));
        executor.releaser.accept(executor.delegate);
        fragmentBase.handler.removeCallbacksAndMessages(null);
        fragmentBase.callback = null;
        fragmentBase.released = true;
    }

    @Override
    public final void prepare(TransferListener listener) {
        this.transferListener = listener;
        Looper.myLooper().getClass();
        this.owner.getClass();
        this.drmProvider.getClass();
        refreshTimeline();
    }

    @Override
    public final PreviewRunnable createPeriod(MediaSource.Id id, BufferSource bufferSource, long offset) {
        DataChannel channel = this.dataSourceFactory.create();
        TransferListener listener = this.transferListener;
        if (listener != null) {
            channel.addListener(listener);
        }
        Lifecycle.Details details = getItem().details;
        details.getClass();
        Object marker = FragmentBase.marker;
        Uri uri = details.uri;
        this.owner.getClass();
        MediaLoader mediaLoader = new MediaLoader(((ItemClickCallback) this.loaderFactory).parserSource);
        CopyOnWriteArrayList<DrmEventListeners.ListenerHolder.Entry> copyOnWriteArrayList = this.drmEvents.listeners;
        DrmEventListeners.ListenerHolder listenerHolder = new DrmEventListeners.ListenerHolder(copyOnWriteArrayList, 0, id);
        CopyOnWriteArrayList<MediaSourceEventListeners.Dispatcher.Entry> copyOnWriteArrayList2 = this.sourceEvents.listeners;
        MediaSourceEventListeners.Dispatcher dispatcher = new MediaSourceEventListeners.Dispatcher(copyOnWriteArrayList2, 0, id);
        long convertedDuration = LogConfig.convertTime(details.duration);
        return new FragmentBase(uri, channel, mediaLoader, this.drmProvider, listenerHolder, this.loadErrorPolicy, dispatcher, this, bufferSource, this.bufferSize, this.metadata, convertedDuration, null);
    }

    @Override
    public final void stop() {
        this.drmProvider.getClass();
    }

    public final void refreshTimeline() {
        Timeline timeline = new GuideDismissAction(this.durationUs, this.seekable, this.dynamic, getItem());
        setTimeline(this.useWrappedTimeline ? new WrappedTimeline(timeline) : timeline);
    }

    public final void updateWindow(long j, SeekPoints seekPoints, boolean z) {
        if (!this.unloadedRecently || !seekPoints.isKnown()) {
            this.unloadedRecently = !seekPoints.isKnown();
            // an unset duration keeps the current one
            if (j == -9223372036854775807L) {
                j = this.durationUs;
            }
            boolean b = seekPoints.isSeekable();
            if (this.useWrappedTimeline || this.durationUs != j || this.seekable != b || this.dynamic != z) {
                this.durationUs = j;
                this.seekable = b;
                this.dynamic = z;
                this.useWrappedTimeline = false;
                refreshTimeline();
            }
        }
    }
}
