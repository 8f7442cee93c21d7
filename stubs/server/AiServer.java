// Replacement for the app's AI backend and the services around it (ai.service.example,
// backend.example, the result CDN and storage hosts, Firebase Storage uploads, the store config
// files, the subscription and update endpoints, the translate page). One loopback port speaks
// plain HTTP, HTTP-proxy CONNECT (the client JVM routes every https URL here through the
// https.proxyHost/https.proxyPort properties) and TLS, with a self-signed certificate for the
// hosts the app names. Requests for any other host get 404: nothing is forwarded anywhere.
// Backend holds the endpoints; LocalBackend starts this in-process and sets the JVM properties.
package stubs.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class AiServer implements Closeable {
    private final ServerSocket serverSocket;
    private final ExecutorService connections;
    private final SSLContext tls;
    private final Path dataDir;
    public final Backend backend;
    private final boolean ownsDataDir;
    private volatile boolean closed;

    private AiServer(int port, Path dataDir, boolean ownsDataDir) throws IOException {
        this.dataDir = dataDir;
        this.ownsDataDir = ownsDataDir;
        this.tls = Tls.serverContext(Tls.sharedDir());
        this.backend = new Backend(dataDir);
        this.serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.connections = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend-conn");
            t.setDaemon(true);
            return t;
        });
        Thread acceptor = new Thread(this::acceptLoop, "stub-backend-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Starts on the loopback port (0 picks a free one) with a fresh data directory, which goes
     * away when the server is closed or the JVM exits.
     */
    public static AiServer start(int port) throws IOException {
        AiServer server = new AiServer(port, Files.createTempDirectory("stub-backend"), true);
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        return server;
    }

    /** Starts with its data (uploads, results, store files) kept in dataDir. */
    public static AiServer start(int port, Path dataDir) throws IOException {
        return new AiServer(port, dataDir, false);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public Path dataDir() {
        return dataDir;
    }

    public Path trustStore() {
        return Tls.trustStore(Tls.sharedDir());
    }

    @Override
    public void close() {
        closed = true;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        connections.shutdownNow();
        backend.close();
        if (ownsDataDir) {
            try (java.util.stream.Stream<Path> files = Files.walk(dataDir)) {
                files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            } catch (IOException ignored) {
                // left for the temp dir's own cleanup
            }
        }
    }

    /**
     * java stubs.server.AiServer [port [data-dir [CODE=credits ...]]]: serves until killed; each
     * CODE=credits issues a redeem code (kept in data-dir/redeem_codes.txt).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        Path dir = args.length > 1 ? Path.of(args[1]) : Path.of("target", "stub-backend");
        AiServer server = start(port, dir);
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].lastIndexOf('=');
            server.backend.issueCode(args[i].substring(0, eq), Long.parseLong(args[i].substring(eq + 1)));
        }
        System.out.println("stub backend listening on 127.0.0.1:" + server.port() + ", data in " + dir.toAbsolutePath());
        System.out.println("client JVM options: " + String.join(" ", LocalBackend.jvmOptions(server.port(), server.trustStore())));
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = serverSocket.accept();
                connections.execute(() -> serve(s));
            } catch (IOException e) {
                if (!closed) {
                    System.err.println("stub backend: accept failed: " + e);
                }
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(120_000);
            // one byte read unbuffered tells TLS from plain HTTP without taking bytes from the handshake
            InputStream raw = s.getInputStream();
            int first = raw.read();
            if (first < 0) {
                return;
            }
            if (first == 0x16) {
                // a TLS handshake straight away: a client that resolved an app host to this port
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, new ByteArrayInputStream(new byte[] {(byte) first}), true);
                ssl.setUseClientMode(false);
                exchange(new BufferedInputStream(ssl.getInputStream()), ssl.getOutputStream(), null, "https");
                return;
            }
            PushbackInputStream in = new PushbackInputStream(new BufferedInputStream(raw), 1);
            in.unread(first);
            Request head = Request.read(in);
            if (head == null) {
                return;
            }
            if ("CONNECT".equals(head.method)) {
                String target = head.target;
                String host = target.contains(":") ? target.substring(0, target.lastIndexOf(':')) : target;
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
                ssl.setUseClientMode(false);
                exchange(new BufferedInputStream(ssl.getInputStream()), ssl.getOutputStream(), host, "https");
                return;
            }
            OutputStream out = s.getOutputStream();
            if (respond(head, out, null, "http")) {
                exchange(in, out, null, "http");
            }
        } catch (IOException e) {
            // the peer went away or spoke something else: drop the connection
        }
    }

    private void exchange(InputStream in, OutputStream out, String tunnelHost, String scheme) throws IOException {
        while (!closed) {
            Request r = Request.read(in);
            if (r == null || !respond(r, out, tunnelHost, scheme)) {
                return;
            }
        }
    }

    /** Answers one request; false when the connection is to be closed. */
    private boolean respond(Request r, OutputStream out, String tunnelHost, String scheme) throws IOException {
        r.resolve(tunnelHost, scheme);
        Response resp;
        try {
            resp = backend.handle(r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = Response.text(500, "server error: " + e);
        }
        resp.write(out, "HEAD".equals(r.method));
        return !"close".equalsIgnoreCase(r.header("connection"));
    }

    /** One HTTP request as read off the wire. */
    public static final class Request {
        public String method;
        public String target;
        public String host = "";
        public String path = "/";
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body = new byte[0];

        public String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        static Request read(InputStream in) throws IOException {
            String line = readLine(in);
            while (line != null && line.isEmpty()) {
                line = readLine(in);
            }
            if (line == null) {
                return null;
            }
            String[] parts = line.split(" ");
            if (parts.length < 2) {
                throw new IOException("bad request line: " + line);
            }
            Request r = new Request();
            r.method = parts[0].toUpperCase(Locale.ROOT);
            r.target = parts[1];
            String h;
            while ((h = readLine(in)) != null && !h.isEmpty()) {
                int c = h.indexOf(':');
                if (c > 0) {
                    r.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
                }
            }
            if ("CONNECT".equals(r.method)) {
                return r;
            }
            if ("chunked".equalsIgnoreCase(r.header("transfer-encoding"))) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                while (true) {
                    String size = readLine(in);
                    if (size == null) {
                        throw new IOException("chunk size missing");
                    }
                    int semi = size.indexOf(';');
                    int n = Integer.parseInt((semi >= 0 ? size.substring(0, semi) : size).trim(), 16);
                    if (n == 0) {
                        while ((h = readLine(in)) != null && !h.isEmpty()) {
                            // trailers are ignored
                        }
                        break;
                    }
                    body.write(readFully(in, n));
                    readLine(in);
                }
                r.body = body.toByteArray();
            } else if (!r.header("content-length").isEmpty()) {
                r.body = readFully(in, Integer.parseInt(r.header("content-length")));
            }
            return r;
        }

        /** Fills host, path and query from an absolute target (proxy form) or the Host header. */
        void resolve(String tunnelHost, String scheme) {
            String t = target;
            String hostPart = tunnelHost != null ? tunnelHost : header("host");
            int schemeEnd = t.indexOf("://");
            if (schemeEnd > 0 && !t.startsWith("/")) {
                String rest = t.substring(schemeEnd + 3);
                int slash = rest.indexOf('/');
                hostPart = slash >= 0 ? rest.substring(0, slash) : rest;
                t = slash >= 0 ? rest.substring(slash) : "/";
            }
            if (hostPart.contains(":") && !hostPart.startsWith("[")) {
                hostPart = hostPart.substring(0, hostPart.indexOf(':'));
            }
            host = hostPart.toLowerCase(Locale.ROOT);
            int q = t.indexOf('?');
            path = q >= 0 ? t.substring(0, q) : t;
            if (q >= 0) {
                query.putAll(parseForm(t.substring(q + 1)));
            }
        }

        private static byte[] readFully(InputStream in, int n) throws IOException {
            byte[] b = in.readNBytes(n);
            if (b.length != n) {
                throw new IOException("body cut short");
            }
            return b;
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) >= 0) {
                if (c == '\n') {
                    break;
                }
                if (c != '\r') {
                    line.write(c);
                }
            }
            if (c < 0 && line.size() == 0) {
                return null;
            }
            return line.toString(StandardCharsets.ISO_8859_1);
        }
    }

    /** application/x-www-form-urlencoded (also a query string) into a map. */
    public static Map<String, String> parseForm(String text) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int e = pair.indexOf('=');
            String k = e >= 0 ? pair.substring(0, e) : pair;
            String v = e >= 0 ? pair.substring(e + 1) : "";
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** One HTTP response. */
    public static final class Response {
        public final int code;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(Object value) {
            return new Response(200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Response text(int code, String text) {
            return new Response(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        void write(OutputStream out, boolean head) throws IOException {
            StringBuilder sb = new StringBuilder();
            sb.append("HTTP/1.1 ").append(code).append(' ').append(reason(code)).append("\r\n");
            if (contentType != null) {
                sb.append("Content-Type: ").append(contentType).append("\r\n");
            }
            sb.append("Content-Length: ").append(body.length).append("\r\n");
            for (Map.Entry<String, String> e : headers.entrySet()) {
                sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
            }
            sb.append("\r\n");
            out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!head) {
                out.write(body);
            }
            out.flush();
        }

        private static String reason(int code) {
            switch (code) {
                case 200: return "OK";
                case 400: return "Bad Request";
                case 403: return "Forbidden";
                case 404: return "Not Found";
                case 405: return "Method Not Allowed";
                default: return code >= 500 ? "Server Error" : "Status";
            }
        }
    }
}
