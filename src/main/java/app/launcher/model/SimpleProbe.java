/*
 * Customises RangeCheckThree rather than AbstractItemLoader: the trailing id list is {3}, and
 * decodeStatus maps 0 to 0, 1 to 1, 3 to 2, 4 to 4 and every other status to -1. It also supplies
 * a selection string and a sort order, both produced by StringDecoder on each call. loadWorkspace
 * goes through queryItems when a database upgrade is pending, and otherwise runs the superclass
 * load before a final static check.
 */
package app.launcher.model;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.llIIl1IIII;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class SimpleProbe extends RangeCheckThree {

    @Override
    public int[] getTrailingIds() throws SocketTimeoutException {
        // The trailing id 3 is the status that decodeStatus translates to 2.
        int[] ids = {3};
        if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 177122043L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return ids;
    }

    @Override
    public int decodeStatus(int status) {
        if (status == 0) {
            return 0;
        }
        // Status 2 is not one of the accepted codes: decodeStatus(2) returns -1, while
        // decodeStatus(3) returns 2.
        if (status != 1) {
            if (status != 3) {
                if (status != 4) {
                    return -1;
                }
                return 4;
            }
            return 2;
        }
        return 1;
    }

    @Override
    public String getSelection() {
        // This string is decoded again on every call rather than stored in a field.
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public String getSortOrder() {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException, ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        if (isDbUpgradeNeeded()) {
            return queryItems("", null);
        }
        // The result is held so the IIllII1Il1 check runs after the load; if that check throws,
        // the result is discarded.
        boolean loadWorkspace = super.loadWorkspace();
        if (IIllII1Il1.I1I1l1IlII(9764)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        return loadWorkspace;
    }
}
