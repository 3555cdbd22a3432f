package events.launcher.listener;

/** Told when a drag of a launcher item starts or ends (the app's name being dragged). */
public interface DragStateListener {
    void onDragStateChanged(boolean startDrag, String appName);
}
