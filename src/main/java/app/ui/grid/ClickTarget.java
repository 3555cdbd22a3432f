package app.ui.grid;

/**
 * Something on the desktop that opens a popup when tapped; its lifecycle callbacks (PopupCallbacks) prepare,
 * refresh, clear and reset it.
 */
abstract class ClickTarget {
    /** The popup it shows. */
    interface Popup {
        void close();
    }

    Popup popup;

    abstract void prepare();

    abstract void refresh();

    abstract void clear();

    abstract void reset();

    abstract void performClick();
}
