package app.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Resumes a waiting coroutine with the app instance id, or with an exception if the task fails.
 */
public final class FirebaseIdCallback<TResult> implements OnCompleteListener {
    public final b9.j_2 continuation;

    public FirebaseIdCallback(b9.j_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        b9.j_2 continuation = this.continuation;
        if (task.isSuccessful()) {
            String id = (String) task.getResult();
            // A null result throws here instead of resuming with null.
            continuation.h(id.toString());
            return;
        }
        continuation.h(X8.k_2.a(new RuntimeException("getFirebaseAppInstanceId failed")));
    }
}
