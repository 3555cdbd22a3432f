/*
 * Answers connectivity questions from the active network that the system connectivity service
 * reports. isConnected, getNetworkType and isWifi all go through getActiveNetwork.
 * getActiveNetwork looks up the ConnectivityManager by a service name decoded at the call, and
 * returns null when the manager is missing or the lookup is refused with SecurityException.
 * getNetworkType turns that into the NetworkInfo type or -1, and isWifi compares the result
 * against TYPE_WIFI. A null context throws NullPointerException, and sneakyThrow lets checked
 * exceptions out undeclared.
 */
package app.color;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.SyncFailedException;
import java.security.DigestException;
import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

/**
 * NetworkUtil class wraps connected phone network
 */
public class NetworkUtil {
    private static final String serviceName;
    static {
        serviceName = StringDecoder.decode(new byte[] {  });
    }

    //whether phone is connected to network
    public static boolean isConnected(Context context) {
        NetworkInfo ni = getActiveNetwork(context);
        // Null means no active network; a network that exists but is still connecting also gives
        // false.
        return ni != null && ni.isConnected();
    }

    //get the current type of network
    //-1 for no connection, otherwise the type reported by NetworkInfo
    public static int getNetworkType(Context context) {
        try {
            if (llIll1I1I1.lIIllII1l1(4129)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[] {  }));
            }
            NetworkInfo ni = getActiveNetwork(context);
            if (ni != null && ni.isConnected()) {
                // A connected Wi-Fi network returns ConnectivityManager.TYPE_WIFI here, which
                // isWifi tests for.
                return ni.getType();
            } else {
                if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[] {  }), 343467551L)) {
                    throw new SyncFailedException(StringDecoder.decode(new byte[] {  }));
                }
                // The same -1 covers both no active network and a network that is not yet
                // connected.
                return -1;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        try {
            if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[] {  }))) {
                throw new DigestException(StringDecoder.decode(new byte[] {  }));
            }
            // A null context fails here, before getSystemService is ever called.
            if (context == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[] {  }));
            } else {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[] {  }));
                if (cm != null) {
                    try {
                        // getActiveNetworkInfo requires the network-state permission; a
                        // SecurityException is reported as no network instead of being propagated.
                        return cm.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        return null;
                    }
                }
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean isWifi(Context context) {
        // A disconnected phone yields -1, so this returns false rather than throwing.
        return getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    //rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
