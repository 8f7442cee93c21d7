package app.config;

public final class FactoryHolder {
    public static final ConfigFactory factory = new ConfigFactory();
}
