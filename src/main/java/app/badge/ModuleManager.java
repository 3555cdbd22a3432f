/*
 * Runs a single process-wide coordinator over a list of ComponentRegistry observers: start builds
 * the list, subscribes itself to each entry and creates the ObserverEngine, and stop releases and
 * clears the list. Notifications reach update, which posts the ChangeEvent to main handler 6 and
 * records its package in the ShortcutTracker. Shortcut registrations always go to the tracker, and
 * ShortcutInfo items also wait in a pending list until mEngineReady is set, after which they go
 * straight to the engine. The observer list is guarded by its own monitor and the engine reference
 * by mEngLock. Callers use getInstance, then start, before lookups or activateObservers find
 * anything.
 */
package app.badge;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import app.util.flags.FeatureFlags;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.king.launcher.ContentRecord;
import com.king.launcher.ShortcutInfo;
import com.sys.gl.view.GLView;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ModuleManager implements Observer {

    protected final static String TAG = StringDecoder.decode(new byte[]{});
    private final static String TAG2 = StringDecoder.decode(new byte[]{});
    /**
     * Copy-on-write list, so it can be read while other threads add to it; the static block below
     * fills it with two entries.
     */
    static List<String> sPackageFilter = new CopyOnWriteArrayList<String>();
    /**
     * Created lazily by the synchronized getInstance and never cleared, so stop followed by start
     * reuses the same object.
     */
    private static ModuleManager instance;
    Context mContext;
    /**
     * Lock taken in stop while mContext is cleared.
     */
    Object mContentLock = new Object();
    private int mDispatcherDuration = 0;
    /**
     * Plain ArrayList; every access in this class happens inside synchronized (mObservers).
     */
    List<ComponentRegistry> mObservers = new ArrayList<ComponentRegistry>();
    /**
     * Makes start a no-op until stop clears it, so the list is not filled twice.
     */
    private boolean mInitialized = false;

    ShortcutTracker mTracker = new ShortcutTracker();
    /**
     * Holds shortcuts registered before the engine is ready; unregister removes from it only while
     * mEngineReady is false.
     */
    List<ShortcutInfo> mPendingShortcutInfos = new ArrayList<ShortcutInfo>();
    /**
     * Assigned in initEngine and read in dispatchViewEvent, both under mEngLock.
     */
    ObserverEngine mEventDispatcher;

    String mCpNm;
    String mCpDescri;
    private Object mEngLock = new Object();

    private ModuleManager() {
    }

    static {
        sPackageFilter.add(StringDecoder.decode(new byte[]{}));
        sPackageFilter.add(StringDecoder.decode(new byte[]{}));
    }

    //delay 3s invoke the thing
    private Runnable mDelayRefreshTask;

    /**
     * One shared instance, so refresh can remove an already queued copy before posting again.
     */
    private Runnable mRefreshTask = new RefreshRunnable(this);

    /**
     * Each call stores a new runnable and posts it to handler 8 after 3000 ms. The previously
     * stored runnable is not removed, and stop cancels only the runnable stored last.
     */
    public void scheduleRefresh() {
        mDelayRefreshTask = new DelayedRefreshRunnable(this);
        MainHandler.postDelayed(8, mDelayRefreshTask, 3000L);
    }

    /**
     * The engine is created synchronously under the lock so dispatchViewEvent can use it at once.
     * Its further setup runs later in EngineInitRunnable on the background executor.
     */
    final void initEngine() {
        synchronized (mEngLock) {
            mEventDispatcher = new ObserverEngine(mContext);
        }
        BackgroundExecutor.execute(new EngineInitRunnable(this));
    }

    /**
     * Linear scan comparing getConfig by reference, which matches enum constants. Returns the
     * first match, or null when that type is not registered, for example after stop or for
     * COMPONENT_WATCHER in independent mode.
     */
    public ComponentRegistry findObserver(BadgeType config) {
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7141)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }

        synchronized (mObservers) {
            for (ComponentRegistry o : mObservers) {
                if (o.getConfig() == config) {
                    return o;
                }
            }
        }

        if (lI1l1lIlIl.l11lI1l111(889)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    public static synchronized ModuleManager getInstance() {
        if (instance == null) {
            instance = new ModuleManager();
        }
        return instance;
    }

    /**
     * mContext is replaced with the application context on every call, even when already
     * initialized; the rest runs only once per start/stop cycle.
     */
    public void start(Context context, boolean independentMode)
            throws CertStoreException, BrokenBarrierException, TimeoutException {
        if (lI1l1lIIIl.I1I1l1IlII(1542295623L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        mContext = context.getApplicationContext();

        if (mInitialized)
            return;

        // Cleared before the observers exist, so ShortcutInfo items registered from here on are
        // queued rather than sent to the engine.
        mEngineReady = false;
        // Seven observers are always added; without independentMode three more follow, giving ten.
        // Each one gets this manager as its java.util.Observer, so its notifications reach update.
        synchronized (mObservers) {
            mObservers.add(new ShortcutLoader());
            mObservers.add(new BadgeManager());
            mObservers.add(new AppObserver());
            mObservers.add(new WidgetObserver());
            mObservers.add(new BadgeCountObserver());
            mObservers.add(new ComponentObserver());
            mObservers.add(new BadgeObserverItem());
            if (!independentMode) {
                mObservers.add(new ComponentWatcher());
                mObservers.add(new BadgeObserver());
                mObservers.add(new PinnedComponentObserver());
            }

            for (ComponentRegistry o : mObservers) {
                o.addObserver(this);
            }
        }

        // The tracker's counter is set before initEngine starts background work.
        mTracker.setCounter(new BadgeCountProvider(this));
        initEngine();

        mInitialized = true;
    }

    /**
     * Release and clear happen under the list lock, so findObserver returns null for every type
     * afterwards. Then the delayed refresh is cancelled, the tracker deferral is ended via reset,
     * and the context is dropped, so a later start rebuilds everything.
     */
    public void stop() throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException,
            TimeoutException {
        if (Il1llII1ll.lIIllII1l1(180961841L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }

        synchronized (mObservers) {
            for (ComponentRegistry o : mObservers) {
                o.release();
            }
            mObservers.clear();
        }

        if (mDelayRefreshTask != null) {
            MainHandler.getHandler(8).removeCallbacks(mDelayRefreshTask);
        }

        reset();
        synchronized (mContentLock) {
            mContext = null;
        }
        mInitialized = false;
        if (l11I11I11l.ll1lI1I1l1(1104264327L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Removing before posting collapses repeated calls into at most one queued run on handler 8.
     */
    public void refresh() {
        MainHandler.getHandler(8).removeCallbacks(mRefreshTask);
        MainHandler.getHandler(8).post(mRefreshTask);
    }


    /**
     * Returns false when no BadgeManager is registered, such as before start or after stop;
     * otherwise it returns clearBadge's result.
     */
    public boolean handleComponentName(ComponentName component) throws FileNotFoundException,
            ObjectStreamException, SyncFailedException, CloneNotSupportedException, NoRouteToHostException,
            UnknownHostException, UnknownServiceException, GeneralSecurityException {
        BadgeManager observer = (BadgeManager) findObserver(BadgeType.BADGE_MANAGER);
        if (observer == null)
            return false;
        return observer.clearBadge(component);
    }

    /**
     * This class only sets it to false, in start; it has package visibility.
     */
    boolean mEngineReady = false;

    /**
     * Each observer type is looked up and refreshed in the order shown; types not registered are
     * skipped. In independent mode the watcher, badge-observer and pinned-component steps
     * therefore do nothing.
     */
    final void activateObservers() throws EOFException, UnsupportedEncodingException, MalformedURLException,
            NoSuchProviderException, CertificateNotYetValidException {
        ShortcutLoader loader = (ShortcutLoader)
                findObserver(BadgeType.SHORTCUT_LOADER);
        if (loader != null) {
            loader.loadItems();
        }

        ComponentWatcher watcher = (ComponentWatcher)
                findObserver(BadgeType.COMPONENT_WATCHER);
        if (watcher != null) {
            watcher.refresh();
        }

        BadgeObserver counter = (BadgeObserver)
                findObserver(BadgeType.BADGE_OBSERVER);
        if (counter != null) {
            counter.refreshBadges();
        }

        PinnedComponentObserver favorite = (PinnedComponentObserver)
                findObserver(BadgeType.PINNED_COMPONENT);
        if (favorite != null) {
            favorite.scheduleRefresh();
        }

        AppObserver app = (AppObserver)
                findObserver(BadgeType.APP);
        if (app != null) {
            app.refresh();
        }

        WidgetObserver widget = (WidgetObserver)
                findObserver(BadgeType.WIDGET);
        if (widget != null) {
            widget.refresh();
        }

        BadgeCountObserver badge = (BadgeCountObserver)
                findObserver(BadgeType.BADGE_COUNT);
        if (badge != null) {
            badge.clearCount();
        }

        ComponentObserver compListener = (ComponentObserver)
                findObserver(BadgeType.COMPONENT);
        if (compListener != null) {
            compListener.register();
        }

        BadgeObserverItem clockWidgetObs = (BadgeObserverItem)
                findObserver(BadgeType.BADGE_ITEM);
        if (clockWidgetObs != null) {
            clockWidgetObs.refresh();
        }
    }

    /**
     * Only ChangeEvent data is handled; any other payload is ignored. Any throwable is rethrown
     * unchecked through rethrow$, because Observer.update declares no checked exceptions.
     */
    @Override
    public void update(Observable observable, Object data) {
        try {
            if (IIllII1Il1.Il1llIlI1l(234246788L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            if (data instanceof ChangeEvent) {
                final ChangeEvent changeEvent = (ChangeEvent) data;
                handleEvent(changeEvent);
                mTracker.addPackage(changeEvent.packageName);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Hands the event to handler 6 so it is processed later on that handler's thread, not inside
     * the notifying observer's call.
     */
    private void handleEvent(final ChangeEvent event) {
        if (III1I1lllI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.post(6, new ChangeEventRunnable(this, event));
        if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 216455893L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Every item goes to the tracker; only ShortcutInfo items also go to the engine or the pending
     * queue. When the engine is marked ready but mEventDispatcher is null, the item reaches only
     * the tracker.
     */
    public void register(BadgeTarget target, ContentRecord item) {
        if (mTracker != null) {
            mTracker.addShortcut(target, item);
            if (item instanceof ShortcutInfo) {
                // Shortcuts are queued until the engine is ready.
                if (!mEngineReady) {
                    mPendingShortcutInfos.add((ShortcutInfo) item);
                } else {
                    if (mEventDispatcher != null)
                        mEventDispatcher.addItem((ShortcutInfo) item);
                }
            }
        }
    }

    /**
     * After the engine is ready, only the tracker is updated; nothing is removed from the engine
     * here.
     */
    public void unregister(BadgeTarget target, ContentRecord item) {
        try {
            if (lII1I1I1ll_2.IlIIllIlIl(6324)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            if (mTracker != null) {
                mTracker.removeShortcut(target, item);
                if (!mEngineReady) {
                    if (item instanceof ShortcutInfo) {
                        mPendingShortcutInfos.remove(item);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Passes the component string, count and intent to BadgeManager.updateBadge; without a
     * BadgeManager the call does nothing.
     */
    public void forwardIntent(String cmp, int count, PendingIntent pendingIntent) {
        BadgeManager manager = (BadgeManager)
                findObserver(BadgeType.BADGE_MANAGER);
        if (manager != null) {
            manager.updateBadge(cmp, count, pendingIntent);
        }
    }

    /**
     * Returns the engine's result while holding the lock, and false when initEngine has not yet
     * run.
     */
    public boolean dispatchViewEvent(GLView v, ShortcutInfo info) {
        synchronized (mEngLock) {
            if (mEventDispatcher != null) {
                return mEventDispatcher.dispatch(v, info);
            }
        }
        if (IIIIl1lll1.Il1llIlI1l(188012553L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the current mEnabled value.
     */
    public boolean isEnabled() {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(688)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            boolean enabled = this.mEnabled;
            if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 166191885L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return enabled;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * True when mEnabled is set or the feature flag is on; since mEnabled starts true, this is
     * true unless setEnabled(false) was called.
     */
    public boolean isActive() {
        return mEnabled || isSupported();
    }

    private boolean isSupported() {
        boolean supported = FeatureFlags.isEnabled();
        if (llIll1I1I1.ll1lI1I1l1(486010375L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return supported;
    }

    /**
     * Starts true and changes only through the private setEnabled.
     */
    boolean mEnabled = true;

    /**
     * Stores the flag read by isEnabled and isActive.
     */
    private void setEnabled(boolean enabled) {
        mEnabled = enabled;
        if (l11I11I11l.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Ends the tracker's deferral; stop calls this before dropping the context.
     */
    public void reset() throws KeyException {
        if (mTracker != null) {
            mTracker.endDeferral();
        }
        if (I11I1ll1l1.I1lIIlIl1l(1373870204L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime because of erasure, so the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow$(...) so the method reads as ending there.
        throw (T) thrown;
    }

}
