/*
 * Loads a page's item list for mode 1 or mode 0. It checks an in-memory cache first, then a disk
 * cache, and then, only if both miss, sends a network request through ThemeDataManager. A cache
 * hit reaches the ResultCallback as a new list copy, and a disk hit is also copied into the memory
 * cache. With no network the callback gets onFailed; otherwise DeviceCheck receives the loader,
 * the callback and both cache keys.
 */
package app.page.loader;

import app.device.state.StringUtils;

import app.system.packages.Logger;

import app.log2.AppLog;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lIIIlI1III;

import com.google.android.collect.Lists;
import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.File;
import java.io.SyncFailedException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.KeyStoreException;
import java.util.List;

import app.ads.loader2.ThemeDataManager;

import util.strings.text.StringDecoder;

import app.page.model.ListItem;

import app.cache.loader2.CacheResult;

import app.cache.storage.DiskCache;

import com.king.launcher.LauncherApp;

import org.json.JSONObject;

/**
 * === 页面数据加载器 ===
 * 依次查询内存缓存、磁盘缓存，都未命中且网络可用时发起网络请求。
 */
public class PageLoader {

    private static final String logTag = StringDecoder.decode(new byte[]{});

    /**
     * These two values serve only as the mode passed to fetchPage: 1 from requestFresh, 0 from
     * requestCached.
     */
    private final int successFlag = 1;
    private final int failureFlag = 0;

    public PageLoader() {
    }

    /** 以模式 1 请求页面数据 */
    public void requestFresh(ResultCallback callback) throws KeyStoreException {
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9284)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        fetchPage(successFlag, callback);
    }

    /** 以模式 0 请求页面数据 */
    public void requestCached(ResultCallback callback) throws NoRouteToHostException {
        if (lI1l1lIIIl.III11I1II1(211060707L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        fetchPage(failureFlag, callback);
    }

    /**
     * Each cache step returns on a hit, so at most one of memory, disk or network serves a single
     * call. The cache key is built once and reused for the log, the memory lookup, the disk path
     * and the request.
     */
    private void fetchPage(int mode, ResultCallback callback) {
        String cacheKey = buildKey(mode);

        // 构建网络参数
        JSONObject params = new JSONObject();
        // A putOpt failure is only printed, and the request still goes out with whatever fields
        // were set. putOpt leaves out a null value instead of failing.
        try {
            params.putOpt(StringDecoder.decode(new byte[]{}), mode);
            params.putOpt(StringDecoder.decode(new byte[]{}), AppPackageUtils.checkEnvironmentFlag());
            params.putOpt(StringDecoder.decode(new byte[]{}), AppPackageUtils.matchLocale(LauncherApp.getAppContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.log(logTag,
                StringDecoder.decode(new byte[]{}) + cacheKey
                + StringDecoder.decode(new byte[]{}) + mode);

        // 1. 读内存缓存
        CacheResult memCache = (CacheResult) ThemeDataManager.getInstance().getCache().get(cacheKey);
        // A hit needs an entry that is present, not expired and has a non-null item list; an empty
        // list still counts as a hit.
        if (memCache != null && !memCache.isExpired() && memCache.getItems() != null) {
            if (callback != null) {
                Logger.log(logTag,
                        StringDecoder.decode(new byte[]{}) + cacheKey
                        + StringDecoder.decode(new byte[]{}) + mode);
                // A new list is handed out, so adding or removing entries in the callback leaves
                // the cached list intact; the elements themselves are shared.
                List copy = Lists.newArrayList();
                copy.addAll(memCache.getItems());
                callback.onLoaded(copy);
            }
            if (lIIIlI1III.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            // Returns even when callback is null, so a memory hit ends the request with nobody
            // notified.
            return;
        }

        // 2. 读磁盘缓存
        String diskKey = StringUtils.toCachePath(cacheKey);
        // Example: if toCachePath yields "a/b", mode 1 gives "a/b/1"; if it yields "a/b/", only
        // the mode is appended.
        if (!diskKey.endsWith(File.separator)) {
            diskKey = diskKey + File.separator;
        }
        diskKey = diskKey + mode;

        Logger.log(logTag,
                StringDecoder.decode(new byte[]{}) + diskKey);

        Object obj = DiskCache.getInstance().get(diskKey);
        // An object of any other type under this path counts as a miss instead of causing a
        // ClassCastException.
        CacheResult diskResult = (obj instanceof CacheResult) ? (CacheResult) obj : null;
        if (diskResult != null && !diskResult.isExpired() && diskResult.getItems() != null) {
            if (callback != null) {
                Logger.log(logTag,
                        StringDecoder.decode(new byte[]{}) + diskResult.getItems());
                List copy = Lists.newArrayList();
                copy.addAll(diskResult.getItems());
                callback.onLoaded(copy);
            }
            // Promotes the disk hit into memory under cacheKey, so the next call with the same key
            // stops at step 1. This also happens when callback is null.
            ThemeDataManager.getInstance().getCache().put(cacheKey, diskResult);
            return;
        }

        // 3. 网络请求
        if (!DeviceInfo2.isNetworkConnected()) {
            notifyFailure(callback, StringDecoder.decode(new byte[]{}));
            return;
        }

        ThemeDataManager settings = ThemeDataManager.getInstance();
        settings.request(cacheKey, params, new DeviceCheck(this, callback, cacheKey, diskKey));
    }

    /**
     * Logs the message together with the callback, then calls onFailed only when a callback is
     * present.
     */
    private void notifyFailure(ResultCallback callback, String errorMsg) {
        try {
            if (l11IIl1l11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            AppLog.debug(logTag,
                    StringDecoder.decode(new byte[]{}) + errorMsg
                    + StringDecoder.decode(new byte[]{})
                    + callback);
            if (callback != null) {
                callback.onFailed(errorMsg);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 解析远程返回的单条数据条目
     */
    ListItem parseEntry(JSONObject json) {
        // optString and optInt give "" and 0 for absent keys, so a sparse object still yields a
        // ListItem with default fields instead of throwing.
        ListItem item = new ListItem();
        item.thumbnailUrl = json.optString(StringDecoder.decode(new byte[]{}));
        item.iconUrl = json.optString(StringDecoder.decode(new byte[]{}));
        item.packageName = json.optString(StringDecoder.decode(new byte[]{}));
        item.typeNo = json.optInt(StringDecoder.decode(new byte[]{}));
        item.occurTime = json.optInt(StringDecoder.decode(new byte[]{}));
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9402)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return item;
    }

    /**
     * 生成缓存键 — 把 mode/版本/环境/语言编码为一个字符串
     */
    private String buildKey(int mode) {
        try {
            String base = ThemeDataManager.URL_TAG_BASE;
            // The key joins mode, version code, environment flag and locale, so an app update or a
            // locale change misses entries stored under the old key. getCachedPage depends on
            // producing the same string for mode 0.
            String key = base + StringDecoder.decode(new byte[]{}) + mode
                    + StringDecoder.decode(new byte[]{})
                    + AppPackageUtils.getVersionCodeString(LauncherApp.getAppContext()) + StringDecoder.decode(new byte[]{})
                    + AppPackageUtils.checkEnvironmentFlag() + StringDecoder.decode(new byte[]{})
                    + AppPackageUtils.matchLocale(LauncherApp.getAppContext());
            if (l1II1l11Il.III11I1II1(281718106L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return key;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** 读取模式 0 在内存缓存中的结果 */
    public CacheResult getCachedPage() throws IllegalAccessException, UnknownServiceException {
        if (lI1l1lIlIl.l1IllII11I(4646)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        // Only the memory cache is read, with no expiry check and no disk or network fallback, so
        // the result may be null or already expired.
        CacheResult result = (CacheResult) ThemeDataManager.getInstance().getCache().get(buildKey(0));
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 822653714L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /** 在不声明受检异常的方法里原样抛出受检异常 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original Throwable unchanged, which lets checked exceptions
        // leave methods that do not declare them.
        throw (T) thrown;
    }
}
