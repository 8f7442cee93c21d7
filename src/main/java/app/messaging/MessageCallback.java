package app.messaging;

public interface MessageCallback {
    void onMessage(String message);
    void onEvent(events.Event event);
}
