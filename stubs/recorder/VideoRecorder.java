// Stand-in for the video recorder of the app's GL render engine, which is absent from the tree
// (it drew the export's filter graph with OpenGL ES into the encoder's input surface and muxed the
// encoded frames). The export engine (app/utils/VideoExportEngine) sets it up itself: it opens the
// muxer and the encoder, takes the encoder's input surface, and starts the encoder thread and then
// the render thread. Here, with no GL, the render thread draws each slide-show clip of the pipeline
// with a Canvas (its photo fitted to the frame, the time-line stickers over it, placed by their
// transforms), and the encoder thread lets the platform encoder and muxer go and writes those frames,
// each lasting its clip's time, as an H.264 MP4 (I_PCM pictures, by the writer of the replacement
// backend, stubs/server/Mp4) to the output path. The end, a failure, or a stop is reported on the
// main thread to the listener's target (a RecordListener).
package recorder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.export.ExportParams;
import export.EncoderConfig;
import graph.FilterGraph;
import listener.PlayerHolder;
import output.OutputConfig;
import overlay.OverlayFilter;
import render.FilterState;
import sticker.StickerFilter;
import sticker.StickerTimeFilter;
import sticker.StickerTransform;
import stubs.server.Mp4;

public final class VideoRecorder {
    public PlayerHolder listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ExportParams mFrameSize;
    public long duration;
    public String outputPath;
    public FilterGraph pipeline;
    public EncoderConfig glRenderer;
    public OutputConfig config;
    public EncoderThread encoder;
    public RenderThread renderThread;
    public Surface surface;
    private volatile boolean stopped;

    public void reportError(Exception error) {
        report(target -> target.onRecordError(this, error));
    }

    /** Stops recording; a listener still set hears of it. */
    public void exporterStop() {
        if (stopped) {
            return;
        }
        stopped = true;
        RenderThread render = renderThread;
        if (render != null) {
            render.running = false;
            render.interrupt();
        }
        EncoderThread enc = encoder;
        if (enc != null) {
            enc.interrupt();
        }
        report(target -> target.onRecordStop(this));
    }

    private void report(Consumer<RecordListener> event) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            PlayerHolder holder = listener;
            if (holder != null && holder.target instanceof RecordListener) {
                event.accept((RecordListener) holder.target);
            }
        });
    }

    /** A drawn frame and how long it shows, in ms. */
    private static final class Frame {
        final int[] pixels;
        final int millis;

        Frame(int[] pixels, int millis) {
            this.pixels = pixels;
            this.millis = millis;
        }
    }

    public final class EncoderThread extends Thread {
        public MediaMuxer muxer;
        public MediaCodec codec;
        public Exception error;

        @Override
        public void run() {
            try {
                RenderThread render = renderThread;
                while (render == null && !stopped) {
                    Thread.sleep(10);
                    render = renderThread;
                }
                if (render != null) {
                    render.join();
                }
                release();
                if (stopped) {
                    return;
                }
                if (render.error != null) {
                    throw render.error;
                }
                List<int[]> pixels = new ArrayList<>();
                int[] deltas = new int[render.frames.size()];
                for (int i = 0; i < deltas.length; i++) {
                    pixels.add(render.frames.get(i).pixels);
                    deltas[i] = render.frames.get(i).millis;
                }
                byte[] video = Mp4.write(pixels, render.width, render.height, 1000, deltas);
                String path = config != null && config.path != null ? (String) config.path : outputPath;
                try (FileOutputStream out = new FileOutputStream(path)) {
                    out.write(video);
                }
                if (!stopped) {
                    report(target -> target.onRecordFinish(VideoRecorder.this, path));
                }
            } catch (InterruptedException e) {
                release();
            } catch (Exception e) {
                error = e;
                release();
                reportError(e);
            }
        }

        private void release() {
            MediaCodec c = codec;
            codec = null;
            if (c != null) {
                c.release();
            }
            MediaMuxer m = muxer;
            muxer = null;
            if (m != null) {
                m.release();
            }
        }
    }

    public final class RenderThread extends Thread {
        public final int frameRate;
        public volatile boolean running;
        public boolean needViewport;
        final List<Frame> frames = new ArrayList<>();
        int width;
        int height;
        Exception error;

        public RenderThread(int frameRate) {
            this.frameRate = frameRate;
        }

        @Override
        public void run() {
            try {
                FilterState state = pipeline.manager.getState();
                for (OverlayFilter clip : state.overlays) {
                    if (!running) {
                        return;
                    }
                    Bitmap photo = source(clip.sticker);
                    if (width == 0) {
                        viewport(photo);
                    }
                    Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(frame);
                    canvas.drawColor(Color.BLACK);
                    if (photo != null) {
                        float k = Math.min((float) width / photo.getWidth(), (float) height / photo.getHeight());
                        Matrix fit = new Matrix();
                        fit.postScale(k, k);
                        fit.postTranslate((width - photo.getWidth() * k) / 2f, (height - photo.getHeight() * k) / 2f);
                        canvas.drawBitmap(photo, fit, new Paint(Paint.FILTER_BITMAP_FLAG));
                    }
                    for (StickerTimeFilter sticker : state.stickers) {
                        drawSticker(canvas, sticker);
                    }
                    int[] pixels = new int[width * height];
                    frame.getPixels(pixels, 0, width, 0, 0, width, height);
                    frame.recycle();
                    long millis = clip.getDuration();
                    frames.add(new Frame(pixels, (int) Math.max(millis, 1000L / Math.max(1, frameRate))));
                }
                if (frames.isEmpty()) {
                    throw new IllegalStateException("nothing to record");
                }
            } catch (Exception e) {
                error = e;
            }
        }

        /** The encoder's frame size (else the first photo's), cut to whole 16-pixel blocks. */
        private void viewport(Bitmap photo) {
            int w = photo != null ? photo.getWidth() : 720;
            int h = photo != null ? photo.getHeight() : 1280;
            MediaCodec c = encoder != null ? encoder.codec : null;
            try {
                if (c != null) {
                    MediaFormat format = c.getInputFormat();
                    w = format.getInteger(MediaFormat.KEY_WIDTH);
                    h = format.getInteger(MediaFormat.KEY_HEIGHT);
                }
            } catch (RuntimeException ignored) {
                // no format from the encoder: the photo's size stands
            }
            width = Math.max(16, w / 16 * 16);
            height = Math.max(16, h / 16 * 16);
            needViewport = false;
        }

        private Bitmap source(StickerFilter filter) {
            Object source = filter != null && filter.renderTarget != null ? filter.renderTarget.drawFilter : null;
            return source instanceof Bitmap ? (Bitmap) source : null;
        }

        /** A sticker at its transform: scale is its width as a share of the frame's, translate its centre's offset from the frame's centre. */
        private void drawSticker(Canvas canvas, StickerTimeFilter sticker) {
            Bitmap bitmap = source(sticker);
            if (bitmap == null) {
                return;
            }
            StickerFilter.StickerGlConfig gl = sticker.glConfig;
            StickerTransform t = gl.viewUpdateMatrix != null ? gl.viewUpdateMatrix : gl.glUpdateMatrix;
            float scale = t != null && t.scale != null ? t.scale : gl.scale;
            float rotation = t != null && t.rotation != null ? t.rotation : 0f;
            float dx = t != null ? t.translateX : gl.tranX;
            float dy = t != null ? t.translateY : gl.tranY;
            float k = scale * width / bitmap.getWidth();
            Matrix m = new Matrix();
            m.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            m.postScale(t != null && t.mirrored ? -k : k, k);
            m.postRotate(rotation);
            m.postTranslate(width * (0.5f + dx), height * (0.5f + dy));
            canvas.drawBitmap(bitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
    }
}
