package chart.renderer;

/** A flat buffer of bar coordinates built from a data set, with the chart's animation phases applied. */
public abstract class DataBuffer<T> {
    /** Four floats (left, top, right, bottom) per bar. */
    public final float[] buffer;
    protected int bufferIndex = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public DataBuffer(int size) {
        buffer = new float[size];
    }

    /** Fills the buffer from the data. */
    public abstract void buildBuffer(T data);

    /** Rewinds the write position (after a build, so the next build starts at 0). */
    public void reset() {
        bufferIndex = 0;
    }

    public int size() {
        return buffer.length;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }
}
