package app.adapter;

/**
 * Lottie failure listener that ignores the error on purpose.
 */
public final class ErrorCallback implements r2.F_2 {

    @Override
    public final void onResult(Object value) {
        Throwable error = (Throwable) value;
    }
}
