// Stand-in for the native a.bd.jniutils.RemovalUtils (on-device object removal). Its certificate
// check stays in force: with certificate data that does not verify against the app's signing
// certificate it refuses with 101 (the code reads a result above 100 as that refusal), and the
// app's server path (inpaint) does the job. Past the check it fills the masked area from around it.
package a.bd.jniutils;

import android.content.Context;
import android.graphics.Bitmap;

import stubs.server.Inpaint;

public final class RemovalUtils {
    public static final int OK = 0;
    public static final int BAD_INPUT = 1;
    public static final int NOT_VERIFIED = 101;

    private RemovalUtils() {
    }

    /**
     * Removes what mask marks from src, writing the result into out (mask-sized). The app hands
     * in the inverse of the marked strokes (RemoveViewModel.drawMask): the area to remove is
     * where the mask is clear (alpha below half).
     */
    public static int remove(Context context, String certificateData, Bitmap src, Bitmap mask, Bitmap out) {
        if (!CertificateCheck.verified(context, certificateData)) {
            return NOT_VERIFIED;
        }
        if (src == null || mask == null || out == null || src.isRecycled() || mask.isRecycled()
                || out.getWidth() != mask.getWidth() || out.getHeight() != mask.getHeight()) {
            return BAD_INPUT;
        }
        int w = mask.getWidth();
        int h = mask.getHeight();
        Bitmap scaled = src.getWidth() == w && src.getHeight() == h ? src : Bitmap.createScaledBitmap(src, w, h, true);
        int[] px = new int[w * h];
        scaled.getPixels(px, 0, w, 0, 0, w, h);
        int[] m = new int[w * h];
        mask.getPixels(m, 0, w, 0, 0, w, h);
        boolean[] hole = new boolean[w * h];
        for (int i = 0; i < m.length; i++) {
            hole[i] = (m[i] >>> 24) < 128;
        }
        Inpaint.fill(px, w, h, hole);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return OK;
    }
}
