/*
 * Tracks the outcome of one session request in a process-wide singleton. connect checks a stored
 * expiry setting and network availability, then subscribes a SessionResponseHandler on the shared
 * SyncManager; that handler later sets state to 1 on success or calls onFailure. The two reported
 * flags make the no-network and failure statuses each reach StatusLogger at most once per
 * instance.
 */
package app.session;

import app.stats.StatusLogger;

import app.system.packages.Logger;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1Illll1ll;

import java.net.BindException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateNotYetValidException;

import app.cache5.KvStore;

import util.strings.text.StringDecoder;

import app.support.util.RequestParams;

import com.king.launcher.LauncherApp;

/**
 * Session manager
 */
public class SessionManager {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private static volatile SessionManager mInstance;
    /**
     * Taken from the SyncManager singleton; SessionResponseHandler also reads it to parse
     * responses.
     */
    protected SyncManager store;
    /**
     * Set after status 2 is first reported and never cleared, so later failures only update state.
     */
    private boolean errorReported;
    private boolean stateReported;
    /**
     * Package-private so SessionResponseHandler can set it to 1 on success.
     */
    int state; // 0: uninitialized, 1: success, 2: failed, 3: no network, 4: processing

    /**
     * @return SessionManager singleton instance
     */
    public static SessionManager getInstance() throws GeneralSecurityException {
        if (l1Illll1ll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1593938101L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (SessionManager.class) {
                if (mInstance == null) {
                    mInstance = new SessionManager();
                }
            }
        }
        return mInstance;
    }

    private SessionManager() throws NoSuchProviderException {
        store = SyncManager.getInstance();
    }

    public int getState() {
        return state;
    }

    /**
     * Starts the session request if a network connection is available.
     */
    public void connect() throws NoSuchMethodException, BindException, SignatureException, CertificateNotYetValidException {
        if (I1lllI1l1l.I1lIIlIl1l(454529445L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        String TAG = SessionManager.TAG;

        Logger.log(TAG, StringDecoder.decode(new byte[]{}));

        // A value of 0 or less, including the default when nothing is stored, skips the request
        // and leaves state unchanged.
        int expiry = KvStore.getInstance().getInt(StringDecoder.decode(new byte[]{}), 0);
        if (expiry <= 0) {
            Logger.log(TAG, StringDecoder.decode(new byte[]{}));
            if (l1Illll1ll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            boolean hasConnection = RequestParams.hasNetworkConnection(LauncherApp.getAppContext());
            if (hasConnection) {
                // Set before subscribing so state reads as processing until the handler resolves
                // it.
                state = 4;
                SessionResponseHandler responseHandler = new SessionResponseHandler(this);
                store.subscribe(responseHandler);
            } else {
                Logger.log(TAG, StringDecoder.decode(new byte[]{}));
                state = 3;
                // Only the first no-network attempt is reported; later attempts without network
                // just keep state 3.
                if (!stateReported) {
                    StatusLogger.reportStatus(3);
                    stateReported = true;
                }
            }
        }
    }

    /**
     * Called by SessionResponseHandler for null responses, missing or non-zero status, parsing
     * errors and request errors.
     */
    final void onFailure() {
        try {
            state = 2;
            if (!errorReported) {
                errorReported = true;
                StatusLogger.reportStatus(2);
            }

            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 553694310L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
