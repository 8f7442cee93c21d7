package face;

import android.graphics.Bitmap;

/**
 * The gender guess (0 or 1) for the face whose landmark points are given, or -1 when it can't be
 * made. The guess comes from the face attribute model (app.ai.faceattr.FaceAttributeDetector, which
 * loads it); that detector is not in the build yet, so no model is loaded and the answer is -1 (the
 * crop page then leaves its gender choice as the user set it).
 */
public final class FaceGenderDetector {
    private FaceGenderDetector() {
    }

    public static int detectGender(Bitmap bitmap, float[] points) {
        return -1;
    }
}
