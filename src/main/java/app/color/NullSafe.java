/*
 * Compares two objects for equality, treating two nulls as equal and a single null as unequal.
 */
package app.color;

public class NullSafe {
    public static boolean equalsSafely(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
