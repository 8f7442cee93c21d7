// Stand-in for the native a.bd.jniutils.FaceAttributeUtils (face attribute model, used for the
// gender guess of the avatar flow). Like the library it stands in for, init takes the app's
// certificate data and refuses (-101, "no usable handle" to the caller) when it does not verify;
// with a verified app and the downloaded model (face_attr_v2.model, a linear rule over three
// measurements of the face box) run fills attrs[0] = 1 (a face) and attrs[1] = gender (0 or 1).
package a.bd.jniutils;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FaceAttributeUtils {
    public static final FaceAttributeUtils instance = new FaceAttributeUtils();

    public static final long NO_MODEL = -100;
    public static final long NOT_VERIFIED = -101;
    public static final long BAD_MODEL = -102;

    private final AtomicLong nextHandle = new AtomicLong(1);
    private final Map<Long, double[]> models = new ConcurrentHashMap<>();

    private FaceAttributeUtils() {
    }

    /** A handle for the model at modelPath, or a negative code. */
    public long init(Context context, String certificateData, String modelPath) {
        if (!CertificateCheck.verified(context, certificateData)) {
            return NOT_VERIFIED;
        }
        File file = modelPath == null ? null : new File(modelPath);
        if (file == null || !file.isFile()) {
            return NO_MODEL;
        }
        try {
            JSONObject model = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray w = model.getJSONArray("gender_weights");
            if (!"face_attr".equals(model.optString("format")) || w.length() != 3) {
                return BAD_MODEL;
            }
            long handle = nextHandle.getAndIncrement();
            models.put(handle, new double[] {w.getDouble(0), w.getDouble(1), w.getDouble(2), model.optDouble("gender_bias", 0)});
            return handle;
        } catch (Exception e) {
            return BAD_MODEL;
        }
    }

    /** 0 when attrs were filled; points are the face landmarks as x, y pairs. */
    public int run(long handle, Bitmap bitmap, float[] points, int[] attrs) {
        double[] m = models.get(handle);
        if (m == null || bitmap == null || bitmap.isRecycled() || points == null || points.length < 4 || attrs.length < 2) {
            return -1;
        }
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < points.length; i += 2) {
            minX = Math.min(minX, points[i]);
            maxX = Math.max(maxX, points[i]);
            minY = Math.min(minY, points[i + 1]);
            maxY = Math.max(maxY, points[i + 1]);
        }
        int x0 = Math.max(0, (int) minX);
        int y0 = Math.max(0, (int) minY);
        int x1 = Math.min(bitmap.getWidth(), (int) Math.ceil(maxX));
        int y1 = Math.min(bitmap.getHeight(), (int) Math.ceil(maxY));
        if (x1 - x0 < 4 || y1 - y0 < 4) {
            return -2;
        }
        int w = x1 - x0;
        int h = y1 - y0;
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, x0, y0, w, h);
        double luma = 0;
        double edges = 0;
        int lower = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double l = lum(px[y * w + x]);
                luma += l;
                if (y >= h * 2 / 3 && x + 1 < w) {
                    edges += Math.abs(l - lum(px[y * w + x + 1])) > 24 ? 1 : 0;
                    lower++;
                }
            }
        }
        double[] f = {(double) w / h, luma / px.length / 255.0, lower == 0 ? 0 : edges / lower};
        double score = m[3] + m[0] * f[0] + m[1] * f[1] + m[2] * f[2];
        attrs[0] = 1;
        attrs[1] = score > 0 ? 1 : 0;
        return 0;
    }

    public void release(long handle) {
        models.remove(handle);
    }

    private static double lum(int p) {
        return 0.299 * ((p >> 16) & 255) + 0.587 * ((p >> 8) & 255) + 0.114 * (p & 255);
    }
}
