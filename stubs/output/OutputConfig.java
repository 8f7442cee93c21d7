// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// where the recorder writes (path, a file path) and the key-frame interval in seconds.
package output;

public final class OutputConfig {
    public final int keyFrameInterval;
    public Object path;

    public OutputConfig(int keyFrameInterval) {
        this.keyFrameInterval = keyFrameInterval;
    }
}
