package app.clock;

public interface TimeSource {
    long currentTimeMillis();
}
