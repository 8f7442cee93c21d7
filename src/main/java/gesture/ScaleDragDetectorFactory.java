/*
 * Builds a ScaleDragDetector, attaches the listener and starts a thread that writes 2 into the
 * scale state's field k by reflection. The thread runs alongside the caller, so that write may
 * happen after create returns.
 */
package gesture;

import android.content.Context;

public final class ScaleDragDetectorFactory {

    // 静态工厂方法创建检测器
    public static ScaleDragDetector create(Context context, final GestureListener listener) {
        final ScaleDragDetector detector = new ScaleDragDetector(context);

        // 在后台线程中通过反射设置缩放阈值
        new Thread(new ScaleThresholdTask(detector)).start();

        // The listener is stored as given, including null. It is assigned after the thread has
        // started.
        detector.listener = listener; // 设置监听器
        return detector;
    }

    /** Sets the scale state's threshold field k to 2 by reflection (kind 0 of the merged gesture.ActionRunnable). */
    static final class ScaleThresholdTask implements Runnable {
        final ScaleDragDetector detector;

        ScaleThresholdTask(ScaleDragDetector detector) {
            this.detector = detector;
        }

        @Override
        public void run() {
            try {
                // The lookup is by literal name, so renaming k makes this throw
                // NoSuchFieldException, which is only printed.
                java.lang.reflect.Field m = ScaleGestureState.class.getDeclaredField("k");
                m.setAccessible(true);
                m.set(detector.scaleState, 2);
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
    }


}
