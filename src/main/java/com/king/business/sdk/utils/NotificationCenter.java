/*
 * Routes INotificationInfo objects to the listeners registered under the info's key. Delivery
 * happens either directly on the posting thread or through an app-wide broadcast that a receiver
 * hands back to handleIntent. Listeners are held through weak references in a map from key to
 * list, and every access to that map synchronizes on lock. Callers get the single instance from
 * getInstance, register with addListener and deliver with post. reset discards every registration.
 */
package com.king.business.sdk.utils;

import ads.nativecore.SdkManager;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.NotActiveException;
import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

public class NotificationCenter {
    /**
     * post and handleIntent both use this action and extra name, so the two sides of the broadcast
     * agree on where the info travels.
     */
    public static final String ACTION_NOTIFICATION = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_INFO = StringDecoder.decode(new byte[]{});
    /**
     * A list is created when its first listener is added and is dropped when removeListener
     * empties it. References cleared by garbage collection stay in the list and are skipped at
     * dispatch.
     */
    private Map<String, List<WeakReference<NotificationListener>>> listeners;
    private Object lock;

    private NotificationCenter() throws NotActiveException {
        reset();
    }

    /**
     * Replaces both the map and the lock, so every listener registered earlier is forgotten.
     */
    public void reset() throws NotActiveException {
        listeners = new HashMap<String, List<WeakReference<NotificationListener>>>();
        lock = new Object();
        if (lI1l1lIlIl.I11llII1Il(1144)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
    }

    private static NotificationCenter instance = null;

    /**
     * The constructor's checked exception passes through sneakyThrow, so callers receive it
     * unchanged without getInstance declaring it.
     */
    public static NotificationCenter getInstance() {
        try {
            if (instance == null) {
                instance = new NotificationCenter();
            }
            if (l1I1l11111_2.lIIllII1l1(4742)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns false for a null listener, a null or empty name, or a listener already registered
     * under that name, compared by identity. Otherwise it stores a weak reference and returns
     * true. The center does not keep the listener alive, so the caller must hold a strong
     * reference to keep receiving notifications.
     */
    public boolean addListener(String notificationName, NotificationListener listener) {
        if (listener == null || notificationName == null || notificationName.length() == 0)
            return false;
        WeakReference<NotificationListener> ref = new WeakReference<NotificationListener>(listener);
        synchronized (lock) {
            List<WeakReference<NotificationListener>> list;
            if (!listeners.containsKey(notificationName)) {
                list = new ArrayList<WeakReference<NotificationListener>>();
                listeners.put(notificationName, list);
            } else {
                list = listeners.get(notificationName);
            }
            for (WeakReference<NotificationListener> item : list) {
                if (item.get() == listener) {
                    return false;
                }
            }

            list.add(ref);
            return true;
        }
    }

    /**
     * Returns true for invalid arguments and for a successful removal. It returns false when the
     * name or the listener is not registered.
     */
    public boolean removeListener(String notificationName, NotificationListener listener) throws NoSuchAlgorithmException {
        if (listener == null || notificationName == null || notificationName.length() == 0)
            return true;

        synchronized (lock) {
            if (listeners.containsKey(notificationName)) {
                List<WeakReference<NotificationListener>> list = listeners.get(notificationName);
                for (WeakReference<NotificationListener> item : list) {
                    if (item.get() == listener) {
                        // Returning right after the removal stops the for-each from iterating the
                        // modified list, which would throw ConcurrentModificationException.
                        list.remove(item);
                        // Dropping an emptied list keeps the map from holding keys with no
                        // listeners; addListener creates a fresh list next time.
                        if (list.size() == 0) {
                            listeners.remove(notificationName);
                        }
                        return true;
                    }
                }
                if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                    throw new InstantiationError(StringDecoder.decode(new byte[]{}));
                }
                return false;
            } else {
                if (androidx.loader.content.drawable.lI1l1lIlIl.I11l1I1Il1(340348136L)) {
                    throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
        }
    }

    /**
     * With useBroadcast, the info is put into an intent with ACTION_NOTIFICATION and sent through
     * the SDK context; nothing is sent if that context is null. Otherwise listeners run
     * synchronously on the calling thread. Returns true in every case.
     */
    public boolean post(INotificationInfo info, boolean useBroadcast) {
        if (useBroadcast) {
            Intent intent = new Intent();
            intent.setAction(ACTION_NOTIFICATION);
            intent.putExtra(EXTRA_INFO, info);
            Context context = SdkManager.getInstance().getContext();
            if (context != null) {
                context.sendBroadcast(intent);
            }
        } else {
            this.dispatch(info);

        }

        return true;
    }

    /**
     * A null info or an unregistered key does nothing. The key's list is copied under the lock and
     * listeners are called outside it, so a listener can add or remove listeners during
     * onNotification without a ConcurrentModificationException.
     */
    private void dispatch(INotificationInfo info) {
        if (info == null)
            return;

        List<WeakReference<NotificationListener>> localList = null;
        synchronized (lock) {
            if (!listeners.containsKey(info.getKey())) {
                return;
            }

            List<WeakReference<NotificationListener>> list = listeners.get(info.getKey());
            if (list.size() > 0) {
                localList = new ArrayList<WeakReference<NotificationListener>>(list);
            }
        }

        if (localList != null) {
            for (WeakReference<NotificationListener> item : localList) {
                // A null referent means the listener was garbage collected, so it is skipped.
                NotificationListener listener = item.get();
                if (listener != null) {
                    listener.onNotification(info.getKey(), info);
                }
            }
        }
    }

    /**
     * Receiving end of the broadcast path: the EXTRA_INFO extra is dispatched only when it is an
     * INotificationInfo, and any other intent is ignored.
     */
    public void handleIntent(Intent intent) throws NotActiveException {
        Parcelable p = intent.getParcelableExtra(EXTRA_INFO);
        if (p != null && (p instanceof INotificationInfo)) {
            INotificationInfo info = (INotificationInfo) p;
            dispatch(info);
            return;
        }
        if (IIIl1I11Il.I1lIIlIl1l(1093976151L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so any Throwable passes. The return type
        // exists only so callers can write throw sneakyThrow(t); the method never returns.
        throw (T) thrown;
    }
}
