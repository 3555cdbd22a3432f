/*
 * Overrides only loadWorkspace. A pending database upgrade sends loading through queryItems;
 * otherwise the superclass load runs, and its result is returned once a static check on lll1I1lIlI
 * has passed, since that check can throw EOFException instead.
 */
package app.launcher.model;

import androidx.appcompat.app.lll1I1lIlI;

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

public class LoggingProbe extends AbstractItemLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException, ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        if (isDbUpgradeNeeded()) {
            return queryItems("", null);
        } else {
            // The result is held rather than returned at once so the check runs after the load
            // completes; if the check throws, the finished load's result is discarded.
            boolean loadWorkspace = super.loadWorkspace();
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1707)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return loadWorkspace;
        }
    }
}
