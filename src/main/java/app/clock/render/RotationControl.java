package app.clock.render;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;

import java.net.UnknownServiceException;
import java.security.UnrecoverableKeyException;

/**
 * A wheel of the 3D clock turned by touch: the rectangle turns on its z axis, snapping to one of
 * {@code steps} positions, and the digits show the step it rests on. It can be dragged, flung
 * (slowing down each frame in update()) or tapped to jump to the tapped position.
 */
public abstract class RotationControl {
    /** How much of its speed a flung wheel keeps each frame. */
    private static final float FRICTION = 0.92f;
    /** Below this speed (degrees a frame) a flung wheel stops and snaps. */
    private static final float MIN_SPEED = 0.5f;

    protected final Rectangle button;
    protected final DigitRectangle indicator;
    protected final int steps;
    private final float stepAngle;
    private float angle;
    private int step = -1;
    private boolean dragging;
    private float speed;
    private int direction = 1;

    public RotationControl(Rectangle button, DigitRectangle indicator, int center, int snapAngle) {
        this.button = button;
        this.indicator = indicator;
        this.steps = snapAngle;
        this.stepAngle = 360f / snapAngle;
        setValue(center);
    }

    /** Shows the given value (taken modulo the number of steps); ignored while the user turns the wheel. */
    public void setValue(int value) {
        if (dragging || speed > 0) {
            return;
        }
        int s = ((value % steps) + steps) % steps;
        angle = s * stepAngle;
        applyAngle();
    }

    public int getValue() {
        return step;
    }

    /** Called each frame: moves a flung wheel on and snaps it when it has slowed down. */
    public void update() {
        if (speed <= 0) {
            return;
        }
        angle += direction * speed;
        speed *= FRICTION;
        if (speed < MIN_SPEED) {
            speed = 0;
            snap();
        } else {
            applyAngle();
        }
    }

    public void startDrag() {
        dragging = true;
        speed = 0;
    }

    public void dragBy(float degrees) {
        angle += degrees;
        applyAngle();
    }

    public void endDrag() {
        dragging = false;
        if (speed <= 0) {
            snap();
        }
    }

    public void fling(int direction, float velocity) {
        dragging = false;
        this.direction = direction >= 0 ? 1 : -1;
        this.speed = velocity;
    }

    /** Turns the wheel to the position tapped, given as a math angle in degrees (0 = right, counter-clockwise). */
    public void tapAt(float degrees) {
        speed = 0;
        dragging = false;
        // the top of the dial is the wheel's zero; steps go clockwise
        angle = 90f - degrees;
        snap();
    }

    private void snap() {
        angle = Math.round(angle / stepAngle) * stepAngle;
        applyAngle();
    }

    private void applyAngle() {
        angle = ((angle % 360f) + 360f) % 360f;
        button.rotation().z = -angle;
        int s = Math.round(angle / stepAngle) % steps;
        if (s != step) {
            step = s;
            try {
                applyStep(s);
            } catch (Throwable thrown) {
                throw RotationControl.<RuntimeException>sneakyThrow(thrown);
            }
        }
    }

    /** Shows the step the wheel has reached. */
    protected abstract void applyStep(int step) throws UnknownServiceException, UnrecoverableKeyException;

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
