// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// what a recorder/VideoRecorder reports, on the main thread, to the object in its listener slot.
package recorder;

public interface RecordListener {
    /** The video is written to path. */
    void onRecordFinish(VideoRecorder recorder, String path);

    void onRecordError(VideoRecorder recorder, Exception error);

    /** Stopped before the end while a listener was set. */
    void onRecordStop(VideoRecorder recorder);
}
