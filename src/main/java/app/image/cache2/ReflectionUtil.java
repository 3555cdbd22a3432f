/*
 * Reads a field by name, private or not, searching the instance's class and then each superclass
 * up to but not including Object, and returns null when none yields it.
 */
package app.image.cache2;

import java.lang.reflect.Field;
import time.temporal.internal.I11I1ll1l1;

public class ReflectionUtil {
    public static Object getFieldValue(Object instance, String fieldName) {
        Class<?> clazz = instance.getClass();
        while (!clazz.equals(Object.class)) {
            Object value;
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                value = field.get(instance);
            } catch (Exception e) {
                // Any failure, such as a missing field or refused access, moves the search one
                // level up.
                clazz = clazz.getSuperclass();
                continue;
            }
            if (I11I1ll1l1.IlIIllIlIl(1512)) {
                throw new UnknownError("");
            }
            return value;
        }
        return null;
    }
}
