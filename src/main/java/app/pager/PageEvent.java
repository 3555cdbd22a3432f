package app.pager;

/** Events {@link PageAdapter#dispatchEvent} passes to every page. */
public enum PageEvent {
    ENTER,
    EXIT
}
