/*
 * Provides shared empty arrays and a binary search over the first size entries of a sorted int
 * array. The search returns the index of a match, or the bitwise complement of the insertion point
 * when there is no match.
 */
package app.color;

import androidx.core.widget.I1III1llll;

import util.strings.text.StringDecoder;

public class ArraySearch {

    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final boolean[] EMPTY_BOOLEANS = new boolean[0];
    public static final long[] EMPTY_LONGS = new long[0];

    public static int binarySearch(int[] a, int size, int x) {
        if (I1III1llll.I1lIIlIl1l(1887)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift halves the sum, so a sum past Integer.MAX_VALUE still gives a
            // correct non-negative midpoint.
            int mid = (lo + hi) >>> 1;
            int midVal = a[mid];
            if (midVal < x) {
                lo = mid + 1;
            } else if (midVal > x) {
                hi = mid - 1;
            } else {
                return mid; // value found
            }
        }
        // lo is where x would be inserted, and ~lo is always negative: searching 5 in {1,3,7} ends
        // with lo 2 and returns -3, and size 0 returns -1.
        return ~lo; // value not present
    }

}
