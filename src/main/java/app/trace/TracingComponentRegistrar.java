/*
 * Rebuilds each component that a Firebase ComponentRegistrar returns so that, whenever its a field
 * is set, its factory is wrapped in a TracingComponent whose section name is a; components with a
 * null a pass through unchanged, and the list keeps the registrar's order.
 */
package app.trace;

import Y5.a_2;
import Y5.f_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

// 拦截每一个模块
public final class TracingComponentRegistrar implements f_2 {
    @Override
    public final List<a_2<?>> a(ComponentRegistrar registrar) {
        // 创建一个新列表来存储处理后的组件
        ArrayList<a_2<?>> components = new ArrayList<>();

        // 遍历 registrar 中的每个模块组件
        for (a_2<?> component : registrar.getComponents()) {
            // 如果模块名称（component.a）存在，则进行包装
            if (component.a != null) {
                // Every other field is copied as it is; only the sixth argument changes, and the
                // wrapper holds the original component so it can still call its factory.
                component = new a_2<>(
                        component.a,  // 模块的名称
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        new TracingComponent(component.a, component),  // 将模块包装为 TracingComponent，并传递模块名称
                        component.g
                );
            }
            // 将处理后的模块添加到列表中
            components.add(component);
        }
        // 返回包装后的组件列表
        return components;
    }
}
