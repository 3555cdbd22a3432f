/*
 * Receives the result of the session request that SessionManager.connect subscribes. onJson parses
 * the response through the manager's SyncManager, requires a non-null SessionInfo with status 0,
 * then reads a session time from a nested object. When that time is positive, it stores the time
 * and the elapsed-realtime clock in MmkvStore, sets the manager's state to 1 and reports status 1.
 * Request errors and the failing branches call SessionManager.onFailure.
 */
package app.session;

import app.stats.StatusLogger;

import app.system.packages.Logger;

import app.mmkv.MmkvStore;

import android.os.SystemClock;
import android.util.Log;

import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

import app.net.dispatch.RetryException;

import org.json.JSONObject;

/**
 * Handles the session response delivered to the sync listener.
 */
class SessionResponseHandler implements ResponseListener {
    /**
     * This handler both reads the manager's store and writes its state.
     */
    final SessionManager manager;

    SessionResponseHandler(SessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onJson(JSONObject response) throws InterruptedException, CertPathValidatorException {
        Logger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + response);

        // A null response counts as failure without any parsing.
        if (response == null) {
            manager.onFailure();

            if (III1I1lllI.I111lI11lI(StringDecoder.decode(new byte[]{}), 549376669L)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }

            return;
        }

        SessionInfo info = manager.store.parseResponse(response);
        Logger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + info);

        // The null check comes first so getStatus is never called on a null info.
        if (info == null || info.getStatus() != 0) {
            manager.onFailure();
            return;
        }

        try {
            // optJSONObject returns null when the key is missing or not an object; the
            // NullPointerException that follows is caught below and treated as failure.
            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}));
            data.optLong(StringDecoder.decode(new byte[]{}));
            long sessionTime = data.optLong(StringDecoder.decode(new byte[]{}));

            // A value of 0 or less, including a missing key since optLong defaults to 0, changes
            // nothing: no failure is reported and state stays at 4.
            if (sessionTime > 0) {
                MmkvStore.INSTANCE.storeLong(StringDecoder.decode(new byte[]{}), sessionTime);
                // elapsedRealtime is monotonic and keeps counting during deep sleep, so this
                // stored reference is not affected by changes to the wall clock.
                MmkvStore.INSTANCE.storeLong(StringDecoder.decode(new byte[]{}), SystemClock.elapsedRealtime());
                long maxSessionTime = MmkvStore.INSTANCE.getLong(StringDecoder.decode(new byte[]{}), 0L);
                // A zero result, which is also the default for an absent entry, causes the current
                // session time to be written; any nonzero value is left untouched.
                if (maxSessionTime == 0L) {
                    MmkvStore.INSTANCE.storeLong(StringDecoder.decode(new byte[]{}), sessionTime);
                }
                manager.state = 1;
                StatusLogger.reportStatus(1);
                Logger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + sessionTime + StringDecoder.decode(new byte[]{}) + System.currentTimeMillis());
            }

        } catch (Exception e) {
            // Any exception in reading or storing is logged and turned into a failure, so it never
            // escapes onJson.
            e.printStackTrace();
            Logger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e.getMessage());
            manager.onFailure();
        }
    }

    @Override
    public void onResult(RetryException e) {
        if (lI1l1lIlIl.l1Il1IIIII(8952)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        Logger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e.getMessage());
        // Every request error counts as failure, but the manager reports status 2 only the first
        // time.
        manager.onFailure();

        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 823808046L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
