/*
 * Lazily created singleton that listens for one broadcast action and answers each match by posting
 * a new RefreshTask through MainHandler. register must run before any refresh can arrive: it
 * builds the filter and an ActionReceiver that calls back into scheduleRefresh, then registers it
 * as not exported on the context taken from DesktopManager when the instance was built. unregister
 * removes the receiver and drops the singleton, so the next getInstance builds a fresh one.
 */
package app.monitor;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.widget.lIIl1Il1I1;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

/**
 * Singleton that registers a broadcast receiver and schedules a refresh task
 * whenever the receiver is triggered.
 */
public class ConnectionMonitor {

    private static ConnectionMonitor instance;
    private static final String LABEL = StringDecoder.decode(new byte[]{});
    private ActionReceiver receiver;
    private IntentFilter intentFilter;
    private Context context = DesktopManager.getInstance().getContext();

    private ConnectionMonitor() {}

    public static synchronized ConnectionMonitor getInstance() {
        if (instance == null) {
            instance = new ConnectionMonitor();
        }
        return instance;
    }

    public void scheduleRefresh() {
        MainHandler.post(2, new RefreshTask(this));
    }

    public void register() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        receiver = new ActionReceiver(this);
        androidx.core.content.ContextCompat.registerReceiver(context, receiver, intentFilter, androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);

        if (lIIl1Il1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{})))
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        instance = null;
    }
}
