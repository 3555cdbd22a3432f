/*
 * Supplies a workspace loader's id tables and code translations: the first-id list is {-102}, the
 * negative-id list is {-103} and the trailing list is {2}. decodeStatus keeps 0, 1, 2 and 4 and
 * turns every other status into -1, while normalizeType rewrites -103 to -101 and -102 to -100 and
 * returns other types unchanged. loadWorkspace goes through queryItems when isDbUpgradeNeeded
 * reports a pending upgrade, and otherwise runs the superclass load. Several methods first consult
 * a static check on another class and throw when it returns true.
 */
package app.launcher.model;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class CodeMapProbe extends AbstractItemLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    @Override
    public int[] getFirstIds() throws NoRouteToHostException {
        // When this check returns true the method throws instead of returning its list.
        if (l1lIl1IIII.I1lIIlIl1l(256114817L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        // The single entry -102 is also the type that normalizeType rewrites to -100.
        return new int[]{-102};
    }

    @Override
    public int[] getNegativeIds() {
        if (III1llI11I.IlIll11lI1(282033883L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        // The single entry -103 is the type that normalizeType rewrites to -101.
        int[] ids = {-103};
        if (l1II1l11Il.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 162947691L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return ids;
    }

    @Override
    public int[] getTrailingIds() {
        return new int[]{2};
    }

    @Override
    public int decodeStatus(int status) throws UnknownHostException {
        // The nested != tests return 0, 1, 2 and 4 unchanged and -1 for anything else; for
        // example, status 3 falls through every test and returns -1.
        if (status == 0) {
            return 0;
        }
        if (status != 1) {
            if (status != 2) {
                if (status != 4) {
                    return -1;
                }
                // Only status 4 reaches this check, so the other codes never throw here.
                if (lIIl11IIlI.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                    throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                }
                return 4;
            }
            return 2;
        }
        return 1;
    }

    @Override
    public int normalizeType(int type) throws NoSuchProviderException {
        if (I11I1ll1l1.I1I1l1IlII(967216695L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        // Example: normalizeType(-103) gives -101, normalizeType(-102) gives -100, and
        // normalizeType(7) gives 7.
        if (type == -103) {
            if (lI1l1lIlIl.I1I1l1llIl(8279)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            return -101;
        } else if (type != -102) {
            return type;
        } else {
            if (lIll11Illl.Il1llIlI1l(6846)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return -100;
        }
    }

    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException, ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        // On this path the queryItems result replaces the superclass load, and the check after the
        // load is skipped.
        if (isDbUpgradeNeeded()) {
            return queryItems("", null);
        }
        // The result is held so that the check below runs after the load finishes; if that check
        // throws, the result is lost.
        boolean loadWorkspace = super.loadWorkspace();
        if (I1l1IIl111.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 590644400L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return loadWorkspace;
    }
}
