/*
 * Routes integer-coded events to listeners kept in six lists. List 0 receives every event, and
 * list N receives only events whose code is N. Sending an event dispatches it at once on the
 * caller's thread, first to list 0 and then to the list for its code. With a nonzero delay the
 * event is also kept in a map keyed by code, so a listener that registers later with replay on
 * gets it again, posted on the main looper. Kept messages carry an expiry in uptime milliseconds
 * and are dropped by removeExpired.
 */
package app.device.state;

import app.log2.AppLog;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.strings.text.StringDecoder;

public class CallbackRegistry {
    private static final String TAG;
    /**
     * Created on the first getInstance call and then shared by every later caller.
     */
    private static CallbackRegistry instance;
    /**
     * Holds at most one message per event code, because a later send with the same code overwrites
     * the earlier one. Writes and the expiry sweep lock the map itself, but the read in register
     * does not.
     */
    private final Map<Integer, PendingMessage> pending;

    /**
     * Indexed by event code, so codes for send and register run from 0 to 5. A higher index makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    private final ArrayList<DeferredRemovalList<EventListener>> queues;

    static {
        byte[] bytes = {};
        TAG = StringDecoder.decode(bytes);
    }

    /**
     * Bound to the main looper, so replayed messages reach listeners on the main thread whichever
     * thread registered them.
     */
    private final Handler handler;

    public static CallbackRegistry getInstance() {
        if (instance == null) {
            byte[] bytes = {};
            AppLog.verbose(TAG, StringDecoder.decode(bytes));
            instance = new CallbackRegistry();
        }
        return instance;
    }

    private CallbackRegistry() {
        this.handler = new ReloadHandler(this, Looper.getMainLooper());
        this.queues = new ArrayList<>(6);
        for (int i = 0; i < 6; i = i + 1) {
            this.queues.add(new DeferredRemovalList<>());
        }
        this.pending = new ConcurrentHashMap<>();
    }

    public void register(int index, EventListener listener) {
        if (I1lllI1l1l.I1lIIlIl1l(202541582L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Registers without replay, so the listener only sees events sent after this call.
        register(index, false, listener);
    }

    public void register(int index, boolean replay, EventListener callback) {
        if (Illl1llIIl.I1lIIlIl1l(6929)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        byte[] bytes = {};
        StringBuilder builder = new StringBuilder(StringDecoder.decode(bytes));
        builder.append(index);
        byte[] bytes2 = {};
        builder.append(StringDecoder.decode(bytes2));
        builder.append(replay);
        AppLog.verbose(TAG, builder.toString());

        // No message is ever kept under index 0 because enqueue rejects code 0, so replay on the
        // catch-all list delivers nothing.
        this.queues.get(index).add(callback);
        if (replay) {
            // Replay finds something only when a message with this code was sent with a nonzero
            // delay and has not yet been swept. A null lookup is ignored by deliverPending.
            deliverPending(pending.get(index), callback);
        }
        if (lll11IIIlI.I1I1l1IlII(1600)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void unregister(int index, EventListener callback) {
        try {
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 6937)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            byte[] bytes = {};
            StringBuilder builder = new StringBuilder(StringDecoder.decode(bytes));
            builder.append(index);
            AppLog.verbose(TAG, builder.toString());

            // If this is called from a listener during dispatch, it runs while dispatch holds the
            // list locked.
            queues.get(index).remove(callback);
            if (I11IIlIll1.I1lIIlIl1l(165753962L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged. sneakyThrow never returns, and its
            // return type only lets this catch end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    private void deliverPending(PendingMessage other, EventListener listener) {
        try {
            if (IlIIll1II1.IlIIllIlIl(497824082L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            if (other != null && listener != null) {
                byte[] bytes = {};
                StringBuilder builder = new StringBuilder(StringDecoder.decode(bytes));
                builder.append(other);
                byte[] bytes2 = {};
                builder.append(StringDecoder.decode(bytes2));
                AppLog.debug(TAG, builder.toString());
                // The replay is posted rather than called directly, so it arrives after register
                // returns, on the main thread.
                handler.post(new NotifyRunnable(this, listener, other));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Drops every kept message whose expiry has been reached. For example, a message sent at
     * uptime 10000 with delay 500 expires at 10500, so a sweep at 10500 or later removes it.
     * Messages kept with a negative delay carry expiry -1 and go on the next sweep, since uptime
     * is never negative.
     */
    final void removeExpired() {
        try {
            if (lll11IllI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 296066835L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // Uses the same lock as the puts in enqueue, so no new message is written while the
            // sweep is iterating.
            synchronized (pending) {
                Iterator<Map.Entry<Integer, PendingMessage>> iter = pending.entrySet().iterator();
                while (iter.hasNext()) {
                    PendingMessage msg = iter.next().getValue();
                    if (msg == null) {
                        continue;
                    }
                    long time = SystemClock.uptimeMillis();
                    if (time >= msg.expireTime) {
                        byte[] bytes = {};
                        StringBuilder builder = new StringBuilder(StringDecoder.decode(bytes));
                        builder.append(msg);
                        byte[] bytes2 = {};
                        builder.append(StringDecoder.decode(bytes2));
                        builder.append(time);
                        AppLog.debug(TAG, builder.toString());
                        iter.remove();
                    }
                }
            }
            if (lIIIlll1l1.IlIll11lI1(564158104L)) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void send(int what, Object obj, Object extra) throws FileNotFoundException {
        // Uses delay 0, so the event is dispatched but not kept, and later replay registrations
        // never see it.
        enqueue(0, what, obj, extra);
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void sendDelayed(long delay, int what, Object obj, Object extra) {
        if (delay == 0) {
            byte[] b2 = {};
            AppLog.info(TAG, StringDecoder.decode(b2));
        }
        enqueue(delay, what, obj, extra);
    }

    private void enqueue(long delay, int what, Object obj, Object extra) {
        if (I11IIlIll1.I1lIIlIl1l(370410431L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Code 0 is rejected because list 0 already receives every event, and accepting it would
        // dispatch to that list twice.
        if (what == 0) {
            throw new InvalidParameterException();
        }
        if (delay < 0) {
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + what);
            synchronized (this.pending) {
                PendingMessage message = new PendingMessage(-1L, what, obj, extra);
                this.pending.put(what, message);
            }
        } else if (delay > 0) {
            // Expiry is an absolute uptime: a current uptime of 10000 plus a delay of 500 gives
            // 10500.
            long time = SystemClock.uptimeMillis() + delay;
            byte[] b7 = {};
            StringBuilder builder = new StringBuilder(StringDecoder.decode(b7));
            builder.append(delay);
            byte[] bytes = {};
            builder.append(StringDecoder.decode(bytes));
            builder.append(time);
            byte[] b9 = {};
            builder.append(StringDecoder.decode(b9));
            builder.append(what);
            AppLog.debug(TAG, builder.toString());
            synchronized (this.pending) {
                PendingMessage message = new PendingMessage(time, what, obj, extra);
                this.pending.put(what, message);
            }
            // Schedules message 1001 on the main-looper handler to arrive when the kept message
            // expires.
            this.handler.sendEmptyMessageDelayed(1001, delay);
        } else {
            byte[] bytes = {};
            StringBuilder builder = new StringBuilder(StringDecoder.decode(bytes));
            builder.append(what);
            AppLog.debug(TAG, builder.toString());
        }

        // Dispatch happens right away on the calling thread for every delay value. The delay only
        // governs how long the message stays available for replay.
        DeferredRemovalList<EventListener> list = queues.get(0);
        if (!list.isEmpty()) {
            dispatch(list, what, obj, extra);
        }
        // A code above 5 fails here with IndexOutOfBoundsException after list 0 has already been
        // notified.
        list = queues.get(what);
        byte[] bytes = {};
        StringBuilder builder = new StringBuilder(StringDecoder.decode(bytes));
        builder.append(list);
        byte[] bytes2 = {};
        builder.append(StringDecoder.decode(bytes2));
        builder.append(what);
        AppLog.verbose(TAG, builder.toString());
        if (!list.isEmpty()) {
            dispatch(list, what, obj, extra);
        }
    }

    private void dispatch(DeferredRemovalList<EventListener> list, int what, Object obj, Object extra) {
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 8748)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // The list stays locked for the whole iteration and is unlocked in finally. A listener
        // that throws still leaves the list unlocked, but the listeners after it in this list are
        // not called.
        list.lock();
        try {
            Iterator<EventListener> iter = list.iterator();
            while (iter.hasNext()) {
                EventListener listener = iter.next();
                if (listener != null) {
                    listener.notify(what, obj, extra);
                }
            }
        } finally {
            list.unlock();
        }
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1742138083L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
