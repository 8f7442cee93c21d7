// Stand-in for ML Kit's Face (com.google.mlkit:face-detection, not served by any registry): one face found
// by the stand-in FaceDetector.
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleY;
    private final SparseArray<FaceLandmark> landmarks = new SparseArray<>();

    Face(Rect boundingBox, float headEulerAngleY) {
        this.boundingBox = boundingBox;
        this.headEulerAngleY = headEulerAngleY;
    }

    void addLandmark(FaceLandmark landmark) {
        landmarks.put(landmark.getLandmarkType(), landmark);
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Head turn to the left or right, in degrees. */
    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    /** The landmark of that type (FaceLandmark constants), or null when not found or landmarks were not asked for. */
    public FaceLandmark getLandmark(int landmarkType) {
        return landmarks.get(landmarkType);
    }

    @Override
    public String toString() {
        return "Face{boundingBox=" + boundingBox + ", headEulerAngleY=" + headEulerAngleY + "}";
    }
}
