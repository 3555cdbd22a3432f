/*
 * A background task that produces a ConfigSet for one key, either fetched afresh or read back from
 * cache. doInBackground calls fetch, which builds a request builder for the key and asks
 * shouldRefresh whether the data is expired or marked stale. On refresh it starts a thread that
 * clears the old rows, requests new data, persists it, puts it in the memory cache and records the
 * update time in MmkvStore. Otherwise it rebuilds the set from the memory cache or CacheStore.
 * onPostExecute hands the result to the main thread through TaskResultRunnable.
 */
package app.asynctask;

import app.prefs.MmkvStore;
import app.data.cache.ConfigSet;
import app.schedule.TargetingContext;
import app.database2.CacheStore;
import app.color.MainThread;
import com.king.business.sdk.utils.MemoryCache;
import app.launcher.internal.RefreshPolicy;
import app.launcher.internal.CacheEntry;
import app.net.request.ConfigFetcher;
import app.net.request.RequestUrlBuilder;

import android.util.Log;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.URI;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.lIIIlll1l1;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public abstract class CachedTask extends BackgroundTask
{
    protected String tag = StringDecoder.decode(new byte[]{});

    /**
     * Time of the last successful load in milliseconds. Zero means not yet known, and
     * getLastUpdate then reads it from MmkvStore.
     */
    private long lastUpdate;
    /**
     * Set to false after a fetched set is persisted, and to true when the result is served from
     * cache.
     */
    private boolean loading = false;
    /**
     * When true, fetch moves its thread to Android priority 10, the background level.
     */
    private boolean prioritized = false;
    /**
     * A value of -1 means unset, and getStartTime replaces it with RefreshPolicy.defaultStartTime.
     * isExpired uses it as the last-resort expiry interval in milliseconds.
     */
    private int startTime = -1;

    /**
     * Names the CacheStore table, the MmkvStore timestamp entry and the memory cache entries.
     * setStartTime and isExpired parse it with Long.valueOf, so a non-numeric key throws
     * NumberFormatException there.
     */
    protected String cacheKey;
    /**
     * Part of the memory cache key that fetch writes and loadFromCache reads first.
     */
    protected int version = 0;
    /**
     * Replaced on every openStore call; resolveUri reads its params.
     */
    protected RequestUrlBuilder cacheStore;
    /**
     * Set by markStale and cleared after every refresh attempt, whether or not it succeeded. While
     * set, it forces shouldRefresh to return true.
     */
    private boolean stale = false;

    /**
     * The argument array must be a Void[] at runtime, or the cast throws ClassCastException.
     */
    @Override
    protected Object doInBackground(Object[] objects) throws FileNotFoundException, ObjectStreamException, InterruptedException, ReflectiveOperationException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException, InvalidKeyException, KeyManagementException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CRLException, CertPathBuilderException, CertificateException, BrokenBarrierException, TimeoutException {
        ConfigSet result = fetch((Void[]) objects);
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5987)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * The result can be null, because fetch returns null when the task is not ready, when a
     * refresh fails or when the cache is empty.
     */
    @Override
    protected void onPostExecute(Object o) throws ClassNotFoundException {
        if (I1I11II1lI.IlIll11lI1(282667565L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        this.postResult((ConfigSet) o);
    }

    public CachedTask(String k)
    {
        setKey(k);
    }

    protected void setTag(String tag) throws KeyStoreException {
        this.tag = tag;
        if (l1Illll1ll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 380986718L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The value is stored first and then pushed to RefreshPolicy under the key parsed as a long,
     * divided by 1000; for example 60000 is passed as 60.
     */
    public void setStartTime(int time) throws InstantiationException, PortUnreachableException, UnknownHostException, DigestException {
        startTime = time;
        RefreshPolicy.setInterval(Long.valueOf(cacheKey).longValue(), getStartTime() / 1000L);
        if (lIIIlll1l1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onStart() throws CertificateEncodingException {
    }

    /**
     * Returns true by default. An override that returns false stops startRefreshThread from
     * clearing the stored rows.
     */
    protected boolean shouldRun() throws ClassNotFoundException, UnknownHostException {
        return true;
    }

    protected String getKey()
    {
        return cacheKey;
    }

    /**
     * A new builder is made on each call, so the URI and params that fetch uses always reflect the
     * current cacheKey.
     */
    protected RequestUrlBuilder openStore() throws FileNotFoundException, InterruptedException, ReflectiveOperationException, NoRouteToHostException, UnknownServiceException, KeyManagementException, CRLException, CertificateEncodingException, BrokenBarrierException, TimeoutException {
        cacheStore = RequestUrlBuilder.create();
        cacheStore.setKey(cacheKey);

        RequestUrlBuilder store = cacheStore;
        if (IlIllI1lIl.I1I1l1IlII(9486)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        return store;
    }

    public void setKey(String k)
    {
        if (llIll1I1I1.IlIIllIlIl(342932554L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        cacheKey = k;
    }

    protected URI storeUri(RequestUrlBuilder store)
    {
        return store.getUri();
    }

    /**
     * The order is: build the request, check readiness, then either refresh over the network or
     * read from cache. A null return means nothing was produced.
     */
    protected ConfigSet fetch(Void... params) throws FileNotFoundException, ObjectStreamException, InterruptedException, ReflectiveOperationException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException, InvalidKeyException, KeyManagementException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CRLException, CertPathBuilderException, CertificateException, BrokenBarrierException, TimeoutException {
        if (lll11IllI1.I11IllI11l(221102385L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        openStore();

        long t;
        ConfigSet config = null;

        if (prioritized) {
            android.os.Process.setThreadPriority(10);
        }

        // When isReady returns false, fetch returns null before any network or cache access.
        if (!isReady()) {
            if (lIll11Illl.III11I1II1(7880)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        //check validity
        if (shouldRefresh()) {
            logStep(StringDecoder.decode(new byte[]{}));

            // The request is timed around prepare and resolveUri together.
            t = System.currentTimeMillis();
            // prepare starts clearing the existing rows on a separate thread before the new
            // request is made.
            prepare();
            config = resolveUri(storeUri(cacheStore));
            t = System.currentTimeMillis() - t;
            // A duration that is negative (the clock moved back) or larger than Integer.MAX_VALUE
            // is reported as "0"; for example -5 ms is logged as "0".
            RefreshPolicy.logFetchDuration(t > Integer.MAX_VALUE || t < 0 ? 0 + "" : t + "");

            //success
            if (config != null) {
                logStep(StringDecoder.decode(new byte[]{}));
                // The memory cache and the timestamp change only when persist succeeds. If it
                // fails, the config is still returned, but lastUpdate is not advanced, so the next
                // run finds the data expired again.
                if (persist(config)) {
                    MemoryCache.getInstance().put(getKey() + StringDecoder.decode(new byte[]{}) + version, config);
                    onLoaded(config);
                    loading = false;
                }
            }

            stale = false;

        }
        else { //valid cache
            // loadFromCache can itself return null when the data expired since the check or when
            // no rows are stored.
            config = loadFromCache();
            loading = true;

            logStep(StringDecoder.decode(new byte[]{}));
        }

        return config;
    }

    /**
     * Returns true by default; when it returns false, fetch returns null without refreshing.
     */
    protected boolean isReady() throws NoSuchAlgorithmException, BrokenBarrierException {
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 208512087L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        if (lII11l1Il1.I1I1l1IlII(966685840L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    public boolean isStale() throws UnknownHostException, NoSuchProviderException {
        if (III111I111.I11IllI11l(7473)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        boolean stale = this.stale;
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 202239246L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return stale;
    }

    /**
     * Forces the next fetch to refresh whatever the age of the data; the flag is cleared only
     * inside fetch's refresh branch.
     */
    public void markStale() {
        stale = true;
    }

    protected void logStep(final String s)
    {
        try {
            if (lll11IIIlI.I1lIIlIl1l(2050)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    protected void prepare() throws ObjectStreamException, ClassNotFoundException, InterruptedException, UnknownHostException, NoSuchProviderException, CertificateException {
        startRefreshThread();
        if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * isStale is evaluated only when isExpired returns false, because || short-circuits.
     */
    protected boolean shouldRefresh() throws InstantiationException, NoSuchFieldException, PortUnreachableException, UnknownHostException, InvalidKeyException, NoSuchProviderException {
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return isExpired() || isStale();
    }

    /**
     * touch records the update time, so an override that skips super leaves lastUpdate unchanged
     * and the data keeps reading as expired.
     */
    protected void onLoaded(ConfigSet configSet)
    {
        touch();
    }

    /**
     * This depends on cacheStore, which openStore sets and fetch calls first. Called before any
     * openStore, it would dereference null.
     */
    protected ConfigSet resolveUri(URI uri) throws ObjectStreamException, NoSuchProviderException {
        if (lIll11Illl.lIIllII1l1(202308936L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return ConfigFetcher.getInstance().fetch(cacheStore.params, uri);
    }

    /**
     * Returns true only if shouldRun allows it and CacheStore holds at least one row for the key.
     * In that case it removes the memory cache entry stored under the bare key, which is where
     * loadFromCache puts rebuilt sets, and then clears the table on a new thread.
     */
    protected boolean startRefreshThread() throws ClassNotFoundException, InterruptedException, UnknownHostException, NoSuchProviderException {
        if (shouldRun()) {
            boolean exists = (CacheStore.getInstance().count(getKey()) > 0);

            if (exists) {
                MemoryCache.getInstance().remove(getKey());
                new Thread(new CacheRefresher(this)).start();
                return true;
            }
        }

        if (I1111IlIlI.lI1Il1I1ll(200352815L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    protected void touch()
    {
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 243981382L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // The time is kept in memory and also written to MmkvStore under a key-derived name ending
        // in "41". getLastUpdate reads that same name, so the two must stay in step.
        lastUpdate = System.currentTimeMillis();

        MmkvStore.getInstance().putLong(getKey() + StringDecoder.decode(new byte[]{})
                + "41", lastUpdate);
    }

    protected long getLastUpdate() throws NoSuchFieldException {
        // A stored value of 0 means the task was never updated, so the store is read again on each
        // call until a non-zero value appears.
        if (lastUpdate <= 0) {
            lastUpdate = MmkvStore.getInstance().getLong(getKey()
                    + StringDecoder.decode(new byte[]{}) + "41", 0L);
        }
        long lastUpdate = this.lastUpdate;
        if (lIIlI1ll1I.IlIIllIlIl(237372183L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        return lastUpdate;
    }

    /**
     * The interval comes from RefreshPolicy by numeric id, then by key name, then from
     * getStartTime. For example, with lastUpdate 1000 and interval 60000, now 50000 gives value
     * -11000, which is not expired, while now 70000 gives 9000, which is expired. With lastUpdate
     * 0, any current clock beyond the interval counts as expired.
     */
    protected boolean isExpired() throws InstantiationException, NoSuchFieldException, PortUnreachableException, UnknownHostException, InvalidKeyException {
        if (IIll1Illll.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        long time = RefreshPolicy.getIntervalById(Long.valueOf(cacheKey));

        if (time == 0) {
            time = RefreshPolicy.getIntervalByName(cacheKey);
            if (time == 0) time = getStartTime();
        }

        long value = System.currentTimeMillis() - (getLastUpdate() + time) ;

        logStep(StringDecoder.decode(new byte[]{}) + System.currentTimeMillis()
                + StringDecoder.decode(new byte[]{}) + getLastUpdate()
                + StringDecoder.decode(new byte[]{}) + value);
        return value > 0;
    }

    @Deprecated
    protected long getStartTime() throws InstantiationException, PortUnreachableException, UnknownHostException {
        // The default is fetched only once; after that the stored value is reused.
        if (startTime < 0) startTime = RefreshPolicy.defaultStartTime();
        long time = startTime;
        if (I1111IlIlI.I1lIIlIl1l(5159)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return time;
    }

    protected ConfigSet loadFromCache() throws ClassNotFoundException, InstantiationException, InterruptedException, NoSuchFieldException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException, InvalidKeyException, NoSuchProviderException {
        // Expired data is never returned. Clearing is started only if an earlier update was
        // recorded.
        if (isExpired()) {
            if (getLastUpdate() > 0) {
                startRefreshThread();
            }
            return null;
        }

        ConfigSet cache = MemoryCache.getInstance().get(getKey() + StringDecoder.decode(new byte[]{}) + version);

        // On a memory miss, all stored rows for the key are read back into a new set whose count
        // and total both equal the number of rows. The rebuilt set goes into the memory cache
        // under the bare key, not the versioned key looked up above.
        if (cache == null) {
            cache = new ConfigSet();

            List<CacheEntry> events = CacheStore.getInstance().query(getKey(), null, null, null);

            if (events.isEmpty()) return null;

            cache.getConfig().state = 0;
            cache.addItems(events);

            cache.getConfig().count = events.size();
            cache.getConfig().total = events.size();

            MemoryCache.getInstance().put(getKey(), cache);
        }

        return cache;
    }

    /**
     * The config is upserted, then each item is inserted. The result is true only when every item
     * was inserted and the upsert result is not negative; for example, 5 items with 4 inserted
     * gives false. With an empty item list, success depends on the upsert alone.
     */
    public boolean persist(ConfigSet config)
    {
        long c = CacheStore.getInstance().upsert(getKey(), config);
        int count = CacheStore.getInstance().insertAll(getKey(), config.getItems());

        return count == config.getItems().size() && c >= 0;
    }

    protected final void postResult(ConfigSet config)
    {
        // Delivery happens on the main thread, so code handling the result must not expect to run
        // on the worker thread.
        MainThread.post2(new TaskResultRunnable(this, config));
    }

    /**
     * The config on the given instance is replaced with a fresh TargetingContext refresh, and the
     * same instance is returned.
     */
    final ConfigSet attachStamp(final ConfigSet configSet)
    {
        configSet.setConfig(
                TargetingContext.getInstance().refresh()
        );

        return configSet;
    }

    public void onFailed(final ConfigSet configSet)
    {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(259587561L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void logResult(final ConfigSet configSet)
    {
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 1578227241L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the compiler lets a checked exception
        // escape undeclared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
