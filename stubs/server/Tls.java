// Part of the replacement AI backend (AiServer): the server's self-signed certificate for the
// hosts the app names (ai.service.example, backend.example, the CDN and storage hosts...) and the
// trust store that lets a client JVM accept it. The key is made once (see sharedDir) with the
// JDK's keytool.
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Tls {
    public static final String PASSWORD = "changeit";
    /** The names the certificate covers: every https host the app's code and configs name. */
    public static final String[] HOSTS = {
        "ai.service.example", "backend.example", "cdn.service.example", "api.example", "assets.example",
        "cdn.example", "storage.example", "models.example", "avatar-images.example", "sample-bucket.example",
        "storage.googleapis.com", "firebasestorage.googleapis.com", "translate.googleapis.com", "www.bing.com",
        "*.example", "*.service.example", "localhost",
    };

    private Tls() {
    }

    /**
     * Where the key and trust store live: one place for every server of this machine (the
     * stubs.server.tlsDir property, else stub-backend-tls in the temp dir), so a client JVM keeps
     * trusting servers started later.
     */
    public static Path sharedDir() {
        String dir = System.getProperty("stubs.server.tlsDir");
        return dir != null ? Path.of(dir) : Path.of(System.getProperty("java.io.tmpdir"), "stub-backend-tls");
    }

    public static Path keyStore(Path dir) {
        return dir.resolve("server-key.p12");
    }

    public static Path trustStore(Path dir) {
        return dir.resolve("truststore.p12");
    }

    /** Makes the key pair and the trust store in dir unless they are there (one JVM at a time). */
    @SuppressWarnings("try")
    public static synchronized void ensure(Path dir) throws IOException {
        Files.createDirectories(dir);
        try (FileChannel lock = FileChannel.open(dir.resolve(".lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                FileLock held = lock.lock()) {
            make(dir);
        }
    }

    private static void make(Path dir) throws IOException {
        Path ks = keyStore(dir);
        Path ts = trustStore(dir);
        if (Files.isRegularFile(ks) && Files.isRegularFile(ts)) {
            return;
        }
        Files.deleteIfExists(ks);
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : HOSTS) {
            san.append("dns:").append(h).append(',');
        }
        san.append("ip:127.0.0.1");
        List<String> cmd = new ArrayList<>();
        cmd.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        for (String a : new String[] {"-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                "-sigalg", "SHA256withRSA", "-validity", "3650", "-dname", "CN=ai.service.example, O=stub backend",
                "-ext", san.toString(), "-keystore", ks.toString(), "-storetype", "PKCS12",
                "-storepass", PASSWORD, "-keypass", PASSWORD}) {
            cmd.add(a);
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + out);
            }
            KeyStore key = load(ks);
            Certificate cert = key.getCertificate("backend");
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("backend", cert);
            try (OutputStream o = Files.newOutputStream(ts)) {
                trust.store(o, PASSWORD.toCharArray());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static KeyStore load(Path file) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    /**
     * The server side, with the key made by ensure. Where Conscrypt is installed (a Robolectric
     * sandbox puts it first, and the JDK's own TLS then fails to start) the server uses it too.
     */
    public static SSLContext serverContext(Path dir) throws IOException {
        ensure(dir);
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(load(keyStore(dir)), PASSWORD.toCharArray());
            SSLContext ctx = Security.getProvider("Conscrypt") != null
                    ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
