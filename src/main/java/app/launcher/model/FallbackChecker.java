/*
 * Subclass of AbstractItemLoader whose loadWorkspace first runs a check that throws
 * BootstrapMethodError when true, then uses queryItems with an empty string and null when a
 * database upgrade is needed, and otherwise returns the parent's result.
 */
package app.launcher.model;

import androidx.arch.core.internal.l1I11lII11;
import androidx.loader.content.drawable.lI1lII1Il1;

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

public class FallbackChecker extends AbstractItemLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException,
            ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException,
            UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The upgrade path returns before super.loadWorkspace, so the later check and its
        // SocketTimeoutException apply only to the parent path.
        if (isDbUpgradeNeeded()) {
            return queryItems("", null);
        }
        boolean loaded = super.loadWorkspace();
        if (l1I11lII11.I1I1l1IlII(9489)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return loaded;
    }
}
