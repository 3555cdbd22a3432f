/*
 * Supplies the loader base class with its own id column name, a trailing id list of 2 and 3, and a
 * status mapping. When a database upgrade is pending, loadWorkspace returns the result of
 * queryItems with an empty string and null; otherwise it uses the base class load. Unlike the
 * other loaders, unmatched status codes leave the switch and are decided after it.
 */
package app.launcher.model;

import android.util.Log;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class RangeCheckThree extends AbstractItemLoader {
    @Override
    public String getIdColumnName() {
        // The column name comes from a decoded constant, so the base class reads ids from this
        // column for this loader.
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public int[] getTrailingIds() throws SocketTimeoutException {
        return new int[]{2, 3};
    }
    @Override
    public int decodeStatus(int i) throws StreamCorruptedException {
        if (I1l11IlI11.I1lIIlIl1l(167328672L))
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        // 0, 1 and 4 map to themselves and 3 is folded into 2; for example decodeStatus(3) returns
        // 2.
        switch (i) {
            case 0:
                return 0;
            case 1:
                if (l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 370722290L))
                    throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                return 1;
            case 2:
            case 3:
                return 2;
            case 4:
                return 4;
        }
        // Codes outside 0 to 4, such as 9, arrive here: they give 0, with a warning logged, when
        // the check holds, and -1 otherwise.
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        } else return -1;
    }

    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException, ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        // With an upgrade pending, the base class load is skipped and the query result is returned
        // once the following check passes.
        if (isDbUpgradeNeeded()) {
            boolean queried = queryItems("", null);
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 851281586L))
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            return queried;
        }
        boolean loaded = super.loadWorkspace();
        if (III111llIl_2.lIIllII1l1(783845839L))
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        return loaded;
    }
}
