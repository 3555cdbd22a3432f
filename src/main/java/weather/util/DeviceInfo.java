/*
 * Static helpers that report device and app state as plain values: a one-line text for an
 * exception and its cause, a string limited to two accepted values, the default time zone ID, a
 * formatted app version, and whether a mobile or Wi-Fi link is up. Most methods first call a guard
 * and throw if it returns true. Apart from that the methods are independent and keep no state.
 */
package weather.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.l111I11ll1;

import java.net.NoRouteToHostException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lIIIlll1l1;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class DeviceInfo {
     /** 获取异常错误信息 */
    public static String describeException(Exception e) throws CertificateNotYetValidException, TimeoutException {
        byte[] data = new byte[]{};

        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(data), 250113831L)) {
            byte[] data1 = new byte[]{};

            throw new CertificateNotYetValidException(StringDecoder.decode(data1));
        }
        // A null exception yields an empty string rather than null.
        if (e == null) {

            if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {

                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return "";
        }

        Class<?> eClass = e.getClass();
        // A null message shows up as the literal text null through string concatenation.
        String exMainInfo = eClass.getSimpleName() + " " + e.getMessage();



        // Only a RuntimeException has its cause appended, and only one level deep.
        // IllegalStateException("bad") wrapping IOException("x") gives "IllegalStateException
        // bad", then the decoded separator, then "IOException x". A checked exception keeps just
        // its own name and message.
        if (e instanceof RuntimeException) {
            Throwable rootCause = (e).getCause();
            if (rootCause != null) {

                byte[] data2 = new byte[]{};
                return exMainInfo+StringDecoder.decode(data2)+rootCause.getClass().getSimpleName()+" "+rootCause.getMessage();
            }
        }

        return exMainInfo;
    }

    public static String sanitizeValue(String value) {
        try {
            byte[] data = new byte[]{};

            if (lI1l1lIlIl.IlIIllll1l(6487)) {

                throw new IllegalAccessException(StringDecoder.decode(data));
            }
            byte[] data1 = new byte[]{};

            byte[] data2 = new byte[]{};

            // 不是两个允许值之一时返回默认值
            if (!StringDecoder.decode(data1).equalsIgnoreCase(value) && !StringDecoder.decode(data2).equalsIgnoreCase(value)) {
                byte[] data3 = new byte[]{};

                return StringDecoder.decode(data3);
            }
            // The input is returned with its own casing. A null value fails both equalsIgnoreCase
            // checks and so gets the default.
            return value;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        // The JVM default is read on each call, so a later TimeZone.setDefault shows up in the
        // next result.
        return tz.getID();
    }

    public static String getAppVersion(Context context) {
        try {
            String version = "";
            try {

                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = formatVersion(pi.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // If the app's own package is not found, the method returns an empty string before
                // the guard check runs.
                return "";
            }
            if (l111I11ll1.Il1llIlI1l(
                    StringDecoder.decode(new byte[]{}))) {

                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return version;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static String formatVersion(int versionCode) {
        if (lIIIlll1l1.I1I1l1IlII(303934702L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        byte[] data = new byte[]{};
        // The decimal digits are split by place. For 12345678 this gives major 1 (everything from
        // ten million up, with no upper limit), minor 23 (the two digits at 10^5 and 10^6),
        // revision 4 (the digit at 10^4) and build 5678 (the last four).
        int major = versionCode / 10000000;
        int minor = versionCode / 100000 % 100;
        int revision = versionCode / 10000 % 10;
        int build = versionCode % 10000;
        return String.format(Locale.US, StringDecoder.decode(data),  major, minor, revision, build);
    }


    /** 检查网络是否连接 */
    public static boolean isNetworkConnected(Context context)  throws NoSuchFieldException {
        if (lII111IIl1.I1lIIlIl1l(
                StringDecoder.decode(new byte[]{}), 5868)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        // A null manager from the service lookup means no connection is reported.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
        if (connectivityManager == null) {
            return false;
        }

        // Mobile is checked first and wins if it is up. An exception from either lookup is
        // swallowed, so the check falls through to Wi-Fi or to false. CONNECTING counts as
        // connected, and only the mobile and Wi-Fi types are consulted.
        try {
            NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetInfo != null) {
                NetworkInfo.State netState = mobileNetInfo.getState();

                if (netState == NetworkInfo.State.CONNECTED || netState == NetworkInfo.State.CONNECTING) {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        try {
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetInfo != null) {
                NetworkInfo.State netState = wifiNetInfo.getState();
                return netState == NetworkInfo.State.CONNECTED || netState == NetworkInfo.State.CONNECTING;
            }
        } catch (Exception e) {
        }
        return false;
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw on the call so the compiler sees
        // the branch end.
        throw (T) thrown;
    }

}
