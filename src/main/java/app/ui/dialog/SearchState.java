package app.ui.dialog;

/**
 * What the search window manager (app.ui.util.SearchViewManager) and the search bar ask of the current search
 * controller (app.search.ui.SearchView).
 */
public interface SearchState {

    /** Prepares the panel's header each time the manager hands the panel out. */
    void addHeaderLayout();

    /** Keeps what is typed before the panel is released. */
    void submitSearch();

    /** Reloads the history and recent apps. */
    void refreshRecentView();

    /** The panel is animating in or out. */
    boolean isBusy();

    /** The panel is open. */
    boolean isShowing();
}
