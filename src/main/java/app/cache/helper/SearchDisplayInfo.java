package app.cache.helper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A trending search as the search bar shows it (TrendingSearchData.toDisplayInfo makes one; SearchReporter sets
 * the list key and the position), kept by {@link CacheHelper}.
 */
public class SearchDisplayInfo {

    /** The list the search belongs to. */
    public String key;
    /** Its place in that list. */
    public int position;
    public String keyword;
    public String title;
    public String url;
    public String iconUrl;
    public int type;

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("key", key);
        json.put("position", position);
        json.put("keyword", keyword);
        json.put("title", title);
        json.put("url", url);
        json.put("icon", iconUrl);
        json.put("type", type);
        return json;
    }

    static SearchDisplayInfo fromJson(JSONObject json) {
        SearchDisplayInfo info = new SearchDisplayInfo();
        info.key = json.optString("key", null);
        info.position = json.optInt("position");
        info.keyword = json.optString("keyword", null);
        info.title = json.optString("title", null);
        info.url = json.optString("url", null);
        info.iconUrl = json.optString("icon", null);
        info.type = json.optInt("type");
        return info;
    }
}
