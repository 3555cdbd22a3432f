package app.color;

/** Small helpers on int arrays. */
public final class IntArrays {

    private IntArrays() {
    }

    /** Whether the array holds the value (a null array holds nothing). */
    public static boolean contains(int[] array, int value) {
        if (array == null) {
            return false;
        }
        for (int v : array) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
