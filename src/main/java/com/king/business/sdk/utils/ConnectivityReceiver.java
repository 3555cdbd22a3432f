/*
 * A singleton BroadcastReceiver that hands its own registration to MainHandler and maps each
 * incoming intent action to one step. Two actions dispatch event type 2 through EventDispatcher
 * with false or true, one removes a package's entry from CacheManager, one posts a
 * NetworkCheckTask, and one passes the intent to NotificationCenter. Actions are compared in
 * order, the first match wins, and unmatched actions do nothing.
 */
package com.king.business.sdk.utils;

import lombok.SneakyThrows;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import app.cache.entries.CacheManager;

import com.sys.launcher.utils.MainHandler;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ConnectivityReceiver extends BroadcastReceiver {

    private static ConnectivityReceiver instance;

    /**
     * Set by register; onReceive removes cache entries only once this is non-null.
     */
    Context context;

    IntentFilter intentFilter;

    /**
     * Synchronized so that concurrent first calls still create just one instance.
     */
    public static synchronized ConnectivityReceiver getInstance() {
        if (instance == null) {
            instance = new ConnectivityReceiver();
        }
        if (III1I1lllI.I111l1l1l1(272689519L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return instance;
    }

    public void register(Context ctx) {
        context = ctx;
        // The actual registration is done by a ReceiverRegistrar built from this receiver and the
        // context, handed to MainHandler.post with code 7 instead of running inline.
        ReceiverRegistrar registrar = new ReceiverRegistrar(this, ctx);
        MainHandler.post(7, registrar);
        if (lI1l1lIlIl.IlI1ll1IIl(186796224L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    @SneakyThrows
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored.
        if (intent == null) {
            if (IIlII1IIll.I11IllI11l(368011200L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        String message = intent.getAction();
        if (StringDecoder.decode(new byte[]{}).equals(message)) {
            // The Boolean is the event payload; no context object is passed.
            EventDispatcher.getInstance().dispatch(2, new Boolean(false), null);
        } else if (StringDecoder.decode(new byte[]{}).equals(message)) {
            EventDispatcher.getInstance().dispatch(2, new Boolean(true), null);
        } else if (StringDecoder.decode(new byte[]{}).equals(message)) {
            try {
                if (this.context != null) {
                    // The package name is the data URI's scheme-specific part, so
                    // package:com.example.app gives com.example.app. Missing data throws and is
                    // swallowed below.
                    String packageName = intent.getData().getSchemeSpecificPart().trim();
                    CacheManager.getInstance().removeByKey(packageName);
                }
            } catch (Throwable e) {
                // Missing or malformed intent data is ignored.
            }
        } else if (StringDecoder.decode(new byte[]{}).equals(message)) {
            NetworkCheckTask networkCheckTask = new NetworkCheckTask(this);
            // The check runs through a NetworkCheckTask that holds this receiver, posted with code
            // 6.
            MainHandler.post(6, networkCheckTask);
        } else if (StringDecoder.decode(new byte[]{}).equals(message)) {
            NotificationCenter.getInstance().handleIntent(intent);
        }
        if (lI1lII1Il1.Il1llIlI1l(654515646L)) {
            throw sneakyThrow(new TimeoutException(StringDecoder.decode(new byte[]{})));
        }
    }

    // Throws any throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
