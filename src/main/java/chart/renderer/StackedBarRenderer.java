/*
 * Fills the bar buffer as BarRenderer does, but for horizontal bars: each bar's value range goes
 * into the first and third slots and its width around x into the second and fourth. Entries up to
 * phaseX times the entry count are read, and null entries are skipped. A stacked entry gives one
 * rectangle per stack value. Positive values grow from 0, and negative values grow from minus the
 * negative sum. Unlike BarRenderer, a zero stack value is treated like any positive one, and
 * reset() runs after the last entry.
 */
package chart.renderer;

import chart.interfaces.datasets.BarDataSource;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Renderer for the horizontal bar of the stack.
 */
public class StackedBarRenderer extends BarRenderer {
    public StackedBarRenderer(int maxGroups, int groupSize, boolean vdips) {
        super(maxGroups, groupSize, vdips);
    }

    @Override
    public void buildBuffer(BarDataSource data) {
        // A fractional limit cuts the loop early: 10 entries at phaseX 0.55 give 5.5, so indices 0
        // to 5 are drawn.
        final float TNI = phaseX * data.getEntryCount();
        final float barWidthHalf = barWidth / 2f;
        for (int index = 0; index < TNI; index++) {
            final BarEntry entry = data.getEntryForIndex(index);
            if (entry == null) continue;
            final float xval = entry.getX(), yval = entry.getY();
            final float[] vals = entry.getYVals();
            if (!stacked || vals == null) {
                final float left = xval - barWidthHalf, right = xval + barWidthHalf;
                float top = 0, bottom = 0;
                if (inverted) {
                    bottom = yval >= 0 ? yval : 0;
                    top = yval <= 0 ? yval : 0;
                } else {
                    top = yval >= 0 ? yval : 0;
                    bottom = yval <= 0 ? yval : 0;
                }
                // Only the non-zero side is scaled; for example, yval -4 with phaseY 0.5 gives a
                // bottom of -2.
                if (top > 0) top *= phaseY;
                else bottom *= phaseY;
                // The value range goes into slots one and three, and the x span, right before
                // left, into slots two and four.
                addBar(bottom, right, top, left);
            }
            // stacked entry: one rectangle per stack value
            else {
                // For stack values {-2, -3}, negD starts at -5, so -2 spans -5 to -3 and -3 spans
                // -3 to 0.
                float negD = -entry.getNegativeSum();
                float posD = 0;
                int index2 = 0;
                int len = vals.length;
                while(index2<len) {
                    float value = vals[index2];
                    float y;
                    float yStart;
                    float nextNegD;
                    // Positive values stack upward: {2, 3} span 0 to 2, then 2 to 5, with posD
                    // holding the running top.
                    if (value >= 0) {
                        yStart = value + posD;
                        nextNegD = negD;
                        y = posD;
                        posD = yStart;
                    } else {
                        yStart = Math.abs(value) + negD;
                        nextNegD = Math.abs(value) + negD;
                        y = negD;
                    }

                    float left = xval - barWidthHalf, right = xval + barWidthHalf;
                    float top;
                    float bottom;
                    if (inverted) {
                        bottom = y >= yStart ? y : yStart;
                        top = y <= yStart ? y : yStart;
                    } else {
                        top = y >= yStart ? y : yStart;
                        bottom = y <= yStart ? y : yStart;
                    }
                    // Here phaseY scales both ends of each segment, while the x span stays
                    // unscaled.
                    addBar(bottom * phaseY, right, top * phaseY, left);
                    index2++;
                    negD = nextNegD;
                }
            }
        }
        reset();
    }
}
