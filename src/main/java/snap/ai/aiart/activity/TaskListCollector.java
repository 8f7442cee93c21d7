/*
 * Receives each emitted list of avatar tasks through create, which stores it in tasks, and picks
 * one of them for activity.entity in invokeSuspend. The same pass launches
 * AvatarCompleteTimeCoroutine in the activity's lifecycle scope for every task with status 2 whose
 * extra0 differs from a decoded marker string. A null list sets entity to null.
 */
package snap.ai.aiart.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import app.model.TaskInfoModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import strings.StringDecoder;

/**
 * Follows the user's avatar tasks on the home screen: the task in progress (or the newest) is the
 * screen's entity, and each finished task not yet counted has its saves counted once
 * (AvatarCompleteTimeCoroutine marks it).
 */
public final class TaskListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public Object tasks;

    public TaskListCollector(MainActivity activity, Continuation<? super TaskListCollector> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TaskListCollector collector = new TaskListCollector(activity, completion);
        collector.tasks = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TaskListCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<TaskInfoModel> list = (List<TaskInfoModel>) tasks;
        TaskInfoModel current = null;
        if (list != null) {
            String counted = StringDecoder.decode("NXIZZQ==", "GtAlhhcq");
            for (TaskInfoModel task : list) {
                // A task replaces the current pick when none is picked yet, when it is not status
                // 2 and the pick is, or when both are on the same side of status 2 and it started
                // later. For example, A (status 2, start 50), B (status 1, start 10) and C (status
                // 1, start 20) leave C: B beats A on status, and C beats B on start.
                if (current == null || task.taskStatus != 2 && current.taskStatus == 2 || task.startTime > current.startTime && (task.taskStatus != 2) == (current.taskStatus != 2)) {
                    current = task;
                }
                // One coroutine starts per matching task on every emission, repeating on later
                // lists until that task's extra0 equals the marker.
                if (task.taskStatus == 2 && !counted.equals(task.extra0)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AvatarCompleteTimeCoroutine(task, null));
                }
            }
        }
        activity.entity = current;
        return Unit.INSTANCE;
    }
}
