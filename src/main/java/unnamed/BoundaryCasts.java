package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Views an object handed over by the WebView APK as one of the support library's boundary
 * interfaces.
 */
public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    /** handler itself when it already is a type; otherwise a proxy of type that hands every call to it. */
    public static Object castTo(Class<?> type, Object handler) {
        if (handler == null || type.isInstance(handler)) {
            return handler;
        }
        return Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class<?>[] {type}, (InvocationHandler) handler);
    }
}
