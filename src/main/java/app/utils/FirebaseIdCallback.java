/*
 * Bridges a Play services Task to a suspended Kotlin coroutine. When the task completes, the
 * stored continuation is resumed with the task's string result, or with a failure that makes the
 * awaiting coroutine throw a RuntimeException.
 */
package app.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class FirebaseIdCallback<TResult> implements OnCompleteListener {
    public final Continuation continuation;

    public FirebaseIdCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Continuation continuation = this.continuation;
        if (task.isSuccessful()) {
            String id = (String) task.getResult();
            // The plain value passed to resumeWith is taken as a successful result.
            continuation.resumeWith(id.toString());
            return;
        }
        continuation.resumeWith(ResultKt.createFailure(new RuntimeException("getFirebaseAppInstanceId failed")));
    }
}
