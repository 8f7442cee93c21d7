// Part of the replacement AI backend (AiServer): points this JVM at it. The app's URLs stay as
// written (https://ai.service.example/..., https://backend.example/..., the CDN and storage
// hosts); the JVM's own proxy settings send every http and https request to the server's
// loopback port, and its trust store accepts the server's certificate. Tests and the start
// command call install() before the app builds its first HTTP client.
package stubs.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.List;

public final class LocalBackend {
    private static AiServer server;

    private LocalBackend() {
    }

    /** Starts the server once in this JVM on a free port and sets the properties; returns it. */
    public static synchronized AiServer install() {
        if (server == null) {
            System.setProperty("java.awt.headless", "true");
            try {
                server = AiServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        apply(server.port(), server.trustStore());
        return server;
    }

    /** The -D options that point another JVM at a server on this port. */
    public static List<String> jvmOptions(int port, Path trustStore) {
        return List.of(
                "-Dhttps.proxyHost=127.0.0.1", "-Dhttps.proxyPort=" + port,
                "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + port,
                "-Djavax.net.ssl.trustStore=" + trustStore.toAbsolutePath(),
                "-Djavax.net.ssl.trustStorePassword=" + Tls.PASSWORD, "-Djavax.net.ssl.trustStoreType=PKCS12");
    }

    private static void apply(int port, Path trustStore) {
        for (String option : jvmOptions(port, trustStore)) {
            int eq = option.indexOf('=');
            System.setProperty(option.substring(2, eq), option.substring(eq + 1));
        }
    }
}
