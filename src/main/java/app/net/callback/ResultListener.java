/*
 * Callbacks a caller hands to RequestStarter. onStart fires before the request is sent, and the
 * rest are the hooks through which list results, single items or a status code can come back.
 */
package app.net.callback;

import java.util.List;

import app.ads.loader2.ListItem2;

import app.cache.loader2.CacheResult;

import org.json.JSONObject;

public interface ResultListener {
    void onResult(CacheResult result, String content, List<ListItem2> list);
    void onList(JSONObject parameter, List<ListItem2> list);
    void onItem(JSONObject parameter, ListItem2 data);
    void onStart();
    void onStatus(int status);
}
