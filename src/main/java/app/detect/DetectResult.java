/*
 * Holds one integer status from a face check, fixed when the result is built.
 */
package app.detect;

/** The quick face check of a cropped photo: code 0 when it shows a face, else the reason (facecrop.CropResult's status). */
public final class DetectResult {
    public final int code;

    public DetectResult(int code) {
        this.code = code;
    }
}
