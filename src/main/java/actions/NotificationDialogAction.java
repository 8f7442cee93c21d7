/*
 * Takes the dialog queue's completion callback and starts the coroutine that runs the notification
 * dialog on the home activity's lifecycle scope. The call returns at once, and the dialog work
 * goes on inside that coroutine.
 */
package actions;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.MainNotificationDialogContinuation;

/**
 * The home screen's queued "turn on notifications" dialog: shows it (when its rules say so) and tells
 * the dialog queue when it is done.
 */
public final class NotificationDialogAction implements Function1<Function0<Unit>, Unit> {
    public final MainActivity activity;
    public final int kind;

    public NotificationDialogAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Function0<Unit> onDone) {
        // The lifecycle scope cancels this coroutine when the activity is destroyed; onDone is
        // handed to the continuation, so telling the queue it is done is that continuation's job.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MainNotificationDialogContinuation(activity, onDone, null));
        return Unit.INSTANCE;
    }
}
