/*
 * Each value the observer delivers is stored in the activity's entity field when it is a
 * TaskInfoModel; any other value, null included, is ignored and the previous entity stays.
 */
package observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.model.TaskInfoModel;
import snap.ai.aiart.activity.MainActivity;

/** The avatar task being made, as it changes, is the home screen's entity. */
public final class TaskInfoHandler implements Function1<Object, Unit> {
    public final MainActivity activity;
    public final int kind;

    public TaskInfoHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object task) {
        if (task instanceof TaskInfoModel) {
            activity.entity = (TaskInfoModel) task;
        }
        return Unit.INSTANCE;
    }
}
