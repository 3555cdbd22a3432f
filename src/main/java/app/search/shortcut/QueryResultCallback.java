/*
 * Receives results from the search executor and moves their delivery to the main thread by
 * wrapping them in a ResultsDispatchTask.
 */
package app.search.shortcut;

import app.query.engine.ResultsCallback;

import android.util.Log;

import androidx.loader.content.drawable.III1l1Il11;

import com.king.business.sdk.search.model.SearchPayload;
import com.king.business.sdk.search.model.SearchRequest;
import com.sys.launcher.utils.BackgroundExecutor;

import java.util.List;

import util.strings.text.StringDecoder;

/**
 * Holds the values QueryHandler captured at dispatch time: startTime feeds the latency check,
 * request is the payload that receives the results, and extra is passed back to it unchanged.
 */
class QueryResultCallback implements ResultsCallback {

    final QueryHandler handler;
    final long startTime;
    final SearchPayload request;
    final Object extra;

    QueryResultCallback(QueryHandler handler, long startTime, SearchPayload request, Object extra) {
        this.handler = handler;
        this.startTime = startTime;
        this.request = request;
        this.extra = extra;
    }

    @Override
    public void onResults(SearchRequest request, boolean isLast, List resultsList) {
        if (III1l1Il11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 209404541L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        Runnable r = new ResultsDispatchTask(QueryResultCallback.this, resultsList);

        // results are delivered on the main thread
        if (BackgroundExecutor.isOnMainThread()) {
            // On the main thread already, so the task runs synchronously instead of being posted
            // and delayed.
            r.run();
        } else {
            BackgroundExecutor.runOnMainThread(r);
        }
    }
}
