package app.search.ui;

/** What the panel's result pages ask of the search controller ({@link SearchView}): searching a word, the page's progress bar. */
public interface SearchHandler extends SearchProgressHandler {

    /** Searches {@code keyword}, picked from a result page ({@code from} says where). */
    void search(String keyword, SearchResultInfo from);
}
