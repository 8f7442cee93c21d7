// Stand-in for ML Kit's FaceDetector client (com.google.mlkit:face-detection, not served by any registry).
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface FaceDetector extends Closeable {
    /** Finds the faces in the image; the task completes off the calling thread. */
    Task<List<Face>> process(InputImage image);

    @Override
    void close();
}
