package app.search.ui;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

/** The suggestion request failed: the list keeps what it showed (the user can still search the typed word). */
class SuggestionErrorListener implements ImageRequestListener {
    final KeywordSuggestionView view;

    SuggestionErrorListener(KeywordSuggestionView view) {
        this.view = view;
    }

    @Override
    public void onError(RetryException error) {
        // nothing to show: the suggestions stay as they were
    }
}
