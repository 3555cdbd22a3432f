package app.feed.ui;

import com.sys.launcher.utils.MainHandler;

import java.util.Calendar;

import util.strings.text.StringDecoder;

import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

/**
 * The feed page's day cache: the page the store answered today is kept here and on disk (DiskCache, under one key),
 * read back by {@link CacheLoadTask} (yesterday's page is dropped there) and written by {@link CacheRefreshTask}.
 * Disk work runs on a worker thread; results come back on the main thread.
 */
public class CacheManager {
    /** The DiskCache key the day's page is kept under (the one CacheLoadTask and CacheRefreshTask use). */
    static final String CACHE_KEY = StringDecoder.decode(new byte[]{});
    private static final int WORKER = 2;
    private static CacheManager instance;

    private CacheResult result;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public CacheResult getResult() {
        return result;
    }

    public void setResult(CacheResult result) {
        this.result = result;
    }

    /** Keeps the result on disk (replacing the one there). */
    public void saveResult(CacheResult result) {
        if (result != null) {
            MainHandler.post(WORKER, new CacheRefreshTask(this, result));
        }
    }

    /** A fresh page from the store: stamped with today, kept in memory and on disk. */
    public void update(CacheResult result) {
        if (result != null) {
            Calendar calendar = Calendar.getInstance();
            result.setDayStamp((calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH));
        }
        setResult(result);
        saveResult(result);
    }

    /** Reads today's page from disk and hands it to the callback on the main thread (onFailure when there is none). */
    public void loadCached(JsonCallback2 callback) {
        MainHandler.post(WORKER, new CacheLoadTask(this, callback));
    }

    /** Answers the callback from today's page in memory, else from disk; a refresh drops the page in memory first. */
    public void load(JsonCallback2 callback, CachePolicy policy, JSONObject args) {
        if (policy == CachePolicy.REFRESH) {
            result = null;
        }
        CacheResult current = result;
        if (current != null && current.getDayStamp() == today()) {
            MainHandler.post(MainHandler.MAIN, new CachedResultTask(callback, current));
        } else {
            loadCached(callback);
        }
    }

    public void submit(JsonCallback2 callback, CachePolicy policy, JSONObject args) {
        load(callback, policy, args);
    }

    static boolean isCacheKey(String key) {
        return CACHE_KEY.equals(key);
    }

    private static int today() {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
