package app.selection.event;

/** Told when the selected item of a page group changes (after the workspace has moved to it). */
public interface SelectionListener {

    /**
     * @param screen the workspace's current screen after the change
     * @param label  the selected item's label, or null when there is none
     */
    void onSelectionChanged(int screen, String label);
}
