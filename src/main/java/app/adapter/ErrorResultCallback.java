package app.adapter;

public final class ErrorResultCallback implements r2.F_2 {
    @Override
    public final void onResult(Object result) {
        Throwable it = (Throwable) result;
    }
}
