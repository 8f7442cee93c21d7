// Stand-in for libcvutils.so, the native library behind snap.ai.aiart.jni.CVUtils (its two
// native methods call these): sticker outlines from a bitmap's alpha. The pixels whose alpha is
// above half form the shape; its boundary is traced along the pixel edges into closed contours,
// outer ones into paths and holes into subPaths, in pixel units times scale (0 counts as 1).
package cvutils;

import android.graphics.Bitmap;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LibCvUtils {
    private LibCvUtils() {
    }

    /**
     * Outer contours into paths, hole contours into subPaths. strokeScale moves each contour that
     * many pixels away from the shape (0: on the boundary); fillLine closes each contour.
     */
    @SuppressWarnings("unchecked")
    public static void getPath(Bitmap bitmap, float scale, float strokeScale, boolean fillLine,
            List<? extends Path> paths, List<? extends Path> subPaths) {
        for (int[] loop : contours(bitmap)) {
            boolean outer = area(loop) > 0;
            Path p = toPath(loop, scale <= 0 ? 1 : scale, strokeScale, fillLine);
            ((List<Path>) (outer ? paths : subPaths)).add(p);
        }
    }

    /** All outer contours in one path, closed. */
    public static void getOuterPath(Bitmap bitmap, Path path) {
        for (int[] loop : contours(bitmap)) {
            if (area(loop) > 0) {
                path.addPath(toPath(loop, 1, 0, true));
            }
        }
    }

    /**
     * Closed boundary loops as corner coordinates (x0, y0, x1, y1, ...), walked with the shape on
     * the right, so outer loops have positive area (y down) and holes negative.
     */
    static List<int[]> contours(Bitmap bitmap) {
        List<int[]> loops = new ArrayList<>();
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return loops;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        boolean[] in = new boolean[w * h];
        for (int i = 0; i < px.length; i++) {
            in[i] = (px[i] >>> 24) > 127;
        }
        // directed boundary edges keyed by their start corner; a corner has at most two
        Map<Long, List<int[]>> from = new HashMap<>();
        int count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (!in[y * w + x]) {
                    continue;
                }
                if (y == 0 || !in[(y - 1) * w + x]) {
                    count += edge(from, x, y, x + 1, y);
                }
                if (x == w - 1 || !in[y * w + x + 1]) {
                    count += edge(from, x + 1, y, x + 1, y + 1);
                }
                if (y == h - 1 || !in[(y + 1) * w + x]) {
                    count += edge(from, x + 1, y + 1, x, y + 1);
                }
                if (x == 0 || !in[y * w + x - 1]) {
                    count += edge(from, x, y + 1, x, y);
                }
            }
        }
        while (count > 0) {
            int[] start = null;
            for (List<int[]> l : from.values()) {
                if (!l.isEmpty()) {
                    start = l.remove(0);
                    break;
                }
            }
            if (start == null) {
                break;
            }
            count--;
            List<Integer> pts = new ArrayList<>();
            pts.add(start[0]);
            pts.add(start[1]);
            int[] e = start;
            while (!(e[2] == start[0] && e[3] == start[1])) {
                List<int[]> next = from.get(key(e[2], e[3]));
                if (next == null || next.isEmpty()) {
                    break;
                }
                int[] pick = next.get(0);
                if (next.size() > 1) {
                    // at a corner two shapes touch: turn right, keeping diagonal pixels apart
                    int dx = e[2] - e[0];
                    int dy = e[3] - e[1];
                    for (int[] c : next) {
                        if (c[2] - c[0] == -dy && c[3] - c[1] == dx) {
                            pick = c;
                        }
                    }
                }
                next.remove(pick);
                count--;
                int ndx = pick[2] - pick[0];
                int ndy = pick[3] - pick[1];
                if (ndx != e[2] - e[0] || ndy != e[3] - e[1]) {
                    pts.add(pick[0]);
                    pts.add(pick[1]);
                }
                e = pick;
            }
            int[] loop = new int[pts.size()];
            for (int i = 0; i < loop.length; i++) {
                loop[i] = pts.get(i);
            }
            loops.add(loop);
        }
        return loops;
    }

    private static long key(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    private static int edge(Map<Long, List<int[]>> from, int x0, int y0, int x1, int y1) {
        from.computeIfAbsent(key(x0, y0), k -> new ArrayList<>(2)).add(new int[] {x0, y0, x1, y1});
        return 1;
    }

    static double area(int[] loop) {
        double a = 0;
        int n = loop.length / 2;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            a += (double) loop[2 * i] * loop[2 * j + 1] - (double) loop[2 * j] * loop[2 * i + 1];
        }
        return a / 2;
    }

    /** The loop as a path; offset moves each corner away from the shape by that many pixels. */
    private static Path toPath(int[] loop, float scale, float offset, boolean close) {
        Path p = new Path();
        int n = loop.length / 2;
        for (int i = 0; i < n; i++) {
            float x = loop[2 * i];
            float y = loop[2 * i + 1];
            if (offset != 0) {
                int prev = (i + n - 1) % n;
                int next = (i + 1) % n;
                // shape on the right: the outward normal of a step (dx, dy) is (dy, -dx)
                float nx = Integer.signum(loop[2 * i + 1] - loop[2 * prev + 1]) + Integer.signum(loop[2 * next + 1] - loop[2 * i + 1]);
                float ny = -Integer.signum(loop[2 * i] - loop[2 * prev]) - Integer.signum(loop[2 * next] - loop[2 * i]);
                x += nx * offset;
                y += ny * offset;
            }
            if (i == 0) {
                p.moveTo(x * scale, y * scale);
            } else {
                p.lineTo(x * scale, y * scale);
            }
        }
        if (close) {
            p.close();
        }
        return p;
    }
}
