package app.search.ui;

/** Told when the search bar opens the search by a swipe or shortcut, to move the launcher to the search page. */
public interface SearchNavigator {
    void navigate();
}
