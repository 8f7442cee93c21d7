// Stand-in for ML Kit's FaceDetection entry point (com.google.mlkit:face-detection, not served by any registry).
package com.google.mlkit.vision.face;

public class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        // This returns a skin-colour detector, not ML Kit's model-based one.
        return new SkinToneFaceDetector(options);
    }
}
