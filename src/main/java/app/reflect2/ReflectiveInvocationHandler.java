/*
 * Proxy handler that resolves each called method again by name and parameter types and invokes it
 * on the held ObjectAdapter.
 */
package app.reflect2;

import app.features.ObjectAdapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final ObjectAdapter delegate;

    public ReflectiveInvocationHandler(ObjectAdapter clazz) {
        this.delegate = clazz;
    }

    // Forwards the proxied call to the same method, resolved through the delegate's class loader.
    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        ObjectAdapter bridge = this.delegate;
        ClassLoader classLoader = ObjectAdapter.class.getClassLoader();

        try {
            // Loads and initializes the class of the same name through ObjectAdapter's loader.
            // getDeclaredMethod finds only methods declared directly on that class, not inherited
            // ones.
            Class<?> loaded = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Class<?>[] types = method.getParameterTypes();
            Method actual = loaded.getDeclaredMethod(method.getName(), types);
            return actual.invoke(bridge, objArr);
        } catch (InvocationTargetException e) {
            // Unwraps the exception so the proxy's caller sees what the target threw rather than
            // the reflection wrapper.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
