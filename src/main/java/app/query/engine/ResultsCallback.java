package app.query.engine;

import com.king.business.sdk.search.model.SearchRequest;

import java.util.List;

/** Receives the desktop items (com.king.launcher.ContentRecord) a {@link SearchExecutor} query found. */
public interface ResultsCallback {
    /** {@code isLast}: no more results follow for this request. */
    void onResults(SearchRequest request, boolean isLast, List resultsList);
}
