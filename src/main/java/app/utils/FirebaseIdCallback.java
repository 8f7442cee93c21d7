package app.utils;

/**
 * Resumes a waiting coroutine with the app instance id, or with an exception if the task fails.
 */
public final class FirebaseIdCallback<TResult> implements P4.e_2 {
    public final b9.j_2 continuation;

    public FirebaseIdCallback(b9.j_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(P4.j_2 task) {
        b9.j_2 continuation = this.continuation;
        if (task.q()) {
            String id = (String) task.m();
            // A null result throws here instead of resuming with null.
            continuation.h(id.toString());
            return;
        }
        continuation.h(X8.k_2.a(new RuntimeException("getFirebaseAppInstanceId failed")));
    }
}
