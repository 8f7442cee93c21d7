/*
 * Collects stickers from onBitmapReady, image overlays from onListReady and frame settings from
 * onResultReady. When onPathReady gets an output path, it launches ExportStartTask, which moves
 * these into a FilterManager timeline, builds a VideoRecorder with a FilterGraph, a MediaMuxer and
 * a MediaCodec encoder, and starts the recorder's threads. The recorder's callbacks update the
 * SaveAsFragment held by transformer, and finish and release tear everything down through
 * onCancel. The collecting callbacks must run before onPathReady, since the task reads the lists
 * and config when it runs, and onCancel empties the lists, so a later export needs them delivered
 * again.
 */
package app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.transition.TransitionPlayer;
import app.ui.FragmentHolder;
import export.EncoderConfig;
import app.export.ExportParam;
import app.export.ExportParams;
import app.export.VideoAlignment;
import files.FileHelper;
import filter.PausableFilter;
import glutil.EncoderSetup;
import glutil.ThreadChecks;
import graph.FilterGraph;
import graph.RenderTargetType;
import kotlinx.coroutines.BuildersKt;
import listener.PlayerHolder;
import output.OutputConfig;
import filter.BaseFilter;
import overlay.OverlayFilter;
import overlay.OverlayList;
import recorder.VideoRecorder;
import recorder.RecordListener;
import render.FilterManager;
import render.FilterState;
import sticker.StickerFilter;
import sticker.StickerTimeFilter;
import render.RenderTarget;
import sticker.StickerTransform;

import androidx.media3.exoplayer.ExoPlayer;
import app.appdata.AppDataStore;
import app.media2.Logger;
import app.ui.SaveAsFragment;
import app.video.VideoPlayManager;
import app.video2.SaveItemData;
import snap.ai.aiart.vm.SaveAsViewModel;
import strings.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class VideoExportEngine implements MorphCallback, RecordListener {
   /**
    * The recorder of the latest export; the task replaces it, and onCancel detaches, stops and
    * drops it.
    */
   public VideoRecorder renderer;
   /**
    * The latest export coroutine; onPathReady cancels it before launching another, and onCancel
    * cancels it.
    */
   public kotlinx.coroutines.Job exportJob;
   /**
    * Created by the task when absent and filled with the collected overlays and stickers; onCancel
    * pauses and clears its filters and sets it to null.
    */
   public FilterManager timeline;
   /**
    * Set by onResultReady; the task uses its aspectRatio, or 1.0 when it is null, and hands this
    * same object to the recorder as mFrameSize.
    */
   public ExportParams exportConfig;
   /**
    * Used by the record callbacks to update the save page; when it is null they skip the page and
    * only tear down, and onRecordStop then does nothing.
    */
   public FragmentHolder transformer;
   public final Context context;
   public final LifecycleCoroutineScopeImpl lifecycleScope;
   /**
    * StickerTimeFilter objects from onBitmapReady, waiting for the next export; emptied by
    * onCancel.
    */
   public final ArrayList stickers;
   /**
    * OverlayFilter objects from onListReady, one per image, likewise waiting for the next export
    * and emptied by onCancel.
    */
   public final ArrayList overlays;

   public VideoExportEngine(Context context, LifecycleCoroutineScopeImpl lifecycleScope) {
      this.context = context;
      this.lifecycleScope = lifecycleScope;
      this.stickers = new ArrayList<>();
      this.overlays = new ArrayList<>();
   }

   @Override
   public final void onBitmapReady(Bitmap bitmap, StickerTransform cfg) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(String.valueOf(bitmap.hashCode()), "signatureKey");
      System.out.println((Object)"Bitmap");
      RenderTarget renderTarget = new RenderTarget(RenderTargetType.STICKER, "sticker", bitmap);
      StickerTimeFilter timeLineStickerFilter = new StickerTimeFilter(String.valueOf(bitmap.hashCode()));
      timeLineStickerFilter.timeLine.alwaysShow = true;
      timeLineStickerFilter.setSticker(renderTarget);
      StickerFilter.StickerGlConfig glConfig = timeLineStickerFilter.glConfig;
      // cfg itself becomes the GL matrix, while the view matrix is a new StickerTransform built
      // from cfg's values, so later changes to one object leave the other as it was.
      glConfig.glUpdateMatrix = cfg;
      Float tranX = cfg.tranX;
      Float tranY = cfg.tranY;
      float scale = cfg.scale;
      float rotation = cfg.rotation;
      boolean mirrored = cfg.mirrored;
      glConfig.viewUpdateMatrix = new StickerTransform(tranX, tranY, scale, rotation, mirrored);
      // Pending updates are applied only after both matrices are set.
      timeLineStickerFilter.applyPendingUpdates();
      // The sticker reaches a timeline only when the next ExportStartTask runs.
      this.stickers.add(timeLineStickerFilter);
   }

   @Override
   public final void onResultReady(ExportParams config) {
      this.exportConfig = config;
   }

   @Override
   public final void onPathReady(String outputPath) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputPath, "outputPath");
      kotlinx.coroutines.Job previousJob = this.exportJob;
      // The task is built with no continuation; its invoke makes a fresh copy bound to the
      // continuation it is given.
      ExportStartTask task = new ExportStartTask(outputPath, null);
      // Any running export is cancelled first, so only the export for the latest path goes on. The
      // new job runs in lifecycleScope, which ends it when that lifecycle is destroyed.
      if (previousJob != null) {
         previousJob.cancel((java.util.concurrent.CancellationException) null);
      }

      ApplyCoroutine block = new ApplyCoroutine(task, null);
      this.exportJob = BuildersKt.launch(this.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
   }

   @Override
   public final void onCancel() {
      // Teardown order: cancel the job, empty the collected lists, deactivate and empty the
      // timeline, then detach and stop the recorder. finish and release both come here, so a
      // finished export also discards the collected stickers and overlays.
      kotlinx.coroutines.Job job = this.exportJob;
      if (job != null) {
         job.cancel((java.util.concurrent.CancellationException) null);
      }

      this.stickers.clear();
      this.overlays.clear();
      FilterManager activeTimeline = this.timeline;
      if (activeTimeline != null) {
         activeTimeline.getState().active = false;
      }

      FilterManager clearedTimeline = this.timeline;
      if (clearedTimeline != null) {
         FilterState state = clearedTimeline.getState();
         OverlayList overlayList = state.overlays;
         // Every overlay and sticker is paused before the lists are cleared.
         if (overlayList != null && !overlayList.isEmpty()) {
            Iterator<OverlayFilter> iterator = overlayList.iterator();
            while (iterator.hasNext()) {
               ((PausableFilter)iterator.next()).setPaused(true);
            }
         }

         LinkedList<StickerTimeFilter> stickerList = state.stickers;
         if (stickerList != null && !stickerList.isEmpty()) {
            Iterator<StickerTimeFilter> iterator = stickerList.iterator();
            while (iterator.hasNext()) {
               ((PausableFilter)iterator.next()).setPaused(true);
            }
         }

         overlayList.clear();
         stickerList.clear();
      }

      this.timeline = null;
      VideoRecorder currentRenderer = this.renderer;
      if (currentRenderer != null) {
         // The listener is cleared before the stop, so posted tasks such as ExportStartNotice,
         // which read recorder.listener when they run, find null.
         currentRenderer.listener = null;
      }

      if (currentRenderer != null) {
         currentRenderer.exporterStop();
      }

      VideoRecorder stoppedRenderer = this.renderer;
      if (stoppedRenderer != null) {
         stoppedRenderer.exporterStop();
         stoppedRenderer.listener = null;
         // removeCallbacksAndMessages(null) drops every task still queued on the recorder's main
         // handler, so queued ones never run after teardown.
         stoppedRenderer.mainHandler.removeCallbacksAndMessages(null);
      }

      this.renderer = null;
   }

   @Override
   public final void onListReady(ArrayList imageList) {
      // Each image becomes one OverlayFilter holding a StickerFilter for its bitmap. Both get
      // duration 2500, the overlay gets a transition built from the image's transitionDuration and
      // is set to loop, and the StickerFilter is given the image's index in the list.
      Iterator iterator = imageList.iterator();
      int index = 0;

      while (iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         kotlin.jvm.functions.Function2 onProgress = null;
         // Index overflow
         if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
         }

         // Every list element must be an ImageElement, or the cast throws.
         ImageElement imageData = (ImageElement)item;
         OverlayFilter overlayFilter = new OverlayFilter();
         Bitmap bitmap = imageData.bitmap;
         RenderTarget bitmapTarget = new RenderTarget(RenderTargetType.STICKER_Edit, "\u7d20\u6750", bitmap);
         StickerFilter stickerFilter = new StickerFilter(index, 3);
         stickerFilter.setSticker(bitmapTarget);
         StickerFilter previousSticker = overlayFilter.sticker;
         ArrayList items = overlayFilter.items;
         // If the overlay already holds a sticker, that sticker is removed from items and paused,
         // which requires a background thread. Its onProgress callback then moves to the new
         // sticker.
         if (previousSticker != null) {
            ThreadChecks.requireBackgroundThread();
            items.remove(previousSticker);
            previousSticker.setPaused(true);
         }

         StickerFilter replacedSticker = overlayFilter.sticker;
         if (replacedSticker != null) {
            onProgress = replacedSticker.onProgress;
         }

         overlayFilter.sticker = stickerFilter;
         if (onProgress != null) {
            stickerFilter.onProgress = onProgress;
         }

         items.add(stickerFilter);
         overlayFilter.duration = 2500L;
         BaseFilter currentSticker = overlayFilter.sticker;
         if (currentSticker != null) {
            currentSticker.duration = 2500L;
         }

         long time = imageData.transitionDuration;
         List<TransitionPlayer.GlFrag> types = TransitionPlayer.TRANSITIONS;
         overlayFilter.transition = TransitionPlayer.TransitionFactory.create(new TransitionPlayer.TransitionConfig(time, 15));
         overlayFilter.setLooping(true);
         this.overlays.add(overlayFilter);
         index = nextIndex;
      }

   }

   /**
    * The recorder wrote the video to path (what the recorder posted as CallbackTask's last case):
    * the save page stops exporting, and the video row takes the file (the watermarked slot unless
    * the user is Pro or the result is watermark-free).
    */
   @Override
   public final void onRecordFinish(VideoRecorder recorder, String path) {
      FragmentHolder fragmentHolder = this.transformer;
      if (fragmentHolder != null) {
         // The exporting flag is cleared before anything else, so the page leaves its exporting
         // state even when path is null.
         SaveAsFragment fragment = fragmentHolder.fragment;
         ((SaveAsViewModel) fragment.getViewModel()).exportingState.setValue(Boolean.FALSE);
         // Elapsed time is shown in seconds; a start 12,500 ms before now logs 12.5s.
         Logger.log(fragment.getLogTag(), "onMuxerFinish:  \u5bfc\u51fa\u5b8c\u6210,\u8017\u65f6\uff1a" + ((float) (System.currentTimeMillis() - fragment.startTime)) / 1000.0f + "s path:" + path);
         if (path != null) {
            VideoPlayManager manager = VideoPlayManager.Companion.getInstance();
            // The shared player is stopped, released and cleared before the row takes the new
            // file.
            ExoPlayer player = manager.player;
            if (player != null) {
               player.stop();
               player.release();
               manager.player = null;
            }
            // items must hold at least four rows here, or get(3) throws.
            SaveItemData item = (SaveItemData) fragment.items.get(3);
            if (AppDataStore.INSTANCE.checkFlag() || fragment.watermarkFree) {
               item.videoPath = path;
            } else {
               item.videosWaterMarkPath = path;
            }
            // createType 2 is set in both cases, and only row 3 is redrawn.
            item.createType = 2;
            if (fragment.adapter != null) {
               fragment.adapter.notifyItemChanged(3);
            }
         }
      }
      // Teardown runs even when transformer or path is null.
      finish();
   }

   /**
    * The recording failed (MultiActionRunnable's last case): a codec failure marks the video row
    * failed; any other error hides it and moves the selection to the first row if it was on it.
    */
   @Override
   public final void onRecordError(VideoRecorder recorder, Exception error) {
      FragmentHolder holder = this.transformer;
      if (holder != null) {
         SaveAsFragment saveAsFragment = holder.fragment;
         ((SaveAsViewModel) saveAsFragment.getViewModel()).exportingState.setValue(Boolean.FALSE);
         if (error instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecException = (MediaCodec.CodecException) error;
            // The codec's message, diagnostic info and error code go to the page log and, wrapped
            // in a new Exception, to AppUtils2.logException. This branch keeps the row visible,
            // sets its createType to 3 and needs at least four rows.
            String message = "Failed to start codec: e.message = " + codecException.getMessage() + " diagnosticInfo = " + codecException.getDiagnosticInfo() + "  errorCode = " + codecException.getErrorCode();
            Logger.print(saveAsFragment.getLogTag(), message);
            AppUtils2.logException(new Exception(message));
            ((SaveItemData) saveAsFragment.items.get(3)).createType = 3;
            if (saveAsFragment.adapter != null) {
               saveAsFragment.adapter.notifyItemChanged(3);
            }
         } else {
            Logger.print(saveAsFragment.getLogTag(), "onRecordError: " + (error != null ? error.getMessage() : null));
            // The size check lets this branch run with fewer than four rows; in that case nothing
            // on the page changes beyond the exporting flag.
            if (saveAsFragment.items.size() > 3) {
               ((SaveItemData) saveAsFragment.items.get(3)).isShow = false;
               if (saveAsFragment.selectedPosition == 3) {
                  saveAsFragment.selectedPosition = 0;
                  // Exactly row 0 ends up selected, and the save button follows that row's isSave.
                  // The whole list is redrawn, since several rows may change.
                  for (int i = 0; i < saveAsFragment.items.size(); i++) {
                     ((SaveItemData) saveAsFragment.items.get(i)).isSelected = i == 0;
                  }
                  saveAsFragment.updateSaveButton(((SaveItemData) saveAsFragment.items.get(0)).isSave);
               }
               if (saveAsFragment.adapter != null) {
                  saveAsFragment.adapter.notifyDataSetChanged();
               }
            }
         }
      }
      // Teardown runs whatever the error, and even without a page.
      release();
   }

   /** The recording was stopped before its end (DeferredAction's last case): the page is no longer exporting. */
   @Override
   public final void onRecordStop(VideoRecorder recorder) {
      FragmentHolder fragmentHolder = this.transformer;
      // Unlike finish and error, a stop does no teardown: the recorder, timeline and collected
      // items stay until onCancel or release runs.
      if (fragmentHolder != null) {
         ((SaveAsViewModel) fragmentHolder.fragment.getViewModel()).exportingState.setValue(Boolean.FALSE);
      }
   }

   /** After a finished recording: the recorder, the timeline and the collected items go. */
   public final void finish() {
      onCancel();
   }

   /** After a failed recording, or when the page goes: the same as finish. */
   public final void release() {
      onCancel();
   }

   /**
    * Posted when the recorder is set up (DispatchRunnable case 7): tells the page the export starts.
    * The notice text is a hidden string; MessageUtils (absent) showed it on the page's context: it
    * goes to the log here.
    */
   static final class ExportStartNotice implements Runnable {
      final VideoRecorder recorder;

      ExportStartNotice(VideoRecorder recorder) {
         this.recorder = recorder;
      }

      @Override
      public void run() {
         // The listener is read when the task runs, not when it is posted, so a recorder detached
         // by onCancel in between logs nothing. The holder's target is cast to VideoExportEngine.
         PlayerHolder holder = recorder.listener;
         if (holder != null) {
            FragmentHolder transformer = ((VideoExportEngine) holder.target).transformer;
            if (transformer != null) {
               Logger.log(transformer.fragment.getLogTag(), StringDecoder.decode("XG4KZVRvJmQxdApydA==", "GT3X7Ts7"));
            }
         }
      }
   }

   /**
    * Export setup launched by onPathReady. invokeSuspend has no suspension point: it runs the
    * whole setup in one pass and always returns Unit. Muxer and codec failures go to the
    * recorder's reportError.
    */
   @kotlin.coroutines.jvm.internal.DebugMetadata(
           c = "snap.ai.aiart.utils.GlExportEngine$startExport$1",
           f = "GlExportEngine.kt",
           l = {},
           m = "invokeSuspend"
   )
   final class ExportStartTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
      // The output path captured from onPathReady, copied into each fresh instance that invoke
      // creates.
      final String $outputPath;

      ExportStartTask(String path, kotlin.coroutines.Continuation<? super ExportStartTask> continuation) {
         super(1, (kotlin.coroutines.Continuation)continuation);
         this.$outputPath = path;
      }

      @Override
      public final Object invoke(Object p1) {
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)p1;
         return new ExportStartTask(this.$outputPath, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         // throwOnFailure rethrows if the coroutine was resumed with a failure.
         kotlin.ResultKt.throwOnFailure(result);
         VideoExportEngine engine = VideoExportEngine.this;
         if (engine.timeline == null) {
            // An existing timeline is reused as it is; the loops below add the collected filters
            // on top of whatever it already holds.
            engine.timeline = new FilterManager(true);
         }

         VideoRecorder previousRenderer = engine.renderer;
         // The previous recorder gets the same detach, stop and queue clearing as in onCancel. A
         // new recorder then replaces it, with a PlayerHolder wrapping this engine as its
         // listener.
         if (previousRenderer != null) {
            previousRenderer.listener = null;
            previousRenderer.exporterStop();
            previousRenderer.mainHandler.removeCallbacksAndMessages(null);
         }

         (engine.renderer = new VideoRecorder()).listener = new PlayerHolder(engine);
         for (OverlayFilter overlayFilter : (ArrayList<OverlayFilter>)engine.overlays) {
            FilterManager manager = engine.timeline;
            if (manager != null) {
               manager.addOverlay(overlayFilter);
            }
         }

         for (StickerTimeFilter timeLineStickerFilter : (ArrayList<StickerTimeFilter>)engine.stickers) {
            FilterManager manager = engine.timeline;
            if (manager != null) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeLineStickerFilter, "timeLineStickerFilter");
               FilterState state = manager.getState();
               // Stickers go straight into the state's list, while overlays go through addOverlay.
               state.stickers.add(timeLineStickerFilter);
            }
         }

         String outputPath = this.$outputPath;
         FilterManager currentTimeline = engine.timeline;
         Log.i("GlExportEngine",
                 "startExport: outputPath = " + outputPath + "   duration() = " + (currentTimeline != null ? currentTimeline.getState().duration : 0L));
         Context appContext = engine.context;
         FilterManager renderManager = engine.timeline;
         kotlin.jvm.internal.Intrinsics.checkNotNull(renderManager);
         FilterManager durationSource = engine.timeline;
         // Duration is 0 without a timeline and the aspect factor is 1.0 without exportConfig;
         // both reach the recorder through ExportParam.
         long duration = durationSource != null ? durationSource.getState().duration : 0L;
         ExportParams params = engine.exportConfig;
         float factor = params != null ? params.aspectRatio : 1.0F;
         ExportParam args = new ExportParam(appContext, renderManager, duration, factor, this.$outputPath);
         VideoRecorder videoRecorder = engine.renderer;
         if (videoRecorder != null) {
            // mFrameSize is the same object as exportConfig, so the aspectRatio write further down
            // changes exportConfig too; it writes back the value that was read from it.
            videoRecorder.mFrameSize = engine.exportConfig;
         }

         if (videoRecorder != null) {
            videoRecorder.duration = args.duration;
            Context argsContext = args.context;
            FilterManager argsManager = args.renderManager;
            float argsFactor = args.aspect;
            String path = videoRecorder.outputPath = args.outputPath;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argsManager, "renderManager");
            // A new FilterGraph receives every overlay and sticker of the timeline, each set to
            // loop. After that, every sticker and overlay in the graph's state gets onDestroy, and
            // only then is the graph activated with no selection.
            FilterGraph graph = new FilterGraph();
            for (Iterator iterator = argsManager.getState().overlays.iterator(); iterator.hasNext();) {
               OverlayFilter overlayFilter = (OverlayFilter)iterator.next();
               graph.manager.addOverlay(overlayFilter);
               overlayFilter.setLooping(true);
            }

            Iterator<StickerTimeFilter> stickerIterator = argsManager.getState().stickers.iterator();
            while (stickerIterator.hasNext()) {
               BaseFilter stickerFilter = stickerIterator.next();
               FilterManager graphManager = graph.manager;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerFilter, "timeLineStickerFilter");
               FilterState stickerState = graphManager.getState();
               ((LinkedList)stickerState.stickers).add((Object)stickerFilter);
               stickerFilter.setLooping(true);
            }

            FilterState graphState = graph.manager.getState();
            Iterator<StickerTimeFilter> graphStickers = graphState.stickers.iterator();
            while (graphStickers.hasNext()) {
               graphStickers.next().onDestroy();
            }

            Iterator<OverlayFilter> graphOverlays = graphState.overlays.iterator();
            while (graphOverlays.hasNext()) {
               graphOverlays.next().onDestroy();
            }

            graph.manager.getState().active = true;
            if (graph.selectedIndex != -1) {
               graph.selectedIndex = -1;
            }

            videoRecorder.pipeline = graph;
            EncoderConfig encoderConfig = new EncoderConfig();
            encoderConfig.pipeline = graph;
            encoderConfig.mode = 1;
            // The temporary recordOutput_temp.mp4 in the folder_video folder is deleted before
            // encoding; the muxer writes to the output path in OutputConfig, not to that file.
            FileHelper.deleteFile(AppUtils2.getFolderPath(argsContext.getApplicationContext(), "folder_video") + "recordOutput_temp.mp4");
            OutputConfig outputConfig = new OutputConfig(10);
            outputConfig.path = path;
            videoRecorder.glRenderer = encoderConfig;
            videoRecorder.config = outputConfig;
            if (videoRecorder.mFrameSize == null) {
               // Without frame settings, the recorder uses 30 fps and the H.264 MIME type
               // video/avc, with the other fields as ExportParams(0) leaves them.
               ExportParams defaults = new ExportParams(0);
               defaults.fps = 30;
               defaults.mimeType = "video/avc";
               videoRecorder.mFrameSize = defaults;
            }

            videoRecorder.mFrameSize.aspectRatio = argsFactor;
            if (videoRecorder.listener != null) {
               videoRecorder.mainHandler.post(new ExportStartNotice(videoRecorder));
            }

            VideoRecorder.EncoderThread encoder = videoRecorder.new EncoderThread();
            videoRecorder.encoder = encoder;
            try {
               // If the muxer cannot be opened on the output path, its IOException is stored in
               // encoder.error and the muxer stays null; setup still goes on to the codec.
               String muxerPath = (String)videoRecorder.config.path;
               encoder.muxer = new MediaMuxer(muxerPath, 0);
            } catch (IOException e) {
               e.printStackTrace();
               encoder.error = e;
               encoder.muxer = null;
            }

            try {
               ExportParams frameSize = videoRecorder.mFrameSize;
               String videoMime = frameSize.mimeType;
               kotlin.Lazy formats = VideoAlignment.alignmentSize;
               int widthResolution = frameSize.videoResolution;
               int videoWidth = VideoAlignment.alignedWidth(frameSize.aspectRatio, widthResolution);
               ExportParams heightSource = videoRecorder.mFrameSize;
               int heightResolution = heightSource.videoResolution;
               int videoHeight = VideoAlignment.alignedHeight(heightSource.aspectRatio, heightResolution);
               ExportParams rateSource = videoRecorder.mFrameSize;
               int frameRate = rateSource.fps;
               int encoderOption = rateSource.keyFrameInterval;
               // The bitrate is width times height times fps times 0.4; a 1080 by 1920 frame at 30
               // fps gives 1080 × 1920 × 30 × 0.4 = 24,883,200.
               int bitRate = (int)(videoWidth * videoHeight * frameRate * 0.4F);
               Log.i("VideoRecorder",
                       "initVideo:  videoMime = " + videoMime + "  videoWidth = " + videoWidth + "  videoHeight = " + videoHeight
                       + "  biteRate = " + bitRate + "  frameRate = " + frameRate + "  factor = 0.4");
               EncoderSetup.configure(encoder.codec = MediaCodec.createEncoderByType(videoMime), videoMime, videoWidth, videoHeight, frameRate, bitRate, encoderOption);
               // The render thread draws into this input surface. Any failure in this block
               // records the error and nulls both the codec and the surface.
               videoRecorder.surface = encoder.codec.createInputSurface();
            } catch (Exception e) {
               e.printStackTrace();
               encoder.error = e;
               encoder.codec = null;
               videoRecorder.surface = null;
            }

            VideoRecorder.EncoderThread encoderThread = videoRecorder.encoder;
            // Threads start only when the muxer, codec and surface all exist. The render flags are
            // set first, then the encoder thread starts before the render thread. Otherwise the
            // recorded error goes to reportError, or a generic one when neither step recorded any.
            if (encoderThread.muxer != null && encoderThread.codec != null && videoRecorder.surface != null) {
               int renderFrameRate = videoRecorder.mFrameSize.fps;
               VideoRecorder.RenderThread renderThread = videoRecorder.new RenderThread(renderFrameRate);
               videoRecorder.renderThread = renderThread;
               if (videoRecorder.surface == null) {
                  videoRecorder.reportError(new Exception("glThread checkState is error, surface is null"));
               } else {
                  renderThread.running = true;
                  renderThread.needViewport = true;
                  videoRecorder.encoder.start();
                  videoRecorder.renderThread.start();
               }
            } else {
               if (encoderThread.error == null) {
                  encoderThread.error = new Exception("recordThread is error");
               }

               videoRecorder.reportError(videoRecorder.encoder.error);
            }
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}
