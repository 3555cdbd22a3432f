package app.ui.scroll;

/** How a ScrollHost's panel shows that it has nothing to show. */
public enum EmptyHelper {
    DEFAULT,
    HIDDEN
}
