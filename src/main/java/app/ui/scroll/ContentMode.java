package app.ui.scroll;

/** How a ViewSwitcherPanel shows its loaded content. */
public enum ContentMode {
    DEFAULT,
    FULL
}
