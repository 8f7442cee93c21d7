// Part of the replacement AI backend (AiServer): the image work behind its endpoints, done with
// javax.imageio and plain pixel arithmetic: style transforms (colour maps, posterize, edges,
// invert...), prompt-driven edits, inpainting from the surrounding pixels, sharpen and 2x
// upscale, subject cut-out by distance from the background colour, face-area crops and warps.
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.UnaryOperator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.MemoryCacheImageOutputStream;

public final class Images {
    private Images() {
    }

    // ---- input and output ----

    public static BufferedImage read(byte[] bytes) throws IOException {
        if (bytes.length >= 16 && java.nio.ByteBuffer.wrap(bytes).getInt() == 0x2E424D50) {
            return readPixelCache(bytes);
        }
        if (bytes.length >= 12 && new String(bytes, 0, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("RIFF")
                && new String(bytes, 8, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("WEBP")) {
            return readWebp(bytes);
        }
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
        if (img == null) {
            throw new IOException("not a readable image");
        }
        return argb(img);
    }

    /**
     * WebP, which the app writes what it uploads from its own crops as (the crop page's create):
     * javax.imageio reads none, so the platform decoder the app runs on (Android's, here
     * Robolectric's native graphics) decodes it.
     */
    static BufferedImage readWebp(byte[] bytes) throws IOException {
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("not a readable image");
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, pixels, 0, w);
        return out;
    }

    /**
     * The app's pixel cache file (app.utils.BitmapFileCache.saveBitmapToCache: header 0x2E424D50,
     * width, height, Bitmap.Config ordinal, then the raw pixels), which the remove screen uploads
     * as its source image. ARGB_8888 (ordinal 3) in the byte order of the app's host here,
     * Robolectric's native graphics on a little-endian machine (B G R A), and RGB_565 (ordinal 1).
     */
    static BufferedImage readPixelCache(byte[] bytes) throws IOException {
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(bytes);
        in.getInt();
        int w = in.getInt();
        int h = in.getInt();
        int config = in.getInt();
        int size = config == 3 ? 4 : config == 1 ? 2 : 0;
        if (w <= 0 || h <= 0 || size == 0 || in.remaining() < (long) w * h * size) {
            throw new IOException("not a readable image");
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (size == 4) {
                    int b = in.get() & 255, g = in.get() & 255, r = in.get() & 255, a = in.get() & 255;
                    out.setRGB(x, y, a << 24 | r << 16 | g << 8 | b);
                } else {
                    int p = in.getShort() & 0xffff;
                    p = (p & 255) << 8 | p >> 8;
                    out.setRGB(x, y, 0xff000000 | (p >> 11 & 31) * 255 / 31 << 16 | (p >> 5 & 63) * 255 / 63 << 8 | (p & 31) * 255 / 31);
                }
            }
        }
        return out;
    }

    public static BufferedImage argb(BufferedImage src) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, 0, 0, null);
        g.dispose();
        return out;
    }

    public static byte[] jpeg(BufferedImage img) {
        BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = rgb.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.drawImage(img, 0, 0, null);
        g.dispose();
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("jpeg");
            ImageWriter w = writers.next();
            ImageWriteParam p = w.getDefaultWriteParam();
            p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            p.setCompressionQuality(0.9f);
            try (MemoryCacheImageOutputStream out = new MemoryCacheImageOutputStream(bos)) {
                w.setOutput(out);
                w.write(null, new IIOImage(rgb, null, null), p);
            }
            w.dispose();
            return bos.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bos);
            return bos.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static int[] pixels(BufferedImage img) {
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    static BufferedImage of(int w, int h, int[] px) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    public static BufferedImage scale(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.drawImage(src, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    /** Scaled down so the longer side is at most max; smaller images are returned as they are. */
    public static BufferedImage fit(BufferedImage src, int max) {
        int w = src.getWidth();
        int h = src.getHeight();
        if (Math.max(w, h) <= max) {
            return src;
        }
        double k = (double) max / Math.max(w, h);
        return scale(src, (int) Math.round(w * k), (int) Math.round(h * k));
    }

    private static int clamp(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) Math.round(v);
    }

    private static int rgb(int a, double r, double g, double b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static double luma(int p) {
        return 0.299 * ((p >> 16) & 255) + 0.587 * ((p >> 8) & 255) + 0.114 * (p & 255);
    }

    private static BufferedImage perPixel(BufferedImage src, java.util.function.IntUnaryOperator f) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            px[i] = f.applyAsInt(px[i]);
        }
        return of(src.getWidth(), src.getHeight(), px);
    }

    // ---- single transforms ----

    public static BufferedImage gray(BufferedImage src) {
        return perPixel(src, p -> {
            double l = luma(p);
            return rgb(p >>> 24, l, l, l);
        });
    }

    public static BufferedImage sepia(BufferedImage src) {
        return perPixel(src, p -> {
            int r = (p >> 16) & 255;
            int g = (p >> 8) & 255;
            int b = p & 255;
            return rgb(p >>> 24, 0.393 * r + 0.769 * g + 0.189 * b, 0.349 * r + 0.686 * g + 0.168 * b, 0.272 * r + 0.534 * g + 0.131 * b);
        });
    }

    public static BufferedImage invert(BufferedImage src) {
        return perPixel(src, p -> (p & 0xff000000) | (~p & 0xffffff));
    }

    public static BufferedImage posterize(BufferedImage src, int levels) {
        double step = 255.0 / (levels - 1);
        return perPixel(src, p -> rgb(p >>> 24,
                Math.round(((p >> 16) & 255) / step) * step,
                Math.round(((p >> 8) & 255) / step) * step,
                Math.round((p & 255) / step) * step));
    }

    /** Sobel edge strength on luminance. */
    static double[] edges(BufferedImage src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = pixels(src);
        double[] l = new double[px.length];
        for (int i = 0; i < px.length; i++) {
            l[i] = luma(px[i]);
        }
        double[] e = new double[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int xm = Math.max(0, x - 1);
                int xp = Math.min(w - 1, x + 1);
                int ym = Math.max(0, y - 1);
                int yp = Math.min(h - 1, y + 1);
                double gx = l[ym * w + xp] + 2 * l[y * w + xp] + l[yp * w + xp] - l[ym * w + xm] - 2 * l[y * w + xm] - l[yp * w + xm];
                double gy = l[yp * w + xm] + 2 * l[yp * w + x] + l[yp * w + xp] - l[ym * w + xm] - 2 * l[ym * w + x] - l[ym * w + xp];
                e[y * w + x] = Math.sqrt(gx * gx + gy * gy);
            }
        }
        return e;
    }

    /** Pencil drawing: dark lines where the edges are, on white paper. */
    public static BufferedImage sketch(BufferedImage src) {
        double[] e = edges(src);
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            double v = 255 - Math.min(255, e[i] * 1.2);
            px[i] = rgb(px[i] >>> 24, v, v, v * 0.97);
        }
        return of(src.getWidth(), src.getHeight(), px);
    }

    /** Flat colours with dark outlines. */
    public static BufferedImage cartoon(BufferedImage src) {
        BufferedImage flat = posterize(blur(src, 2), 5);
        double[] e = edges(src);
        int[] px = pixels(flat);
        for (int i = 0; i < px.length; i++) {
            if (e[i] > 110) {
                px[i] = (px[i] & 0xff000000) | 0x202020;
            }
        }
        return of(src.getWidth(), src.getHeight(), px);
    }

    /** Maps luminance onto a gradient through the given colours (0xRRGGBB stops). */
    public static BufferedImage colorMap(BufferedImage src, int... stops) {
        return perPixel(src, p -> {
            double t = luma(p) / 255.0 * (stops.length - 1);
            int k = Math.min(stops.length - 2, (int) t);
            double f = t - k;
            int a = stops[k];
            int b = stops[k + 1];
            return rgb(p >>> 24,
                    ((a >> 16) & 255) * (1 - f) + ((b >> 16) & 255) * f,
                    ((a >> 8) & 255) * (1 - f) + ((b >> 8) & 255) * f,
                    (a & 255) * (1 - f) + (b & 255) * f);
        });
    }

    public static BufferedImage pixelate(BufferedImage src, int block) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = pixels(src);
        int[] out = new int[px.length];
        for (int by = 0; by < h; by += block) {
            for (int bx = 0; bx < w; bx += block) {
                long r = 0;
                long g = 0;
                long b = 0;
                long a = 0;
                int n = 0;
                for (int y = by; y < Math.min(h, by + block); y++) {
                    for (int x = bx; x < Math.min(w, bx + block); x++) {
                        int p = px[y * w + x];
                        a += p >>> 24;
                        r += (p >> 16) & 255;
                        g += (p >> 8) & 255;
                        b += p & 255;
                        n++;
                    }
                }
                int c = rgb((int) (a / n), (double) r / n, (double) g / n, (double) b / n);
                for (int y = by; y < Math.min(h, by + block); y++) {
                    for (int x = bx; x < Math.min(w, bx + block); x++) {
                        out[y * w + x] = c;
                    }
                }
            }
        }
        return of(w, h, out);
    }

    /** Box blur of the given radius (two passes, separable). */
    public static BufferedImage blur(BufferedImage src, int radius) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = pixels(src);
        px = boxPass(px, w, h, radius, true);
        px = boxPass(px, w, h, radius, false);
        return of(w, h, px);
    }

    private static int[] boxPass(int[] px, int w, int h, int r, boolean horizontal) {
        int[] out = new int[px.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0;
                long rr = 0;
                long g = 0;
                long b = 0;
                int n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? px[line * w + k] : px[k * w + line];
                    a += p >>> 24;
                    rr += (p >> 16) & 255;
                    g += (p >> 8) & 255;
                    b += p & 255;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                out[idx] = rgb((int) (a / n), (double) rr / n, (double) g / n, (double) b / n);
            }
        }
        return out;
    }

    /** Unsharp mask: the image plus amount times its difference from a blurred copy. */
    public static BufferedImage sharpen(BufferedImage src, int radius, double amount) {
        int[] px = pixels(src);
        int[] bl = pixels(blur(src, radius));
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int q = bl[i];
            px[i] = rgb(p >>> 24,
                    ((p >> 16) & 255) + amount * (((p >> 16) & 255) - ((q >> 16) & 255)),
                    ((p >> 8) & 255) + amount * (((p >> 8) & 255) - ((q >> 8) & 255)),
                    (p & 255) + amount * ((p & 255) - (q & 255)));
        }
        return of(src.getWidth(), src.getHeight(), px);
    }

    /** Bicubic 2x upscale (capped at 4096 px a side), then sharpened. */
    public static BufferedImage enhance(BufferedImage src) {
        double k = Math.min(2.0, 4096.0 / Math.max(src.getWidth(), src.getHeight()));
        BufferedImage up = scale(src, (int) Math.round(src.getWidth() * k), (int) Math.round(src.getHeight() * k));
        return sharpen(up, 2, 0.8);
    }

    public static BufferedImage hueRotate(BufferedImage src, double degrees) {
        return perPixel(src, p -> {
            float[] hsb = Color.RGBtoHSB((p >> 16) & 255, (p >> 8) & 255, p & 255, null);
            float hue = (float) (hsb[0] + degrees / 360.0);
            return (p & 0xff000000) | (Color.HSBtoRGB(hue - (float) Math.floor(hue), hsb[1], hsb[2]) & 0xffffff);
        });
    }

    public static BufferedImage adjust(BufferedImage src, double brightness, double contrast, double saturation) {
        return perPixel(src, p -> {
            double l = luma(p);
            double[] c = {(p >> 16) & 255, (p >> 8) & 255, p & 255};
            for (int k = 0; k < 3; k++) {
                double v = l + (c[k] - l) * saturation;
                v = (v - 128) * contrast + 128 + brightness;
                c[k] = v;
            }
            return rgb(p >>> 24, c[0], c[1], c[2]);
        });
    }

    public static BufferedImage tint(BufferedImage src, int color, double amount) {
        return perPixel(src, p -> rgb(p >>> 24,
                ((p >> 16) & 255) * (1 - amount) + ((color >> 16) & 255) * amount,
                ((p >> 8) & 255) * (1 - amount) + ((color >> 8) & 255) * amount,
                (p & 255) * (1 - amount) + (color & 255) * amount));
    }

    public static BufferedImage mirror(BufferedImage src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = pixels(src);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out[y * w + x] = px[y * w + (w - 1 - x)];
            }
        }
        return of(w, h, out);
    }

    public static BufferedImage vignette(BufferedImage src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = pixels(src);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - w / 2.0) / (w / 2.0);
                double dy = (y - h / 2.0) / (h / 2.0);
                double f = Math.max(0.25, 1 - 0.55 * (dx * dx + dy * dy));
                int p = px[y * w + x];
                px[y * w + x] = rgb(p >>> 24, ((p >> 16) & 255) * f, ((p >> 8) & 255) * f, (p & 255) * f);
            }
        }
        return of(w, h, px);
    }

    /** Stretches each channel so its 1st..99th percentile fills 0..255. */
    public static BufferedImage autoLevels(BufferedImage src) {
        int[] px = pixels(src);
        int[][] hist = new int[3][256];
        for (int p : px) {
            hist[0][(p >> 16) & 255]++;
            hist[1][(p >> 8) & 255]++;
            hist[2][p & 255]++;
        }
        int[] lo = new int[3];
        int[] hi = new int[3];
        for (int c = 0; c < 3; c++) {
            int n = 0;
            lo[c] = 0;
            while (lo[c] < 255 && (n += hist[c][lo[c]]) < px.length / 100) {
                lo[c]++;
            }
            n = 0;
            hi[c] = 255;
            while (hi[c] > 0 && (n += hist[c][hi[c]]) < px.length / 100) {
                hi[c]--;
            }
            if (hi[c] <= lo[c]) {
                lo[c] = 0;
                hi[c] = 255;
            }
        }
        return perPixel(src, p -> rgb(p >>> 24,
                (((p >> 16) & 255) - lo[0]) * 255.0 / (hi[0] - lo[0]),
                (((p >> 8) & 255) - lo[1]) * 255.0 / (hi[1] - lo[1]),
                ((p & 255) - lo[2]) * 255.0 / (hi[2] - lo[2])));
    }

    /** Per pixel mix: (1 - amount) * a + amount * b; both the same size. */
    public static BufferedImage blend(BufferedImage a, BufferedImage b, double amount) {
        int[] pa = pixels(a);
        int[] pb = pixels(b);
        for (int i = 0; i < pa.length; i++) {
            int p = pa[i];
            int q = pb[i];
            pa[i] = rgb(p >>> 24,
                    ((p >> 16) & 255) * (1 - amount) + ((q >> 16) & 255) * amount,
                    ((p >> 8) & 255) * (1 - amount) + ((q >> 8) & 255) * amount,
                    (p & 255) * (1 - amount) + (q & 255) * amount);
        }
        return of(a.getWidth(), a.getHeight(), pa);
    }

    // ---- styles (img2img, avatars, store thumbnails) ----

    /** A style of the catalogue: its id, its name and the transform it applies. */
    public static final class Style {
        public final String id;
        public final String name;
        public final UnaryOperator<BufferedImage> transform;

        Style(String id, String name, UnaryOperator<BufferedImage> transform) {
            this.id = id;
            this.name = name;
            this.transform = transform;
        }
    }

    public static final List<Style> STYLES = List.of(
            new Style("101", "Ink Sketch", Images::sketch),
            new Style("102", "Pop Poster", s -> adjust(posterize(s, 4), 0, 1.1, 1.4)),
            new Style("103", "Sepia Memory", s -> vignette(sepia(s))),
            new Style("104", "Negative", Images::invert),
            new Style("105", "Ocean Dream", s -> colorMap(s, 0x021526, 0x0b4f8a, 0x2fa4c9, 0xbff0ff)),
            new Style("106", "Sunset Glow", s -> colorMap(s, 0x2b0b3f, 0xb0304a, 0xf08a3c, 0xffe8a8)),
            new Style("107", "Neon Night", s -> colorMap(s, 0x07001a, 0x7a00ff, 0xff2bd6, 0x9ffcff)),
            new Style("108", "Pixel Art", s -> pixelate(posterize(s, 6), Math.max(4, Math.max(s.getWidth(), s.getHeight()) / 48))),
            new Style("109", "Cartoon", Images::cartoon),
            new Style("110", "Mono Film", s -> adjust(gray(s), 0, 1.25, 1)));

    /** The style with this id; an id outside the catalogue picks one by its hash. */
    public static Style style(String id) {
        for (Style s : STYLES) {
            if (s.id.equals(id) || s.name.equalsIgnoreCase(id)) {
                return s;
            }
        }
        return STYLES.get(Math.floorMod(id == null ? 0 : id.hashCode(), STYLES.size()));
    }

    // ---- chat edit: the prompt's words pick the edits, applied in the order they appear ----

    private static final Map<String, UnaryOperator<BufferedImage>> EDITS = new LinkedHashMap<>();

    static {
        EDITS.put("black and white", Images::gray);
        EDITS.put("grayscale", Images::gray);
        EDITS.put("greyscale", Images::gray);
        EDITS.put("monochrome", Images::gray);
        EDITS.put("sepia", Images::sepia);
        EDITS.put("vintage", s -> vignette(sepia(s)));
        EDITS.put("old photo", s -> vignette(sepia(s)));
        EDITS.put("invert", Images::invert);
        EDITS.put("negative", Images::invert);
        EDITS.put("sketch", Images::sketch);
        EDITS.put("pencil", Images::sketch);
        EDITS.put("drawing", Images::sketch);
        EDITS.put("cartoon", Images::cartoon);
        EDITS.put("comic", Images::cartoon);
        EDITS.put("poster", s -> posterize(s, 4));
        EDITS.put("pixel", s -> pixelate(s, Math.max(4, Math.max(s.getWidth(), s.getHeight()) / 48)));
        EDITS.put("blur", s -> blur(s, 3));
        EDITS.put("soft", s -> blur(s, 1));
        EDITS.put("sharp", s -> sharpen(s, 2, 1.0));
        EDITS.put("bright", s -> adjust(s, 35, 1, 1));
        EDITS.put("dark", s -> adjust(s, -35, 1, 1));
        EDITS.put("contrast", s -> adjust(s, 0, 1.35, 1));
        EDITS.put("vivid", s -> adjust(s, 0, 1.1, 1.5));
        EDITS.put("colorful", s -> adjust(s, 0, 1.1, 1.5));
        EDITS.put("warm", s -> tint(s, 0xff9a3c, 0.22));
        EDITS.put("cool", s -> tint(s, 0x3c8cff, 0.22));
        EDITS.put("cold", s -> tint(s, 0x3c8cff, 0.22));
        EDITS.put("red", s -> tint(s, 0xff2020, 0.3));
        EDITS.put("green", s -> tint(s, 0x20c040, 0.3));
        EDITS.put("blue", s -> tint(s, 0x2050ff, 0.3));
        EDITS.put("purple", s -> tint(s, 0x9030e0, 0.3));
        EDITS.put("pink", s -> tint(s, 0xff70c0, 0.3));
        EDITS.put("gold", s -> tint(s, 0xffc830, 0.3));
        EDITS.put("sunset", s -> colorMap(s, 0x2b0b3f, 0xb0304a, 0xf08a3c, 0xffe8a8));
        EDITS.put("ocean", s -> colorMap(s, 0x021526, 0x0b4f8a, 0x2fa4c9, 0xbff0ff));
        EDITS.put("neon", s -> colorMap(s, 0x07001a, 0x7a00ff, 0xff2bd6, 0x9ffcff));
        EDITS.put("night", s -> adjust(tint(s, 0x1a2a6c, 0.35), -40, 1.1, 0.8));
        EDITS.put("mirror", Images::mirror);
        EDITS.put("flip", Images::mirror);
        EDITS.put("vignette", Images::vignette);
    }

    /** The edits the prompt names, in prompt order; with none named, an auto-level. */
    public static BufferedImage edit(BufferedImage src, String prompt) {
        String p = prompt == null ? "" : prompt.toLowerCase(Locale.ROOT);
        List<int[]> found = new ArrayList<>();
        List<UnaryOperator<BufferedImage>> ops = new ArrayList<>(EDITS.values());
        List<String> words = new ArrayList<>(EDITS.keySet());
        for (int k = 0; k < words.size(); k++) {
            int at = p.indexOf(words.get(k));
            if (at >= 0) {
                found.add(new int[] {at, k});
            }
        }
        found.sort((a, b) -> a[0] != b[0] ? Integer.compare(a[0], b[0]) : Integer.compare(a[1], b[1]));
        BufferedImage out = src;
        int lastAt = -1;
        for (int[] f : found) {
            if (f[0] == lastAt) {
                continue;
            }
            lastAt = f[0];
            out = ops.get(f[1]).apply(out);
        }
        return found.isEmpty() ? autoLevels(src) : out;
    }

    // ---- inpainting ----

    /** Fills the masked pixels (mask[i] true) from around them; see Inpaint. */
    public static BufferedImage inpaint(BufferedImage src, boolean[] mask) {
        int[] px = pixels(src);
        Inpaint.fill(px, src.getWidth(), src.getHeight(), mask);
        return of(src.getWidth(), src.getHeight(), px);
    }

    /**
     * The mask picture as flags at the source's size: where the mask has transparency its alpha
     * marks the area, otherwise its brightness does (white = remove).
     */
    public static boolean[] maskOf(BufferedImage mask, int w, int h) {
        BufferedImage m = mask.getWidth() == w && mask.getHeight() == h ? mask : scale(mask, w, h);
        int[] px = pixels(m);
        boolean useAlpha = false;
        for (int p : px) {
            if ((p >>> 24) != 255) {
                useAlpha = true;
                break;
            }
        }
        boolean[] out = new boolean[px.length];
        for (int i = 0; i < px.length; i++) {
            out[i] = useAlpha ? (px[i] >>> 24) > 127 : luma(px[i]) > 127;
        }
        return out;
    }

    // ---- subject cut-out ----

    /**
     * The subject with a transparent background. The border is cut into runs of smoothly changing
     * colour; the runs that hold a corner are background (a subject touching the frame, such as
     * a portrait's shoulders, makes a run of its own between two colour jumps). From them the
     * background grows inwards through neighbouring pixels of near colour (so gradients count as
     * background too) while staying within reach of the colour it started from; everything it
     * does not reach is the subject. The alpha edge is then softened by one pixel.
     */
    public static BufferedImage cutout(BufferedImage src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = pixels(src);
        boolean[] bg = new boolean[px.length];
        int[] seed = new int[px.length];
        int[] queue = new int[px.length];
        int head = 0;
        int tail = 0;
        for (int i : backgroundBorder(px, w, h)) {
            if (!bg[i]) {
                bg[i] = true;
                seed[i] = px[i];
                queue[tail++] = i;
            }
        }
        int[] dx = {1, -1, 0, 0};
        int[] dy = {0, 0, 1, -1};
        while (head < tail) {
            int i = queue[head++];
            int x = i % w;
            int y = i / w;
            for (int k = 0; k < 4; k++) {
                int xx = x + dx[k];
                int yy = y + dy[k];
                if (xx < 0 || yy < 0 || xx >= w || yy >= h) {
                    continue;
                }
                int j = yy * w + xx;
                if (!bg[j] && distance(px[i], px[j]) < 14 && distance(seed[i], px[j]) < 110) {
                    bg[j] = true;
                    seed[j] = seed[i];
                    queue[tail++] = j;
                }
            }
        }
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int n = 0;
                int fg = 0;
                for (int k = -1; k <= 1; k++) {
                    for (int l = -1; l <= 1; l++) {
                        int xx = Math.min(w - 1, Math.max(0, x + l));
                        int yy = Math.min(h - 1, Math.max(0, y + k));
                        n++;
                        fg += bg[yy * w + xx] ? 0 : 1;
                    }
                }
                int i = y * w + x;
                int alpha = bg[i] ? 0 : 255;
                if (fg > 0 && fg < n) {
                    alpha = bg[i] ? fg * 255 / n / 2 : 128 + fg * 127 / n;
                }
                out[i] = (alpha << 24) | (px[i] & 0xffffff);
            }
        }
        return of(w, h, out);
    }

    /** The border pixels (clockwise ring) that belong to runs holding a corner. */
    private static List<Integer> backgroundBorder(int[] px, int w, int h) {
        List<Integer> ring = new ArrayList<>();
        for (int x = 0; x < w; x++) {
            ring.add(x);
        }
        for (int y = 1; y < h; y++) {
            ring.add(y * w + w - 1);
        }
        for (int x = w - 2; x >= 0 && h > 1; x--) {
            ring.add((h - 1) * w + x);
        }
        for (int y = h - 2; y >= 1 && w > 1; y--) {
            ring.add(y * w);
        }
        int n = ring.size();
        int[] run = new int[n];
        int id = 0;
        for (int k = 1; k < n; k++) {
            if (distance(px[ring.get(k - 1)], px[ring.get(k)]) >= 24) {
                id++;
            }
            run[k] = id;
        }
        if (id > 0 && distance(px[ring.get(n - 1)], px[ring.get(0)]) < 24) {
            for (int k = n - 1; k >= 0 && run[k] == id; k--) {
                run[k] = 0;
            }
        }
        java.util.Set<Integer> cornerRuns = new java.util.HashSet<>();
        int[] corners = {0, w - 1, w * h - 1, (h - 1) * w};
        for (int k = 0; k < n; k++) {
            for (int c : corners) {
                if (ring.get(k) == c) {
                    cornerRuns.add(run[k]);
                }
            }
        }
        List<Integer> out = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            if (cornerRuns.contains(run[k])) {
                out.add(ring.get(k));
            }
        }
        return out;
    }

    private static double distance(int p, int q) {
        double dr = ((p >> 16) & 255) - ((q >> 16) & 255);
        double dg = ((p >> 8) & 255) - ((q >> 8) & 255);
        double db = (p & 255) - (q & 255);
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    // ---- faces ----

    /** The face area of a portrait: a square on the upper middle of the picture. */
    public static BufferedImage faceCrop(BufferedImage src, int size) {
        int w = src.getWidth();
        int h = src.getHeight();
        int side = (int) (Math.min(w, h) * 0.9);
        int cx = w / 2;
        int cy = (int) Math.min(h - side / 2.0, Math.max(side / 2.0, h * 0.45));
        int x0 = Math.max(0, Math.min(w - side, cx - side / 2));
        int y0 = Math.max(0, Math.min(h - side, cy - side / 2));
        return scale(src.getSubimage(x0, y0, side, side), size, size);
    }

    /** The face with an expression warp of the given strength (smile, sad, surprise, wink...). */
    public static BufferedImage expression(BufferedImage face, String expression, double k) {
        String e = expression.toLowerCase(Locale.ROOT);
        int w = face.getWidth();
        int h = face.getHeight();
        int[] px = pixels(face);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double u = (double) x / w;
                double v = (double) y / h;
                double su = u;
                double sv = v;
                double mouth = Math.max(0, (v - 0.55) / 0.45);
                double arc = Math.sin(Math.PI * u);
                if (e.contains("smile") || e.contains("laugh") || e.contains("happy")) {
                    sv = v + 0.05 * k * (1 - arc) * mouth - 0.02 * k * arc * mouth;
                } else if (e.contains("sad") || e.contains("cry")) {
                    sv = v - 0.05 * k * (1 - arc) * mouth + 0.02 * k * arc * mouth;
                } else if (e.contains("surpris") || e.contains("shock") || e.contains("wow")) {
                    sv = 0.5 + (v - 0.5) / (1 + 0.08 * k * Math.exp(-Math.pow((v - 0.5) * 3, 2)));
                } else if (e.contains("wink")) {
                    double d = Math.hypot(u - 0.35, v - 0.4);
                    if (d < 0.15) {
                        sv = 0.4 + (v - 0.4) * (1 + 0.5 * k * (1 - d / 0.15));
                    }
                } else if (e.contains("angry") || e.contains("mad")) {
                    su = 0.5 + (u - 0.5) * (1 + 0.05 * k * Math.max(0, 0.5 - v) * 2);
                } else {
                    double dx = u - 0.5;
                    double dy = v - 0.5;
                    double r = Math.hypot(dx, dy);
                    double f = 1 - 0.12 * k * Math.max(0, 0.5 - r);
                    su = 0.5 + dx * f;
                    sv = 0.5 + dy * f;
                }
                out[y * w + x] = sample(px, w, h, su * w, sv * h);
            }
        }
        BufferedImage warped = of(w, h, out);
        if (e.contains("angry") || e.contains("mad")) {
            warped = tint(warped, 0xd02020, 0.08 * k);
        } else if (e.contains("sad") || e.contains("cry")) {
            warped = adjust(warped, -8 * k, 1, 1 - 0.08 * k);
        } else if (e.contains("smile") || e.contains("laugh") || e.contains("happy")) {
            warped = adjust(warped, 6 * k, 1.02, 1 + 0.05 * k);
        }
        return warped;
    }

    /** Bilinear sample at (x, y) in pixel units, clamped to the picture. */
    static int sample(int[] px, int w, int h, double x, double y) {
        x = Math.max(0, Math.min(w - 1.001, x - 0.5));
        y = Math.max(0, Math.min(h - 1.001, y - 0.5));
        int x0 = (int) x;
        int y0 = (int) y;
        double fx = x - x0;
        double fy = y - y0;
        int p00 = px[y0 * w + x0];
        int p10 = px[y0 * w + x0 + 1];
        int p01 = px[(y0 + 1) * w + x0];
        int p11 = px[(y0 + 1) * w + x0 + 1];
        double[] c = new double[4];
        for (int s = 0; s < 4; s++) {
            int sh = 24 - s * 8;
            double top = ((p00 >>> sh) & 255) * (1 - fx) + ((p10 >>> sh) & 255) * fx;
            double bottom = ((p01 >>> sh) & 255) * (1 - fx) + ((p11 >>> sh) & 255) * fx;
            c[s] = top * (1 - fy) + bottom * fy;
        }
        return rgb(clamp(c[0]), c[1], c[2], c[3]);
    }

    /** A frame of a slow zoom into the picture: t from 0 to 1, out at w x h. */
    public static BufferedImage zoomFrame(BufferedImage src, double t, int w, int h) {
        double zoom = 1 + 0.25 * t;
        int[] px = pixels(src);
        int sw = src.getWidth();
        int sh = src.getHeight();
        double cropW = sw / zoom;
        double cropH = sh / zoom;
        double x0 = (sw - cropW) / 2 + 0.04 * sw * t;
        double y0 = (sh - cropH) / 2;
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                out[y * w + x] = sample(px, sw, sh, x0 + (x + 0.5) * cropW / w, y0 + (y + 0.5) * cropH / h);
            }
        }
        return of(w, h, out);
    }
}
