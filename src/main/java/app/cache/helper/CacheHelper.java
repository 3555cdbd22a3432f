package app.cache.helper;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mmkv.MmkvStore;
import com.sys.launcher.utils.MainHandler;

/**
 * Keeps the trending searches the search bar shows, list by list (by key), in the app's key-value store
 * ({@link MmkvStore}), and the index of the one shown now. {@link #save} writes in the background,
 * {@link #saveImmediately} at once.
 */
public final class CacheHelper {

    private static final String TAG = "CacheHelper";
    private static final String KEY_PREFIX = "trending_search_";
    private static final String KEY_CURRENT_INDEX = "trending_search_index";
    /** The worker thread of MainHandler the writes run on. */
    private static final int WORKER = 2;

    private static final Map<String, List<SearchDisplayInfo>> lists = new HashMap<String, List<SearchDisplayInfo>>();

    private CacheHelper() {
    }

    /** Puts the search at its position in its list and writes the list in the background. */
    public static void save(SearchDisplayInfo info) {
        if (info == null) {
            return;
        }
        put(info);
        final String key = info.key;
        MainHandler.post(WORKER, new Runnable() {
            @Override
            public void run() {
                write(key);
            }
        });
    }

    /** Puts the search at its position in its list and writes the list now. */
    public static void saveImmediately(SearchDisplayInfo info) {
        if (info == null) {
            return;
        }
        put(info);
        write(info.key);
    }

    /** Replaces the lists the searches belong to by these searches, in their order, and writes them. */
    public static void saveAll(List<SearchDisplayInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }
        synchronized (lists) {
            for (SearchDisplayInfo info : infos) {
                lists.remove(info.key);
            }
            for (SearchDisplayInfo info : infos) {
                List<SearchDisplayInfo> list = lists.get(info.key);
                if (list == null) {
                    list = new ArrayList<SearchDisplayInfo>();
                    lists.put(info.key, list);
                }
                list.add(info);
            }
        }
        for (SearchDisplayInfo info : infos) {
            write(info.key);
        }
    }

    /** Puts the search at its position in its list (replacing the one there) and writes the list. */
    public static void saveAt(SearchDisplayInfo info) {
        saveImmediately(info);
    }

    /** Remembers the index of the search shown now. */
    public static void setCurrentIndex(int index) {
        MmkvStore.INSTANCE.putInt(KEY_CURRENT_INDEX, index);
    }

    private static void put(SearchDisplayInfo info) {
        synchronized (lists) {
            List<SearchDisplayInfo> list = load(info.key);
            int position = Math.max(info.position, 0);
            if (position < list.size()) {
                list.set(position, info);
            } else {
                list.add(info);
            }
        }
    }

    private static List<SearchDisplayInfo> load(String key) {
        List<SearchDisplayInfo> list = lists.get(key);
        if (list == null) {
            list = new ArrayList<SearchDisplayInfo>();
            String stored = MmkvStore.INSTANCE.getString(KEY_PREFIX + key, null);
            if (stored != null) {
                try {
                    JSONArray array = new JSONArray(stored);
                    for (int i = 0; i < array.length(); i++) {
                        list.add(SearchDisplayInfo.fromJson(array.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    Log.w(TAG, "stored searches unreadable", e);
                }
            }
            lists.put(key, list);
        }
        return list;
    }

    private static void write(String key) {
        JSONArray array = new JSONArray();
        synchronized (lists) {
            try {
                for (SearchDisplayInfo info : load(key)) {
                    array.put(info.toJson());
                }
            } catch (JSONException e) {
                Log.w(TAG, "searches not written", e);
                return;
            }
        }
        MmkvStore.INSTANCE.putString(KEY_PREFIX + key, array.toString());
    }
}
