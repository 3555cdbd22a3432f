package app.permission;

/** What {@link PermissionController} answers to a pop-up's request to show. */
public enum PermissionResult {
    /** The pop-up may show, and its check let it show. */
    GRANTED,
    /** The pop-up is the one already showing. */
    SHOWN,
    /** Another pop-up is showing, the pop-up is turned off, or its check held it back. */
    DENIED
}
