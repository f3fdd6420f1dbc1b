package app.proxy;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

/**
 * Helpers for creating interface proxies and handlers that delegate to a target object.
 */
public abstract class ProxyHelper {

    /**
     * Dynamically creates an instance of the provided interface using {@link Proxy#newProxyInstance}.
     *
     * @param type        The interface to create a proxy of.
     * @param handler     The handler to attach to the proxy.
     * @param <I>         Type of the interface.
     * @return  An instance of the provided interface, or {@code null} if {@code handler} is {@code null}
     */
    public static <I> I newProxy(Class<I> type, InvocationHandler handler) {
        // A null handler yields null rather than letting Proxy.newProxyInstance throw.
        if (handler == null) {
            return null;
        }
        // The proxy is defined in this class's loader, so the interface must be visible from it.
        return type.cast(Proxy.newProxyInstance(
                ProxyHelper.class.getClassLoader(),
                new Class<?>[]{type},
                handler));
    }

    /**
     * The ":dev" variant is honoured only on eng or userdebug builds; on user builds only the
     * exact name matches.
     */
    public static boolean containsWithDevSuffix(final Collection<String> collection, String workflow) {
        return collection.contains(workflow) ||
                (ProxyHelper.isDebugBuild() && collection.contains(workflow + ":dev"));
    }


    private static boolean isDebugBuild() {
        final String buildTag = Build.TYPE;
        return "eng".equals(buildTag) || "userdebug".equals(buildTag);
    }

    /**
     * Null target gives a null handler, which newProxy in turn turns into a null proxy.
     */
    public static InvocationHandler handlerFor(final Object target) {
        if (target == null) {
            return null;
        }
        return new DelegatingHandler(target);
    }

    private static class DelegatingHandler implements InvocationHandler {
        private final Object target;

        public DelegatingHandler(final Object target) {
            this.target = target;
        }

        /**
         * Each call re-resolves the method by name in the target's loader, so a same-named
         * interface loaded separately still dispatches to the target.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Resolve the method against the target's class loader.
            final ClassLoader targetClassLoader = target.getClass().getClassLoader();
            try {
                final Method real = resolveMethod(method, targetClassLoader);
                return real.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the target's own exception so callers see it as if the target were
                // called directly.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                // A missing class or method in the target's loader surfaces as an unchecked error
                // naming the proxied method.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }

    /**
     * Matches by name and the proxy's parameter Class objects; if those come from another loader,
     * lookup fails with NoSuchMethodException.
     */
    public static Method resolveMethod(final Method proxyMethod, final ClassLoader targetClassLoader)
            throws ClassNotFoundException, NoSuchMethodException {
        // Initializes the class if needed; getDeclaredMethod finds only methods declared on that
        // exact interface, not inherited ones.
        final Class<?> declaring = Class.forName(proxyMethod.getDeclaringClass().getName(), true, targetClassLoader);
        final Class<?>[] paramTypes = proxyMethod.getParameterTypes();
        return declaring.getDeclaredMethod(proxyMethod.getName(), paramTypes);
    }

}
