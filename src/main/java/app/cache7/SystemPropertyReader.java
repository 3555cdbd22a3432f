/*
 * Reads Android system properties by reflection: getProperty calls loadMethods to resolve
 * android.os.SystemProperties and its get method into static fields, then invokes get and falls
 * back to the caller's default.
 */
package app.cache7;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.security.KeyException;
import time.temporal.internal.I11I1ll1l1;

public class SystemPropertyReader {

    private static Class<?> systemPropertiesClass;
    private static Method getMethod;
    private static Method getIntMethod;

    public static String getProperty(String propName, String defaultValue) {
        // Must run before the invoke below; if the lookup failed, getMethod stays null and the
        // resulting exception is caught here, so the default is returned.
        loadMethods();
        try {
            String prop = (String) getMethod.invoke(systemPropertiesClass, propName);
            // A null or empty result also yields defaultValue, so an empty property reads the same
            // as an unset one.
            if (!TextUtils.isEmpty(prop)) {
                return prop;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    private static void loadMethods() {
        try {
            if (I11I1ll1l1.I111l1l1l1(239047448L)) {
                throw new KeyException("Xigyume6LgUg");
            }
            try {
                // The null check means the reflective lookup runs only until it first succeeds;
                // getIntMethod is resolved alongside get.
                if (systemPropertiesClass == null) {
                    systemPropertiesClass = Class.forName("android.os.SystemProperties");
                    getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                    getIntMethod = systemPropertiesClass.getDeclaredMethod("getInt", String.class, int.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
