/*
 * Creates interface proxies whose calls go to a given handler. It also provides a handler that
 * forwards each call to a ReflectTarget. The handler looks up a method of the same name and
 * parameter types on the interface class as loaded by ReflectTarget's class loader, then invokes
 * it on the delegate. A call reaches the delegate only when that method exists and applies to the
 * delegate object.
 */
package proxy;

import bridge.ReflectTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Creates dynamic proxies and provides an {@link InvocationHandler} that
 * reflectively calls the methods on a provided {@link ReflectTarget}.
 */
public final class ProxyFactory {

    public static <T> T newProxy(Class<T> clazz, InvocationHandler handler) {
        // A null handler yields null instead of a proxy, so callers must check the result.
        if (handler == null) {
            return null;
        }
        // The proxy is defined in ProxyFactory's class loader and implements only clazz, which
        // must be an interface or newProxyInstance throws IllegalArgumentException.
        T object = clazz.cast(Proxy.newProxyInstance(
                ProxyFactory.class.getClassLoader(),
                new Class[]{clazz},
                handler));
        return object;
    }

    /**
     * An {@link InvocationHandler} that reflectively calls methods on a delegate
     * object.
     */
    public static final class ReflectiveInvocationHandler implements InvocationHandler {
        public final ReflectTarget delegate;

        public ReflectiveInvocationHandler(ReflectTarget delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader loader = ReflectTarget.class.getClassLoader();
            try {
                // Resolving the declaring class by name through ReflectTarget's loader maps an
                // interface of the same name from another loader to the copy in that loader.
                Class<?> clazz =
                        Class.forName(method.getDeclaringClass().getName(), true, loader);
                Method facadeMethod =
                        clazz.getDeclaredMethod(method.getName(), method.getParameterTypes());
                return facadeMethod.invoke(this.delegate, args);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the proxy's caller see the delegate's own exception rather than
                // the reflection wrapper.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                // Other reflection failures, such as a missing class or method or denied access,
                // are wrapped in a RuntimeException that names the method.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
