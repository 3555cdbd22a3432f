package app.search.ui;

import org.json.JSONArray;
import org.json.JSONException;

import app.net.dispatch.ResultCallback2;

/**
 * The suggestion server answered request {@code requestId} for {@code keyword}: unless a newer request was made since,
 * its words are shown under the input.
 */
class SuggestionResponseListener implements ResultCallback2<String> {
    final KeywordSuggestionView view;
    final long requestId;
    final long requestTime;
    final boolean online;
    final String keyword;

    SuggestionResponseListener(KeywordSuggestionView view, long requestId, long requestTime, boolean online,
                               String keyword) {
        this.view = view;
        this.requestId = requestId;
        this.requestTime = requestTime;
        this.online = online;
        this.keyword = keyword;
    }

    @Override
    public void onResult(String response) {
        if (requestId != view.requestCounter || response == null) {
            return;
        }
        JSONArray items;
        try {
            items = view.extractResultArray(response, online);
        } catch (JSONException e) {
            return;
        }
        view.showResults(items, keyword, online);
    }
}
