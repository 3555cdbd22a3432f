package app.pager;

/**
 * Maps a fraction 0..1 through keyframes given as (x, y) pairs, straight lines between them. The curve is
 * sampled once into a table of the given size and read from it.
 */
public class KeyframeInterpolator {
    private final float[] table;

    public KeyframeInterpolator(float[] keyframes, int samples) {
        int count = keyframes.length / 2;
        int size = Math.max(2, samples);
        table = new float[size];
        for (int i = 0; i < size; i++) {
            float x = i / (float) (size - 1);
            table[i] = valueAt(keyframes, count, x);
        }
    }

    private static float valueAt(float[] keyframes, int count, float x) {
        if (count == 0) {
            return x;
        }
        if (x <= keyframes[0]) {
            return keyframes[1];
        }
        for (int k = 1; k < count; k++) {
            float x1 = keyframes[2 * k];
            if (x <= x1) {
                float x0 = keyframes[2 * k - 2];
                float y0 = keyframes[2 * k - 1];
                float y1 = keyframes[2 * k + 1];
                return x1 == x0 ? y1 : y0 + (y1 - y0) * (x - x0) / (x1 - x0);
            }
        }
        return keyframes[2 * count - 1];
    }

    /** The curve's value at x (clamped to 0..1), linearly between the two nearest samples. */
    public float interpolate(float x) {
        if (x <= 0f) {
            return table[0];
        }
        if (x >= 1f) {
            return table[table.length - 1];
        }
        float position = x * (table.length - 1);
        int index = (int) position;
        float fraction = position - index;
        return table[index] + (table[index + 1] - table[index]) * fraction;
    }
}
