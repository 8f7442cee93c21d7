// Part of the replacement AI backend (AiServer), also used by the on-device removal stand-in
// (stubs/a/bd/jniutils/RemovalUtils): fills a hole in an ARGB pixel array from around it. Plain
// arrays only, so it runs on the server JVM and in the app alike.
package stubs.server;

public final class Inpaint {
    private Inpaint() {
    }

    /**
     * Layer by layer from the edge of the hole inwards, each hole pixel takes the weighted mean of
     * its already-known neighbours; then the filled area is smoothed. hole[i] true marks a pixel
     * to replace; px is changed in place. A hole covering everything (or nothing) is left as it is.
     */
    public static void fill(int[] px, int w, int h, boolean[] hole) {
        boolean[] known = new boolean[px.length];
        boolean[] queued = new boolean[px.length];
        int holes = 0;
        for (int i = 0; i < px.length; i++) {
            known[i] = !hole[i];
            if (hole[i]) {
                holes++;
            }
        }
        if (holes == 0 || holes == px.length) {
            return;
        }
        int[] frontier = new int[holes];
        int fn = 0;
        for (int i = 0; i < px.length; i++) {
            if (hole[i] && touchesKnown(i, w, h, known)) {
                frontier[fn++] = i;
                queued[i] = true;
            }
        }
        int[] next = new int[holes];
        int[] values = new int[holes];
        while (fn > 0) {
            for (int k = 0; k < fn; k++) {
                values[k] = knownMean(frontier[k], w, h, px, known);
            }
            for (int k = 0; k < fn; k++) {
                px[frontier[k]] = values[k];
                known[frontier[k]] = true;
            }
            int nn = 0;
            for (int k = 0; k < fn; k++) {
                int i = frontier[k];
                int x = i % w;
                int y = i / w;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx;
                        int yy = y + dy;
                        if (xx >= 0 && yy >= 0 && xx < w && yy < h) {
                            int j = yy * w + xx;
                            if (!known[j] && !queued[j]) {
                                queued[j] = true;
                                next[nn++] = j;
                            }
                        }
                    }
                }
            }
            int[] t = frontier;
            frontier = next;
            next = t;
            fn = nn;
        }
        for (int pass = 0; pass < 4; pass++) {
            int[] copy = px.clone();
            for (int i = 0; i < px.length; i++) {
                if (hole[i]) {
                    copy[i] = neighbourMean(i, w, h, px);
                }
            }
            System.arraycopy(copy, 0, px, 0, px.length);
        }
    }

    private static boolean touchesKnown(int i, int w, int h, boolean[] known) {
        int x = i % w;
        int y = i / w;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int xx = x + dx;
                int yy = y + dy;
                if ((dx != 0 || dy != 0) && xx >= 0 && yy >= 0 && xx < w && yy < h && known[yy * w + xx]) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int knownMean(int i, int w, int h, int[] px, boolean[] known) {
        int x = i % w;
        int y = i / w;
        double[] sum = new double[4];
        double n = 0;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int xx = x + dx;
                int yy = y + dy;
                if ((dx != 0 || dy != 0) && xx >= 0 && yy >= 0 && xx < w && yy < h && known[yy * w + xx]) {
                    double wt = dx == 0 || dy == 0 ? 1.0 : 0.7;
                    add(sum, px[yy * w + xx], wt);
                    n += wt;
                }
            }
        }
        return pack(sum, n);
    }

    private static int neighbourMean(int i, int w, int h, int[] px) {
        int x = i % w;
        int y = i / w;
        double[] sum = new double[4];
        double n = 0;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int xx = x + dx;
                int yy = y + dy;
                if (xx >= 0 && yy >= 0 && xx < w && yy < h) {
                    add(sum, px[yy * w + xx], 1);
                    n++;
                }
            }
        }
        return pack(sum, n);
    }

    private static void add(double[] sum, int p, double wt) {
        sum[0] += wt * (p >>> 24);
        sum[1] += wt * ((p >> 16) & 255);
        sum[2] += wt * ((p >> 8) & 255);
        sum[3] += wt * (p & 255);
    }

    private static int pack(double[] sum, double n) {
        int v = 0;
        for (int c = 0; c < 4; c++) {
            v = (v << 8) | Math.max(0, Math.min(255, (int) Math.round(sum[c] / n)));
        }
        return v;
    }
}
