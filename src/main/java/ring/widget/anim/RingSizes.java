package ring.widget.anim;

/** Sizes of the ring widgets, in dp. */
final class RingSizes {
    private RingSizes() {}

    /** The size a ring style takes when it has neither an explicit size nor a drawable to measure. */
    static final float baseSize = 36f;
}
