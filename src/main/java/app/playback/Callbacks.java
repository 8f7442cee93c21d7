package app.playback;

public interface Callbacks {
    interface Listener {
    }
}
