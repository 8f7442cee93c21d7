/*
 * Detects faces in an image with an ML Kit face detector and derives one square crop region that
 * covers all of them, fitted inside the image bounds. Two static detectors, shared by every
 * caller, are created lazily in initDetectors or on first use inside cropFace and detectFaces, and
 * are rebuilt when a detection result comes back null. cropFace blocks on the detection task and
 * gathers landmarks. It rejects images whose faces are all too small or, optionally, all turned
 * sideways, then expands each face box into a square, unions the squares, squares the union, and
 * scales and shifts it into the image. Outcomes, exceptions included, are reported as a CropResult
 * status rather than thrown.
 */
package facecrop;

import com.google.mlkit.vision.face.FaceDetection;

import com.google.android.gms.tasks.Tasks;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.google.mlkit.vision.face.FaceDetector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import model.FaceSquare;

import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.FaceLandmark;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.common.InputImage;

public final class FaceCropper {
    private static final String TAG = "#Crop";

    public final static FaceCropper instance = new FaceCropper();
    /**
     * Null until initDetectors runs or until cropFace is first called with the matching
     * useAccurateDetector flag; both fields are replaced whenever a detection returns null.
     */
    public static FaceDetector accurateDetector;
    public static FaceDetector fastDetector;

    /**
     * Builds only whichever detector is still null, so repeated calls keep the existing clients.
     */
    public static void initDetectors() {
        if (accurateDetector == null)
            accurateDetector = FaceDetection.getClient(new FaceDetectorOptions.Builder().setPerformanceMode(2).setLandmarkMode(2).build());

        if (fastDetector == null)
            fastDetector = FaceDetection.getClient(new FaceDetectorOptions.Builder().setPerformanceMode(1).setLandmarkMode(1).build());
    }

    /**
     * Blocks the calling thread until detection finishes. rejectHalfFaceImage enables the
     * NOT_FRONT_FACE outcome, isForGuide raises the minimum face side from 25 to 45 pixels, and
     * useAccurateDetector picks which shared detector runs.
     */
    public static CropResult cropFace(InputImage bitmap, boolean rejectHalfFaceImage, boolean isForGuide, boolean useAccurateDetector) {
        CropResult ret = new CropResult();
        try {

            List<Face> detectedFaces = null;
            if (useAccurateDetector) {
                // The assignment inside the condition runs detection once; if the detector is
                // missing or the result is null, a new client is built and detection is tried once
                // more, and any exception from that retry ends in CROP_FAILED through the catch
                // blocks.
                if (accurateDetector == null || (detectedFaces = Tasks.await(accurateDetector.process(bitmap))) == null) {
                    accurateDetector = FaceDetection.getClient(new FaceDetectorOptions.Builder().setPerformanceMode(2).setLandmarkMode(2).build());
                    detectedFaces = Tasks.await(accurateDetector.process(bitmap));
                }
            } else {
                if (fastDetector == null || (detectedFaces = Tasks.await(fastDetector.process(bitmap))) == null) {
                    fastDetector = FaceDetection.getClient(new FaceDetectorOptions.Builder().setPerformanceMode(1).setLandmarkMode(1).build());
                    detectedFaces = Tasks.await(fastDetector.process(bitmap));
                }
            }
            int faceListSize = detectedFaces.size();
            Log.d(TAG, "faceListSize:" + faceListSize);

            int bitmapW = bitmap.getWidth();
            int bitmapH = bitmap.getHeight();
            if (faceListSize > 0) {
                ArrayList<float[]> landmarkList = new ArrayList<>();
                float libeye_x, libeye_y, libei_x, libei_y, rinose_x, rinose_y, rilipmouse_x, rilipmouse_y, rirmove_x, rirmove_y;

                int smallFaceCount = 0;
                int halfFaceCount = 0;

                ArrayList<RectF> faceRectList = null;
                for (Face face : detectedFaces) {

                    Log.d(TAG, "face:" + face);
                    // A face counts as half only when yaw is beyond 36 degrees either way; exactly
                    // 36 or -36 still counts as frontal.
                    float yaw = face.getHeadEulerAngleY();
                    if (yaw > 36 || yaw < -36) {
                        //角度大于36° 视为半脸
                        ++halfFaceCount;
                    }

                    // Five landmarks are fetched by the detector's integer type ids. A face
                    // missing any of them adds no array, so landmarkList can be shorter than the
                    // face list and its indexes need not line up with it.
                    FaceLandmark libeyelm = face.getLandmark(4);
                    FaceLandmark liberlm = face.getLandmark(10);
                    FaceLandmark linoselm = face.getLandmark(6);
                    FaceLandmark ilmouselm = face.getLandmark(5);
                    FaceLandmark irmouselm = face.getLandmark(11);

                    if (libeyelm == null || liberlm == null || linoselm == null || ilmouselm == null || irmouselm == null) {
                        ret.setStatus(CropResult.NO_FACE_DETECTED);
                    } else {

                        libeye_x = libeyelm.getPosition().x;
                        libeye_y = libeyelm.getPosition().y;

                        libei_x = liberlm.getPosition().x;
                        libei_y = liberlm.getPosition().y;

                        rinose_x = linoselm.getPosition().x;
                        rinose_y = linoselm.getPosition().y;

                        rilipmouse_x = ilmouselm.getPosition().x;
                        rilipmouse_y = ilmouselm.getPosition().y;

                        rirmove_x = irmouselm.getPosition().x;
                        rirmove_y = irmouselm.getPosition().y;

                        // Pairs keep the fetch order above: first landmark x,y, then the second,
                        // through the fifth.
                        float[] floatArray = new float[]{
                                libeye_x, libeye_y,
                                libei_x, libei_y,
                                rinose_x, rinose_y,
                                rilipmouse_x, rilipmouse_y,
                                rirmove_x, rirmove_y,
                        };
                        landmarkList.add(floatArray);
                        Log.d(TAG, "floatArray add to list:" + Arrays.toString(floatArray));
                    }

                    Rect faceRect = new Rect(face.getBoundingBox());

                    Log.e("#AAAA", "width:" + faceRect.width() + ",height:" + faceRect.height());

                    // A face is too small when either side is under the threshold; for example a
                    // 40x60 box counts as small only when isForGuide is true.
                    boolean isTooSmall = isForGuide ? faceRect.width() < 45 || faceRect.height() < 45 :
                            faceRect.width() < 25 || faceRect.height() < 25;

                    if (isTooSmall)
                        ++smallFaceCount;
                }

                ret.setLandmarks(landmarkList);

                Log.d(TAG, "smallFaceCount:" + smallFaceCount + ",halfFaceCount:" + halfFaceCount + ",faceListSize:" + faceListSize);
                // Rejects only when every face is too small; one large enough face lets cropping
                // go on, and the small faces are still included in the union below.
                if (smallFaceCount == faceListSize) {
                    //assume all detected faces are too small
                    ret.setStatus(CropResult.TOO_SMALL_FACE);
                    return ret;
                }

                // Checked after the size test, so an image of only small sideways faces reports
                // TOO_SMALL_FACE.
                if (rejectHalfFaceImage) {
                    if (halfFaceCount == faceListSize) {
                        //全部是半脸 直接返回提示请上传正脸照
                        ret.setStatus(CropResult.NOT_FRONT_FACE);
                        return ret;
                    }
                }

                // One matrix is reused for every transform below; each setScale or setTranslate
                // replaces the previous transform rather than adding to it.
                Matrix matrix = new Matrix();
                // Unmodified detector boxes, kept separately for the FaceSquare result while the
                // copies below are reshaped.
                ArrayList<RectF> originalRectList = new ArrayList<>(faceListSize);

                for (Face face : detectedFaces) {
                    originalRectList.add(new RectF(face.getBoundingBox()));
                }

                faceRectList = new ArrayList<>(faceListSize);
                for (RectF originRect : originalRectList) {
                    RectF derivedRect = new RectF(originRect);
                    faceRectList.add(derivedRect);
                    // Grows the box by 1.5 times its height above and below, then scales the
                    // narrower side about the centre to make a square. Example: a 100x120 box
                    // becomes 100x480, scaleX is 4.8, giving 480x480.
                    float base = originRect.height() * 1.5f;
                    derivedRect.top -= base;
                    derivedRect.bottom += base;

                    float scaleX = 1.f;
                    float scaleY = 1.f;
                    if (derivedRect.width() < derivedRect.height()) {
                        scaleX = derivedRect.height() / derivedRect.width();
                    } else {
                        scaleY = derivedRect.width() / derivedRect.height();
                    }
                    matrix.setScale(scaleX, scaleY, derivedRect.centerX(), derivedRect.centerY());
                    matrix.mapRect(derivedRect);
                }

                // Sorts by width truncated to int; the union does not depend on order, only which
                // rect serves as the accumulator.
                if (faceRectList.size() > 1)
                    // 基准面由小变大排列
                    Collections.sort(faceRectList, Comparator.comparingInt(rect -> (int) rect.width()));

                int size = faceRectList.size();
                // The first rect is mutated in place as the accumulator, so it and
                // faceRectList.get(0) are the same object from here on.
                RectF unionRectF = faceRectList.get(0);
                for (int ix = 1; ix < size; ix++)
                    unionRectF.union(faceRectList.get(ix));

                // Makes the union square by growing its shorter side equally on both ends.
                // Example: 600 wide by 480 tall gives a difference of 120, so top moves up 60 and
                // bottom down 60, giving 600x600.
                if (unionRectF.width() != unionRectF.height()) {
                    float offsetByDiff = (float) Math.abs(unionRectF.width() - unionRectF.height());
                    if (unionRectF.width() > unionRectF.height()) {
                        unionRectF.top -= (offsetByDiff / 2);
                        unionRectF.bottom += (offsetByDiff / 2);
                    } else {
                        unionRectF.left -= (offsetByDiff / 2);
                        unionRectF.right += (offsetByDiff / 2);
                    }
                }

                Log.e(TAG, "crop----unionRectF:" + unionRectF + ",srcWidth:" + bitmapW + ",srcHeight:" + bitmapH);

                // Shrinks uniformly about the centre so proportions hold. Example: width 600 in a
                // 500-wide image gives 0.833, turning 600x600 into 500x500; the height check then
                // runs only if the rect is still taller than the image.
                if (unionRectF.width() > bitmapW) {
                    //宽度大于宽 等比缩小
                    float temp = bitmapW / unionRectF.width();
                    matrix.setScale(temp, temp, unionRectF.centerX(), unionRectF.centerY());
                    matrix.mapRect(unionRectF);
                }
                if (unionRectF.height() > bitmapH) {
                    //高度大于高 等比缩小
                    float temp = bitmapH / unionRectF.height();
                    matrix.setScale(temp, temp, unionRectF.centerX(), unionRectF.centerY());
                    matrix.mapRect(unionRectF);
                }

                // One shift per axis: if left is positive, only a right-side overflow moves the
                // rect left; otherwise it moves right by -left so left lands on 0, e.g. left -20
                // gives dx 20. The vertical case mirrors this with top and bottom.
                float dx = 0.f;
                float dy = 0.f;
                //平移
                if (unionRectF.left > 0) {
                    //超出右边界
                    if (unionRectF.right > bitmapW) {
                        dx = bitmapW - unionRectF.right;
                    }
                } else {
                    //超出左边界
                    dx = -unionRectF.left;
                }

                if (unionRectF.top < 0) {
                    //超出上边界
                    dy = -unionRectF.top;
                } else {
                    //超出下边界
                    if (unionRectF.bottom > bitmapH) {
                        dy = bitmapH - unionRectF.bottom;
                    }
                }

                matrix.setTranslate(dx, dy);
                matrix.mapRect(unionRectF);

                // Trims the longer side equally from both ends so the result is square, the
                // opposite direction of the earlier growth, so the rect does not grow back past
                // the bounds it was just fitted to.
                if (unionRectF.width() != unionRectF.height()) {
                    float offsetByDiff = (float) Math.abs(unionRectF.width() - unionRectF.height());
                    if (unionRectF.width() < unionRectF.height()) {
                        unionRectF.top += (offsetByDiff / 2);
                        unionRectF.bottom -= (offsetByDiff / 2);
                    } else {
                        unionRectF.left += (offsetByDiff / 2);
                        unionRectF.right -= (offsetByDiff / 2);
                    }
                }

                // Pairs the unchanged detector boxes with the final crop square.
                ret.setCropRect(new FaceSquare(originalRectList, unionRectF));
                ret.setStatus(CropResult.CROP_SUCCESS);
            } else {
                ret.setStatus(CropResult.NO_FACE_DETECTED);
            }

        } catch (ExecutionException ee) {
            ee.printStackTrace();
            ret.setStatus(CropResult.CROP_FAILED);
        } catch (InterruptedException ie) {
            ie.printStackTrace();
            ret.setStatus(CropResult.CROP_FAILED);
        } catch (OutOfMemoryError oome) {
            oome.printStackTrace();
            ret.setStatus(CropResult.CROP_FAILED);
        } catch (Exception e) {
            e.printStackTrace();
            ret.setStatus(CropResult.CROP_FAILED);
        }

        return ret;
    }

    /**
     * Runs only the shared fast detector with the same null-result retry as cropFace, but lets
     * detection exceptions reach the caller and returns the raw face list without any size, angle
     * or crop processing.
     */
    public static List detectFaces(InputImage bitmap) throws InterruptedException, ExecutionException {
        List<Face> detectedFaces;

        if (fastDetector == null || (detectedFaces = Tasks.await(fastDetector.process(bitmap))) == null) {
            fastDetector = FaceDetection.getClient(new FaceDetectorOptions.Builder().setPerformanceMode(1).setLandmarkMode(1).build());
            detectedFaces = Tasks.await(fastDetector.process(bitmap));
        }

        return detectedFaces;
    }
}
