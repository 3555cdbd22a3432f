package com.sys.launcher.utils;

import java.lang.reflect.Method;

/** Calls a (hidden) method by name through reflection. */
final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /**
     * Calls the named method on the target and returns its result cast to the return type;
     * null when the method cannot be called.
     */
    @SuppressWarnings("unchecked")
    static <T> T invoke(String methodName, Object target, Class<T> returnType, Class<?>[] paramTypes, Object[] args) {
        if (target == null || methodName == null) {
            return null;
        }
        try {
            Method method = target.getClass().getMethod(methodName, paramTypes != null ? paramTypes : new Class<?>[0]);
            method.setAccessible(true);
            Object result = method.invoke(target, args != null ? args : new Object[0]);
            return returnType.isInstance(result) ? (T) result : null;
        } catch (Exception e) {
            return null;
        }
    }
}
