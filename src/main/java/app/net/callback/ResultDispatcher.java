package app.net.callback;

import org.json.JSONObject;

import java.util.List;

import app.ads.loader2.ListItem2;
import app.ads.loader2.ListResult;
import app.cache.loader2.CacheResult;

/** Hands a loaded result to the listener on the main thread: the result, its items' labels as text, the items. */
class ResultDispatcher implements Runnable {

    final ResponseCallback owner;
    final CacheResult data;
    final StringBuilder text;
    final JSONObject parameter;

    ResultDispatcher(ResponseCallback owner, CacheResult data, StringBuilder text, JSONObject parameter) {
        this.owner = owner;
        this.data = data;
        this.text = text;
        this.parameter = parameter;
    }

    @Override
    public void run() {
        ResultListener listener = owner.listener;
        if (listener == null) {
            return;
        }
        List<ListItem2> items = data instanceof ListResult ? ((ListResult) data).getItems() : null;
        listener.onResult(data, text.toString(), items);
        if (items != null) {
            listener.onList(parameter, items);
        }
    }
}
