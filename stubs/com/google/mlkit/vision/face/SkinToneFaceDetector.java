// Stand-in for ML Kit's face detector (com.google.mlkit:face-detection is not served, and its model is native).
// A plain detector written here: it looks for skin-toned regions of face shape in the given bitmap, and
// reports each as a face only when its brightness varies (eyes, mouth), so an even skin-coloured patch is
// no face. The box, the head turn and the landmarks all come from the pixels.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class SkinToneFaceDetector implements FaceDetector {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "face-detector");
        t.setDaemon(true);
        return t;
    });
    /** Smallest face, as a share of the image width (ML Kit's default minimum face size). */
    private static final float MIN_FACE_SIZE = 0.1f;

    private final FaceDetectorOptions options;
    private volatile boolean closed;

    SkinToneFaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    @Override
    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        Bitmap bitmap = image.getBitmapInternal();
        // Only bitmap-backed images are read here; ML Kit also takes media images, byte arrays and
        // byte buffers.
        if (bitmap == null) {
            return Tasks.forException(new IllegalArgumentException("Only bitmap images are supported"));
        }
        int rotation = image.getRotationDegrees();
        return Tasks.call(EXECUTOR, () -> detect(upright(bitmap, rotation)));
    }

    @Override
    public void close() {
        closed = true;
    }

    private static Bitmap upright(Bitmap bitmap, int rotation) {
        if (rotation == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    List<Face> detect(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // The accurate mode looks at a finer grid.
        int cells = options.performanceMode == FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE ? 240 : 120;
        float step = Math.max(1f, Math.max(w, h) / (float) cells);
        int gw = Math.max(1, Math.round(w / step)), gh = Math.max(1, Math.round(h / step));
        Bitmap grid = Bitmap.createScaledBitmap(bitmap, gw, gh, true);
        int[] px = new int[gw * gh];
        grid.getPixels(px, 0, gw, 0, 0, gw, gh);
        float[] luma = new float[px.length];
        boolean[] skin = new boolean[px.length];
        for (int i = 0; i < px.length; i++) {
            int r = (px[i] >> 16) & 0xff, g = (px[i] >> 8) & 0xff, b = px[i] & 0xff;
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            float cb = 128 - 0.168736f * r - 0.331264f * g + 0.5f * b;
            float cr = 128 + 0.5f * r - 0.418688f * g - 0.081312f * b;
            luma[i] = y;
            // Skin is a fixed Cb and Cr range on opaque pixels. A grey pixel has Cb and Cr of 128,
            // which is outside the Cr range 133 to 173, so a greyscale image never yields a face
            // here. ML Kit's detection does not rest on skin colour.
            skin[i] = y > 40 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173 && (px[i] >>> 24) > 128;
        }
        float sx = w / (float) gw, sy = h / (float) gh;
        List<Face> faces = new ArrayList<>();
        int[] label = new int[px.length];
        int[] queue = new int[px.length];
        int next = 0;
        for (int start = 0; start < px.length; start++) {
            if (!skin[start] || label[start] != 0) {
                continue;
            }
            // Flood-fill one skin region (4-neighbours), keeping its bounds and centre of mass.
            next++;
            int head = 0, tail = 0, area = 0;
            int minX = gw, minY = gh, maxX = -1, maxY = -1;
            long sumX = 0;
            queue[tail++] = start;
            label[start] = next;
            while (head < tail) {
                int i = queue[head++];
                int x = i % gw, y = i / gw;
                area++;
                sumX += x;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                int[] around = {x > 0 ? i - 1 : -1, x < gw - 1 ? i + 1 : -1, y > 0 ? i - gw : -1, y < gh - 1 ? i + gw : -1};
                for (int n : around) {
                    if (n >= 0 && skin[n] && label[n] == 0) {
                        label[n] = next;
                        queue[tail++] = n;
                    }
                }
            }
            int bw = maxX - minX + 1;
            int bh = maxY - minY + 1;
            if (bw < MIN_FACE_SIZE * gw || area < 0.35f * bw * bh) {
                continue;
            }
            // A region taller than a face (neck, shoulders) is cut to a face's proportions from the top.
            bh = Math.min(bh, Math.round(bw * 1.3f));
            if (bh < 0.7f * bw) {
                continue;
            }
            Rect cellBox = new Rect(minX, minY, minX + bw, minY + bh);
            // Brightness is measured inside the face, away from the box corners outside an oval face.
            Rect inner = new Rect(minX + bw / 5, minY + bh / 5, Math.max(minX + bw / 5 + 1, minX + bw * 4 / 5),
                    Math.max(minY + bh / 5 + 1, minY + bh * 17 / 20));
            if (lumaSpread(luma, gw, inner) < 12f) {
                continue;
            }
            float centreX = minX + bw / 2f;
            // The head turn here is read from how far the skin's centre of mass sits from the box
            // centre, scaled so that half the box width is 90 degrees. For example, mass a quarter
            // of the width off centre gives 45 degrees, clamped to -90..90.
            float yaw = Math.max(-90f, Math.min(90f, (sumX / (float) area + 0.5f - centreX) / (bw / 2f) * 90f));
            Face face = new Face(new Rect(Math.round(minX * sx), Math.round(minY * sy),
                    Math.round((minX + bw) * sx), Math.round((minY + bh) * sy)), yaw);
            if (options.landmarkMode == FaceDetectorOptions.LANDMARK_MODE_ALL) {
                addLandmarks(face, luma, gw, cellBox, sx, sy);
            }
            faces.add(face);
        }
        faces.sort((a, b) -> Integer.compare(b.getBoundingBox().width() * b.getBoundingBox().height(),
                a.getBoundingBox().width() * a.getBoundingBox().height()));
        return faces;
    }

    /** Standard deviation of brightness inside the rectangle. */
    private static float lumaSpread(float[] luma, int gw, Rect box) {
        double sum = 0, sq = 0;
        int n = 0;
        for (int y = box.top; y < box.bottom; y++) {
            for (int x = box.left; x < box.right; x++) {
                float v = luma[y * gw + x];
                sum += v;
                sq += v * v;
                n++;
            }
        }
        double mean = sum / n;
        return (float) Math.sqrt(Math.max(0, sq / n - mean * mean));
    }

    /**
     * Eyes are the darkest cells in the upper band of each half of the box; the other points are placed from
     * the eyes and the box. "Left" is the subject's left, i.e. the right side of the image.
     */
    private static void addLandmarks(Face face, float[] luma, int gw, Rect box, float sx, float sy) {
        int bandTop = box.top + Math.round(box.height() * 0.2f);
        int bandBottom = Math.max(bandTop + 1, box.top + Math.round(box.height() * 0.55f));
        int mid = box.left + box.width() / 2;
        PointF rightEye = darkest(luma, gw, box.left, mid, bandTop, bandBottom);
        PointF leftEye = darkest(luma, gw, mid, box.right, bandTop, bandBottom);
        float eyeY = (rightEye.y + leftEye.y) / 2;
        float cx = (rightEye.x + leftEye.x) / 2;
        float half = (leftEye.x - rightEye.x) / 2;
        float mouthY = eyeY + (box.bottom - eyeY) * 0.6f;
        float[][] points = {
                {FaceLandmark.LEFT_EYE, leftEye.x, leftEye.y},
                {FaceLandmark.RIGHT_EYE, rightEye.x, rightEye.y},
                {FaceLandmark.NOSE_BASE, cx, eyeY + (box.bottom - eyeY) * 0.35f},
                {FaceLandmark.MOUTH_LEFT, cx + half * 0.8f, mouthY},
                {FaceLandmark.MOUTH_RIGHT, cx - half * 0.8f, mouthY},
                {FaceLandmark.MOUTH_BOTTOM, cx, mouthY + (box.bottom - mouthY) * 0.4f},
                {FaceLandmark.LEFT_CHEEK, cx + half * 1.2f, eyeY + (box.bottom - eyeY) * 0.4f},
                {FaceLandmark.RIGHT_CHEEK, cx - half * 1.2f, eyeY + (box.bottom - eyeY) * 0.4f},
                {FaceLandmark.LEFT_EAR, box.right, eyeY + (box.bottom - eyeY) * 0.2f},
                {FaceLandmark.RIGHT_EAR, box.left, eyeY + (box.bottom - eyeY) * 0.2f},
        };
        for (float[] p : points) {
            face.addLandmark(new FaceLandmark((int) p[0], new PointF(p[1] * sx, p[2] * sy)));
        }
    }

    private static PointF darkest(float[] luma, int gw, int x0, int x1, int y0, int y1) {
        int bestX = (x0 + x1) / 2, bestY = (y0 + y1) / 2;
        float best = Float.MAX_VALUE;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < Math.max(x0 + 1, x1); x++) {
                if (luma[y * gw + x] < best) {
                    best = luma[y * gw + x];
                    bestX = x;
                    bestY = y;
                }
            }
        }
        return new PointF(bestX + 0.5f, bestY + 0.5f);
    }
}
