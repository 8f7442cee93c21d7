package app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.transition.TransitionPlayer;
import app.ui.FragmentHolder;
import app.util.DispatchRunnable;
import export.EncoderConfig;
import export.ExportArgs;
import export.ExportParams;
import export.MediaFormats;
import files.FileHelper;
import filter.PausableFilter;
import glutil.EncoderSetup;
import glutil.ThreadChecks;
import graph.FilterGraph;
import graph.RenderTargetType;
import helpers.CoroutineLauncher;
import listener.PlayerHolder;
import output.OutputConfig;
import overlay.BaseFilter;
import overlay.OverlayFilter;
import overlay.OverlayList;
import recorder.VideoRecorder;
import render.FilterManager;
import render.FilterState;
import sticker.StickerFilter;
import sticker.StickerTimeFilter;
import target.RenderTarget;
import transform.StickerTransform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Collects stickers and overlays from callbacks, then builds a timeline and drives a VideoRecorder
 * to encode them into a file.
 */
public final class VideoExportEngine implements MorphCallback {
   public VideoRecorder renderer;
   public w9.r0_2 exportJob;
   public FilterManager timeline;
   public ExportParams exportConfig;
   public FragmentHolder transformer;
   public final Context context;
   public final LifecycleCoroutineScopeImpl lifecycleScope;
   public final ArrayList stickers;
   public final ArrayList overlays;

   public VideoExportEngine(Context context, LifecycleCoroutineScopeImpl lifecycleScope) {
      this.context = context;
      this.lifecycleScope = lifecycleScope;
      this.stickers = new ArrayList<>();
      this.overlays = new ArrayList<>();
   }

   @Override
   public final void onBitmapReady(Bitmap bitmap, StickerTransform cfg) {
      // Signature key comes from the bitmap hash, so two bitmaps with equal hashes get the same
      // key.
      m9.k_2.e(String.valueOf(bitmap.hashCode()), "signatureKey");
      System.out.println((Object)"Bitmap");
      RenderTarget renderTarget = new RenderTarget(RenderTargetType.STICKER, "sticker", bitmap);
      StickerTimeFilter timeLineStickerFilter = new StickerTimeFilter(String.valueOf(bitmap.hashCode()));
      timeLineStickerFilter.timeLine.enabled = true;
      timeLineStickerFilter.setSticker(renderTarget);
      StickerFilter.StickerGlConfig glConfig = timeLineStickerFilter.glConfig;
      glConfig.glUpdateMatrix = cfg;
      Float tranX = cfg.tranX;
      Float tranY = cfg.tranY;
      float scale = cfg.scale;
      float rotation = cfg.rotation;
      boolean mirrored = cfg.mirrored;
      // The view matrix gets a fresh StickerTransform built from the same values, so later changes
      // to cfg's object do not reach it.
      glConfig.viewUpdateMatrix = new StickerTransform(tranX, tranY, scale, rotation, mirrored);
      timeLineStickerFilter.applyPendingUpdates();
      // Stickers only gather here; they are added to the timeline when export starts.
      this.stickers.add(timeLineStickerFilter);
   }

   @Override
   public final void onResultReady(ExportParams config) {
      this.exportConfig = config;
   }

   @Override
   public final void onPathReady(String outputPath) {
      m9.k_2.e(outputPath, "outputPath");
      w9.r0_2 previousJob = this.exportJob;
      ExportStartTask task = new ExportStartTask(outputPath, null);
      // Any running export is cancelled before a new one is launched, so only one export job is
      // active at a time.
      if (previousJob != null) {
         previousJob.g(null);
      }

      ApplyCoroutine block = new ApplyCoroutine(task, null);
      this.exportJob = CoroutineLauncher.launch(this.lifecycleScope, null, null, block, 3);
   }

   /**
    * Cancels the export job, clears collected items, pauses and empties the timeline, and stops
    * and detaches the renderer.
    */
   @Override
   public final void onCancel() {
      w9.r0_2 job = this.exportJob;
      if (job != null) {
         job.g(null);
      }

      this.stickers.clear();
      this.overlays.clear();
      FilterManager activeTimeline = this.timeline;
      if (activeTimeline != null) {
         // Deactivates the timeline before its filters are paused.
         activeTimeline.getState().active = false;
      }

      FilterManager clearedTimeline = this.timeline;
      if (clearedTimeline != null) {
         FilterState state = clearedTimeline.getState();
         OverlayList overlayList = state.overlays;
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

         // Both lists are cleared even when empty; this assumes the state lists are non-null.
         overlayList.clear();
         stickerList.clear();
      }

      this.timeline = null;
      VideoRecorder currentRenderer = this.renderer;
      if (currentRenderer != null) {
         // The listener is cleared before stopping so stop callbacks are not delivered to this
         // engine.
         currentRenderer.listener = null;
      }

      if (currentRenderer != null) {
         currentRenderer.exporterStop();
      }

      VideoRecorder stoppedRenderer = this.renderer;
      if (stoppedRenderer != null) {
         stoppedRenderer.exporterStop();
         stoppedRenderer.listener = null;
         // Pending main-thread messages are dropped so no stale progress or error dispatches run
         // after cancel.
         stoppedRenderer.mainHandler.removeCallbacksAndMessages(null);
      }

      this.renderer = null;
   }

   @Override
   public final void onListReady(ArrayList imageList) {
      Iterator iterator = imageList.iterator();
      int index = 0;

      while (iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         l9.p_2 onProgress = null;
         // Index overflow
         if (index < 0) {
            Y8.k_2.z();
            throw null;
         }

         ImageElement imageData = (ImageElement)item;
         OverlayFilter overlayFilter = new OverlayFilter();
         Bitmap bitmap = imageData.bitmap;
         RenderTarget bitmapTarget = new RenderTarget(RenderTargetType.STICKER_Edit, "\u7d20\u6750", bitmap);
         // The sticker's index matches the image's position in the list.
         StickerFilter stickerFilter = new StickerFilter(index, 3);
         stickerFilter.setSticker(bitmapTarget);
         StickerFilter previousSticker = overlayFilter.sticker;
         ArrayList items = overlayFilter.items;
         // A fresh OverlayFilter normally has no sticker; if one exists it is removed and paused
         // before replacement, on a background thread.
         if (previousSticker != null) {
            ThreadChecks.requireBackgroundThread();
            items.remove(previousSticker);
            previousSticker.setPaused(true);
         }

         StickerFilter replacedSticker = overlayFilter.sticker;
         if (replacedSticker != null) {
            // Keeps the old sticker's progress callback so the replacement reports progress the
            // same way.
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

         long time = imageData.time;
         List<TransitionPlayer.Type> types = TransitionPlayer.TYPES;
         overlayFilter.transition = TransitionPlayer.TransitionFactory.create(new TransitionPlayer.TransitionConfig(time, 15));
         overlayFilter.setLooping(true);
         this.overlays.add(overlayFilter);
         index = nextIndex;
      }

   }

   /**
    * Suspend body that builds the timeline and recorder and starts encoding to $outputPath.
    */
   @d9.e_2(
           c = "snap.ai.aiart.utils.GlExportEngine$startExport$1",
           f = "GlExportEngine.kt",
           l = {},
           m = "invokeSuspend"
   )
   final class ExportStartTask extends d9.h_2 implements l9.l_2 {
      final String $outputPath;

      ExportStartTask(String path, b9.e_2<? super ExportStartTask> continuation) {
         super(1, (b9.e_2)continuation);
         this.$outputPath = path;
      }

      @Override
      public final Object b(Object p1) {
         b9.e_2 continuation = (b9.e_2)p1;
         return new ExportStartTask(this.$outputPath, continuation).o(X8.z_2.a);
      }

      @Override
      public final Object o(Object result) {
         c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
         X8.k_2.b(result);
         VideoExportEngine engine = VideoExportEngine.this;
         if (engine.timeline == null) {
            // An existing timeline is reused, so items from an earlier run remain unless onCancel
            // cleared them.
            engine.timeline = new FilterManager(true);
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
               m9.k_2.e(timeLineStickerFilter, "timeLineStickerFilter");
               FilterState state = manager.getState();
               state.stickers.add(timeLineStickerFilter);
            }
         }

         String outputPath = this.$outputPath;
         FilterManager currentTimeline = engine.timeline;
         Log.i("GlExportEngine",
                 "startExport: outputPath = " + outputPath + "   duration() = " + (currentTimeline != null ? currentTimeline.getState().duration : 0L));
         Context appContext = engine.context;
         FilterManager renderManager = engine.timeline;
         // Fails here if the timeline is null.
         m9.k_2.b(renderManager);
         FilterManager durationSource = engine.timeline;
         long duration = durationSource != null ? durationSource.getState().duration : 0L;
         ExportParams params = engine.exportConfig;
         // Without export parameters the scale factor defaults to 1.
         float factor = params != null ? params.factor : 1.0F;
         ExportArgs args = new ExportArgs(appContext, renderManager, duration, factor, this.$outputPath);
         VideoRecorder videoRecorder = engine.renderer;
         if (videoRecorder != null) {
            videoRecorder.mFrameSize = engine.exportConfig;
         }

         if (videoRecorder != null) {
            videoRecorder.duration = args.duration;
            Context argsContext = args.context;
            FilterManager argsManager = args.renderManager;
            float argsFactor = args.factor;
            String path = videoRecorder.outputPath = args.outputPath;
            m9.k_2.e(argsManager, "renderManager");
            FilterGraph graph = new FilterGraph();
            // Filters are copied into a new graph and set to loop, so the render pipeline is
            // separate from the timeline.
            for (Iterator iterator = argsManager.getState().overlays.iterator(); iterator.hasNext();) {
               OverlayFilter overlayFilter = (OverlayFilter)iterator.next();
               graph.manager.addOverlay(overlayFilter);
               overlayFilter.setLooping(true);
            }

            Iterator<StickerTimeFilter> stickerIterator = argsManager.getState().stickers.iterator();
            while (stickerIterator.hasNext()) {
               BaseFilter stickerFilter = stickerIterator.next();
               FilterManager graphManager = graph.manager;
               m9.k_2.e(stickerFilter, "timeLineStickerFilter");
               FilterState stickerState = graphManager.getState();
               ((LinkedList)stickerState.stickers).add((Object)stickerFilter);
               stickerFilter.setLooping(true);
            }

            // onDestroy is called on every filter just added to the graph, before encoding starts.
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
            // A temporary recording file left in the video folder is deleted before a new export
            // begins.
            FileHelper.deleteFile(CoroutineLauncher.getFolderPath(argsContext.getApplicationContext(), "folder_video") + "recordOutput_temp.mp4");
            OutputConfig outputConfig = new OutputConfig(10);
            outputConfig.path = path;
            videoRecorder.glRenderer = encoderConfig;
            videoRecorder.config = outputConfig;
            // Without frame settings the defaults are 30 fps H.264.
            if (videoRecorder.mFrameSize == null) {
               ExportParams defaults = new ExportParams(0);
               defaults.frameRate = 30;
               defaults.vcodecName = "video/avc";
               videoRecorder.mFrameSize = defaults;
            }

            videoRecorder.mFrameSize.factor = argsFactor;
            if (videoRecorder.listener != null) {
               // Notifies the listener on the main thread before the encoder is built.
               videoRecorder.mainHandler.post(new DispatchRunnable(videoRecorder, 7));
            }

            VideoRecorder.EncoderThread encoder = videoRecorder.new EncoderThread();
            videoRecorder.encoder = encoder;
            try {
               String muxerPath = (String)videoRecorder.config.path;
               // A muxer failure is recorded on the encoder instead of thrown; the check below
               // reports it.
               encoder.muxer = new MediaMuxer(muxerPath, 0);
            } catch (IOException e) {
               e.printStackTrace();
               encoder.error = e;
               encoder.muxer = null;
            }

            try {
               ExportParams frameSize = videoRecorder.mFrameSize;
               String videoMime = frameSize.vcodecName;
               X8.m_2 formats = MediaFormats.cache;
               int widthResolution = frameSize.resolution;
               int videoWidth = MediaFormats.videoWidth(frameSize.factor, widthResolution);
               ExportParams heightSource = videoRecorder.mFrameSize;
               int heightResolution = heightSource.resolution;
               int videoHeight = MediaFormats.videoHeight(heightSource.factor, heightResolution);
               ExportParams rateSource = videoRecorder.mFrameSize;
               int frameRate = rateSource.frameRate;
               int encoderOption = rateSource.encoderOption;
               // Bit rate is 0.4 bits per pixel per frame; example: 1280 x 720 at 30 fps gives
               // 11,059,200.
               int bitRate = (int)(videoWidth * videoHeight * frameRate * 0.4F);
               Log.i("VideoRecorder",
                       "initVideo:  videoMime = " + videoMime + "  videoWidth = " + videoWidth + "  videoHeight = " + videoHeight
                       + "  biteRate = " + bitRate + "  frameRate = " + frameRate + "  factor = 0.4");
               EncoderSetup.configure(encoder.codec = MediaCodec.createEncoderByType(videoMime), videoMime, videoWidth, videoHeight, frameRate, bitRate, encoderOption);
               videoRecorder.surface = encoder.codec.createInputSurface();
            } catch (Exception e) {
               e.printStackTrace();
               encoder.error = e;
               encoder.codec = null;
               videoRecorder.surface = null;
            }

            VideoRecorder.EncoderThread encoderThread = videoRecorder.encoder;
            // Threads start only when muxer, codec and input surface all exist; otherwise the
            // first recorded error, or a generic one, is reported.
            if (encoderThread.muxer != null && encoderThread.codec != null && videoRecorder.surface != null) {
               int renderFrameRate = videoRecorder.mFrameSize.frameRate;
               VideoRecorder.RenderThread renderThread = videoRecorder.new RenderThread(renderFrameRate);
               videoRecorder.renderThread = renderThread;
               if (videoRecorder.surface == null) {
                  videoRecorder.reportError(new Exception("glThread checkState is error, surface is null"));
               } else {
                  renderThread.running = true;
                  renderThread.needViewport = true;
                  // The encoder thread starts before the render thread that draws into its
                  // surface.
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

         return X8.z_2.a;
      }
   }
}
