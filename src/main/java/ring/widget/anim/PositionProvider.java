/*
 * Supplies a coordinate pair to ripple circles at draw time.
 */
package ring.widget.anim;

public interface PositionProvider {
    float[] getCenter();
}
