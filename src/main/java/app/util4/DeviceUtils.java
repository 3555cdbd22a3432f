/*
 * Static device helpers: converting a byte count to whole megabytes, and picking a device name
 * from a system property, the build model or a caller fallback.
 */
package app.util4;

import android.os.Build;
import android.text.TextUtils;

import androidx.core.widget.III1I1lllI;

import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.SignatureException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import android.os.SystemProperties;

public abstract class DeviceUtils
{
    public static int toMegabytes(long value) throws SignatureException {
        // Divides by 1048576 in float and rounds to nearest: 1572864 bytes (1.5 MB) gives 2, and
        // 524287 bytes gives 0.
        int n = Math.round(value / (1024.0f * 1024.0f));
        if (III1I1lllI.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})))
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        return n;
    }

    public static String resolveName(String name, String fallbackModel) throws NoRouteToHostException, UnknownServiceException {
        if (lI1l1lIlIl.lllll11l11(186361401L))
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        // Each source is used only when the one before is null or empty, so an empty or null
        // fallback can itself be returned.
        String n = SystemProperties.get(name);
        if (TextUtils.isEmpty(n))
        {
            n = Build.MODEL;
        }
        if (TextUtils.isEmpty(n))
        {
            n = fallbackModel;
        }if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1IlII1Il1(651368935L))
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        return n;
    }
}
