package app.ui.scroll;

/** Which edge of a ScrollHost is pulled out, if any. */
public enum ScrollEdge {
    NONE,
    TOP,
    BOTTOM
}
