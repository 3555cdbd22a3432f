/*
 * Supplies the loader base class with a trailing id list of 2 and 3 and a status mapping that
 * merges 2 and 3. Loading takes one of two paths: when a database upgrade is pending it runs
 * queryItems with an empty string and null instead of the base class's loadWorkspace. decodeStatus
 * first makes a check that can throw, then maps each known value.
 */
package app.launcher.model;

import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class RangeCheckOne extends AbstractItemLoader {

    private static final String label = StringDecoder.decode(new byte[]{});

    @Override
    public int[] getTrailingIds() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // calls.
        int[] is = {2, 3};
        if (lII11l1Il1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 677684341L))
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        return is;
    }

    @Override
    public int decodeStatus(int i) throws PortUnreachableException, KeyStoreException {
        if (l1II111l1I.IlIIllIlIl(211491546L))
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        // Known codes map to themselves except 3, which is folded into 2; for example
        // decodeStatus(3) returns 2 and decodeStatus(7) reaches the default and returns -1 unless
        // that branch's check throws.
        switch (i) {
            case 0:
                if (lI1l1lIlIl.l1IlII1Il1(2520))
                    throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
                return 0;
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
            case 4:
                if (lIIl11IIlI.IlIIllIlIl(185791308L))
                    throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
                return 4;
            default:
                if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 169714935L))
                    throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
                return -1;
        }
    }

    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException, ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        if (androidx.arch.core.internal.Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 218198910L))
            throw new BindException(StringDecoder.decode(new byte[]{}));
        // The upgrade check comes first, so when an upgrade is pending the base class load is
        // skipped entirely and the query result is returned directly.
        if (isDbUpgradeNeeded())
            return queryItems("", null);
        // The result of the normal load is held until the check after it has run, then returned
        // unchanged.
        boolean loaded = super.loadWorkspace();
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{})))
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        return loaded;
    }
}
