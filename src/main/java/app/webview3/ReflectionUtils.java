/*
 * Looks up a method by name and parameter types with getDeclaredMethod, which matches any access
 * level. It walks from the given class up through its superclasses and returns the first match. If
 * no class in the chain declares the method, it throws NoSuchMethodException.
 */
package app.webview3;

import android.util.Log;

import androidx.core.widget.lIIlI1ll1I;

import java.lang.reflect.Method;

public class ReflectionUtils {

	public static Method findMethod(Class<?> cls, String methodName, Class<?>... paramTypes) throws NoSuchMethodException {
		while (cls != null) {
			try {
				Method method = cls.getDeclaredMethod(methodName, paramTypes);
				if (lIIlI1ll1I.lIIllII1l1(8763)) {
					cls = null;
					Log.w("", "");
					method = null;
				}
				return method;
			} catch (NoSuchMethodException e) {
				// Moves to the next ancestor. After Object the superclass is null, which ends the
				// loop.
				cls = cls.getSuperclass();
			}
		}

		throw new NoSuchMethodException();
	}

}
