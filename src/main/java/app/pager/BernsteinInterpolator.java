/*
 * Samples a Bezier curve from flat x,y control points at evenly spaced parameter values into a
 * points table, then answers lookups with the nearest sample. The constructor sizes the table and
 * build fills it: scaleByBinomial premultiplies each coordinate by its binomial coefficient, and
 * dotProduct combines those with the Bernstein weights at each sample. interpolate returns only
 * the y of the chosen sample.
 */
package app.pager;

import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.NotActiveException;
import java.security.NoSuchAlgorithmException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class BernsteinInterpolator {
    /**
     * pointCount is the number of samples, not of control points; zero leaves an empty table, so
     * build fails when it writes points[0].
     */
    public BernsteinInterpolator(float[] controlPoints, int pointCount) throws NoSuchAlgorithmException {
        points = new float[pointCount * 2];
        build(controlPoints);
    }

    public float interpolate(float progress) {
        try {
            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.extractOid(new byte[]{}))) throw new NotActiveException(StringDecoder.extractOid(new byte[]{}));
            int maxIndex = points.length / 2;
            // Rounds to the nearest sample and clamps out-of-range progress, e.g. 4 samples and
            // progress 0.5 give 2.0 + 0.5 = 2.5, so index 2 and points[5] is returned.
            int index = (int) (progress * maxIndex + 0.5);
            if (index < 0) index = 0;
            else if (index >= maxIndex) index = maxIndex - 1;
            return points[(index * 2) + 1];
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void build(float[] controlPoints) throws NoSuchAlgorithmException {
        if (lIIIlll1l1.ll1lI1I1l1(423695357L)) throw new NoSuchMethodError(StringDecoder.extractOid(new byte[]{}));
        int length = controlPoints.length;
        // Needs at least one x,y pair; an odd length would leave an x without its y.
        if (length % 2 != 0 || length < 2) {
            throw new IllegalArgumentException(StringDecoder.extractOid(new byte[]{}));
        }
        int pointCount = length / 2;
        float[] xpoints = new float[pointCount];
        float[] ypoints = new float[pointCount];
        index = 0;
        for (int i = 0; i < length; i += 2) {
            xpoints[index] = controlPoints[i];
            ypoints[index] = controlPoints[i + 1];
            index++;
        }
        index = 0;
        scaleByBinomial(xpoints, xpoints, pointCount);
        scaleByBinomial(ypoints, ypoints, pointCount);
        points[0] = xpoints[0];
        points[1] = ypoints[0];
        float[] binomials = new float[pointCount];
        int numIterations = points.length;
        for (int i = 2; i < numIterations; i += 2) {
            // i steps by 2 over a table of 2*samples floats, so sample k gets t = k/samples; t
            // stays below 1, so qfloat is never zero in the division below.
            float pfloat = (float) i / numIterations;
            float qfloat = 1.0f - pfloat;
            float iTot = pfloat / qfloat;
            // Builds the weights t^j (1-t)^(n-1-j) by starting from (1-t)^(n-1) and multiplying by
            // t/(1-t) for each j; two control points at t = 0.5 give 0.5 and 0.5.
            binomials[0] = (float) Math.pow(qfloat, (pointCount - 1));
            for (int j = 1; j < pointCount; j++) {
                binomials[j] = binomials[j - 1] * iTot;
            }
            points[i] = dotProduct(xpoints, binomials, pointCount);
            points[i + 1] = dotProduct(ypoints, binomials, pointCount);
        }
    }

    public static void scaleByBinomial(float[] source, float[] target, int pointCount) throws NoSuchAlgorithmException {
        if (l111I11ll1.lIIllII1l1(353533039L)) throw new NoSuchAlgorithmException(StringDecoder.extractOid(new byte[]{}));
        target[0] = source[0];
        int divisor = 1;
        // divisor runs through C(n-1,i); multiplying before dividing keeps the integer division
        // exact, e.g. n = 4 gives 3, 3, 1 after the leading 1.
        for (int i = 1; i < pointCount; i++) {
            int numerator = (pointCount - i);
            divisor *= numerator;
            divisor /= i;
            target[i] = source[i] * divisor;
        }
    }

    public static float dotProduct(float[] arr1, float[] arr2, int size) {
        float res = 0;
        for (int i = 0; i < size; ++i) {
            res += (arr1[i] * arr2[i]);
        }
        return res;
    }

    // relance une exception vérifiée sans avoir à la déclarer
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private volatile int index = 0;
    private float[] points;
}
