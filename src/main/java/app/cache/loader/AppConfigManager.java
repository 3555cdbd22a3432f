package app.cache.loader;

import com.king.launcher.DesktopManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;
import app.cache.loader2.RemoteRequestBase;
import util.strings.text.StringDecoder;

/**
 * Loads the remote items of the "load more" grid ({@link LoadMoreLayout}) page by page, through
 * {@link RemoteRequestBase} (kept in memory and in the disk cache, whose keys for it {@link #matchesKey} tells).
 */
public class AppConfigManager extends RemoteRequestBase {

    /** The items' request (the server's address for them, one of the app's hidden strings). */
    private static final String requestUrl = StringDecoder.decode(new byte[]{});
    /** The key of the one list this loader keeps. */
    static final String LIST_KEY = "load_more_items";
    /** Items asked for per page. */
    static final int PAGE_SIZE = 30;

    private static AppConfigManager instance;

    private AppConfigManager() {
        init(DesktopManager.getInstance().getContext());
    }

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    /** Loads the grid's items as the policy says (first load, refresh or next page); the outcome goes to the callback. */
    public void load(JsonCallback2 callback, CachePolicy policy, JSONObject args) {
        loadAsync(LIST_KEY, callback, policy, args);
    }

    /** Whether a disk-cache key is one of this loader's pages (kept as data, not as an image). */
    public static boolean matchesKey(String key) {
        return key != null && key.startsWith(requestUrl + '|' + LIST_KEY + '|');
    }

    @Override
    protected String getType() {
        return requestUrl;
    }

    /** The page part of the url: the offset of the page's first item and the page size. */
    @Override
    protected String createDigest(String key, CachePolicy policy, int page, JSONObject args) {
        int offset = Math.max(page - 1, 0) * PAGE_SIZE;
        if (policy == CachePolicy.LOAD_MORE) {
            CacheResult loaded = cache.get(key);
            offset = loaded == null ? 0 : loaded.size();
        }
        return "?offset=" + offset + "&count=" + PAGE_SIZE;
    }

    @Override
    protected CacheResult loadItem(String key, String digest, JSONObject json) throws JSONException {
        JSONArray array = json.optJSONArray("items");
        if (array == null) {
            return null;
        }
        List<ListItem> items = new ArrayList<ListItem>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            ListItem item = new ListItem();
            item.setId(object.optLong("id"));
            item.setTitle(object.optString("title"));
            item.setLabel(object.optString("label"));
            item.setIconUrl(object.optString("icon"));
            item.setPackageName(object.optString("package"));
            item.setType(object.optInt("type"));
            items.add(item);
        }
        CacheResult<ListItem> result = new CacheResult<ListItem>();
        result.setItems(items);
        result.setTimestamp(System.currentTimeMillis());
        return result;
    }
}
