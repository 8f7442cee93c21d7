// Stand-in for the RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript.Toolkit),
// which no registry serves. Only blur(bitmap, radius) is called: a two-pass box blur written here.
package com.google.android.renderscript;

import android.graphics.Bitmap;

public final class Toolkit {
    public static final Toolkit INSTANCE = new Toolkit();

    private Toolkit() {
    }

    /** Returns a new bitmap of the same size and config, blurred over a square of side 2*radius+1 (radius 1..25). */
    public Bitmap blur(Bitmap inputBitmap, int radius) {
        if (radius < 1 || radius > 25) {
            throw new IllegalArgumentException("Toolkit blur: the radius should be between 1 and 25, " + radius + " provided.");
        }
        Bitmap.Config config = inputBitmap.getConfig();
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.ALPHA_8) {
            throw new IllegalArgumentException("Toolkit blur: only ARGB_8888 and ALPHA_8 bitmaps are supported.");
        }
        int w = inputBitmap.getWidth();
        int h = inputBitmap.getHeight();
        int[] pixels = new int[w * h];
        inputBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Two passes of a horizontal then vertical box blur come close to a gaussian.
        for (int pass = 0; pass < 2; pass++) {
            boxPass(pixels, tmp, w, h, radius, true);
            boxPass(tmp, pixels, w, h, radius, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, config);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One box pass along rows (horizontal) or columns, edges clamped; all four channels. */
    private static void boxPass(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int span = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = horizontal ? line * w : line;
            int step = horizontal ? 1 : w;
            long a = 0, rr = 0, g = 0, b = 0;
            for (int k = -r; k <= r; k++) {
                int p = src[base + clamp(k, len) * step];
                a += p >>> 24;
                rr += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                dst[base + i * step] = (int) ((a / span) << 24 | (rr / span) << 16 | (g / span) << 8 | (b / span));
                int out = src[base + clamp(i - r, len) * step];
                int in = src[base + clamp(i + r + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                rr += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
