package app.util6;

/**
 * Holds the one {@link EventSender}, made when first asked for.
 */
final class RouterHolder {
    static final EventSender INSTANCE = new EventSender();

    private RouterHolder() {
    }
}
