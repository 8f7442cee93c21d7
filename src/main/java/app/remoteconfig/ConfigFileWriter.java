package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigFileWriter implements Callable {
    public final ConfigCache cache;
    public final ConfigContainer config;

    public ConfigFileWriter(ConfigCache cache, ConfigContainer config) {
        this.cache = cache;
        this.config = config;
    }

    @Override
    public final Object call() throws IOException {
        ConfigCache cache = this.cache;
        ConfigContainer container = config;
        AppConfig appConfig = cache.storage;
        synchronized (appConfig) {
            FileOutputStream fileOutputStream = appConfig.context.openFileOutput(appConfig.fileName, 0);
            try {
                String json = container.a.toString();
                fileOutputStream.write(json.getBytes("UTF-8"));
            } finally {
                fileOutputStream.close();
            }
        }
        return null;
    }
}
