/*
 * Keeps four in-memory lists of AdItem objects, one for each CacheType, behind one lazily created
 * instance. Callers add items with store, which passes them to insertEntry for the list of that
 * type. They read items back with getEntry using a 1-based slot: RECENT and TIMED reads leave the
 * item in place, while QUEUED and FLAGGED reads remove it. Each list has its own lock object, and
 * before most reads and writes removeExpired drops the head item if it is null or no longer valid.
 * StateCallback listeners are called through notifyListeners, and postEvent hands a type and slot
 * to a StateActionRunner on MainHandler.
 */
package app.cache.entries;

import app.ads.AdConfigHolder;
import app.ads.AdInfoProvider;

import ads.nativecore.AdItem;
import app.cache.entries.CacheType;

import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class CacheManager {

    /**
     * Created once by getInstance. The constructor is private, so this field holds the only
     * instance.
     */
    private static CacheManager instance;

    /**
     * When true, most methods log their arguments under tag. It is toggled by setDebugEnabled.
     */
    boolean debugEnabled = false;

    String tag = StringDecoder.decode(new byte[]{});

    /**
     * Capacity of the RECENT list (itemsC). At this size insertEntry refuses new items, so with 1
     * the first item stays until it turns invalid or is removed.
     */
    private int maxRecent = 1;

    /**
     * Starts at 3 and becomes 6 in the constructor when AdInfoProvider reports default values.
     */
    private int maxPending = 3;

    /**
     * Capacity of the QUEUED list (itemsE). At this size insertEntry evicts index 0 before
     * appending, so storing a seventh item pushes out the oldest.
     */
    private int maxExpiredLimit = 6;

    /**
     * Capacity of the FLAGGED list (itemsF). Once 2 items are held, a new item evicts the oldest
     * in the same way.
     */
    private int maxFlagged = 2;

    private int unusedCount = 0;

    /**
     * Each lock pairs with the list of the same letter: C with RECENT, B with TIMED, E with QUEUED
     * and F with FLAGGED. Holding one lets a size test and the add or remove that follows run as
     * one step.
     */
    private final Object lockC = new Object();
    private final Object lockB = new Object();
    private final Object lockE = new Object();
    private final Object lockF = new Object();

    /**
     * Guards listeners. Registration and notification both hold it, so another thread cannot add
     * or remove a callback while notifyListeners iterates.
     */
    private final Object listenersLock = new Object();
    private List<StateCallback> listeners = new ArrayList<>();
    /**
     * Reset to 0 whenever the TIMED list is cleared.
     */
    private int counter = 0;
    /**
     * Set once refresh finishes its first-time setup. It stays false while AdInfoProvider reports
     * default values, so a later refresh tries again.
     */
    private boolean initialized = false;

    /**
     * Each list keeps insertion order. Index 0 is the oldest item, which is both the one
     * removeFirstExpired inspects and the one evicted at capacity.
     */
    private Vector<AdItem> itemsB = new Vector<>();
    private Vector<AdItem> itemsC = new Vector<>();
    private Vector<AdItem> itemsE = new Vector<>();
    private Vector<AdItem> itemsF = new Vector<>();

    private CacheManager() {

        if (AdInfoProvider.getInstance().hasDefaultValues()) {
            maxPending = 6;
        }
    }

    /**
     * Synchronized on the class, so two threads calling this for the first time still create only
     * one instance.
     */
    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        if (I11I1ll1l1.I1I1l1IlII(428123870L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return instance;
    }

    /**
     * Registering is idempotent. The contains check uses equals, so adding the same callback twice
     * leaves one entry, which is notified once.
     */
    public void addListener(StateCallback cb) throws CertPathBuilderException {
        if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (listenersLock) {
            if (debugEnabled)
                Log.d(tag, StringDecoder.decode(new byte[]{}) + cb.toString());
            if (!listeners.contains(cb)) {
                listeners.add(cb);
            }
        }
        if (lI1l1lIlIl.I1lllll111(570)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Removing a callback that was never added leaves the list unchanged.
     */
    public void removeListener(StateCallback cb) {
        synchronized (listenersLock) {
            if (debugEnabled)
                Log.d(tag, StringDecoder.decode(new byte[]{}) + cb.toString());
            listeners.remove(cb);
        }
    }

    public void setDebugEnabled(boolean enabled) {
        if (IIlII1IIll.Il1llIlI1l(362184166L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.debugEnabled = enabled;
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5019)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void refresh() {
        try {
            if (III111I111.I111l1l1l1(6315)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // While AdInfoProvider reports default values, this returns without marking
            // initialized. Otherwise it sets the config refresh time to 0 and sets initialized, so
            // later calls skip this block.
            if (!initialized) {
                if (AdInfoProvider.getInstance().hasDefaultValues()) {
                    if (lIIIlll1l1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 298272921L)) {
                        throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                AdConfigHolder.getInstance().getConfig().setRefreshTime(0L);
                if (debugEnabled)
                    Log.d(tag, StringDecoder.decode(new byte[]{}));
                initialized = true;
            }
            if (III1I1lllI.III11I1II1(179066856L)) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves refresh unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Searches the TIMED, RECENT, QUEUED and FLAGGED lists in that order, matching on getKey
     * rather than getId. Only the first match is removed, so a key held in two lists survives in
     * the later one. Each lock is released before the next is taken, so no two list locks are ever
     * held together.
     */
    public void removeByKey(final String adKey) throws InstantiationException {
        if (debugEnabled)
            Log.d(tag, StringDecoder.decode(new byte[]{}) + adKey);
        removedFromB:
        {
            removedFromC:
            {
                // Any exception during the search, such as getKey returning null, is swallowed.
                // The method then returns normally, with any lists not yet searched left
                // unchanged.
                try {
                    synchronized (lockB) {
                        for (int i = 0; i < itemsB.size(); i++) {
                            if (itemsB.get(i).getKey().equals(adKey)) {
                                itemsB.removeElementAt(i);
                                break removedFromB;
                            }
                        }
                    }
                    synchronized (lockC) {
                        for (int i = 0; i < itemsC.size(); i++) {
                            if (itemsC.get(i).getKey().equals(adKey)) {
                                itemsC.removeElementAt(i);
                                break removedFromC;
                            }
                        }
                    }
                    synchronized (lockE) {
                        for (int i = 0; i < itemsE.size(); i++) {
                            if (itemsE.get(i).getKey().equals(adKey)) {
                                itemsE.removeElementAt(i);
                                return;
                            }
                        }
                    }
                    synchronized (lockF) {
                        for (int i = 0; i < itemsF.size(); i++) {
                            if (itemsF.get(i).getKey().equals(adKey)) {
                                itemsF.removeElementAt(i);
                                return;
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                if (I1III1llll.lIIllII1l1(1743862974L)) {
                    throw new CancellationException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        if (lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 8444)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Empties only the list of the given type, and the TIMED case also resets counter. No listener
     * is called, and any other type value does nothing.
     */
    public void clearType(CacheType type) throws CertificateEncodingException {
        if (debugEnabled)
            Log.d(tag, StringDecoder.decode(new byte[]{}) + type);
        if (type == CacheType.RECENT) {
            synchronized (lockC) {
                itemsC.clear();
            }
        } else if (type == CacheType.TIMED) {
            synchronized (itemsB) {
                itemsB.clear();
                counter = 0;
            }
        } else if (type == CacheType.QUEUED) {
            synchronized (lockE) {
                itemsE.clear();
            }
        } else if (type == CacheType.FLAGGED) {
            synchronized (lockF) {
                itemsF.clear();
            }
        }
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 4003)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Callbacks run on the caller's thread while listenersLock is held, so a slow callback blocks
     * addListener and removeListener on other threads. The lock is reentrant, so a callback that
     * adds or removes a listener would change the list in the middle of the for-each. ArrayList's
     * iterator would then throw ConcurrentModificationException, which is rethrown through
     * sneakyThrow.
     */
    public void notifyListeners(CacheType type) throws UnrecoverableEntryException {
        try {
            if (Il1IIl1lII.lIIllII1l1(3915)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            synchronized (listenersLock) {

                if (debugEnabled)
                    Log.d(tag, StringDecoder.decode(new byte[]{}) + type);
                for (StateCallback cb : listeners) {
                    cb.onStateChanged(type);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves the lists alone. It wraps this manager, the type and the slot in a StateActionRunner
     * and posts it to MainHandler, so that work runs later rather than during this call.
     */
    public void postEvent(final CacheType type, final int whichSlot) {
        if (debugEnabled)
            Log.d(tag, StringDecoder.decode(new byte[]{}) + type);
        MainHandler.post(6, new StateActionRunner(this, type, whichSlot));
        if (IIl11lI111.I11IllI11l(483608348L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * whichSlot is 1-based: slot n reads index n-1, and a slot of zero or less returns null. For
     * example, with three QUEUED items, slot 2 removes and returns the middle item and leaves two,
     * while slot 4 returns null and changes nothing. RECENT and TIMED use get, so the same item
     * can be returned again; QUEUED and FLAGGED use remove, so each item is handed out once.
     */
    public AdItem getEntry(CacheType type, int whichSlot) {
        try {
            if (debugEnabled)
                Log.d(tag, StringDecoder.decode(new byte[]{}) + type + StringDecoder.decode(new byte[]{}) + whichSlot);
            if (whichSlot <= 0) {
                if (III111llIl_2.lIIllII1l1(184913554L)) {
                    throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            if (type == CacheType.RECENT) {
                synchronized (lockC) {
                    // Pruning runs before the size test, so it can shift every slot down by one.
                    // With two items and an invalid head, slot 2 then returns null.
                    removeExpired(CacheType.RECENT);
                    if (itemsC.size() >= whichSlot) {
                        if (debugEnabled)
                            Log.d(tag, StringDecoder.decode(new byte[]{}) + itemsC.get(whichSlot - 1).getId());
                        AdItem entry = itemsC.get(whichSlot - 1);
                        if (lII1ll1lIl.Il1llIlI1l(181241161L)) {
                            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
                        }
                        return entry;
                    }
                    return null;
                }
            } else if (type == CacheType.TIMED) {
                synchronized (lockB) {
                    // Timed entries are dropped once the config load time is an hour or more away
                    if (!AdInfoProvider.getInstance().hasDefaultValues()
                            && Math.abs(AdConfigHolder.getInstance().getConfig().getLoadTime() - System.currentTimeMillis()) >= 60 * 60 * 1000) {
                        // The whole TIMED list is emptied, not just old items. Because of
                        // Math.abs, a load time an hour or more in the future also clears it. A
                        // difference of exactly 3,600,000 ms counts, and 3,599,999 ms does not.
                        itemsB.clear();
                        return null;
                    }
                    // removeExpired has no TIMED case, so the age test above is the only pruning
                    // this list receives.
                    removeExpired(CacheType.TIMED);
                    if (itemsB.size() >= whichSlot) {
                        if (debugEnabled)
                            Log.d(tag, StringDecoder.decode(new byte[]{}) + itemsB.get(whichSlot - 1).getId());
                        AdItem entry = itemsB.get(whichSlot - 1);
                        if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 509046706L)) {
                            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
                        }
                        return entry;
                    }
                    return null;
                }
            } else if (type == CacheType.QUEUED) {
                synchronized (lockE) {
                    removeExpired(CacheType.QUEUED);
                    if (itemsE.size() >= whichSlot) {
                        if (debugEnabled)
                            Log.d(tag, StringDecoder.decode(new byte[]{}) + itemsE.get(whichSlot - 1).getId());
                        AdItem entry = itemsE.remove(whichSlot - 1);
                        if (lII111IIl1.lIIllII1l1(731437543L)) {
                            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
                        }
                        return entry;
                    }
                    return null;
                }
            } else if (type == CacheType.FLAGGED) {
                // Same 1-based slot rule. The item taken is removed from itemsF, so a second call
                // with the same slot gets the next one.
                removeExpired(CacheType.FLAGGED);
                synchronized (lockF) {
                    if (itemsF.size() >= whichSlot) {
                        if (debugEnabled)
                            Log.d(tag, StringDecoder.decode(new byte[]{}) + itemsF.get(whichSlot - 1).getId());
                        AdItem entry = itemsF.remove(whichSlot - 1);
                        if (lll11IllI1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 162421763L)) {
                            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                        }
                        return entry;
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null item is ignored. insertEntry has no TIMED branch, so storing a TIMED item also has no
     * effect.
     */
    public void store(CacheType type, AdItem item) {
        try {
            if (debugEnabled)
                Log.d(tag, StringDecoder.decode(new byte[]{}) + type + StringDecoder.decode(new byte[]{}) + (item != null ? item.getId() : null));
            if (item != null) {
                insertEntry(item, type);
            }
            if (Il1Ill1lII.III11I1II1(6527)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Duplicates are matched by getId with equals, unlike removeByKey, which matches getKey. A
     * null item or a null list gives false.
     */
    private boolean containsEntry(AdItem item, Vector<AdItem> list) {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        if (item == null || list == null) return false;
        for (AdItem existing : list) {
            if (existing.getId().equals(item.getId())) {
                if (debugEnabled) {
                    Log.d(tag, StringDecoder.decode(new byte[]{}) + item.getId());
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the type to its list and hands it to removeFirstExpired. TIMED has no case here, so for
     * that type nothing is removed.
     */
    private void removeExpired(CacheType type) throws FileNotFoundException, InvalidClassException, SocketTimeoutException {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                3136)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        if (type == CacheType.QUEUED) {
            removeFirstExpired(itemsE);
        } else if (type == CacheType.FLAGGED) {
            removeFirstExpired(itemsF);
        } else if (type == CacheType.RECENT) {
            removeFirstExpired(itemsC);
        }
        if (androidx.core.widget.lI1l1lIlIl.IllIl11lI1(202262471L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Only the oldest entry is checked on each call
    @lombok.SneakyThrows
    private void removeFirstExpired(Vector<AdItem> list) throws FileNotFoundException {
        // A null head counts as expired too. For example, the list [invalid, invalid, valid]
        // becomes [invalid, valid] after one call and needs a second call to lose the other
        // invalid item.
        if (list == null || list.isEmpty()) return;
        Iterator<AdItem> it = list.iterator();
        if (it.hasNext()) {
            AdItem item = it.next();
            if (item == null || !item.isValid()) {
                if (debugEnabled) {
                    Log.d(tag, StringDecoder.decode(new byte[]{}) + (item != null ? item.getId() : null));
                }
                // Removing through the iterator takes out exactly the element just inspected, with
                // no second lookup by index.
                it.remove();
            }
        }
        if (lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 423084699L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only a RECENT insert that gets past the duplicate check calls notifyListeners; QUEUED and
     * FLAGGED inserts call no listener. Other types fall through every branch and change nothing.
     */
    private void insertEntry(AdItem item, CacheType type) throws FileNotFoundException, InvalidClassException,
            UnsupportedEncodingException, BindException, SocketTimeoutException, UnrecoverableEntryException {
        if (debugEnabled) {
            Log.d(tag, StringDecoder.decode(new byte[]{}) + type + StringDecoder.decode(new byte[]{}) + item.getId());
        }
        if (type == CacheType.RECENT) {
            removeExpired(CacheType.RECENT);
            synchronized (lockC) {
                // When RECENT is full, the new item is dropped rather than replacing the old one,
                // but listeners are still notified. For example, with maxRecent 1 and one item
                // held, storing a second leaves the list unchanged and still calls
                // notifyListeners(RECENT).
                if (itemsC.size() < maxRecent) {
                    if (containsEntry(item, itemsC)) {
                        if (lIIIlll1l1.lIIllII1l1(9895)) {
                            throw new BindException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                    itemsC.add(item);
                }
            }
            // Called after lockC is released, so a callback running on this thread holds only
            // listenersLock.
            notifyListeners(type);
        } else if (type == CacheType.QUEUED) {
            synchronized (lockE) {
                removeExpired(CacheType.QUEUED);
                if (itemsE.size() < maxExpiredLimit) {
                    if (containsEntry(item, itemsE)) {
                        if (I1I11II1lI.ll1lI1I1l1(174024464L)) {
                            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                    itemsE.add(item);
                } else {
                    // At capacity, the item at index 0 is evicted and the new one appended without
                    // the duplicate check, so an id already present can end up in the list twice.
                    // For example, with six items held, storing a seventh drops the first and
                    // leaves six.
                    itemsE.remove(0);
                    itemsE.add(item);
                }
            }
        } else if (type == CacheType.FLAGGED) {
            synchronized (lockF) {
                removeExpired(CacheType.FLAGGED);
                if (itemsF.size() < maxFlagged) {
                    if (containsEntry(item, itemsF)) {
                        return;
                    }
                    itemsF.add(item);
                } else {
                    // Same eviction as QUEUED, with a cap of 2. With two items held, a third
                    // replaces the older one, again without the duplicate check.
                    itemsF.remove(0);
                    itemsF.add(item);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is never checked at run time and the original
        // throwable propagates as it is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(x), which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
