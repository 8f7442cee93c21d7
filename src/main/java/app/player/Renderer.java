package app.player;

import android.view.Surface;

import mediacore.FormatInfo;
import mediacore.Lifecycle;

import mediautil.SurfaceInfo;

import java.util.List;

public interface Renderer {

    void configure(Lifecycle format, long version, int codecConfig, List cryptoConfig);

    void disable();

    void enable();

    void prepare();

    void start();

    void stop();

    void setPaused(boolean paused);

    void setVideoSinkListener(VideoSink videoSinkImpl);

    void setOutputSurface(Surface surface, SurfaceInfo info);

    void setVideoScalingMode(int scalingMode);

    void setUpstreamFormatChangeListener(FormatChangeListener listener);

    boolean supportsFormat(Lifecycle format);

    void reset();

    boolean isInitialized();

    Surface getSurface();

    void render(long positionUs, long elapsedRealtimeUs) throws RenderException;

    void setStreamOffset(long offsetUs);

    void setPlaybackSpeed(float speed);

    void release();

    boolean handleInputFrame(long framePresentationTimeUs, FrameHandler.Callback callback);

    void setEffects(List<Object> effects);

    void setFirstFrameReleased(boolean released);

    boolean isReady(boolean otherwiseReady);

    boolean isEnded();

    interface RenderListener {
        void onRenderStarted();

        void onPositionUpdated(long positionUs);
    }

    interface RendererEventListener {

        RendererEventListener NO_OP_LISTENER = new RendererEventListener() {
        };

        default void onEnded() {
        }

        default void onFormatChanged(FormatInfo format) {
        }

        default void onReady() {
        }

        default void onStarted() {
        }
    }

    final class RenderException extends Exception {
        public final Lifecycle format;

        public RenderException(Exception cause, Lifecycle format) {
            super(cause);
            this.format = format;
        }
    }
}
