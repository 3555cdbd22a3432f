/*
 * Keeps one provider's push entries for a single type, loaded from PushCache and filtered through
 * the subclass's isValid, and tracks the entry most recently selected as current. selectPush and
 * getLatest choose an entry by index and skip any marked silent. release silences current through
 * dismissPush and then calls tryRegister, which enables this type's scheduler task while fewer
 * than 20 entries are held. savePush and storePush hand entries back to the cache and re-save the
 * whole list when the entry is one of those held.
 */
package app.push;

import app.prefs.store2.SettingsStore;

import app.push.dispatch.TaskScheduler;

import android.content.Context;
import android.util.Log;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.king.launcher.PushCache;
import com.king.launcher.customitem.ExtendPushData;
import com.king.launcher.customitem.PushData;
import com.sys.launcher.utils.MainHandler;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.security.InvalidAlgorithmParameterException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

public abstract class BasePushProvider implements PushItem {

    public static final String TAG = StringDecoder.decode(new byte[]{});
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{});

    /**
     * Stays null when the cache has nothing for this type; otherwise it holds, in cache order,
     * only the entries isValid accepted, and it can be an empty list when none pass.
     */
    protected ArrayList<ExtendPushData> pushes;
    /**
     * Written by selectPush and read by release and by savePush(null); it is null after a
     * selection that found no entry or a silent one.
     */
    private ExtendPushData current;

    /**
     * loadCachedPushes runs inside this super constructor, so a subclass's getType and isValid are
     * called before that subclass's own fields are assigned; overrides must not rely on those
     * fields.
     */
    public BasePushProvider(Context c) throws InterruptedIOException, SyncFailedException, CloneNotSupportedException, UnrecoverableKeyException {
        loadCachedPushes();
        // The next time for this type is set to one day after construction: 24 * 60 * 60 * 1000 =
        // 86,400,000 ms added to the current clock.
        SettingsStore.getInstance().setNextTime(getType(), System.currentTimeMillis() + (long) 24 * 60 * 60 * 1000);
    }

    private void loadCachedPushes() throws InterruptedIOException, SyncFailedException, CloneNotSupportedException, UnrecoverableKeyException {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 837917032L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // May return null when nothing is cached for this type
        ArrayList<ExtendPushData> whole = PushCache.getInstance().loadPushList(getType());
        // A null or empty cache result leaves pushes untouched, so on first construction it stays
        // null and every later size check treats it as holding nothing.
        if (whole != null && whole.size() > 0) {
            pushes = new ArrayList<>();
            for (ExtendPushData item : whole) {
                if (isValid((PushData) item)) {
                    // Adding at index size() appends, so the last element stays the newest, which
                    // is the one getLatest picks.
                    pushes.add(pushes.size(), item);
                }
            }
        }
        if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The caller must pass an index inside the list; when the list is non-empty, an out-of-range
     * value makes ArrayList.get throw. current is cleared first, so a null or silent entry returns
     * null. For example, with pushes [A, B(silent)], selectPush(1) returns null and leaves current
     * null.
     */
    public PushData selectPush(int which) {
        if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 382143979L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.currentlyOn(8);
        current = null;
        if (pushes != null && pushes.size() > 0) {
            ExtendPushData e = pushes.get(which);
            if (e != null && !e.silent) {
                current = e;
            }
        }
        return current;
    }

    public PushData getLatest() {
        try {
            if (l11I11I11l.l11II1lI1I(StringDecoder.decode(new byte[]{}), 707918650L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            if (pushes != null && pushes.size() > 0) {
                // Only the last entry is tried: with three entries it selects index 2, and if that
                // one is silent the result is null even when earlier entries are not.
                return selectPush(pushes.size() - 1);
            }
            return null;
        } catch (Throwable t) {
            // The original throwable is rethrown unchanged rather than wrapped, so callers see the
            // same exception type.
            throw sneakyThrow(t);
        }
    }

    public void release() {
        if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 173305284L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // Silencing the current entry first means later selections of it return null, and only
        // then is the task re-registered.
        if (current != null) {
            dismissPush(current);
        }
        tryRegister();
    }

    // Returns false when 20 or more pushes are already held
    public boolean tryRegister() {
        try {
            if (lI1l1lIlIl.I1IIIIlIII(7179)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            MainHandler.currentlyOn(8);
            // Twenty held entries is the cut-off: a size of 19 still registers, a size of 20
            // returns false, and a null list counts as having room.
            if (pushes != null && pushes.size() >= 20) {
                return false;
            }
            TaskScheduler.getInstance().setTaskState(getType(), true);
            if (I1III1llll.lIIllII1l1(488571872L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void savePush(PushData p) throws UnrecoverableKeyException {
        if (l111lI1l1I.I1lIIlIl1l(183602793L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // A null argument falls back to current, which may itself be null. A plain PushData is
        // wrapped in a new ExtendPushData before storing, so storePush's list check sees the
        // wrapper rather than the caller's object.
        if (p != null) {
            if (!(p instanceof ExtendPushData)) {
                storePush(new ExtendPushData(p));
            } else {
                storePush((ExtendPushData) p);
            }
        } else {
            storePush(current);
        }
        if (lIIl1Il1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    public ExtendPushData getCurrent() {
        return current;
    }

    public void storePush(ExtendPushData p) {
        if (I1lllI1l1l.I1lIIlIl1l(171216253L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        // Only an entry found in the held list gets sound set and causes the whole list to be
        // re-saved under this type. The addPushData call below runs for every argument that gets
        // this far, including null and entries that are not held.
        if (pushes != null && p != null && pushes.indexOf(p) != -1) {
            p.sound = true;
            PushCache.getInstance().saveList(pushes, getType());
        }
        PushCache.getInstance().addPushData(p);
    }

    public void dismissPush(ExtendPushData p) {
        try {
            // Marking the held entry silent makes selectPush skip it from now on, and the list is
            // re-saved so the flag survives the next cache load; entries not in the list are left
            // alone.
            if (pushes != null && p != null && pushes.indexOf(p) != -1) {
                p.silent = true;
                PushCache.getInstance().saveList(pushes, getType());
            }
            if (l1l1l11III.lIIllII1l1(261514714L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public List<PushData> loadPushes() {
        if (lI1l1lIlII.III11I1II1(259014941L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        if (pushes != null && pushes.size() > 0) {
            // Returns a new list so callers cannot add to or remove from pushes, though the
            // entries themselves are shared; when nothing is held the result is null, not an empty
            // list.
            return new ArrayList<>(pushes);
        }
        if (time.temporal.internal.lI1l1lIlIl.l1Il1IIIII(8115)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    public abstract int getType();

    /**
     * Called once for each cached entry during construction; returning false drops that entry from
     * pushes.
     */
    public abstract boolean isValid(PushData data) throws InterruptedIOException, SyncFailedException, CloneNotSupportedException, UnrecoverableKeyException;

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(t)" so the compiler treats the branch as finished.
        throw (T) thrown;
    }
}
