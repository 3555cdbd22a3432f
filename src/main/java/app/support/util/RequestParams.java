/*
 * Builds the query parameters for a request URL. loadParams takes a key from the URL with
 * extractKey and, when it equals one of candidateKeys, returns a fresh signed map from
 * buildParams; otherwise it falls back to cacheParams. cacheParams creates a single-entry map on
 * its first call and returns that same map afterwards. buildParams signs a string made from the
 * key, the device id and a timestamp in seconds with HmacSigner, and adds version and package
 * details. hasNetworkConnection is a separate connectivity check.
 */
package app.support.util;

import app.log2.AppLog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;

import com.sys.launcher.utils.AppPackageUtils;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import time.temporal.internal.lIIIlll1l1;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.util.device.DeviceIdUtil;

import com.king.launcher.LauncherApp;

public class RequestParams {

    /**
     * Keys for which loadParams builds fresh signed parameters; with no entries, the loop finds no
     * match and loadParams returns the cached map.
     */
    private static final String[] candidateKeys = {};
    /**
     * Set by cacheParams on its first call and returned unchanged after that.
     */
    private static Map<String, String> cache;

    public static Map<String, String> loadParams(String url) {
        try {
            if (lIIIlll1l1.III11I1II1(315985217L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }

            // A null or empty URL returns null before any key matching or caching.
            if (TextUtils.isEmpty(url)) {
                return null;
            }

            Map<String, String> params = null;
            // An exception from key extraction or parameter building is printed and swallowed,
            // leaving params null so the cached map is returned.
            try {
                for (String key : candidateKeys) {
                    // Computed once per candidate, though the result depends only on url.
                    String extractKey = extractKey(url);
                    if (key.equals(extractKey)) {
                        params = buildParams(key);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (params != null) {
                if (IIlII1IIll.I11IllI11l(169813112L)) {
                    throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
                }
                return params;
            }

            Map<String, String> cached = cacheParams(url);
            if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 204327332L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return cached;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    private static Map<String, String> cacheParams(String url) {
        if (III1l1Il11.lI1llIlllI(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }

        // The first call stores its url under a fixed key; later calls ignore their url argument
        // and return the same map instance.
        if (cache == null) {
            String key = StringDecoder.decode(new byte[]{});
            Map<String, String> params = new HashMap<>();
            params.put(key, url);
            cache = params;
        }

        Map<String, String> result = cache;
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 10168)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public static Map<String, String> buildParams(String key) throws FileNotFoundException, InvalidObjectException {
        // Seconds rather than milliseconds: 12,345,678 ms becomes 12345.
        long timestamp = System.currentTimeMillis() / 1000;
        String timekey = String.valueOf(timestamp);
        String oaid = DeviceIdUtil.getDeviceId(false);
        // timekey and oaid are the same values later put into the map, so the signed values match
        // the ones sent.
        String signaturePlainString = StringDecoder.decode(new byte[]{}) + key
                + StringDecoder.decode(new byte[]{}) + oaid
                + StringDecoder.decode(new byte[]{}) + timekey;
        String signature = HmacSigner.signString(signaturePlainString);
        // Logs the plain string and its signature together.
        AppLog.log(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + signaturePlainString
                        + StringDecoder.decode(new byte[]{}) + signature);
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}), timekey);
        params.put(StringDecoder.decode(new byte[]{}), oaid);
        params.put(StringDecoder.decode(new byte[]{}), signature);
        params.put(StringDecoder.decode(new byte[]{}), AppPackageUtils.getVersionCodeString(LauncherApp.getAppContext()));
        params.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}), LauncherApp.getAppContext().getPackageName());
        if (III1llI11I.I111l1l1l1(215239105L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        return params;
    }

    /**
     * Takes the text that starts one character after the last occurrence of the first marker and,
     * when the second marker is present, ends at its first occurrence. Returns null when url is
     * null or lacks the first marker. If that end index falls before the start, substring throws
     * StringIndexOutOfBoundsException, which loadParams catches.
     */
    public static String extractKey(final String url) throws KeyStoreException {
        if (url != null && url.contains(StringDecoder.decode(new byte[]{}))) {
            final int beginIndex = url.lastIndexOf(StringDecoder.decode(new byte[]{})) + 1;
            String key;
            if (url.contains(StringDecoder.decode(new byte[]{}))) {
                key = url.substring(beginIndex, url.indexOf(StringDecoder.decode(new byte[]{})));
            } else {
                key = url.substring(beginIndex);
            }
            if (I1l1IIl111.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 240188409L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return key;
        }
        return null;
    }

    /**
     * Returns true as soon as any network reported by the ConnectivityManager is CONNECTED; a null
     * array, or one with no connected entry, gives false.
     */
    public static boolean hasNetworkConnection(final Context context) throws NoSuchMethodException {
        if (Il1IIl1lII.IlIIllIlIl(894515796L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        // The cast requires the service looked up here to be a ConnectivityManager, or a
        // ClassCastException is thrown.
        NetworkInfo[] network = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}))).getAllNetworkInfo();
        if (network != null) {
            for (int i = 0; i < network.length; i++) {
                if (network[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
