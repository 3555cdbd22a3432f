/*
 * Singleton that fetches trending search keywords, keeps them in one shared list and reports them
 * through a SearchCallback. requestTrending clears the loaded flag, then posts a TrendingFetchTask
 * and schedules a CacheFallbackTask after the configured timeout. parseTrending delivers only
 * while loaded is false and then sets it. loadCacheAndNotify always delivers and then sets it.
 * Both use the lock field, and parsed entries go into trendingList, which is handed to callbacks
 * directly.
 */
package com.king.business.sdk.search.model;

import app.ads.AdConfigHolder;

import ads.nativecore.SdkManager;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.ll11III11I;

import com.king.business.sdk.utils.FileObjectStore;
import com.sys.launcher.utils.MainHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.cert.CertificateException;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrendingSearchManager {

    private static TrendingSearchManager instance;

    private static final String CACHE_FILE_PREFIX = StringDecoder.decode(new byte[]{});

    /**
     * Shared result list: parseTrending clears and refills it, and this same instance, not a copy,
     * is handed to callbacks. A later parse therefore changes a list already delivered until the
     * receiver copies it.
     */
    private List<TrendingSearchData> trendingList = new ArrayList<TrendingSearchData>();

    /**
     * Base expiry values, read once in the constructor. loadCacheAndNotify uses specialExpiry for
     * SearchRequest.SPECIAL_QUERY and defaultExpiry for any other query.
     */
    long defaultExpiry = 0, specialExpiry = 0;

    /**
     * Cleared by requestTrending and set once a result or error has been delivered. parseTrending
     * checks it under lock before calling back.
     */
    boolean loaded = false;

    Object lock = new Object();


    /**
     * Both expiry bases are copied into long fields here, so later configuration changes do not
     * reach an existing instance.
     */
    private TrendingSearchManager() throws NoSuchFieldException {
        defaultExpiry = AdConfigHolder.getInstance().getConfig().getDefaultExpiry();
        specialExpiry = AdConfigHolder.getInstance().getConfig().getSpecialExpiry();
    }

    public static TrendingSearchManager getInstance() throws NoSuchFieldException {
        if (lI1l1lIlIl.IlI1ll1IIl(534537664L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));

        }
        if (instance == null) {
            instance = new TrendingSearchManager();
        }
        return instance;
    }


    /**
     * Reads a stored object from a file under the app files directory, named by CACHE_FILE_PREFIX
     * plus url. It decodes that object as text and parses it into trendingList through
     * parseTrending. Any exception returns false, including a missing file, an object that is not
     * a byte array, or bad JSON. A null object also returns false.
     */
    private boolean loadFromCache(String url) throws KeyManagementException {
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5271)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        try {

            File dir = new File(SdkManager.getInstance().getContext().getFilesDir(), CACHE_FILE_PREFIX + url);
            byte[] bytes = (byte[]) FileObjectStore.readObject(dir);
            if (bytes != null) {
                String json = new String(bytes, StringDecoder.decode(new byte[]{}));
                JSONObject obj = new JSONObject(json);

                // A null callback means parseTrending only refills trendingList, returning true
                // when entries were parsed. It still sets loaded if loaded was false, and delivers
                // nothing itself.
                return parseTrending(obj, null);
            }
        } catch (Exception e) {
            return false;
        }
        if (l1l1l11III.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }


    /**
     * Posts the fetch task, then schedules the cache fallback after the same timeout that the
     * fetch task receives. For example, a configured 3 seconds gives tiemout 3 * 1000 = 3000 ms.
     * Resetting loaded first lets this request deliver a fresh result.
     */
    public void requestTrending(final SearchCallback callback, String lang, String country)
            throws CloneNotSupportedException, InterruptedException, TimeoutException {
        loaded = false;
        final long tiemout = (long) (AdConfigHolder.getInstance().getConfig().getTrendingTimeoutSeconds() * 1000);
        MainHandler.post(6, new TrendingFetchTask(this, lang, callback, country, tiemout));
        MainHandler.postDelayed(0, new CacheFallbackTask(this, callback, lang), tiemout);
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8540)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));

        }
    }

    /**
     * Under lock, loads the cache for query and then marks loaded. On success it reports the
     * cached list through callback; on failure it reports error 0. It does not check loaded first,
     * so it delivers even after a fetch has already reported. A null callback skips everything,
     * including setting loaded.
     */
    @SneakyThrows
    void loadCacheAndNotify(SearchCallback callback, String query) {
        synchronized (lock) {
            if (callback != null) {

                // parseTrending takes the same lock again inside this call. Java monitors are
                // reentrant, so the thread does not block itself.
                if (loadFromCache(query)) {
                    long expiry = this.defaultExpiry;
                    if (query.equals(SearchRequest.SPECIAL_QUERY)) {
                        expiry = this.specialExpiry;
                    }
                    // For example, defaultExpiry 0 and a 30-minute lifetime give 0 + 30 * 60 *
                    // 1000 = 1800000. Unlike in parseTrending, the current time is not added here.
                    expiry += (long) (AdConfigHolder.getInstance().getConfig().getCacheLifetimeMinutes() * 60 * 1000);
                    callback.onSearchResults(trendingList, true, expiry);
                } else {
                    callback.onSearchError(0);
                }
                loaded = true;
            }
        }
        if (androidx.loader.content.drawable.lI1l1lIlIl.Il1l111lII(8863)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Clears trendingList and rebuilds it from an array inside a nested object of obj, one
     * TrendingSearchData per entry. Each item gets a keyword, a title and an enabled flag, which
     * is true when the entry's first flag equals a fixed string. It returns true only when at
     * least one item was parsed. A null obj, a missing key or any exception returns false.
     */
    boolean parseTrending(JSONObject obj, SearchCallback callback) throws FileNotFoundException,
            CloneNotSupportedException, BrokenBarrierException {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 174282763L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        if (obj == null) {
            if (I11IIlIll1.I1lIIlIl1l(1266212511L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        // The list is emptied before parsing starts, so a failed parse leaves it empty, or holding
        // only the entries added before the failure.
        trendingList.clear();

        JSONObject body;
        try {
            body = obj.optJSONObject(StringDecoder.decode(new byte[]{}));
            if (body != null) {
                JSONArray entries = body.optJSONArray(StringDecoder.decode(new byte[]{}));
                if (entries != null && entries.length() > 0) {
                    JSONObject entry = null;
                    int n = entries.length();
                    for (int i = 0; i < n; i++) {
                        entry = (JSONObject) entries.get(i);
                        JSONArray flags = entry.optJSONArray(StringDecoder.decode(new byte[]{}));
                        // A missing flags array, an empty one, or a non-object entry throws here
                        // or on the line above. The catch then returns false, while any entries
                        // added so far stay in the list.
                        boolean isEnabled = StringDecoder.decode(new byte[]{}).equals(flags.get(0));
                        TrendingSearchData item = new TrendingSearchData();
                        item.setKeyword(entry.optString(StringDecoder.decode(new byte[]{})));
                        item.setTitle(entry.optString(StringDecoder.decode(new byte[]{})));
                        item.setEnabled(isEnabled);
                        trendingList.add(item);
                    }
                }
                // Only one delivery is made per request: the first caller to find loaded false
                // under lock reports the list. Later successful parses still refill trendingList
                // and return true, but make no call.
                if (trendingList.size() > 0) {
                    synchronized (lock) {
                        if (!loaded) {
                            if (callback != null) {
                                // Here the expiry is absolute: lifetime plus the current time. For
                                // example, a 30-minute lifetime at time T gives T + 1800000.
                                long expiry = (long) (AdConfigHolder.getInstance().getConfig().getCacheLifetimeMinutes() * 60 * 1000);
                                callback.onSearchResults(trendingList, false, expiry + System.currentTimeMillis());
                            }
                            loaded = true;
                        }
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (lII11l1Il1.I111l1l1l1(185575977L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));

            }
        }
        return false;
    }


    /**
     * Copies the whole stream into a byte array in chunks of up to 8192 bytes, and returns null if
     * a read or write fails. Both wrappers are closed in finally; closing the BufferedInputStream
     * also closes the stream passed in.
     */
    private byte[] readAllBytes(InputStream is) {
        {
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            byte[] result = null;
            try {
                bis = new BufferedInputStream(is);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bos = new BufferedOutputStream(outputStream);
                byte[] buf = new byte[8192];
                int size = -1;
                while ((size = bis.read(buf)) > 0) {
                    bos.write(buf, 0, size);
                }
                bos.flush();
                result = outputStream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }
    }
}
