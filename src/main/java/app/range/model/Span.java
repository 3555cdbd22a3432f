package app.range.model;

/**
 * Three resource ids a banner card is bound from: its image ({@link #getStart()}), its title
 * ({@link #getEnd()}) and its description ({@link #getSize()}).
 */
public class Span {
    private final int start;
    private final int end;
    private final int size;

    public Span(int start, int end, int size) {
        this.start = start;
        this.end = end;
        this.size = size;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getSize() {
        return size;
    }
}
