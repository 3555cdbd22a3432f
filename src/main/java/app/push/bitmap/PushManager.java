/*
 * Process-wide singleton that receives push items, gets a bitmap for each, stores both in a
 * PushCache and keeps an alarm task scheduled. Localized items are resolved from resources and
 * stored through a CacheStoreTask posted to the main thread. Other items go through an image
 * request whose callback later posts a DeferredCacheStoreTask. Each accepted delivery reschedules
 * the alarm. A successful schedule clears the suspended flag and cancelAlarm sets it; while it is
 * set, deliver ignores items and both store tasks skip the cache.
 */
package app.push.bitmap;

import app.push.dispatch.PushListener;
import app.push.dispatch.PushActions;

import app.net.image.BitmapRequest;

import app.ads.AdHelper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.business.sdk.utils.MainThreadUtils;
import com.king.launcher.LauncherApp;
import com.king.launcher.customitem.PushData;
import com.sys.launcher.utils.ClickHandler;
import com.sys.launcher.utils.ScheduledTask;

import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.cert.CertificateEncodingException;
import java.util.List;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoader;

public class PushManager implements PushListener {
    /**
     * Created by the first getInstance call inside a lock on the class; the second null check
     * inside the lock means concurrent first calls build only one manager.
     */
    private static PushManager instance;

    /**
     * Serializes the cancel-then-replace steps in scheduleAlarm with cancelAlarm, so alarm is
     * never swapped by two threads at once.
     */
    private Object lock = new Object();

    private ScheduledTask alarm;

    /**
     * Delay before the alarm fires, set by setIntervalHours.
     */
    private long intervalMillis;

    boolean suspended;

    private ImageLoader requestQueue;
    PushCache cache;

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each instance gets the image loader from the app context, a new cache, and an interval taken
     * from the tracked push-interval hours.
     */
    public PushManager() {
        requestQueue = AdHelper.getManager(LauncherApp.getAppContext());
        cache = new PushCache();
        setIntervalHours(AnalyticsTracker.getInstance().getPushIntervalHours());
    }

    public void scheduleAlarm() {
        synchronized (lock) {
            // A pending alarm is cancelled before the new one is created, so this path keeps at
            // most one AlarmTask from this manager scheduled.
            if (alarm != null) {
                ClickHandler.getInstance().cancel(alarm);
                alarm = null;
            }
            alarm = new AlarmTask(this);
            try {
                // A negative interval is scheduled as its absolute value. setIntervalHours gives a
                // negative interval once its int product overflows; for example, 600 hours wraps
                // to -2,134,967,296 ms.
                ClickHandler.getInstance().schedule(alarm, Math.abs(intervalMillis));
                suspended = false;
            }
            catch(Exception e){
                try {
                    // If scheduling throws, a second attempt uses a fixed three-day delay of
                    // 259,200,000 ms. If that also throws, suspended keeps its previous value.
                    ClickHandler.getInstance().schedule(alarm, 3 * 86400 * 1000);
                    suspended = false;
                }
                catch(Exception ignored){
                }
            }
        }
    }

    public void cancelAlarm() {
        synchronized (lock) {
            // Only cancelling an existing alarm sets suspended; with no alarm, the flag is left as
            // it is.
            if (alarm != null) {
                ClickHandler.getInstance().cancel(alarm);
                alarm = null;
                suspended = true;
            }
        }
    }

    public void clearCache() {
        cache.clear();
    }

    final void verifyState() {
        if (I11IIlIll1.I1lIIlIl1l(178975876L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        PushActions.notifyOnMain(4, this);
    }

    private void enqueueLoad(NotificationItem item) {
        // The request loads item.key. A loaded bitmap goes to BitmapLoadCallback, which posts the
        // store to the main thread, and errors go to NoOpCallback.
        BitmapRequest request = new BitmapRequest(item.key, new BitmapLoadCallback(this, item), 0, 0, Bitmap.Config.ARGB_8888, new NoOpCallback(this));
        requestQueue.add(request);
    }

    public void reset() {
        try {
            // Cancelling first sets suspended when an alarm existed, so store tasks already posted
            // skip the cache cleared next.
            cancelAlarm();
            clearCache();
            if (lI1l1lIlIl.Il1IllI1Il(79)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void deliver(Object data) throws NoRouteToHostException {
        if (III1l1Il11.Il1llIlI1l(184198034L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        // Anything that is not a NotificationItem, null included, is ignored, as is every item
        // while suspended.
        if (data != null && data instanceof NotificationItem) {
            NotificationItem item = (NotificationItem) data;
            if (!suspended) {
                if (item.localized) {
                    Resources resources = LauncherApp.getAppContext().getResources();
                    // The copy receives the resolved strings, so the delivered item keeps its
                    // resource-id form.
                    NotificationItem item2 = new NotificationItem(item);
                    item2.title = resources.getString(item.titleResId);
                    item2.message = resources.getString(item.messageResId);
                    item2.footer = resources.getString(item.footerResId);
                    item2.extra = item.extra;
                    // decodeResource returns null when the resource cannot be decoded, and the
                    // task is posted with that null bitmap all the same.
                    Bitmap bitmap = BitmapFactory.decodeResource(resources, item.imageResId);
                    MainThreadUtils.postToMain(new CacheStoreTask(this, item2, bitmap));
                }
                else {
                    enqueueLoad(item);
                }
                // Each accepted item cancels and reschedules the alarm, so the full interval
                // restarts from this delivery.
                scheduleAlarm();
            }
        }
    }

    @Override
    public void deliverAll(List<PushData> list) throws UnsupportedEncodingException {
        if (IIl11lI111.I1lIIlIl1l(624132389L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setIntervalHours(int hours) {
        if (androidx.loader.content.drawable.lI1l1lIlIl.II1l11lII1(9911)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        // Zero or fewer hours gives three days (259,200,000 ms), and 24 hours gives 86,400,000 ms.
        // The product is int arithmetic, so it wraps negative for any hours above 596.
        intervalMillis = (hours <= 0)? 3 * 86400 * 1000 : hours * 3600 * 1000;
        if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 615409364L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    public NotificationItem getItem() {
        try {
            if (III1llI11I.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // Returns the item held by the cache, or null when there is no cache.
            if (cache != null) {
                return cache.getItem();
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PushCache getCache() {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2318)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        if (I11I1I1lI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 4683)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return cache;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
