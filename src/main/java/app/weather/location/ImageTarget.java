package app.weather.location;

import java.util.concurrent.BrokenBarrierException;

/**
 * The event the desktop's weather and clock cards receive through EventBus: action 0 brings the card to the front,
 * 1 makes it redraw its colours. It is posted as a {@link Counter} (EventBus hands a posted event to the subscribers
 * of its superclasses).
 */
public abstract class ImageTarget {
    public abstract int getAction() throws BrokenBarrierException;
}
