/*
 * Pairs the detected face boxes with the square cut around them, keeping both references as given
 * in final fields.
 */
package model;

import android.graphics.RectF;

import java.util.List;

/**
 * The square a face crop takes: the faces the detector found (their own boxes) and the square
 * around them that is cut out.
 */
public final class FaceSquare {
    public final List<RectF> faces;
    public final RectF rect;

    public FaceSquare(List<RectF> faces, RectF rect) {
        this.faces = faces;
        this.rect = rect;
    }
}
