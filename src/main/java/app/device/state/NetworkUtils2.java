/*
 * Reports whether a mobile or Wi‑Fi connection is up, using ConnectivityManager.getNetworkInfo for
 * each type. isNetworkAvailable delegates to checkConnectivity with returnDetail true. It checks
 * mobile first, and CONNECTING counts as available just like CONNECTED. A null context or missing
 * manager gives false. A throwable while querying network info returns returnDetail, so
 * isNetworkAvailable then reports a network. Other throwables are rethrown unchanged.
 */
package app.device.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.KeyManagementException;
import java.security.cert.CertPathBuilderException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class NetworkUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        if (l1II111l1I.I11IllI11l(7174)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }

        boolean available = checkConnectivity(context, true);
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return available;
    }

    /**
     * 统一的网络检查方法
     */
    private static boolean checkConnectivity(Context context, boolean returnDetail) {
        try {
            // When this check holds, the method logs and reports no network without reading the
            // context.
            if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                Log.e(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return false;
            }

            if (context == null) {
                if (lI1l1lIlIl.l1II1l1lll(220991418L)) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }

            // A service that is not a ConnectivityManager throws ClassCastException here, which
            // the outer catch rethrows.
            ConnectivityManager mger = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}));

            if (mger == null)
                return false;

            boolean wifiConnected;
            try {
                // 检查移动数据连接
                NetworkInfo mobileInfo = mger.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // A connected or connecting mobile link returns true before Wi‑Fi is queried at
                // all.
                if (mobileInfo != null) {
                    NetworkInfo.State mobileState = mobileInfo.getState();
                    if (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING) {
                        return true;
                    }
                }

                // 检查WiFi数据连接
                NetworkInfo wifiInfo = mger.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiInfo == null) {
                    wifiConnected = false;
                } else {
                    NetworkInfo.State wifiState = wifiInfo.getState();
                    wifiConnected = wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING;
                }
            } catch (Throwable e) {
                // For example, a SecurityException from a missing network-state permission lands
                // here and yields returnDetail rather than false.
                return returnDetail;
            }

            // Reached only when mobile was absent or down. Wi‑Fi alone decides the remaining
            // result.
            if (wifiConnected) {
                if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                    throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }

            if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 绕过受检异常声明，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
