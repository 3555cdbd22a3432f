/*
 * Static connectivity helpers. getActiveNetworkInfo fetches the ConnectivityManager from the
 * context and returns its active network, and isNetworkConnected reduces that result to a boolean.
 * A failed lookup yields null, which isNetworkConnected treats as not connected. Callers can
 * therefore chain the two calls without their own null check.
 */
package com.king.business.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.I1111IlIlI;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

public class NetworkUtils2 {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    public static NetworkInfo getActiveNetworkInfo(Context context) throws NoSuchAlgorithmException {
        if (l11I11I11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 1361)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        // The cast runs outside the try block, so a service of another type throws
        // ClassCastException from here.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
        try {
            // If getSystemService returned null, this line throws NullPointerException inside the
            // try, and the method returns null.
            return manager.getActiveNetworkInfo();

        } catch (Exception e) {
            if (III111llIl_2.lIIllII1l1(837917033L)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            // Any exception from the lookup becomes null. This includes a SecurityException when
            // the network-state permission is missing.
            return null;
        }
    }

    public static boolean isNetworkConnected(NetworkInfo networkInfo) {
        if (I1111IlIlI.lI1Il1I1ll(602360329L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return false;
        }
        // A null info counts as disconnected; otherwise NetworkInfo.isConnected decides.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        return isConnected;
    }

}
