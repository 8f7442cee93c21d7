/*
 * Holds the outcome of one face crop: a status code from the constants below, the square crop
 * region with the original face boxes, and per-face landmark coordinates.
 */
package facecrop;

import java.util.ArrayList;

import model.FaceSquare;

public final class CropResult {
    public static final int CROP_SUCCESS = 0;

    public static final int NO_FACE_DETECTED = 1;

    public static final int CROP_FAILED = 3;

    public static final int TOO_SMALL_FACE = 4;

    public static final int NOT_FRONT_FACE = 5;
    //方框裁切a faceSquare
    public FaceSquare cropRect;
    public int status;
    /**
     * Ten floats per face, as five x,y pairs.
     */
    public ArrayList<float[]> landmarks;

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setCropRect(FaceSquare cropRect) {
        this.cropRect = cropRect;
    }

    public final void setLandmarks(ArrayList<float[]> landmarks) {
        this.landmarks = landmarks;
    }
}
