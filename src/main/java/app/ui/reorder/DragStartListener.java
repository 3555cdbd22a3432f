package app.ui.reorder;

/** Told when the user starts changing the order (drags an item or hides/restores one). */
public interface DragStartListener {
    void onDragStarted();
}
