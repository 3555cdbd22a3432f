package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data.BarEntry, not served by the registry):
 * only the members chart.renderer uses. A bar at x with value y, or a stack of values whose sum is y.
 */
public class BarEntry {
    private final float x;
    private final float y;
    private final float[] yVals;
    private float negativeSum;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
        this.yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        this.x = x;
        this.yVals = vals;
        float sum = 0;
        float neg = 0;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
                if (v <= 0) {
                    neg += Math.abs(v);
                }
            }
        }
        this.y = sum;
        this.negativeSum = neg;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float[] getYVals() {
        return yVals;
    }

    /** The sum of the stack's negative values, as a positive number. */
    public float getNegativeSum() {
        return negativeSum;
    }
}
