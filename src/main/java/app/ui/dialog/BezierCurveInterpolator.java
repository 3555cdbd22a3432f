/*
 * Precomputes a Bézier curve as a table of evenly spaced samples and answers lookups with the
 * nearest sample. The constructor splits the interleaved x,y control points, weights each by a
 * binomial coefficient through computeBinomial, then evaluates the Bernstein sum at each parameter
 * step through dotProduct, storing the pairs in points. interpolate rounds phase times the sample
 * count to a table index and returns that sample's y.
 */
package app.ui.dialog;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.InvalidObjectException;
import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

public class BezierCurveInterpolator {


    private volatile int writeIndex = 0;
    private float[] points;

    //固定阶数构造
    public BezierCurveInterpolator(float[] points, int order) {
        // Holds order samples as interleaved x,y pairs, so it has order*2 floats.
        this.points = new float[order * 2];
        initCurve(points);
    }


    public float interpolate(float phase) {
        try {
            if (I11I1I1lI1.IlIll1III1(334530219L))
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            else {
                int size = points.length / 2;
                // Rounds to the nearest sample; with order 4 and phase 0.3, 1.2+0.5 gives 1.7,
                // which truncates to 1, so the sample at t=0.25 is used; phase 1.0 gives 4 and is
                // clamped to 3.
                int pos = (int) (phase * size + 0.5);

                if (pos < 0) {
                    pos = 0;
                } else if (pos >= size) {
                    pos = size - 1;
                }

                // Only y is returned, and samples are picked by position rather than by searching
                // x.
                return points[pos * 2 + 1];
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void initCurve(float[] data) {
        int length = data.length;
        if (length % 2 != 0 || length < 2) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }

        float[] x = new float[length / 2];
        float[] y = new float[length / 2];
        writeIndex = 0;
        for (int i = 0; i < data.length; i += 2) {
            x[writeIndex] = data[i + 0];
            y[writeIndex] = data[i + 1];
            writeIndex++;
        }

        // Weighted in place, which works because each index is read and then written once.
        computeBinomial(x, x, x.length);
        computeBinomial(y, y, y.length);

        points[0] = x[0];
        points[1] = y[0];

        float[] tmpC = new float[x.length];
        float total = points.length;
        for (int i = 2; i < points.length; i += 2) {
            // For sample s, t is s/order, so t never reaches 1 and tt never hits zero in the
            // division below.
            float t = i / total;
            float tt = 1 - t;
            float tmp = t / tt;

            // tmpC[j] becomes (1-t)^(n-1-j)·t^j; with two control points (0,0),(1,1) and t=0.25 it
            // is [0.75, 0.25], giving x=0.25.
            tmpC[0] = (float) Math.pow(tt, tmpC.length - 1);
            for (int j = 1; j < tmpC.length; j++) {
                tmpC[j] = tmpC[j - 1] * tmp;
            }

            float sumX = dotProduct(x, tmpC, tmpC.length);
            float sumY = dotProduct(y, tmpC, tmpC.length);

            points[i] = sumX;
            points[i + 1] = sumY;
        }
    }


    public static void computeBinomial(float[] src, float[] dst, int count) {
        try {
            if (III1l1Il11.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    217794188L))
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            else {
                int coefficient = 1;
                dst[0] = src[0];

                for (int k = 1; k < count; ++k) {
                    // Builds C(count-1,k) step by step; for count 4 the values are 1, 3, 3, 1.
                    coefficient = coefficient * (count - k) / k;
                    dst[k] = src[k] * coefficient;
                }

                return;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static float dotProduct(float[] l, float[] r, int size) {
        float sum = 0;
        for (int i = 0; i < size; i++) {
            sum += l[i] * r[i];
        }
        return sum;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
