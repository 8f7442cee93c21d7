/*
 * Wraps a component factory so every call to f runs inside an Android Trace section named by
 * sectionName; the delegate's own factory does the work and its result is returned unchanged.
 */
package app.trace;

import Y5.a_2;
import Y5.e_2;
import Y5.x_2;

import android.os.Trace;

// 用 Trace 区段包装组件的工厂
public final class TracingComponent implements e_2 {
    public final String sectionName;
    public final a_2 delegate; // 原始组件

    // 构造函数，初始化 sectionName 和 delegate
    public TracingComponent(String sectionName, a_2 delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    /**
     * Trace sections nest per thread, so begin and end must pair on the same thread around the
     * call.
     */
    @Override
    public final Object f(x_2 container) {
        String currentSection = sectionName;
        a_2 currentDelegate = delegate;

        try {
            // 开始跟踪部分
            Trace.beginSection(currentSection);  // 开始记录该代码块的开始
            return currentDelegate.f.f(container);  // 调用原始组件的工厂方法并返回
        } finally {
            Trace.endSection();  // 无论是否抛出异常，都会结束记录
        }
    }
}
