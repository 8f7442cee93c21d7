// Part of the replacement AI backend (AiServer): the endpoints. The AI jobs the client code sends
// (snap/alledor/net/model/RemovalTask, app/avatar/AvatarTaskManager, app/mivovia/CheckTask), the
// Firebase Storage upload API the storage stand-in uses, the result and store files the client
// polls and downloads, the subscription-token, redeem-code and update posts, and the translate
// page the chat-edit prompt goes through. Requests to /snap/.../v2/ carry a body sealed by TokenUtils
// (TokenProtocol); one that does not open answers status "107", the code's token error.
package stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import stubs.server.AiServer.Request;
import stubs.server.AiServer.Response;

public final class Backend {
    public static final String DEFAULT_BUCKET = "stn2_hs_us";
    /** Where avatar results go; the client reads them from storage.googleapis.com/acme_snap_img/. */
    public static final String AVATAR_BUCKET = "acme_snap_img";
    /** Base of the download_url of finished videos (the client's default result CDN). */
    public static final String CDN_BASE = "https://cdn.service.example/hs-us/";

    public final ObjectStore store;
    /** How long one avatar training takes once it leaves the queue. */
    public volatile long avatarTrainMillis = 3000;
    /** How long a video generation takes. */
    public volatile long videoMillis = 2000;
    /** Purchase reports received (subscription/token and the like), for inspection. */
    public final List<Map<String, String>> purchaseReports = Collections.synchronizedList(new ArrayList<>());

    /** The redeem codes issued ("CODE credits" a line) and those redeemed ("CODE uid" a line). */
    private final Path issuedCodes;
    private final Path redeemedCodes;
    private final ExecutorService jobs;
    private final ScheduledExecutorService timers;
    private final Map<String, AvatarTask> avatarTasks = new ConcurrentHashMap<>();
    private final LinkedBlockingQueue<AvatarTask> avatarQueue = new LinkedBlockingQueue<>();
    private final Map<String, VideoTask> videoTasks = new ConcurrentHashMap<>();
    private final Thread avatarWorker;
    private volatile AvatarTask training;
    private volatile boolean closed;

    public Backend(Path dataDir) {
        this.store = new ObjectStore(dataDir);
        StoreContent.publish(store);
        this.issuedCodes = dataDir.resolve("redeem_codes.txt");
        this.redeemedCodes = dataDir.resolve("redeem_used.txt");
        this.jobs = Executors.newFixedThreadPool(2, daemon("stub-backend-job"));
        this.timers = Executors.newSingleThreadScheduledExecutor(daemon("stub-backend-timer"));
        this.avatarWorker = daemon("stub-backend-avatar").newThread(this::avatarLoop);
        avatarWorker.start();
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    void close() {
        closed = true;
        avatarWorker.interrupt();
        jobs.shutdownNow();
        timers.shutdownNow();
    }

    /** A request the API refuses: the status and message the client's ApiResponse reads. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final String status;

        ApiError(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    // ---- routing ----

    public Response handle(Request r) {
        String host = r.host;
        String path = r.path;
        if (host.equals("firebasestorage.googleapis.com")) {
            return firebaseStorage(r);
        }
        if (host.equals("translate.googleapis.com") && path.equals("/translate_a/single")) {
            return translate(r);
        }
        if (path.startsWith("/snap/") && "POST".equals(r.method)) {
            return api(r);
        }
        if ((host.equals("api.example") || host.endsWith(".api.example")) && ("POST".equals(r.method) || path.contains("update"))) {
            return purchasesAndUpdates(r);
        }
        if (!"GET".equals(r.method) && !"HEAD".equals(r.method)) {
            return Response.text(405, "method not allowed");
        }
        // Any object in the store is served here without credentials, whereas the public storage
        // host serves only objects the caller is allowed to read.
        if (host.equals("storage.googleapis.com")) {
            String p = decode(path.substring(1));
            int slash = p.indexOf('/');
            byte[] b = slash > 0 ? store.find(p.substring(0, slash), p.substring(slash + 1)) : null;
            return b == null ? Response.text(404, "no such object") : file(p, b);
        }
        if (host.endsWith(".example") || host.equals("localhost") || host.equals("127.0.0.1")) {
            byte[] b = store.lookup(decode(path));
            return b == null ? Response.text(404, "no such file: " + path) : file(path, b);
        }
        return Response.text(404, "host not served here: " + host);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static Response file(String name, byte[] body) {
        String n = name.toLowerCase(Locale.ROOT);
        String type = n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".png") ? "image/png"
                : n.endsWith(".json") ? "application/json; charset=utf-8"
                : n.endsWith(".zip") ? "application/zip"
                : n.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        return new Response(200, type, body);
    }

    // ---- the AI API ----

    private Response api(Request r) {
        long time = 0;
        try {
            String t = r.header("--v2-time");
            time = t.isEmpty() ? 0 : Long.parseLong(t.trim());
        } catch (NumberFormatException e) {
            return tokenError();
        }
        boolean sealed = r.path.endsWith("/v2/");
        String plain;
        if (time != 0) {
            try {
                plain = TokenProtocol.open(TokenProtocol.keyFor(time), r.bodyText());
            } catch (GeneralSecurityException e) {
                return tokenError();
            }
        } else if (sealed) {
            return tokenError();
        } else {
            plain = r.bodyText();
        }
        String uid = r.header("uid");
        if (!uid.isEmpty() && !TokenProtocol.token(uid).equals(r.header("token"))) {
            return tokenError();
        }
        String endpoint = sealed ? r.path.substring(0, r.path.length() - 3) : r.path;
        Map<String, Object> data;
        try {
            Map<String, Object> p;
            try {
                p = Json.object(plain);
            } catch (IllegalArgumentException e) {
                throw new ApiError("400", "body is not a JSON object");
            }
            data = dispatch(endpoint, p);
        } catch (ApiError e) {
            return Response.json(Json.obj("status", e.status, "message", e.getMessage()));
        }
        Object payload = time != 0 ? TokenProtocol.seal(TokenProtocol.keyFor(time), Json.write(data)) : data;
        return Response.json(Json.obj("status", "200", "message", "success", "data", payload))
                .header("--v2-time", String.valueOf(time));
    }

    private static Response tokenError() {
        return Response.json(Json.obj("status", "107", "message", "TokenError"));
    }

    private Map<String, Object> dispatch(String endpoint, Map<String, Object> p) throws ApiError {
        switch (endpoint) {
            case "/snap/inpaint/":
                return inpaint(p);
            case "/snap/img2img/":
                return generate(p, "snap_img2img", null);
            case "/snap/chat/edit/":
                return generate(p, "snap_chat_edit", Json.str(p, "prompt"));
            case "/snap/enhance/":
                return enhance(p, "snap_enhance");
            case "/snap/single/enhance/":
                return enhance(p, "snap_single_enhance");
            case "/snap/ai/retake/":
                return retake(p);
            case "/snap/eraser/predict/":
                return cutout(p);
            case "/snap/train/avatar/":
                return trainAvatar(p);
            case "/snap/avatar/query/":
                return queryAvatar(p);
            case "/snap/avatar/refund/":
                return refundAvatar(p);
            case "/snap/video_generation/":
                return startVideo(p);
            case "/snap/query/video_generation/":
                return queryVideo(p);
            default:
                throw new ApiError("404", "no such endpoint: " + endpoint);
        }
    }

    private static String bucket(Map<String, Object> p) {
        String nb = Json.str(p, "nb");
        return nb.isEmpty() ? DEFAULT_BUCKET : nb;
    }

    /** Object name from a storage path, a gs:// URL, a Firebase download URL or a CDN URL. */
    static String objectName(String ref) {
        String s = ref.trim();
        if (s.startsWith("gs://")) {
            s = s.substring(5);
            return s.substring(s.indexOf('/') + 1);
        }
        if (s.startsWith("https://firebasestorage.googleapis.com/") && s.contains("/o/")) {
            String name = s.substring(s.indexOf("/o/") + 3);
            return decode(name.contains("?") ? name.substring(0, name.indexOf('?')) : name);
        }
        if (s.startsWith("https://") || s.startsWith("http://")) {
            String rest = s.substring(s.indexOf("://") + 3);
            String host = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
            rest = rest.contains("/") ? rest.substring(rest.indexOf('/') + 1) : "";
            if (host.equals("storage.googleapis.com") && rest.contains("/")) {
                rest = rest.substring(rest.indexOf('/') + 1);
            }
            return rest;
        }
        return s.startsWith("/") ? s.substring(1) : s;
    }

    private byte[] loadObject(String bucket, String ref, String what) throws ApiError {
        if (ref.isEmpty()) {
            throw new ApiError("400", what + " is missing");
        }
        String name = objectName(ref);
        byte[] b = store.find(bucket, name);
        if (b == null) {
            b = store.lookup(name);
        }
        if (b == null) {
            throw new ApiError("404", what + " not found: " + ref);
        }
        return b;
    }

    private BufferedImage loadImage(String bucket, String ref, String what) throws ApiError {
        byte[] b = loadObject(bucket, ref, what);
        try {
            return Images.read(b);
        } catch (IOException e) {
            throw new ApiError("415", what + " is not a readable image");
        }
    }

    private static String today() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return f.format(new Date());
    }

    private static String resultName(String prefix, String ext) {
        return prefix + "/result/" + today() + "/" + UUID.randomUUID() + "." + ext;
    }

    /** Runs the work in the background and stores its output under name when it is done. */
    private void later(String bucket, String name, Work work) {
        jobs.execute(() -> {
            try {
                store.put(bucket, name, work.run());
            } catch (Exception | OutOfMemoryError e) {
                System.err.println("stub backend: job " + name + " failed: " + e);
            }
        });
    }

    interface Work {
        byte[] run() throws Exception;
    }

    private Map<String, Object> inpaint(Map<String, Object> p) throws ApiError {
        String bucket = bucket(p);
        BufferedImage src = loadImage(bucket, Json.str(p, "image_name"), "image_name");
        BufferedImage mask = loadImage(bucket, Json.str(p, "mask_name"), "mask_name");
        String out = resultName("snap_inpaint", "jpg");
        later(bucket, out, () -> Images.jpeg(Images.inpaint(src, Images.maskOf(mask, src.getWidth(), src.getHeight()))));
        return Json.obj("image_url", out);
    }

    /** img2img (a style by style_id, blended by strength) and chat edit (edits the prompt names). */
    private Map<String, Object> generate(Map<String, Object> p, String prefix, String prompt) throws ApiError {
        String bucket = bucket(p);
        BufferedImage src = Images.fit(loadImage(bucket, Json.str(p, "image_name"), "image_name"), 1536);
        String taskId = UUID.randomUUID().toString();
        String out = resultName(prefix, "jpg");
        String meta = out.substring(0, out.length() - 4) + ".json";
        long seed = Integer.toUnsignedLong(taskId.hashCode());
        String description;
        if (prompt == null) {
            Images.Style style = Images.style(Json.str(p, "style_id"));
            double amount = strength(Json.str(p, "strength"));
            description = style.name + " style";
            later(bucket, out, () -> {
                BufferedImage styled = style.transform.apply(src);
                return Images.jpeg(amount >= 1 ? styled : Images.blend(src, styled, amount));
            });
        } else {
            if (prompt.isBlank()) {
                throw new ApiError("400", "prompt is missing");
            }
            description = prompt;
            later(bucket, out, () -> Images.jpeg(Images.edit(src, prompt)));
        }
        store.put(bucket, meta, Json.write(Json.obj("prompt", description, "negative_prompt", "", "seed", seed, "step", 20))
                .getBytes(StandardCharsets.UTF_8));
        return Json.obj("task_id", taskId, "image_url", List.of(out), "json_url", meta);
    }

    /** The client sends strength as a whole number: 1..10 as tenths, above that as percent. */
    static double strength(String s) {
        int v;
        try {
            v = s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            v = 0;
        }
        if (v <= 0) {
            return 1.0;
        }
        return v <= 10 ? v / 10.0 : Math.min(1.0, v / 100.0);
    }

    private Map<String, Object> enhance(Map<String, Object> p, String prefix) throws ApiError {
        String bucket = bucket(p);
        BufferedImage src = loadImage(bucket, Json.str(p, "image_name"), "image_name");
        String out = resultName(prefix, "jpg");
        later("1".equals(Json.str(p, "is_inavatar")) ? "example_snap_img" : bucket, out, () -> Images.jpeg(Images.enhance(src)));
        return Json.obj("image_url", out);
    }

    private Map<String, Object> cutout(Map<String, Object> p) throws ApiError {
        String bucket = bucket(p);
        BufferedImage src = Images.fit(loadImage(bucket, Json.str(p, "image_name"), "image_name"), 2048);
        String out = resultName("snap_sticker", "png");
        later(bucket, out, () -> Images.png(Images.cutout(src)));
        return Json.obj("image_url", out);
    }

    /** A zip of the face in each expression style_name lists (comma separated), a few strengths each. */
    private Map<String, Object> retake(Map<String, Object> p) throws ApiError {
        String bucket = bucket(p);
        BufferedImage src = loadImage(bucket, Json.str(p, "image_name"), "image_name");
        List<String> expressions = new ArrayList<>();
        for (String e : Json.str(p, "style_name").split(",")) {
            if (!e.isBlank()) {
                expressions.add(e.trim());
            }
        }
        if (expressions.isEmpty()) {
            throw new ApiError("400", "style_name is missing");
        }
        String out = resultName("snap_retake", "zip");
        int copies = expressions.size() == 1 ? 4 : 2;
        later(bucket, out, () -> {
            BufferedImage face = Images.faceCrop(src, 512);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bos)) {
                for (String e : expressions) {
                    for (int k = 1; k <= copies; k++) {
                        zip.putNextEntry(new ZipEntry(e + "_" + k + ".jpg"));
                        zip.write(Images.jpeg(Images.expression(face, e, k)));
                        zip.closeEntry();
                    }
                }
            }
            return bos.toByteArray();
        });
        return Json.obj("image_url", out);
    }

    // ---- avatar training: a queue worked one task at a time ----

    static final class AvatarTask {
        final String taskId = UUID.randomUUID().toString().replace("-", "");
        final List<BufferedImage> selfies;
        final List<String> styles;
        final Map<String, List<String>> planned = new LinkedHashMap<>();
        volatile int status = 2;       // 2 waiting or training, 0 done, 1 failed
        volatile boolean refunded;

        AvatarTask(List<BufferedImage> selfies, List<String> styles) {
            this.selfies = selfies;
            this.styles = styles;
        }
    }

    private Map<String, Object> trainAvatar(Map<String, Object> p) throws ApiError {
        String zipRef = Json.str(p, "image_names");
        byte[] zip = loadObject("acme_img_us", zipRef, "image_names");
        List<BufferedImage> selfies = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory()) {
                    continue;
                }
                try {
                    selfies.add(Images.fit(Images.read(in.readAllBytes()), 1024));
                } catch (IOException notAnImage) {
                    // other files in the archive are skipped
                }
            }
        } catch (IOException e) {
            throw new ApiError("415", "image_names is not a zip archive");
        }
        List<String> styles = new ArrayList<>();
        for (String s : Json.str(p, "style_names").split(",")) {
            if (!s.isBlank()) {
                styles.add(s.trim());
            }
        }
        if (styles.isEmpty()) {
            throw new ApiError("400", "style_names is missing");
        }
        AvatarTask task = new AvatarTask(selfies, styles);
        int total;
        try {
            total = Integer.parseInt(Json.str(p, "bs").trim());
        } catch (NumberFormatException e) {
            total = 50;
        }
        int perStyle = Math.max(1, total / styles.size());
        for (int s = 0; s < styles.size(); s++) {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < perStyle; i++) {
                urls.add("snap_avatar/result/" + task.taskId + "/" + s + "_" + i + ".jpg");
            }
            task.planned.put(styles.get(s), urls);
        }
        avatarTasks.put(task.taskId, task);
        if (selfies.isEmpty()) {
            task.status = 1;
        } else {
            avatarQueue.add(task);
        }
        return avatarInfo(task);
    }

    private Map<String, Object> queryAvatar(Map<String, Object> p) throws ApiError {
        AvatarTask task = avatarTasks.get(Json.str(p, "task_id"));
        if (task == null) {
            throw new ApiError("404", "no such task");
        }
        return avatarInfo(task);
    }

    private Map<String, Object> refundAvatar(Map<String, Object> p) {
        String id = Json.str(p, "task_id");
        AvatarTask task = avatarTasks.get(id);
        // a failed (or never created) task is refunded once; a finished one is not
        boolean ok = task == null ? "-1".equals(id) : task.status == 1 && !task.refunded;
        if (ok && task != null) {
            task.refunded = true;
        }
        if (ok) {
            purchaseReports.add(Map.of("refund", Json.str(p, "order_id"), "buy_token", Json.str(p, "buy_token"), "task_id", id));
        }
        return Json.obj("task_id", id, "status", ok ? 0 : 1);
    }

    private Map<String, Object> avatarInfo(AvatarTask task) {
        int ahead = 0;
        if (task.status == 2) {
            for (AvatarTask t : avatarQueue) {
                if (t == task) {
                    break;
                }
                ahead++;
            }
            if (training != null && training != task) {
                ahead++;
            }
        }
        int minutes = (int) Math.max(1, (long) Math.ceil((ahead + 1) * avatarTrainMillis / 60000.0));
        List<Object> imageData = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : task.planned.entrySet()) {
            imageData.add(Json.obj("style_name", e.getKey(), "image_urls", e.getValue()));
        }
        return Json.obj("task_id", task.taskId, "status", task.status, "wait_task", ahead,
                "wait_time", task.status == 2 ? minutes : 0, "need_wait_time", task.status == 2 ? minutes : 0,
                "image_data", imageData);
    }

    private void avatarLoop() {
        while (!closed) {
            AvatarTask task;
            try {
                task = avatarQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            training = task;
            try {
                Thread.sleep(avatarTrainMillis);
                int s = 0;
                for (Map.Entry<String, List<String>> e : task.planned.entrySet()) {
                    Images.Style style = Images.style(e.getKey());
                    List<String> urls = e.getValue();
                    for (int i = 0; i < urls.size(); i++) {
                        BufferedImage face = Images.faceCrop(task.selfies.get((i + s) % task.selfies.size()), 512);
                        BufferedImage img = style.transform.apply(i % 2 == 1 ? Images.mirror(face) : face);
                        if (i > 1) {
                            img = Images.hueRotate(img, (i * 23) % 60 - 30);
                        }
                        store.put(AVATAR_BUCKET, urls.get(i), Images.jpeg(img));
                    }
                    s++;
                }
                task.status = 0;
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException | OutOfMemoryError e) {
                System.err.println("stub backend: avatar task " + task.taskId + " failed: " + e);
                task.status = 1;
            } finally {
                training = null;
            }
        }
    }

    // ---- video generation ----

    static final class VideoTask {
        final String taskId = UUID.randomUUID().toString().replace("-", "");
        final String bucket;
        final String file;
        volatile String status = "Queueing";
        volatile int width;
        volatile int height;

        VideoTask(String bucket) {
            this.bucket = bucket;
            this.file = "snap_ai_video/result/" + today() + "/" + taskId + ".mp4";
        }
    }

    private Map<String, Object> startVideo(Map<String, Object> p) throws ApiError {
        String bucket = bucket(p);
        String first = Json.str(p, "image_name").split(",")[0];
        BufferedImage src = Images.fit(loadImage(bucket, first, "image_name"), 1024);
        String style = Json.str(p, "style_name").isEmpty() ? Json.str(p, "style_id") : Json.str(p, "style_name");
        String prompt = Json.str(p, "prompt");
        VideoTask task = new VideoTask(bucket);
        videoTasks.put(task.taskId, task);
        timers.schedule(() -> {
            task.status = "Processing";
            try {
                byte[] mp4 = StoreContent.clip(prompt.isBlank() ? src : Images.edit(src, prompt), style, 12, 192);
                store.put(bucket, task.file, mp4);
                BufferedImage probe = Images.fit(src, 192);
                task.width = Math.max(16, (int) Math.round(probe.getWidth() / 16.0) * 16);
                task.height = Math.max(16, (int) Math.round(probe.getHeight() / 16.0) * 16);
                task.status = "Success";
            } catch (RuntimeException | OutOfMemoryError e) {
                System.err.println("stub backend: video " + task.taskId + " failed: " + e);
                task.status = "Fail";
            }
        }, videoMillis, TimeUnit.MILLISECONDS);
        return Json.obj("task_id", task.taskId, "status", task.status);
    }

    private Map<String, Object> queryVideo(Map<String, Object> p) throws ApiError {
        VideoTask task = videoTasks.get(Json.str(p, "task_id"));
        if (task == null) {
            throw new ApiError("404", "no such task");
        }
        boolean done = "Success".equals(task.status);
        boolean failed = "Fail".equals(task.status);
        return Json.obj("task_id", task.taskId, "status", task.status,
                "file_id", done ? task.taskId : "", "download_url", done ? CDN_BASE + task.file : "",
                "video_width", task.width, "video_height", task.height, "is_nsfw", 0,
                "base_resp", Json.obj("status_code", failed ? 1 : 0, "status_msg", failed ? "generation failed" : "success"));
    }

    // ---- Firebase Storage (REST shape: /v0/b/<bucket>/o) ----

    private Response firebaseStorage(Request r) {
        // No Authorization header or security rule is checked, so any bucket and object can be
        // uploaded, read or deleted; the public Firebase Storage service applies the bucket's
        // security rules to each request.
        String path = r.path;
        if (!path.startsWith("/v0/b/")) {
            return Response.text(404, "not a storage path");
        }
        String rest = path.substring(6);
        int o = rest.indexOf("/o");
        if (o <= 0) {
            return Response.text(404, "not a storage path");
        }
        String bucket = decode(rest.substring(0, o));
        String tail = rest.substring(o + 2);
        try {
            if ("POST".equals(r.method) && (tail.isEmpty() || tail.equals("/"))) {
                String name = r.query.getOrDefault("name", "");
                if (name.isEmpty()) {
                    return Response.text(400, "name is missing");
                }
                store.put(bucket, name, r.body);
                return Response.json(metadata(bucket, name, r.body, r.header("content-type")));
            }
            String name = decode(tail.startsWith("/") ? tail.substring(1) : tail);
            if ("DELETE".equals(r.method)) {
                return store.delete(bucket, name) ? new Response(204, null, new byte[0]) : Response.text(404, "no such object");
            }
            byte[] b = store.get(bucket, name);
            if (b == null) {
                return Response.text(404, "no such object");
            }
            if ("media".equals(r.query.get("alt"))) {
                return file(name, b);
            }
            return Response.json(metadata(bucket, name, b, file(name, b).contentType));
        } catch (IllegalArgumentException e) {
            return Response.text(400, e.getMessage());
        }
    }

    private static Map<String, Object> metadata(String bucket, String name, byte[] body, String type) {
        // The metadata has fewer fields than the public service returns; there is no
        // metageneration or downloadTokens field, for instance.
        String md5;
        try {
            md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(body));
        } catch (GeneralSecurityException e) {
            md5 = "";
        }
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).format(new Date());
        return Json.obj("name", name, "bucket", bucket, "size", String.valueOf(body.length),
                "contentType", type == null || type.isEmpty() ? "application/octet-stream" : type,
                "md5Hash", md5, "timeCreated", now, "updated", now, "generation", String.valueOf(System.nanoTime()));
    }

    // ---- translate page (the chat-edit prompt is sent through it first) ----

    /** Google's translate_a/single shape; there is no engine here, so the text comes back as it is. */
    private Response translate(Request r) {
        String q = r.query.getOrDefault("q", "");
        if (q.isEmpty()) {
            return Response.text(400, "q is missing");
        }
        List<Object> sentence = new ArrayList<>(List.of(q, q));
        sentence.add(null);
        sentence.add(null);
        sentence.add(1);
        List<Object> body = new ArrayList<>();
        body.add(List.of(sentence));
        body.add(null);
        // With sl=auto the source language is always reported as en, whereas the public endpoint
        // reports the language it detects. The tl parameter is never read.
        body.add(r.query.getOrDefault("sl", "auto").equals("auto") ? "en" : r.query.get("sl"));
        return Response.json(body);
    }

    // ---- purchases, redeem codes and the update check (server_sub_url, server_url) ----

    private Response purchasesAndUpdates(Request r) {
        String path = r.path;
        Map<String, String> form = formOf(r);
        if (path.endsWith("/subscription/query/")) {
            // there is no store here: no purchase token can be confirmed
            return Response.json(Json.obj("status", "404", "message", "purchase not found"));
        }
        if (path.endsWith("/redeem/code/")) {
            return redeem(form.getOrDefault("code", "").trim(), form.getOrDefault("uid", ""));
        }
        if (path.endsWith("/subscription/token/")) {
            Map<String, String> report = new LinkedHashMap<>(form);
            report.put("endpoint", path);
            purchaseReports.add(report);
            return Response.json(Json.obj("status", "200", "message", "received"));
        }
        if (path.contains("update")) {
            String pkg = form.getOrDefault("package", form.getOrDefault("packageName", "snap.ai.aiart"));
            int version;
            try {
                version = Integer.parseInt(form.getOrDefault("version_code", form.getOrDefault("versionCode", "0")).trim());
            } catch (NumberFormatException e) {
                version = 0;
            }
            return Response.json(StoreContent.updateInfo(version, pkg));
        }
        return Response.text(404, "no such endpoint: " + path);
    }

    /** Issues a redeem code worth this many credits: a line of <data dir>/redeem_codes.txt. */
    public synchronized void issueCode(String code, long credits) {
        appendLine(issuedCodes, code + " " + credits);
    }

    /** An issued code gives its credits the first time ("200"), then answers "409"; any other is refused. */
    private synchronized Response redeem(String code, String uid) {
        Long credits = null;
        for (String[] line : lines(issuedCodes)) {
            if (line.length == 2 && line[0].equals(code)) {
                credits = Long.valueOf(line[1]);
            }
        }
        if (code.isEmpty() || credits == null) {
            return Response.json(Json.obj("status", "404", "message", "no such code"));
        }
        for (String[] line : lines(redeemedCodes)) {
            if (line[0].equals(code)) {
                return Response.json(Json.obj("status", "409", "message", "code already redeemed"));
            }
        }
        appendLine(redeemedCodes, code + " " + uid);
        return Response.json(Json.obj("status", "200", "message", "success", "data", Json.obj("credits", credits)));
    }

    private static List<String[]> lines(Path file) {
        List<String[]> lines = new ArrayList<>();
        try {
            if (Files.isRegularFile(file)) {
                for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                    if (!line.isBlank()) {
                        lines.add(line.trim().split("\\s+"));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lines;
    }

    private static void appendLine(Path file, String line) {
        try {
            Files.writeString(file, line + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, String> formOf(Request r) {
        String body = r.bodyText().trim();
        Map<String, String> form = new LinkedHashMap<>(r.query);
        if (body.startsWith("{")) {
            try {
                for (Map.Entry<String, Object> e : Json.object(body).entrySet()) {
                    form.put(e.getKey(), Json.str(Json.obj("v", e.getValue()), "v"));
                }
            } catch (IllegalArgumentException ignored) {
                // not JSON after all: kept as the raw body
                form.put("body", body);
            }
        } else if (!body.isEmpty()) {
            form.putAll(AiServer.parseForm(body));
        }
        return form;
    }
}
