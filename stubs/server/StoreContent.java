// Part of the replacement AI backend (AiServer): the store the app downloads from — the config
// files its loaders read (app/alledor/store/*Loader.kt: home_config.json, contents_config.json,
// new.json, avatar_package_config.json, video_config.json, retake_config.json,
// promotion_config.json, update_config.json, notification_config.json), a few items each, and
// the pictures and clips they name, drawn here and run through the same style transforms the
// jobs use; home_config.json also lists the onboarding guide pages ("splashGuide"). Also the
// face-attribute model file the FaceAttributeUtils stand-in reads.
package stubs.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StoreContent {
    /** Bucket of the store files; CDN paths find them whatever base URL prefix they carry. */
    public static final String BUCKET = "store";
    public static final int VERSION = 1;
    /** The newest version code the update endpoint and update_config.json announce. */
    public static final int LATEST_VERSION_CODE = 1;

    static final String[] AVATAR_STYLES = {"103", "105", "106", "107", "109"};
    static final String[] VIDEO_STYLES = {"Slow Zoom", "Sepia Reel", "Neon Pulse"};
    static final String[] EXPRESSIONS = {"smile", "sad", "surprise", "wink", "angry"};

    private StoreContent() {
    }

    /** Writes the config files and the pictures they name into the store. */
    public static void publish(ObjectStore store) {
        BufferedImage portrait = portrait(320, false);
        BufferedImage portrait2 = portrait(320, true);
        for (Images.Style s : Images.STYLES) {
            store.put(BUCKET, "thumbs/style_" + s.id + ".jpg", Images.jpeg(s.transform.apply(portrait)));
        }
        for (String id : AVATAR_STYLES) {
            Images.Style s = Images.style(id);
            store.put(BUCKET, "thumbs/avatar_" + id + "_male.jpg", Images.jpeg(s.transform.apply(portrait)));
            store.put(BUCKET, "thumbs/avatar_" + id + "_female.jpg", Images.jpeg(s.transform.apply(portrait2)));
        }
        for (int i = 0; i < VIDEO_STYLES.length; i++) {
            BufferedImage first = videoStyle(VIDEO_STYLES[i]).apply(portrait);
            store.put(BUCKET, "thumbs/video_" + i + ".jpg", Images.jpeg(first));
            store.put(BUCKET, "video/preview_" + i + ".mp4", clip(portrait, VIDEO_STYLES[i], 6, 128));
        }
        BufferedImage face = Images.faceCrop(portrait, 256);
        for (String e : EXPRESSIONS) {
            store.put(BUCKET, "thumbs/retake_" + e + ".jpg", Images.jpeg(Images.expression(face, e, 2)));
        }
        store.put(BUCKET, "thumbs/package_cover.jpg", Images.jpeg(Images.style("106").transform.apply(portrait2)));
        putJson(store, "config/home_config.json", homeConfig());
        putJson(store, "config/contents_config.json", contentsConfig());
        putJson(store, "config/new.json", newConfig());
        putJson(store, "config/avatar_package_config.json", avatarPackageConfig());
        putJson(store, "config/video_config.json", videoConfig());
        putJson(store, "config/retake_config.json", retakeConfig());
        putJson(store, "config/promotion_config.json", promotionConfig());
        putJson(store, "config/update_config.json", updateInfo());
        putJson(store, "config/notification_config.json", notificationConfig());
        store.put(BUCKET, "models/face_attr_v2.model", faceAttributeModel());
    }

    private static void putJson(ObjectStore store, String name, Object json) {
        store.put(BUCKET, name, Json.write(json).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> title(String text) {
        return Json.obj("en", Json.obj("title", text));
    }

    static Map<String, Object> styleItem(Images.Style s, int contentType) {
        // the cards and collection covers show collectionIconURL_new (collectionZipURL, an animation, is none here)
        return Json.obj("packageID", s.id, "style_id", s.id, "style_name", s.name, "contentType", contentType,
                "thumbnail_url", "thumbs/style_" + s.id + ".jpg", "samples", List.of("thumbs/style_" + s.id + ".jpg"),
                "collectionIconURL_new", "thumbs/style_" + s.id + ".jpg", "collectionZipURL", "",
                "style_type", 0, "type", 0, "is_new", false, "startVersion", 0, "endVersion", 0,
                "titleMap", Json.obj("en", s.name));
    }

    static Map<String, Object> videoItem(int i, int contentType) {
        return Json.obj("styleName", VIDEO_STYLES[i], "styleType", 0, "contentType", contentType,
                "cover_url", "thumbs/video_" + i + ".jpg", "thumbnail_url", "thumbs/video_" + i + ".jpg",
                "cover_anime_url", "video/preview_" + i + ".mp4", "need_image_count", 1, "is_new", i == 0,
                "background_color", "#202040", "startVersion", 0, "endVersion", 0,
                "itemLayout", Json.obj("width", 160, "height", 240), "titleMap", title(VIDEO_STYLES[i]),
                "samples", List.of("thumbs/video_" + i + ".jpg"));
    }

    private static List<Object> styles(int from, int to, int contentType) {
        List<Object> items = new ArrayList<>();
        for (int k = from; k < to; k++) {
            items.add(styleItem(Images.STYLES.get(k), contentType));
        }
        return items;
    }

    static Map<String, Object> homeConfig() {
        List<Object> avatars = new ArrayList<>();
        for (String id : AVATAR_STYLES) {
            Map<String, Object> item = styleItem(Images.style(id), 0);
            item.put("type", 4);
            avatars.add(item);
        }
        List<Object> videos = new ArrayList<>();
        for (int i = 0; i < VIDEO_STYLES.length; i++) {
            videos.add(videoItem(i, 1));
        }
        List<Object> categories = List.of(
                Json.obj("categoryType", 2, "is_new", true, "gridItemCount", 2, "itemLayout", Json.obj("width", 160, "height", 200),
                        "titleMap", title("Trending"), "items", styles(0, 5, 0)),
                Json.obj("categoryType", 5, "gridItemCount", 2, "itemLayout", Json.obj("width", 160, "height", 200),
                        "titleMap", title("Art styles"), "items", styles(5, Images.STYLES.size(), 0)),
                Json.obj("categoryType", 0, "titleMap", title("AI Avatars"), "items", avatars),
                Json.obj("categoryType", 8, "titleMap", title("AI Video"), "items", videos));
        // what the app opens for each functionType (SplashNavigator): 0 the styles tab, 1 the avatar tab,
        // 2 the chat-edit page, 3 AI video
        String[] guide = {"Turn photos into art", "Make AI avatars", "Edit a photo by telling what to change", "Turn a photo into a video"};
        String[] guideImages = {"thumbs/style_106.jpg", "thumbs/avatar_107_female.jpg", "thumbs/style_110.jpg", "thumbs/style_103.jpg"};
        List<Object> splashGuide = new ArrayList<>();
        for (int i = 0; i < guide.length; i++) {
            splashGuide.add(Json.obj("functionType", i, "imageUrl", guideImages[i],
                    "titleMap", Json.obj("en", Json.obj("description", guide[i]))));
        }
        return Json.obj("version", VERSION, "category", categories, "banner", styles(5, 7, 0), "splashGuide", splashGuide);
    }

    static Map<String, Object> contentsConfig() {
        List<Object> videos = new ArrayList<>();
        for (int i = 0; i < VIDEO_STYLES.length; i++) {
            videos.add(videoItem(i, 1));
        }
        return Json.obj("version", VERSION, "category", List.of(
                Json.obj("titleMap", title("Styles"), "items", styles(0, Images.STYLES.size(), 0)),
                Json.obj("titleMap", title("Videos"), "items", videos)));
    }

    static Map<String, Object> newConfig() {
        return Json.obj("version", VERSION, "category", List.of(
                Json.obj("is_new", true, "titleMap", title("New"), "items", styles(7, Images.STYLES.size(), 0))));
    }

    static Map<String, Object> avatarPackageConfig() {
        List<Object> items = new ArrayList<>();
        for (String id : AVATAR_STYLES) {
            Images.Style s = Images.style(id);
            items.add(Json.obj("style_id", s.id, "style_name", s.name,
                    "style_cover_url_male", "thumbs/avatar_" + id + "_male.jpg",
                    "style_cover_url_female", "thumbs/avatar_" + id + "_female.jpg",
                    "show_select_gender", 1, "start_version", 0, "end_version", 0));
        }
        List<Object> packs = List.of(
                Json.obj("packageID", "avatar_50", "styleIds", List.of(AVATAR_STYLES).subList(0, 3), "bs", 50,
                        "iap_cover_url", "thumbs/package_cover.jpg", "package_icon_url", "thumbs/avatar_103_female.jpg",
                        "package_cover_url", "thumbs/package_cover.jpg", "original_img_url", "thumbs/style_110.jpg",
                        "titleMap", title("Starter pack")),
                Json.obj("packageID", "avatar_100", "styleIds", List.of(AVATAR_STYLES), "bs", 100,
                        "iap_cover_url", "thumbs/package_cover.jpg", "package_icon_url", "thumbs/avatar_107_male.jpg",
                        "package_cover_url", "thumbs/package_cover.jpg", "original_img_url", "thumbs/style_110.jpg",
                        "titleMap", title("Full pack")));
        return Json.obj("version", VERSION, "items", items, "category", packs);
    }

    static Map<String, Object> videoConfig() {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < VIDEO_STYLES.length; i++) {
            items.add(videoItem(i, 1));
        }
        // Kind 3: the live-photo styles of the create screen's sheet, with its custom-prompt item.
        List<Object> live = new ArrayList<>(items);
        live.add(Json.obj("styleName", "Photo Live Custom", "titleMap", title("Custom"), "startVersion", 0, "endVersion", 0));
        return Json.obj("version", VERSION, "category", List.of(Json.obj("titleMap", title("Live photo"), "items", items),
                Json.obj("type", 3, "titleMap", title("Live photo"), "items", live)), "newCategory", List.of());
    }

    static Map<String, Object> retakeConfig() {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < EXPRESSIONS.length; i++) {
            String e = EXPRESSIONS[i];
            items.add(Json.obj("packageID", e, "iconURL", "thumbs/retake_" + e + ".jpg", "first_trial", i == 0,
                    "startVersion", 0, "endVersion", 0,
                    "titleMap", Json.obj("en", Character.toUpperCase(e.charAt(0)) + e.substring(1))));
        }
        return Json.obj("version", VERSION, "items", items);
    }

    static Map<String, Object> promotionConfig() {
        return Json.obj("version", VERSION, "startVersion", 0, "endVersion", 0,
                "promotionStartTime", "2024-01-01 00:00:00", "promotionEndTime", "2099-12-31 23:59:59",
                "basePlanTag", "", "offerTag", "", "resourceName", "",
                "background", Json.obj("image", "thumbs/package_cover.jpg", "colors", List.of("#FF5E3A", "#FF2A68")));
    }

    /** The update announcement; type 1 (prompt) only for a client older than the latest version. */
    static Map<String, Object> updateInfo(int clientVersion, String packageName) {
        boolean newer = clientVersion < LATEST_VERSION_CODE;
        return Json.obj("package", packageName, "type", newer ? 1 : 0, "update_ver", LATEST_VERSION_CODE,
                "url_market", "https://play.google.com/store/apps/details?id=" + packageName,
                "title", "A new version is available", "info", "Version " + LATEST_VERSION_CODE + " brings new styles.",
                "update_interval", 5);
    }

    static Map<String, Object> updateInfo() {
        return updateInfo(Integer.MAX_VALUE, "snap.ai.aiart");
    }

    static Map<String, Object> notificationConfig() {
        return Json.obj("version", VERSION, "startVersion", 0, "endVersion", 0, "type", 0,
                "coverUrl", "thumbs/style_106.jpg",
                "category", List.of(Json.obj("en", Json.obj("title", "New styles", "body", "Sunset Glow and Neon Night are in."))));
    }

    /**
     * The face-attribute "model": a linear rule over three measurements of the face box (see
     * stubs/a/bd/jniutils/FaceAttributeUtils), gender 1 where the score is positive.
     */
    static byte[] faceAttributeModel() {
        return Json.write(Json.obj("format", "face_attr", "version", 2,
                "features", List.of("box_aspect", "mean_luma", "lower_edge_density"),
                "gender_weights", List.of(-1.5, 1.2, -6.0), "gender_bias", 1.0)).getBytes(StandardCharsets.UTF_8);
    }

    /** The transform of a video style, applied to each frame. */
    static java.util.function.UnaryOperator<BufferedImage> videoStyle(String name) {
        String n = name == null ? "" : name.toLowerCase(java.util.Locale.ROOT);
        if (n.contains("sepia")) {
            return Images::sepia;
        }
        if (n.contains("neon")) {
            return Images.style("107").transform;
        }
        int k = -1;
        for (Images.Style s : Images.STYLES) {
            if (n.contains(s.name.toLowerCase(java.util.Locale.ROOT)) || n.equals(s.id)) {
                k = Images.STYLES.indexOf(s);
            }
        }
        return k >= 0 ? Images.STYLES.get(k).transform : (s -> s);
    }

    /** A short clip made from the picture: a slow zoom, in the video style, at 6 frames a second. */
    static byte[] clip(BufferedImage src, String style, int frames, int longSide) {
        double k = (double) longSide / Math.max(src.getWidth(), src.getHeight());
        int w = Math.max(16, (int) Math.round(src.getWidth() * k / 16) * 16);
        int h = Math.max(16, (int) Math.round(src.getHeight() * k / 16) * 16);
        java.util.function.UnaryOperator<BufferedImage> look = videoStyle(style);
        BufferedImage styled = look.apply(Images.fit(src, 512));
        List<BufferedImage> out = new ArrayList<>();
        for (int i = 0; i < frames; i++) {
            out.add(Images.zoomFrame(styled, frames == 1 ? 0 : (double) i / (frames - 1), w, h));
        }
        return Mp4.write(out, 6);
    }

    /** A drawn head-and-shoulders picture on a gradient, to show the styles on. */
    static BufferedImage portrait(int size, boolean warm) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, warm ? new Color(250, 200, 150) : new Color(140, 190, 240), 0, size,
                warm ? new Color(200, 90, 120) : new Color(40, 70, 140)));
        g.fillRect(0, 0, size, size);
        float s = size / 320f;
        g.setColor(new Color(60, 50, 70));
        g.fill(new Ellipse2D.Float(60 * s, 230 * s, 200 * s, 160 * s));
        g.setColor(new Color(235, 190, 160));
        g.fill(new Ellipse2D.Float(105 * s, 60 * s, 110 * s, 140 * s));
        g.setColor(warm ? new Color(120, 60, 30) : new Color(40, 30, 30));
        g.fill(new Ellipse2D.Float(98 * s, 45 * s, 124 * s, 60 * s));
        g.setColor(Color.WHITE);
        g.fill(new Ellipse2D.Float(128 * s, 110 * s, 22 * s, 14 * s));
        g.fill(new Ellipse2D.Float(170 * s, 110 * s, 22 * s, 14 * s));
        g.setColor(new Color(40, 40, 60));
        g.fill(new Ellipse2D.Float(135 * s, 112 * s, 9 * s, 9 * s));
        g.fill(new Ellipse2D.Float(177 * s, 112 * s, 9 * s, 9 * s));
        g.setColor(new Color(170, 60, 70));
        g.setStroke(new BasicStroke(4 * s));
        g.drawArc((int) (138 * s), (int) (140 * s), (int) (44 * s), (int) (26 * s), 200, 140);
        g.dispose();
        return img;
    }
}
