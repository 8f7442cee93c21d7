package app.version;

public interface UserAgentProvider {
    String getUserAgent();
}
