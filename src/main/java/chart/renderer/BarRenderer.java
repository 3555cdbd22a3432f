package chart.renderer;

import chart.interfaces.datasets.BarDataSource;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Basic renderer for the bar of the stack.
 */
public class BarRenderer extends DataBuffer<BarDataSource> {
    protected int barCount;
    protected boolean stacked; // whether the stack values of an entry are drawn
    protected boolean inverted = false;
    protected float barWidth = 1;
    protected int stackIndex = 0;

    /**
     * Base setup for stacked and regular bar groups.
     *
     * @param maxGroups The size passed to the base buffer.
     * @param groupSize The stored bar count.
     * @param vdips     If the bar is stacked or not.
     */
    public BarRenderer(int maxGroups, int groupSize, boolean vdips) {
        super(maxGroups);
        this.barCount = groupSize;
        this.stacked = vdips;
    }

    /**
     * Sets the width of a bar.
     */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Sets the stack index.
     */
    public void setStackIndex(int zIndex) {
        this.stackIndex = zIndex;
    }

    /**
     * Sets whether the bars are inverted.
     */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    /**
     * Adds the four coordinates of one bar to the internal buffer, in the given order.
     */
    protected void addBar(float y1, float x1, float y2, float x2) {
        buffer[bufferIndex++] = y1;
        buffer[bufferIndex++] = x1;
        buffer[bufferIndex++] = y2;
        buffer[bufferIndex++] = x2;
    }

    /**
     * Populates the internal buffer with the bars of the data set.
     */
    public void buildBuffer(BarDataSource dataSource) {
        final float TNI = phaseX * dataSource.getEntryCount();
        final float barWidthHalf = barWidth / 2f;
        for (int index = 0; index < TNI; index++) {
            final BarEntry entry = dataSource.getEntryForIndex(index);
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
                if (top > 0) top *= phaseY;
                else bottom *= phaseY;
                addBar(left, top, right, bottom);
            }
            // stacked entry: one rectangle per stack value
            else {
                float negD = -entry.getNegativeSum();
                float posD = 0;
                int index2 = 0;
                int len = vals.length;
                while(index2<len) {
                    float value = vals[index2];
                    float y;
                    float yStart;
                    float nextNegD;
                    // a zero value while one side of the stack is still empty gives an empty bar
                    if (value == 0 && (posD == 0 || negD == 0)) {
                        yStart = value;
                        nextNegD = negD;
                        y = yStart;
                    } else if (value >= 0) {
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
                    addBar(left, top * phaseY, right, bottom * phaseY);
                    index2++;
                    negD = nextNegD;
                }
            }
        }
        reset();
    }
}
