package app.ripple;

/** Told when the prompt shown for an item has been answered. */
public interface ItemCallback {
    void onItemHandled(int itemId);
}
