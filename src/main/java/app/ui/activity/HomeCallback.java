package app.ui.activity;

/**
 * Callback for home action.
 */
public interface HomeCallback {
    /**
     * Called when the home action is selected.
     */
    void onHomeSelected();
}
