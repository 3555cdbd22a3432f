/*
 * Holds process-wide device data in one lazily created instance: a context, string identifiers,
 * and an optional TaskRunner and TokenSource set by callers. setContext stores the context and
 * pushes its package name to ProviderUris as the authority, so no authority is set there until a
 * non-null context arrives. Token lookup and task dispatch go through whichever runner or source
 * is set, and fall back to null, zero or a no-op when none is. Only the instance reference is
 * volatile; the other fields are plain and unsynchronized.
 */
package app.device.ids;

import android.content.Context;
import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;

import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.KeyException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;

import app.net.dispatch.ImageLoader;
import app.provider.ProviderUris;

import util.strings.text.StringDecoder;

public class DeviceInfoManager {
    private String appVersion;
    private String deviceId;
    private String clientId;
    private Context context;
    /**
     * TaskRunner also extends TokenSource, and when set it takes priority over tokenSource in
     * resolveToken.
     */
    private TaskRunner taskRunner;
    private TokenSource tokenSource;

    /**
     * The identifiers start as empty strings, so getters return "" rather than null before any
     * set, and the setters ignore null so this holds afterwards too.
     */
    private DeviceInfoManager() {
        this.appVersion = "";
        this.deviceId = "";
        this.clientId = "";
    }

    /**
     * volatile makes the double-checked creation in getSync publish a fully constructed instance
     * to other threads.
     */
    private static volatile DeviceInfoManager sInstance = null;

    /**
     * The fast path reads the volatile field without locking; only a null read falls through to
     * the synchronized path.
     */
    public static DeviceInfoManager getInstance() {
        return sInstance == null ? getSync() : sInstance;
    }

    private static DeviceInfoManager getSync() {
        synchronized (DeviceInfoManager.class) {
            // Re-checking inside the lock stops two threads that both saw null from creating two
            // instances.
            if (sInstance == null) sInstance = new DeviceInfoManager();
        }
        return sInstance;
    }

    public void setContext(Context aContext) {
        context = aContext;
        // Runs on every call, so replacing the context also updates the authority; a null context
        // leaves the previous authority in place.
        registerPackage();
    }

    private void registerPackage() {
        try {
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) throw new DigestException(StringDecoder.decode(new byte[]{}));
            if (context != null)
                ProviderUris.setAuthority(context.getPackageName());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Context getContext() {
        Context context = this.context;
        if (l1II1l11Il.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        return context;
    }

    public void setDeviceId(String aDeviceId) {
        if (aDeviceId != null)
            deviceId = aDeviceId;
    }

    public String getDeviceId() {
        String deviceId = this.deviceId;
        return deviceId;
    }

    public void setClientId(String aClientId) throws InterruptedException {
        if (aClientId != null)
            clientId = aClientId;
        // The id is stored before the check, so a thrown InterruptedException still leaves the new
        // value set.
        if (l1II111l1I.IlIIllIlIl(272057708L))
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Both checks may throw; the catch rethrows each unchanged, so a KeyException can reach
     * callers even though only ClassNotFoundException is declared.
     */
    public String getClientId() throws ClassNotFoundException {
        try {
            if (llIll1I1I1.III11I1II1(161320901L))
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            String result = clientId;
            if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) throw new KeyException(StringDecoder.decode(new byte[]{}));
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getAppVersion() {
        try {
            if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            String str = appVersion;
            return str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the runner's token when a runner is set, even if tokenSource is also set; otherwise
     * tokenSource's token, or null when neither is set, so callers must handle null.
     */
    public ImageLoader resolveToken() throws SyncFailedException, UnrecoverableKeyException {
        if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        if (taskRunner != null)
            return taskRunner.getToken();
        if (tokenSource != null) {
            ImageLoader token = tokenSource.getToken();
            // When this check returns true, a verbose log line is written and null is returned
            // instead of the token the source gave.
            if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 275117401L)) {
                Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                token = null;
            }
            return token;
        } else {
            return null;
        }
    }

    /**
     * A missing runner or null task makes this a silent no-op rather than an error.
     */
    public void runOnExecutor(Runnable task) {
        if (taskRunner == null || task == null)
            return;
        taskRunner.execute(task);
    }


    /**
     * Returns the runner's pending count, or 0 with no runner, so a result of 0 does not tell an
     * empty runner from an absent one.
     */
    public int getTaskResult() throws InvalidObjectException, UnknownServiceException {
        if (taskRunner != null) {
            int pendingCount = taskRunner.getPendingCount();
            if (lIIIlll1l1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 217444642L))
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            return pendingCount;
        }
        return 0;
    }

    public void setTaskRunner(TaskRunner aTaskRunner) {
        if (lI1l1lIIIl.I111l1l1l1(167090561L))
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        // Accepts null, which clears the runner so resolveToken falls back to tokenSource.
        taskRunner = aTaskRunner;
    }

    public void setTokenSource(TokenSource aTokenSource) {
        try {
            // The assignment happens before the check, so the new source is kept even if
            // SyncFailedException is thrown.
            tokenSource = aTokenSource;
            if (l111lI1l1I.lIIllII1l1(355))
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
