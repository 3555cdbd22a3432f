/*
 * Keeps push entries by key and serves their cached data lists, refreshing entries older than one
 * day. loadDatas returns fresh cached data directly and otherwise posts the entry to PushManager
 * with a FetchCallback; refreshExpired collects every expired entry and dispatches them in one
 * batch through BeanListCallback. Expiry compares the current time with a per-key timestamp in
 * SettingsStore, and expired entries get their time set to 0 before being refetched.
 */
package app.push.cache;

import app.prefs.store2.SettingsStore;

import app.http.request.SettingsEntry;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.internal_push.entity.PushEntry;
import com.king.launcher.internal_push.entity.InternalDataBean;

import java.net.PortUnreachableException;
import java.security.DigestException;
import java.security.cert.CRLException;
import java.text.SimpleDateFormat;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tasks.dispatch.queue.TaskDispatcher;

import util.strings.text.StringDecoder;

import app.push.cache2.BeanCache;

import push.internal.task.PushManager;

public class PushCacheManager {

    /**
     * Guards refreshExpired against overlapping runs; once a batch is dispatched it stays true, as
     * this class only clears it when nothing expired.
     */
    boolean refreshing = false;
    /**
     * Lookup from key to entry; several keys may share one entry, which is why refreshExpired
     * deduplicates.
     */
    private HashMap<String, PushEntry> beansByKey = new DailyBannerGate(this);

    PushCacheManager() {
    }

    public static PushCacheManager getInstance() {
        try {
            if (lIll11Illl.I1I1l1IlII(9517)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // Every caller gets the single instance held by InstanceHolder.
            return InstanceHolder.instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized so two threads cannot both see refreshing as false and start two batches.
     */
    public synchronized void refreshExpired() {

        if (refreshing) {
            return;
        }

        refreshing = true;

        ArrayList<PushEntry> expiredBeans = new ArrayList<>();
        for (Map.Entry<String, PushEntry> entry : beansByKey.entrySet()) {
            // contains() skips an entry already collected under another key, so each entry is sent
            // and reset once.
            if (isExpired(entry.getValue()) && !expiredBeans.contains(entry.getValue())) {
                expiredBeans.add(entry.getValue());
                entry.getValue().setTime(0);
            }
        }

        if (expiredBeans.size() == 0) {
            refreshing = false;
            return;
        }

        // Hands the whole expired list to the dispatcher with code 17; the fetch itself starts
        // only when BeanListCallback receives 1.
        TaskDispatcher.getInstance().post(new BeanListCallback(this, expiredBeans), 17);
    }

    /**
     * ORs the flags of all non-null entries, for example flags 1 and 4 combine to 5; a null or
     * empty list gives 0.
     */
    private int combineFlags(ArrayList<PushEntry> beansToFetch) {
        try {
            if (lll11IllI1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }

            int flag = 0;

            if (beansToFetch != null) {
                for (PushEntry bean : beansToFetch) {
                    if (bean != null) {
                        flag |= bean.getFlag();
                    }
                }
            }

            if (IIlII1IIll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 992282592L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }

            return flag;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private boolean isExpired(PushEntry bean) {
        try {
            if (l1l1l11III.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }

            // Timestamp of the last fetch for this entry, stored under the entry's own key.
            long lastFetched = SettingsStore.getInstance().getLong(bean.getKey());

            long now = System.currentTimeMillis();

            SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));

            // Cached data is valid for one day
            return now - lastFetched >= 86400000L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null callback returns without doing anything, and an empty key falls back to
     * SettingsEntry.groupSixteen.
     */
    public void loadDatas(String key, DatasCallback callback) {

        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 529555502L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        if (callback == null) {
            return;
        }
        key = TextUtils.isEmpty(key) ? SettingsEntry.groupSixteen : key;

        PushEntry bean = beansByKey.get(key);

        if (bean != null) {

            // An expired entry skips the cache and falls through to the network fetch below with
            // its time reset to 0.
            if (isExpired(bean)) {
                // Need to refresh
                bean.setTime(0);
            } else {

                List<InternalDataBean.DatasBean> beansWithThumb = fetchDatas(bean);

                // The size check happens before filtering, so if every item lacks thumbnails the
                // callback receives an empty list rather than triggering a fetch.
                if (beansWithThumb.size() > 0) {
                    removeBeansWithoutThumbs(beansWithThumb);

                    callback.onResult(beansWithThumb);
                    return;
                }
            }

            // Reached when the entry is expired or has no cached data; FetchCallback carries the
            // caller's callback so the fetched result can be delivered later.
            PushManager.getInstance().postMessage(bean, new FetchCallback(this, callback, bean));
        } else {
            // An unknown key is reported as empty immediately, with no fetch attempted.
            callback.onEmpty();
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3518)) {
                Log.e(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Removes in place through the iterator, dropping items whose thumbnail list is null or empty,
     * so the caller's list itself shrinks.
     */
    private void removeBeansWithoutThumbs(List<InternalDataBean.DatasBean> beansWithThumb) {
        Iterator<InternalDataBean.DatasBean> iterator = beansWithThumb.iterator();
        while (iterator.hasNext()) {
            InternalDataBean.DatasBean bean = iterator.next();
            if (bean.getThumburl() == null || bean.getThumburl().size() == 0) {
                iterator.remove();
            }
        }
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }


    /**
     * Never returns null: a missing cache entry or an empty data list both yield a new empty list.
     */
    final List<InternalDataBean.DatasBean> fetchDatas(PushEntry bean) {
        if (lI1l1lIlIl.l1Il1IIIII(1509)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        InternalDataBean dataBean = BeanCache.getInstance().getBean(bean);

        if (dataBean != null && dataBean.getDatas() != null && dataBean.getDatas().size() > 0) {
            return dataBean.getDatas();
        }

        return new ArrayList<>();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the compiler accepts throwing any
        // Throwable here.
        throw (T) thrown;
    }

}
