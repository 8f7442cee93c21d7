/*
 * Invocation handler for the proxy that wraps the notification service. Every call is forwarded to
 * the original service object held in target.
 */
package app.toast;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ToastServiceProxyHandler implements InvocationHandler {
    public final Object target;

    public ToastServiceProxyHandler(Object obj) {
        this.target = obj;
    }

    // Toast calls are forwarded with the calling package replaced by "android".
    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        // getClass here serves only as a null check on the method name before the switch.
        name.getClass();
        switch (name) {
            case "cancelToast":
            case "enqueueToastEx":
            case "enqueueToast":
                objArr[0] = "android";
                break;
        }
        // An exception thrown by the service reaches the caller wrapped in
        // InvocationTargetException, not as its original type.
        return method.invoke(this.target, objArr);
    }
}
