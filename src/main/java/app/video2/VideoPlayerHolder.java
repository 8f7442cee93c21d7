/*
 * Bundles a player view with a video URL in Object fields, which the getters cast back to
 * PlayerView and String.
 */
package app.video2;

import androidx.media3.ui.PlayerView;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayerHolder {
    public Object playView;
    public Object videoUrl;

    public VideoPlayerHolder(@NotNull PlayerView playView, @NotNull String videoUrl) {
        super();
        this.playView = playView;
        this.videoUrl = videoUrl;
    }

    /**
     * Leaves both fields null, so both getters return null until the fields are assigned.
     */
    public VideoPlayerHolder() {}

    public String getVideoUrl() {
        return (String) videoUrl;
    }

    public PlayerView getPlayView() {
        return (PlayerView) playView;
    }
}
