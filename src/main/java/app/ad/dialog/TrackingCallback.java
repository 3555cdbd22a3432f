/*
 * Forwards ad lifecycle callbacks to an EntryManager host and reports them to analytics. Every
 * report is tagged with the AdFormat and AdFormat2 pair from setSourceMode and with primarySource
 * or fallbackSource, picked by the enabled flag fixed at construction. The same flag picks event
 * type 1 or 2. onStart opens timed tracking through TraceTimer and EventTracker and onError closes
 * it. onEnabled and onComplete refresh the host's state first, and the host's callback is only
 * forwarded to when it is non-null.
 */
package app.ad.dialog;

import app.bridge2.BackendProxy;
import lombok.SneakyThrows;
import app.log2.AppLog;
import app.sync.task.Features;
import app.scene.provider.Scene;
import ads.analytics.events.Tracker;
import ads.analytics.events.TrackerKey;
import app.network.callback.NoOpCallback;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lI1l1lIlIl;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

import util.strings.text.StringDecoder;

class TrackingCallback extends NoOpCallback {
    final EntryManager host;
    /**
     * Fixed per instance; picks primary or fallback source and event type 1 or 2 in every report.
     */
    private final boolean enabled;
    /**
     * DEFAULT is reported unless setSourceMode runs before the callbacks that read these fields.
     */
    private AdFormat source = AdFormat.DEFAULT;
    private AdFormat2 mode = AdFormat2.DEFAULT;

    TrackingCallback(EntryManager host, boolean enabled) {
        this.host = host;
        this.enabled = enabled;
    }

    public void setSourceMode(AdFormat source, AdFormat2 mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public void onEnabled(boolean enabled) {
        try {
            if (lllIlllll1_2.lIIllII1l1(351206700L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            // Refreshed before host.state is logged and host.started is checked, so both reflect
            // the current host.
            this.host.refreshState();
            AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + this.host.state + StringDecoder.decode(new byte[]{}) + enabled + StringDecoder.decode(new byte[]{}) + this.enabled);
            // Once the host has started, only a trace is written. The timed event is recorded only
            // when the host has not started and this instance is enabled. Its first argument
            // negates the incoming flag, so enabled=false is reported as true.
            if (this.host.started) {
                AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else if (this.enabled) {
                EventTracker.trackTimedEvent(!enabled, 1, this.source, this.mode);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStart() {
        try {
            AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (this.host.callback != null) {
                this.host.callback.onStart();
            }
            TraceTimer.startTracking(this.enabled ? EntryManager.primarySource : EntryManager.fallbackSource, this.source, this.mode);
            EventTracker.startTrackedEvent(this.enabled ? 1 : 2, this.source, this.mode);
            // Reports the same mode, source and format values as the EventTracker call above,
            // through the ADS tracker.
            Tracker.getInstance(TrackerKey.ADS).sendOnce(this.mode.getValue(), this.enabled ? EntryManager.primarySource : EntryManager.fallbackSource, this.source.getValue(), "", "", "", "", "");
            if (lI1l1lIlIl.Il1I11IIlI(3489)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @SneakyThrows
    public void onError() {
        AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        BackendProxy.INSTANCE.onSceneClosed(Scene.MAIN);
        // Tracking is reset and the scene reported closed before the host callback runs; the idle
        // and end events are recorded after it.
        TraceTimer.resetTracking();
        // Records which source path this error came from in the shared Features.lastSource.
        Features.lastSource = this.enabled ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
        if (this.host.callback != null) {
            this.host.callback.onError();
        }
        TraceTimer.trackIdle(this.enabled ? EntryManager.primarySource : EntryManager.fallbackSource, this.source, this.mode);
        EventTracker.endTrackedEvent(this.enabled ? 1 : 2, this.source, this.mode);
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 3987)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onComplete() {
        // The state is refreshed before the host callback runs, so the callback sees the updated
        // state.
        this.host.refreshState();
        if (this.host.callback != null) {
            this.host.callback.onComplete();
        }
    }

    @Override
    public void onEvent(long l, int i, String str) {
        try {
            // Each event carries the same mode, source and format tags as onStart.
            Tracker.getInstance(TrackerKey.ADS).logEvent(this.mode.getValue(), l, i, str, this.enabled ? EntryManager.primarySource : EntryManager.fallbackSource, this.source.getValue());
            if (androidx.arch.core.internal.lI1l1lIlIl.lIl1IIIll1(8752)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMessage(int i, String str) {
        // Passes the fixed value 12 to trackCount; the message code and text are not used.
        TraceTimer.trackCount(12);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable propagates as-is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
