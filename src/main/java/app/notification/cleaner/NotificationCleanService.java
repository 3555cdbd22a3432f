/*
 * Base for a notification listener that keeps a weak static handle to its latest instance and
 * hands active status bar notifications to the NotificationHandler from StatusBarManager.
 * registerCleanerBroadcast registers a CleanBroadcastReceiver at most once per onCreate, and that
 * receiver calls back into the abstract onBroadCastReceived. releaseAllNotifications saves the
 * handler state before registering that receiver. blockActiveNotifications passes on only one
 * package's notifications, while handleActiveNotifications passes on all of them. Subclasses
 * supply the posted, removed and broadcast handling.
 */
package app.notification.cleaner;

import ui.statusbar.StatusBarManager;
import ui.statusbar.NotificationHandler;

import app.context.AppContext;
import app.notification.blacklist.BlockSuccessListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.TransactionTooLargeException;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.StreamCorruptedException;
import java.lang.ref.WeakReference;
import java.security.KeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public abstract class NotificationCleanService extends NotificationListenerService implements BlockSuccessListener {

    /**
     * Six hours in milliseconds: 1000 × 60 × 60 × 6 = 21,600,000.
     */
    private static final int INTERVAL = 1000 * 60 * 60 * 6;

    public static final String TAG = StringDecoder.a(new byte[]{});

    public static final String ACTION_NOTIFICATION_CLEAN_ENABLE = StringDecoder.a(new byte[]{});

    /**
     * Keeps registerCleanerBroadcast from registering the same receiver twice; onCreate sets it
     * back to false.
     */
    private boolean mHasRegister = false;

    /**
     * A weak reference, so this static field does not keep a destroyed service reachable.
     */
    private static WeakReference<NotificationCleanService> mInst;

    private static long mLastTime;

    /**
     * Holds this service so that a matching broadcast reaches onBroadCastReceived.
     */
    protected BroadcastReceiver initDataBroadcast = new CleanBroadcastReceiver(this);

    protected void init(NotificationCleanService service) {

    }

    public NotificationCleanService() {
        // Each construction replaces the previous reference, so getInst returns the most recently
        // constructed instance.
        mInst = new WeakReference<>( this);
    }

    /**
     * 单例模式
     */
    public static NotificationCleanService getInst() {
        // Null both before any instance exists and after the referenced instance has been
        // collected.
        if (mInst == null) {
            return null;
        }
        return mInst.get();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mHasRegister = false;
    }

    public void registerCleanerBroadcast() {

        try {
            if (!mHasRegister) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACTION_NOTIFICATION_CLEAN_ENABLE);

                // From API 33 the exported flag is required; RECEIVER_NOT_EXPORTED stops other
                // apps from sending to this receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AppContext.getContext().registerReceiver(initDataBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    AppContext.getContext().registerReceiver(initDataBroadcast, filter);
                }
                // Set only after registration returns, so a thrown exception leaves it false and a
                // later call tries again.
                mHasRegister = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void unRegisterCleanerBroadcast() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is logged here.
            AppContext.getContext().unregisterReceiver(initDataBroadcast);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public StatusBarNotification[] getCurrentNotifications() {
        try {
            return getActiveNotifications();
        } catch (Throwable e) {
            e.printStackTrace();
            // Callers must handle null here as well as an empty array.
            return null;
        }
    }

    /**
     * 检测Binder是否有效，如果测试后失败说明Binder失效需要重新监听通知
     */
    public boolean isBinded() {
        boolean flag = false;
        try {
            getActiveNotifications();
            flag = true;
        } catch (Exception ex) {
            // The binder answered but the reply was too large, so the connection still counts as
            // live.
            if (ex instanceof TransactionTooLargeException) {
                flag = true;
            }

            ex.printStackTrace();
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            // After running out of memory the check reports unbound and asks for a garbage
            // collection.
            Runtime.getRuntime().gc();
            flag = false;
        }
        return flag;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        IBinder rBinder = super.onBind(arg0);

        return rBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    protected abstract void onBroadCastReceived() throws FileNotFoundException, StreamCorruptedException;

    @Override
    public abstract void onNotificationPosted(StatusBarNotification sbn);

    @Override
    public abstract void onNotificationRemoved(StatusBarNotification sbn);

    public void releaseAllNotifications() throws StreamCorruptedException, KeyException, CertificateEncodingException,
            CertificateExpiredException, CertificateParsingException {
        NotificationHandler nh = StatusBarManager.getInstance().getNotificationHandler();
        if (nh != null) {
            // Saving comes before registration, so the saved state exists before any clean
            // broadcast can arrive.
            nh.save();
        }
        registerCleanerBroadcast();
    }

    public void blockActiveNotifications(String pkgName) throws IllegalAccessException {
        try {
            // A null or empty package returns early, without querying the listener.
            if (TextUtils.isEmpty(pkgName)) {
                return;
            }
            StatusBarNotification[] notifications = getActiveNotifications();
            if (notifications != null) {
                List<StatusBarNotification> list = new ArrayList<>();
                for (StatusBarNotification n : notifications) {
                    // Case-insensitive match; a null package name on a notification never matches.
                    if (pkgName.equalsIgnoreCase(n.getPackageName())) {
                        list.add(n);
                    }
                }

                NotificationHandler nh = StatusBarManager.getInstance().getNotificationHandler();
                if (nh != null) {
                    // The list may be empty, and then an empty array is posted.
                    nh.postAll(list.toArray(new StatusBarNotification[list.size()]));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelNotificationAboveKIKCAT(String key) {
        // Key-based platform cancel; the method name gives no version check of its own.
        cancelNotification(key);
    }

    public void cancelNotificationBelowLOLLIPOP(String pkg, String tag, int id) throws CertificateNotYetValidException {
        // Uses the package, tag and id overload of the platform cancel.
        cancelNotification(pkg, tag, id);
    }

    public void releaseBlockedNotifications(String key) {
        NotificationHandler nh = StatusBarManager.getInstance().getNotificationHandler();
        if (nh != null) {
            // Does nothing when the status bar manager has no handler.
            nh.removeByKey(key);
        }
    }

    public void handleActiveNotifications() throws CertificateNotYetValidException {
        try {
            StatusBarNotification[] notifications = getActiveNotifications();
            if (notifications != null) {
                // This handler is not null-checked; a NullPointerException from a missing handler
                // is logged by the catch below.
                StatusBarManager.getInstance().getNotificationHandler().postAll(notifications);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty by default; subclasses may override it to react after a block.
     */
    @Override
    public void onBlockSuccess() {
    }
}
