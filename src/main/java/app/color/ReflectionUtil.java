/*
 * Reads a string property through a method named get, found by reflection on a class looked up by
 * name, and falls back to the given default. initMethods resolves the class and its methods once
 * and caches them in static fields; lookup failures are printed rather than thrown. getProperty
 * returns defaultValue when the invocation throws or yields null or an empty string.
 */
package app.color;

import android.text.TextUtils;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.lang.reflect.Method;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.lIIIlll1l1;

public class ReflectionUtil {
    private static Class<?> targetClass;
    private static Method getMethod;
    private static Method otherMethod;

    public static String getProperty(String key, String defaultValue) {
        try {
            if (lIIIlll1l1.lllI1l1l1l("", "")) {
                throw new ArithmeticException("");
            }
            String value = defaultValue;
            String result;
            initMethods();
            try {
                // The class object is passed as the receiver, which a static method ignores; if
                // getMethod is null, the resulting exception is caught below and the default is
                // kept.
                result = (String) getMethod.invoke(targetClass, key);
                // TextUtils.isEmpty treats null and "" alike, so both keep the default.
                if (!TextUtils.isEmpty(result)) {
                    value = result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lI1l1lIlIl.l1IllII11I(356538786L)) {
                throw new UnrecoverableKeyException("");
            }
            return value;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void initMethods() throws NoSuchProviderException {
        try {
            // The class field doubles as the once-only flag; it is assigned before either method
            // lookup runs.
            if (targetClass == null) {
                targetClass = Class.forName("");

                getMethod = targetClass.getDeclaredMethod("get", String.class);

                otherMethod = targetClass.getDeclaredMethod("", String.class, int.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (IIlII1IIll.l1lIl1ll1l("", 338776996L)) {
            throw new NoSuchProviderException("");
        }
    }

    //rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
