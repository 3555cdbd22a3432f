package app.launcher.panel;

/** Told which item of a panel's mode or tab strip was picked: its position (mode) and its index in the strip. */
public interface ItemPositionListener {
    void onItemSelected(int position, int index);
}
