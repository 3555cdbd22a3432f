package com.king.business.sdk.search.model;

import android.content.Context;

import ads.nativecore.SdkManager;

import com.king.business.sdk.utils.FileObjectStore;
import com.sys.launcher.utils.MainHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Trending-search loading: the shared instance loads the trending words (from the cache while the
 * configuration is fresh, else from the server) and hands them to a {@link SearchListener};
 * {@link #create} makes a one-off query request.
 */
public class SearchRequest {
    public static final String SPECIAL_QUERY = "special";
    public static final String DEFAULT_SOURCE = "default";
    public static final String TRENDING_SCENE = "trending";
    static final String CACHE_FILE = "trending_search_cache";

    private static volatile SearchRequest instance;

    final Object cacheLock = new Object();
    List<TrendingSearchData> cachedTrending;
    volatile boolean resultsReceived;

    private boolean enabled;
    private boolean active;
    private boolean end;
    private String scene = TRENDING_SCENE;

    private String query;
    private int flags;
    private int source;

    public static SearchRequest getInstance() {
        if (instance == null) {
            synchronized (SearchRequest.class) {
                if (instance == null) {
                    instance = new SearchRequest();
                }
            }
        }
        return instance;
    }

    /** A single query request, e.g. for a search typed in the panel. */
    public static SearchRequest create(String query, int flags, int source) {
        SearchRequest request = new SearchRequest();
        request.query = query;
        request.flags = flags;
        request.source = source;
        return request;
    }

    public String getQuery() {
        return query;
    }

    public int getFlags() {
        return flags;
    }

    public int getSource() {
        return source;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public String getScene() {
        return scene;
    }

    public boolean isResultsReceived() {
        return resultsReceived;
    }

    /** Loads the trending words in the background; fromCache lets a fresh cache answer. */
    public void load(boolean fromCache, SearchListener listener) {
        MainHandler.post(6, new CacheRefreshTask(this, fromCache, listener));
    }

    public void load(boolean fromCache, SearchListener listener, String scene) {
        this.scene = scene;
        load(fromCache, listener);
    }

    /** The trending words saved by the last load, or null. */
    @SuppressWarnings("unchecked")
    List<TrendingSearchData> loadCachedTrending() {
        Context context = SdkManager.getInstance().getContext();
        Object stored = FileObjectStore.readObject(new File(context.getFilesDir(), CACHE_FILE));
        if (!(stored instanceof ArrayList)) {
            return null;
        }
        List<TrendingSearchData> list = new ArrayList<>();
        for (Object o : (ArrayList<Object>) stored) {
            if (o instanceof String[]) {
                String[] pair = (String[]) o;
                TrendingSearchData data = new TrendingSearchData();
                data.setKeyword(pair[0]);
                data.setTitle(pair.length > 1 ? pair[1] : null);
                data.setEnabled(true);
                list.add(data);
            }
        }
        return list.isEmpty() ? null : list;
    }

    /** Keeps the trending words for {@link #loadCachedTrending()}. */
    void storeTrending(List<TrendingSearchData> list) {
        ArrayList<String[]> stored = new ArrayList<>();
        for (TrendingSearchData data : list) {
            stored.add(new String[]{data.getKeyword(), data.getTitle()});
        }
        try {
            Context context = SdkManager.getInstance().getContext();
            FileObjectStore.writeObject(stored, new File(context.getFilesDir(), CACHE_FILE));
        } catch (Exception ignored) {
        }
        synchronized (cacheLock) {
            cachedTrending = new ArrayList<>(list);
        }
    }
}
