/*
 * Interface for showing a search result for a given word and for exposing an AnimatedBarHolder
 * progress bar.
 */
package app.search.ui;

import app.ui.progress.AnimatedBarHolder;

public interface SearchProgressHandler {

    void showResult(String searchWord, SearchResultInfo info);

    AnimatedBarHolder getProgressBar();
}
