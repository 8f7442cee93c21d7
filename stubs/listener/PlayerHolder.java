// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the recorder's listener slot (recorder/VideoRecorder.listener). It holds the object the recorder
// tells of the recording's end, failure and stop: the export engine, app/utils/VideoExportEngine,
// which takes them as a recorder.RecordListener.
package listener;

public final class PlayerHolder {
    public final Object target;

    public PlayerHolder(Object target) {
        this.target = target;
    }
}
