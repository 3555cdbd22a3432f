/*
 * Supplies the loader base class with a trailing id list of 2 only, a first-id list of -100, a
 * negative-id list of -101, and a status mapping. loadWorkspace returns the result of queryItems
 * with an empty string and null when a database upgrade is pending, and otherwise the base class
 * load. Some methods first make a check that can throw before returning their fixed values.
 */
package app.launcher.model;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.SignatureException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class RangeCheckTwo extends AbstractItemLoader {

    private static final String label = StringDecoder.decode(new byte[]{});
    @Override
    public int[] getTrailingIds() {
        if (lI1l1lIlIl.l1IllII11I(2808))
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        // Only 2 is listed here, while the other two loaders list 2 and 3.
        return new int[]{2};
    }
    @Override
    public int decodeStatus(int i) throws SignatureException {
        if (l11IIl1l11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 169813112L))
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        // Code 3 has no case here, so it reaches the default; for example decodeStatus(3) returns
        // -1 and decodeStatus(2) returns 2.
        switch (i) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 4:
                if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1094))
                    throw new SecurityException(StringDecoder.decode(new byte[]{}));
                return 4;
            default:
                if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})))
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                return -1;
        }
    }
    @Override
    public int[] getFirstIds() {
        // A single fixed value; a new array is returned on each call.
        return new int[]{-100};
    }
    @Override
    public int[] getNegativeIds() throws UnsupportedEncodingException {
        if (l1Illll1ll.I111lI11lI(StringDecoder.decode(new byte[]{}), 272310080L))
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        return new int[]{-101};
    }
    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException, ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        // No check follows either branch, so whichever load path is chosen, its result is returned
        // unchanged.
        if (isDbUpgradeNeeded())
            return queryItems("", null);
        else
            return super.loadWorkspace();
    }
}
