package gesture;

import android.content.Context;

public final class ScaleDragDetectorFactory {

    // 静态工厂方法创建检测器
    public static ScaleDragDetector create(Context context, final GestureListener listener) {
        final ScaleDragDetector detector = new ScaleDragDetector(context);

        // 在后台线程中通过反射设置缩放阈值
        new Thread(new ActionRunnable(detector, 0)).start();

        // Must be set before touches arrive, because drag callbacks do not check it for null.
        detector.listener = listener; // 设置监听器
        return detector;
    }


}
