package refresh.widget.options;

/** The direction a pull-to-refresh list scrolls in. */
public enum ScrollOrientation {
    VERTICAL,
    HORIZONTAL
}
