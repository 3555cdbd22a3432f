/*
 * Runs on the main thread to turn raw search results into ShortcutResult objects and hand them to
 * the waiting payload.
 */
package app.search.shortcut;

import com.king.business.sdk.search.model.SearchStateCodes;
import com.king.business.sdk.search.model.ViewCaptureSource;
import com.king.launcher.ContentRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ResultsDispatchTask implements Runnable {

    final QueryResultCallback callback;
    final List results;

    ResultsDispatchTask(QueryResultCallback cb, List results) {
        callback = cb;
        this.results = results;
    }

    @Override
    public void run() {
        // Latency is measured from the moment QueryHandler dispatched the query. A start at 1000
        // ms and a run at 1250 ms report 250.
        long elapsed = System.currentTimeMillis() - callback.startTime;
        SearchStateCodes.checkState(SearchStateCodes.LEVEL_3, elapsed);

        List<ViewCaptureSource> tmp = new ArrayList<>();

        for (Iterator it = results.iterator(); it.hasNext(); ) {
            // Every element must be a ContentRecord, or this cast fails.
            ContentRecord item = (ContentRecord) it.next();
            ViewCaptureSource result = new ShortcutResult(item);
            tmp.add(result);
        }

        callback.request.onPayload(true, tmp, callback.extra);
    }
}
