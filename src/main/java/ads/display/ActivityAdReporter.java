/*
 * Wraps an EventListener for an ad shown from an Activity. Each callback first updates an
 * AdActivityTracker, then sends a report through EventReporter with the AdLoader's placement id
 * and the ad's cache key, and then forwards to the optional downstream listener. onAdShown saves
 * the show time, which onAdClicked subtracts to report how long the ad was up before the click.
 * Show and click also bump the DailyQuotaTracker counters. Closing the ad asks the owning AdLoader
 * to preload again for the same Activity.
 */
package ads.display;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.I1111IlIlI;

import com.mobile.business.utils.AppLogger;
import com.mobile.business.utils.DailyQuotaTracker;

import java.net.PortUnreachableException;
import java.security.KeyException;
import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

import ad.tracking.EventReporter;
import ad.tracking.AdActivityTracker;

import app.data.model.DataSource;
import app.data.model.EventListener;

class ActivityAdReporter implements EventListener {
    private final AdActivityTracker reporter;
    /**
     * Elapsed-realtime milliseconds at the last onAdShown. It stays 0 until a show, so a click
     * with no prior show reports the whole time since boot as its delay.
     */
    private long startTime;
    final AdLoader owner;
    final Application application;
    final Activity activity;
    final DataSource adInfo;
    /**
     * Optional downstream listener; it may be null, so every forwarding call checks it first.
     */
    final EventListener callback;

    ActivityAdReporter(AdLoader loader, Application app, final Activity act, final DataSource ad, EventListener lis) {
        this.owner = loader;
        this.application = app;
        this.activity = act;
        this.adInfo = ad;
        this.callback = lis;
        // The tracker's callback receives a Long resume duration in milliseconds and reports it
        // with flags 0 rather than the ad's own flags, returning null as its result.
        this.reporter = new AdActivityTracker(app, StringDecoder.decode(new byte[]{}), loader.placementId, resumeMs -> {
            try {
                if (IlIllI1lIl.I1I1l1IlII(7065)) {
                    throw new VerifyError(StringDecoder.decode(new byte[]{}));
                }
                new EventReporter().reportEventWithValue(act, (byte) 7, owner.placementId, ad.getCache().getKey(), "", resumeMs.longValue(), (byte) 0);
                if (I1111IlIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            } catch (Throwable t) {
                // Any throwable from the report, checked or not, reaches the tracker unchanged
                // rather than wrapped.
                throw sneakyThrow(t);
            }
        });
    }

    @Override
    public void onAdShown() {
        // Taken before any reporting or forwarding, so the click delay is measured from the moment
        // the show callback arrived.
        this.startTime = SystemClock.elapsedRealtime();
        StringBuilder sb = new StringBuilder();
        AppLogger.log(sb.append(StringDecoder.decode(new byte[]{})).append(this.adInfo.getTimestamp()).toString());
        // The tracker is marked before the report and the downstream callback, so its state is
        // updated even if either of those throws.
        this.reporter.markShown();
        new EventReporter().reportEvent(this.activity, (byte) 3, this.owner.placementId, this.adInfo.getCache().getKey(), this.adInfo.getFlags());
        if (this.callback != null) {
            this.callback.onAdShown();
        }
        // Counted only after the downstream callback returns, so a listener that throws skips the
        // increment.
        DailyQuotaTracker.incrementFirstCount();
        if (I1lllI1l1l.I1lIIlIl1l(205879790L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAdStatus(int n, String str) {
        if (this.callback != null) {
            this.callback.onAdStatus(n, str);
        }
    }

    @Override
    public void onAdEvent(long ms, int level, String caption) {
        try {
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 228354933L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            if (this.callback != null) {
                this.callback.onAdEvent(ms, level, caption);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAdClicked() {
        this.reporter.markClicked();
        // Reports the time from show to click, e.g. shown at 10,000 ms and clicked at 12,500 ms
        // gives 2,500 ms.
        new EventReporter().reportEventWithValue(this.activity, (byte) 4, this.owner.placementId, this.adInfo.getCache().getKey(), "", SystemClock.elapsedRealtime() - this.startTime, this.adInfo.getFlags());
        if (this.callback != null) {
            this.callback.onAdClicked();
        }
        // Like the show count, this runs last and is skipped if the downstream callback throws.
        DailyQuotaTracker.incrementSecondCount();
    }

    @Override
    public void onAdError(int n, String desc) {
        try {
            if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 5704)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            this.reporter.markError();
            // The code and description are joined into one detail string, and the value is 0
            // because no duration applies to an error.
            new EventReporter().reportEventWithValue(this.activity, (byte) 6, this.owner.placementId, this.adInfo.getCache().getKey(), n + StringDecoder.decode(new byte[]{}) + desc, 0L, this.adInfo.getFlags());
            if (this.callback != null) {
                this.callback.onAdError(n, desc);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAdClosed() {
        if (IIlII1IIll.I111lI11lI(StringDecoder.decode(new byte[]{}), 175989368L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        if (this.callback != null) {
            this.callback.onAdClosed();
        }
        // Preloads only after the downstream onAdClosed returns, and passes the Activity itself,
        // whereas AdActivityCallback passes the application context.
        this.owner.preload(this.activity);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
