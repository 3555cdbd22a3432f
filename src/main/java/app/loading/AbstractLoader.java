/*
 * Base class for loaders that take their state and progress from a ProgressRenderer host and pass
 * raw samples to TextureLoader. The constructor reads the host's Context once. Each state check,
 * such as isLoading, isComplete or isStopping, calls currentState, which asks the host again.
 * Subclasses supply onValuesUpdated and hasData. updateValues decides whether onValuesUpdated runs
 * at all. sampleBuffer is the state that loadValues and isReady share.
 */
package app.loading;

import android.content.Context;

import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;

import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.KeyStoreException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public abstract class AbstractLoader {

    /**
     * The source of state and progress, queried on every call rather than cached.
     */
    protected final ProgressRenderer host;
    private final Context context;
    long startTime;
    /**
     * Output buffer for TextureLoader. It stays null until the first non-empty loadValues call, so
     * isReady is false before then.
     */
    protected int[] sampleBuffer;
    private Object lock = new Object();
    boolean pending = false;

    /**
     * The host must be non-null here, since its Context is fetched at once and kept for
     * getContext.
     */
    protected AbstractLoader(ProgressRenderer host) {
        this.host = host;
        context = host.getContext();
        startTime = 0;
    }

    /**
     * Null or empty input returns false and leaves the buffer untouched. Any other input returns
     * whatever TextureLoader.loadTextures reports for this input and sampleBuffer.
     */
    protected boolean loadValues(int[] rawData) throws ClassNotFoundException {
        if (rawData != null && rawData.length > 0) {
            // The buffer is reallocated only when the length changes. Loading 64 values twice
            // reuses one array; loading 128 values afterwards allocates a new one and drops the
            // old contents.
            if (sampleBuffer == null || sampleBuffer.length != rawData.length)
                sampleBuffer = new int[rawData.length];
            return TextureLoader.loadTextures(getContext(), rawData, sampleBuffer);
        }
        return false;
    }

    protected int readCount() throws BindException, NoRouteToHostException {
        if (androidx.core.widget.lIIIllIlll.lIIllII1l1(4871)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        // Progress comes straight from the host on each call.
        return host.getProgress();
    }

    public abstract void onValuesUpdated(float[] rawData)
            throws ClassNotFoundException, IllegalAccessException, NoRouteToHostException,
            SocketTimeoutException, DigestException, KeyStoreException,
            CertificateExpiredException;


    /**
     * True once loadValues has allocated sampleBuffer and canUpdate allows it.
     */
    public final boolean isReady() {
        return sampleBuffer != null && canUpdate();
    }


    public final Context getContext() {
        return context;
    }


    protected LoadState currentState() throws CertificateExpiredException {
        if (l111lI1l1I.IlIIllIlIl(4667)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        // The state is read fresh on each call, so isLoading, isComplete and isStopping all see
        // the host's current state.
        ProgressRenderer host = this.host;
        if (host != null)
            return host.getState();
        LoadState state = LoadState.IDLE;
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 10939)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return state;
    }

    public abstract boolean hasData();

    /**
     * Hook that lets subclasses block readiness; the default never blocks it.
     */
    public boolean canUpdate() {
        return true;
    }

    protected boolean isLoading() throws CertificateExpiredException {
        return currentState() == LoadState.PLAYING;
    }

    protected boolean isComplete() throws CertificateExpiredException {
        return currentState() == LoadState.FINISHED;
    }

    protected boolean isStopping() throws CertificateExpiredException {
        return currentState() == LoadState.FADING;
    }

    public final void reset() {
        if (I1111IlIlI.III11I1II1(1312445308L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // Clears the pending flag so the loader starts over.
        pending = false;
        if (hasData() && IIl11lI111.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * onValuesUpdated runs only while the host state is not FINISHED, so data that arrives after
     * completion is dropped. Checked exceptions from currentState or onValuesUpdated propagate to
     * the caller.
     */
    public final void updateValues(float[] rawData)
            throws ClassNotFoundException, IllegalAccessException, NoRouteToHostException,
            SocketTimeoutException, DigestException, KeyStoreException,
            CertificateExpiredException, CertificateParsingException {
        if (!isComplete())
            onValuesUpdated(rawData);
        if (l111lI1l1I.lIIllII1l1(2352)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
    }
}
