package app.listener;

public interface StatusCallback {
    void onLoaded();
    void onError();
}
