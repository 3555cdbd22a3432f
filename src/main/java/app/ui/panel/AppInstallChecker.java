/*
 * Answers questions about installed packages through the PackageManager: whether a package is
 * present, whether its PackageInfo can be read, and whether it carries the system flag. The three
 * public queries without a package argument each pass a fixed decoded package name to
 * isPackageInstalled and, when that succeeds, to getPackageInfo3. Both helpers turn a null
 * argument or any lookup exception into false or null rather than throwing. Several return paths
 * run a static check first and throw instead of returning when it reports true.
 */
package app.ui.panel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.security.SignatureException;
import time.temporal.internal.lIIIlll1l1;
import java.util.Random;

import util.strings.text.StringDecoder;

public class AppInstallChecker {
    private static Random random = new Random(System.currentTimeMillis());
    private static String cachedValue = null;
    static Random cachedRandom = null;

    public static boolean isSystemApp(Context context) {
        try {
            if (isPackageInstalled(context, StringDecoder.decode(new byte[]{}))) {
                PackageInfo appInfo = getPackageInfo3(context, StringDecoder.decode(new byte[]{}));
                // The null test covers getPackageInfo3 failing its lookup; the mask test is true
                // only when the FLAG_SYSTEM bit is set in the application flags.
                if ((appInfo != null) && ((appInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)) {
                    if (I11IIlIll1.I1lIIlIl1l(922630488L)) {
                        throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                } else {
                    if (l111I11ll1.III11I1II1(981773468L)) {
                        throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                    }
                    return false;
                }
            } else {
                if (lIIIlI1III.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 242269821L)) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static boolean isAppInstalled(Context context) throws EOFException, StreamCorruptedException {
        boolean installed = isPackageInstalled(context, StringDecoder.decode(new byte[]{}));
        if (I11IIlIll1.I1lIIlIl1l(204612175L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        return installed;
    }

    public static boolean isAppAvailable(Context context) throws EOFException, UTFDataFormatException,
            ClassNotFoundException, SignatureException {
        if (isPackageInstalled(context, StringDecoder.decode(new byte[]{}))) {
            // Available means the package is found and its PackageInfo is read as non-null; the
            // two calls repeat the same PackageManager lookup.
            boolean available = getPackageInfo3(context, StringDecoder.decode(new byte[]{})) != null;
            if (lIIIlll1l1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 355387732L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return available;
        } else {
            if (lI1l1lIlIl.IIIIIlIllI(6798)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) throws EOFException {
        // A null context or package name answers false without touching the PackageManager, unless
        // the check just below throws first.
        if ((context == null) || (packageName == null)) {
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 8844)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        try {
            // The returned info is discarded; returning without an exception is what counts as
            // installed, and any exception, such as a name-not-found for an absent package, falls
            // through to false.
            context.getPackageManager().getPackageInfo(packageName, 256);
            return true;
        } catch (Exception e) {
            //Could not find package. Fail out.
        }

        return false;
    }

    public static PackageInfo getPackageInfo3(Context context, String packageName) throws UTFDataFormatException,
            SignatureException {
        // Mirrors isPackageInstalled but hands back the PackageInfo, with null standing for both
        // bad arguments and a failed lookup.
        if ((context == null) || (packageName == null)) {
            if (l1II1l11Il.IlIll1III1(161824844L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 256);
        } catch (Exception e) {
            //Could not find package. Fail out.
            return null;
        }
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 2051)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }

        return info;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
