/*
 * Calls a named method on a target object through reflection. makeAccessible only sets a flag.
 * invoke then looks up the method by name and parameter types on the target's runtime class,
 * optionally makes it accessible, and calls it with the stored arguments. The constructor leaves
 * both the parameter type and argument lists empty, so the lookup is for a method with no
 * parameters.
 */
package app.webview3;

import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;

import java.io.StreamCorruptedException;
import java.lang.reflect.Method;
import java.security.KeyManagementException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class MethodInvoker {

    private final Object target;
    private final String methodName;
    private List<Class<?>> parameterTypes;
    private List<Object> arguments;
    private Class<?> targetClass;
    private boolean accessible;
    private boolean isStatic;

    public MethodInvoker(Object target, String methodName) {
        this.target = target;
        this.methodName = methodName;
        this.parameterTypes = new ArrayList<>();
        this.arguments = new ArrayList<>();
        // A null target leaves targetClass null.
        this.targetClass = (target != null ? target.getClass() : null);
    }

    /**
     * Returns this so calls can be chained, for example new MethodInvoker(obj,
     * "name").makeAccessible().invoke(). Any throwable is rethrown unchanged through sneakyThrow.
     */
    public MethodInvoker makeAccessible() {
        try {
            if (lll11IllI1.III11I1II1(1085882616L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            this.accessible = true;
            if (lI1l1lIlIl.I11l1I1Il1(287324894L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object invoke() throws Exception {
        Class<?>[] paramTypes = parameterTypes.toArray(new Class<?>[parameterTypes.size()]);
        Method method = ReflectionUtils.findMethod(targetClass, methodName, paramTypes);

        // setAccessible lets a private or otherwise inaccessible method be called. Without it,
        // calling such a method makes Method.invoke throw IllegalAccessException.
        if (accessible)
            method.setAccessible(true);

        Object[] args = arguments.toArray();
        // A null receiver is what Method.invoke expects for a static method.
        if (isStatic)
            return method.invoke(null, args);
        Object result = method.invoke(target, args);
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2261)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
