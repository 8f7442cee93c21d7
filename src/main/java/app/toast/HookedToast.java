/*
 * Toast subclass that, before its first show in the process, replaces the static service reference
 * inside the platform Toast class with a dynamic proxy driven by ToastServiceProxyHandler. It then
 * shows normally.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class HookedToast extends CompatToast {
    public static boolean serviceHooked;

    // Replaces the toast service once with a proxy before the first show.
    @Override // android.widget.Toast
    public void show() {
        if (!serviceHooked) {
            // The static flag is set before the attempt, so the hook is tried once per class load
            // even when it fails.
            serviceHooked = true;
            try {
                Method declaredMethod = Toast.class.getDeclaredMethod("getService", new Class[0]);
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null, new Object[0]);
                // Wrapping is skipped only when the service is already a proxy with a
                // ToastServiceProxyHandler, so it is never wrapped twice.
                if (invoke != null && (!Proxy.isProxyClass(invoke.getClass()) || !(Proxy.getInvocationHandler(invoke) instanceof ToastServiceProxyHandler))) {
                    // The proxy implements INotificationManager, the interface type held in
                    // Toast's service field, and forwards calls to the original service object.
                    Object newProxyInstance = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{Class.forName("android.app.INotificationManager")}, new ToastServiceProxyHandler(invoke));
                    Field declaredField = Toast.class.getDeclaredField("sService");
                    declaredField.setAccessible(true);
                    declaredField.set(null, newProxyInstance);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.show();
    }

    public HookedToast(Context context) {
        super(context);
    }
}
