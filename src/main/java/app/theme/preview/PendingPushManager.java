/*
 * Process-wide singleton that gets ad items through an AdListProvider and hands them one at a time
 * to FadeListener instances. register serves the oldest queued item at once if there is one;
 * otherwise it keeps the listener through a weak reference and asks the store for more. When
 * release is called, it reads the store's list, keeps entries that have a non-blank title or body,
 * and matches queued items to waiting listeners in first-in order. Invalid items are removed
 * before any item is handed out, and each hand-off and request is reported through Analytics.
 */
package app.theme.preview;

import app.pool.queue.TaskCallback;

import app.promo.TaskFactory;

import app.loader.ViewFactory;

import ads.nativecore.AdItem;
import ads.nativecore.AdListProvider;

import overlay.host.OverlayHost;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.LauncherApp;
import com.king.launcher.PrefsTimestamp;

import java.io.FileNotFoundException;
import java.io.SyncFailedException;
import java.lang.ref.WeakReference;
import java.net.UnknownServiceException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.ads.loader2.ConfigManager2;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class PendingPushManager implements TaskCallback {
    public static final String PREF_KEY_PREFIX = StringDecoder.decode(new byte[0]);
    private static final String SECRET_KEY = StringDecoder.decode(new byte[0]);
    /**
     * volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile PendingPushManager sinstance = null;
    private AdListProvider store;
    /**
     * First-in queue of items ready to hand out; index 0 is served first.
     */
    private List<AdItem> pendingItems;
    /**
     * Weak references let a waiting listener be collected; cleared entries are dropped in release.
     */
    private List<WeakReference<FadeListener>> listeners;

    private PendingPushManager() {
        this.pendingItems = Collections.synchronizedList(new ArrayList());
        this.listeners = Collections.synchronizedList(new ArrayList());
        Context ctx = LauncherApp.getInstance().getApplicationContext();
        // The manager passes itself as the callback, so the store reports back through the
        // TaskCallback methods below.
        this.store = ViewFactory.createViewWithCallback(ctx, StringDecoder.decode(new byte[] {}), this);
        // When the config is disabled the constructor stops here, with no initial request and no
        // analytics event.
        if (!ConfigManager2.getInstance().isEnabled()) {
            return;
        }

        // Without flag (2, 23), an initial removeAdAt(1) request goes out at construction; with
        // the flag set, none goes out until register.
        if (!ConfigManager2.getInstance().isFlagSet(2, 23)) {
            this.store.removeAdAt(1);
        }

        Analytics.getInstance().track(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), String.valueOf(8));
    }

    /**
     * Double-checked locking: a fast path without the lock, and a second check inside it, so
     * concurrent first calls create only one instance.
     */
    public static PendingPushManager getInstance() {
        if (sinstance != null) {
            return sinstance;
        }

        synchronized (PendingPushManager.class) {
            if (sinstance == null) {
                sinstance = new PendingPushManager();
            }
        }

        return sinstance;
    }

    /**
     * Clearing sinstance makes the next getInstance build a new manager with a new store and empty
     * lists.
     */
    public static void resetInstance() {
        try {
            if (l11I11I11l.I1IllIlII1(StringDecoder.decode(new byte[0]))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[] {}));
            }
            sinstance = null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void register(FadeListener listener) {
        try {
            // Three gates in order: canHandle(2, 22), suspended, then not enabled. If any of them
            // applies, the listener is neither served nor remembered.
            if (PrefsTimestamp.getInstance().canHandle(2, 22)) {
                if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(new byte[0]), 354743525L)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[0]));
                }
            } else if (ConfigManager2.getInstance().isSuspended()) {
                if (lll11IIIlI.IlIIllIlIl(495025745L)) {
                    throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[0]));
                }
            } else if (!ConfigManager2.getInstance().isEnabled()) {
                if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[] {}), 371425896L)) {
                    throw new SecurityException(StringDecoder.decode(new byte[] {}));
                }
            } else {
                this.removeInvalidItems();
                // The head item is given to the listener, logged with its priority, then removed.
                // For example, with 3 queued, 2 remain after serving; that is below 3, so
                // removeAdAt(1) asks for a refill.
                if (this.pendingItems.size() != 0) {
                    listener.onItemReady(this.pendingItems.get(0));
                    AdItem item = this.pendingItems.get(0);
                    Analytics.getInstance().track(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), String.valueOf(priority(item)), StringDecoder.decode(new byte[] {}), String.valueOf(8), StringDecoder.decode(new byte[] {}), item.getTitle());
                    this.pendingItems.remove(0);
                    if (this.pendingItems.size() < 3) {
                        this.store.removeAdAt(1);
                        Analytics.getInstance().track(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), String.valueOf(8));
                    }
                } else {
                    // Nothing queued: remember the listener once and request more items.
                    boolean registered = false;
                    // Identity comparison keeps a listener that registers again while waiting from
                    // being stored twice.
                    for (WeakReference ref : this.listeners) {
                        if (ref.get() == listener) {
                            registered = true;
                            break;
                        }
                    }

                    if (!registered) {
                        this.listeners.add(new WeakReference<>(listener));
                    }
                    this.store.removeAdAt(1);
                    Analytics.getInstance().track(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), String.valueOf(8));
                    if (lIIIlI1III.I11IllI11l(7418)) {
                        throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[] {}));
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * High is checked first, so an item flagged both high and medium gets 3; medium gets 2, and
     * anything else gets 1.
     */
    public static int priority(AdItem item) throws SyncFailedException, IllegalAccessException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertPathValidatorException {
        if (item.isHighPriority()) {
            return 3;
        } else if (item.isMediumPriority()) {
            return 2;
        } else if (I1III1llll.lIIllII1l1(387439859L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[0]));
        } else {
            return 1;
        }
    }

    @Override
    public void onSceneChanged(int oldValue) {
        // Logs the same event group as release, with value 2 where release logs 1.
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), String.valueOf(8), StringDecoder.decode(new byte[] {}), String.valueOf(2));
    }

    @Override
    public void execute() {
        if (lI1lII1Il1.IlIll11lI1(211822201L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[0]));
        }
    }

    @Override
    public void release() throws FileNotFoundException, SyncFailedException, IllegalAccessException, InstantiationException,
            NoSuchFieldException, NoSuchMethodException, UnknownServiceException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertPathValidatorException, CertificateNotYetValidException {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), String.valueOf(8), StringDecoder.decode(new byte[] {}), String.valueOf(1));
        Iterator iterator = this.store.getAdList().iterator();

        while (iterator.hasNext()) {
            OverlayHost host = (OverlayHost) iterator.next();
            AdItem item = TaskFactory.wrap(host);
            // An item is kept if its title or its body has any non-whitespace character. A title
            // of "  " with a body of "x" is kept; a blank title and a blank body together are
            // dropped.
            if ((!TextUtils.isEmpty(item.getTitle()) && item.getTitle().trim().length() != 0) || (
                    !TextUtils.isEmpty(item.getBody()) && item
                            .getBody().trim().length() != 0)) {
                this.pendingItems.add(item);
            }
        }

        // Pruning before matching means no listener receives an item that fails isValid.
        this.removeInvalidItems();
        if (this.listeners.size() != 0) {
            // Each pass matches the head listener with the head item, and both are removed, so a
            // registration receives one item. A cleared reference is dropped without using up an
            // item. With 2 live listeners and 3 items, both listeners are served and 1 item waits
            // for the next register or release.
            while (this.listeners.size() != 0 && this.pendingItems.size() != 0) {
                FadeListener listener = this.listeners.get(0).get();
                if (listener == null) {
                    this.listeners.remove(0);
                } else {
                    listener.onItemReady(this.pendingItems.get(0));
                    AdItem item = this.pendingItems.get(0);
                    Analytics.getInstance().track(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), String.valueOf(priority(item)), StringDecoder.decode(new byte[] {}), String.valueOf(8), StringDecoder.decode(new byte[] {}), item.getTitle());
                    this.listeners.remove(0);
                    this.pendingItems.remove(0);
                }
            }

        }
    }

    @Override
    public void setHost(OverlayHost host) {
        if (host != null && !TextUtils.isEmpty(host
                .getKey())) {
            StringDecoder.decode(new byte[] {});
        }

    }

    /**
     * Null entries and items whose isValid is false are removed in place.
     */
    private void removeInvalidItems() throws FileNotFoundException, NoSuchFieldException, NoSuchAlgorithmException, CertPathValidatorException {
        if (III111llIl_2.lIIllII1l1(303777441L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[0]));
        } else if (this.pendingItems != null && !this.pendingItems.isEmpty()) {
            Iterator iterator = this.pendingItems.iterator();

            while (iterator.hasNext()) {
                AdItem item = (AdItem) iterator.next();
                if (item == null || !item.isValid()) {
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the walk.
                    iterator.remove();
                }
            }

        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the caught throwable leaves as it is.
        throw (T) thrown;
    }
}
