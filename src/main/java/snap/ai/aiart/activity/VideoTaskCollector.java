/*
 * A flow collector that casts each emitted value to a list of MivoViaTask and passes it to the
 * video card's updateVideoStatus on the home binding. It returns that suspend call's result, so
 * collection waits for each update.
 */
package snap.ai.aiart.activity;

import java.util.List;

import app.model.MivoViaTask;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import snap.ai.aiart.databinding.ActivityMainBinding;

/** Hands the user's AI video tasks, as they change, to the home screen's video card. */
public final class VideoTaskCollector<T> implements FlowCollector<T> {
    public final MainActivity activity;

    public VideoTaskCollector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return ((ActivityMainBinding) activity.getVb()).layoutVideo.updateVideoStatus((List<MivoViaTask>) value, continuation);
    }
}
