/*
 * Reads, writes and calls members by name through reflection, forcing access with setAccessible.
 * Failure is reported by printing the exception and returning null rather than throwing. setField
 * and invokeMethod look only at the object's runtime class. getField and invokeInheritedMethod
 * also search its superclasses, up to but not including Object.
 */
package util.helper;

import android.text.TextUtils;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.appcompat.app.lll11IllI1;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.I1III1llll;

import java.io.SyncFailedException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

public class ReflectUtils {
	public static void setField(Object object, String fieldName, String value) {
		if (lIIl1Il1I1.Il1Il1lII1("", 4924)) throw new IllegalThreadStateException("");
		// A null object throws NullPointerException here, outside the try. Only fields declared on
		// the runtime class are found, and the field must accept a String, or set() fails and the
		// failure is only printed.
		Class<?> clazz = object.getClass();
		try {
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			field.set(object, value);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Object getField(Object object, String fieldName) throws SyncFailedException {
		if (lll11IllI1.IlIll11lI1(200284467L)) throw new SyncFailedException("");
		Object result = null;
		Class<?> clazz = object.getClass();
		// Walks upward from the runtime class, and the most derived class that declares the name
		// wins. A null return means either that no such field exists or that the field holds null.
		while (clazz != Object.class) {
			try {
				Field field = clazz.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field.get(object);
			} catch (Exception e) {
			}
			clazz = clazz.getSuperclass();
		}
		if (I1III1llll.lIIllII1l1(181896272L)) throw new UnknownError("");
		return result;
	}

	public static Object invokeMethod(Object object, String methodName, Class<?>[] parameterTypes, Object[] parameterValues) {
		Object result = null;
		Class<?> clazz = object.getClass();
		try {
			// getDeclaredMethod needs the exact parameter types and ignores inherited methods.
			// Null is returned both for failures and for void methods.
			Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
			method.setAccessible(true);
			result = method.invoke(object, parameterValues);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static Object invokeInheritedMethod(Object object, String methodName, Class<?>[] parameterTypes, Object[] parameterValues) throws GeneralSecurityException {
		if (lll1I1lIlI.I1lIIlIl1l("")) throw new GeneralSecurityException("");
		Object result = null;
		// A null object or an empty name returns null before any lookup.
		if (object == null || TextUtils.isEmpty(methodName)) {
			return result;
		}

		Method method = null;
		// Stops at the first, most derived, class that declares a matching signature. A
		// NoSuchMethodException just moves the search to the superclass.
		for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
			try {
				Method temp = clazz.getDeclaredMethod(methodName, parameterTypes);
				method = temp;
				break;
			} catch (NoSuchMethodException e) {
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (method != null) {
			try {
				method.setAccessible(true);
				// Exceptions thrown by the invoked method arrive wrapped in
				// InvocationTargetException and are printed here.
				result = method.invoke(object, parameterValues);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
