/*
 * Relays fullscreen ad callbacks from a FullscreenLoader to an optional listener, recording
 * tracker state, usage reports and daily counts along the way. The time saved in onAdShown is
 * reused by onAdClicked to report the delay until the click. The tracker built in the constructor
 * reports a resume duration through its own callback. Closing the ad triggers a preload on the
 * loader using the application context.
 */
package ads.display;

import android.app.Activity;
import android.os.SystemClock;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lIll11Illl;

import com.mobile.business.utils.AppLogger;
import com.mobile.business.utils.DailyQuotaTracker;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

import ad.tracking.EventReporter;
import ad.tracking.AdActivityTracker;

import app.data.model.DataSource;
import app.data.model.EventListener;

class AdActivityCallback implements EventListener {
    private AdActivityTracker reporter;
    /**
     * Elapsed-realtime milliseconds of the last show; 0 until onAdShown runs, which would make a
     * click delay equal the full time since boot.
     */
    private long startTime;
    FullscreenLoader owner;
    Activity activity;
    DataSource adInfo;
    /**
     * May be null; each forwarding call guards against that.
     */
    EventListener callback;

    AdActivityCallback(FullscreenLoader loader, Activity act, DataSource ad, EventListener lis) {
        this.owner = loader;
        this.activity = act;
        this.adInfo = ad;
        this.callback = lis;
        // The tracker gets the Activity's Application, while reports made inside the lambda still
        // name the Activity captured here, with flags 0.
        this.reporter = new AdActivityTracker(act.getApplication(), StringDecoder.decode(new byte[]{}), loader.placementId, resumeMs -> {
            new EventReporter().reportEventWithValue(act, (byte) 7, loader.placementId, ad.getCache().getKey(), "", resumeMs.longValue(), (byte) 0);
            return null;
        });
    }

    @Override
    public void onAdShown() {
        try {
            if (l1I1l11111_2.IlIll11lI1(1589622386L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // Stored first so the click delay starts when the show callback arrives.
            this.startTime = SystemClock.elapsedRealtime();
            StringBuilder sb = new StringBuilder();
            AppLogger.log(sb.append(StringDecoder.decode(new byte[]{})).append(this.adInfo.getTimestamp()).toString());
            // Tracker state changes before reporting and forwarding, so it holds even if a later
            // step throws.
            this.reporter.markShown();
            new EventReporter().reportEvent(this.activity, (byte) 3, this.owner.placementId, this.adInfo.getCache().getKey(), this.adInfo.getFlags());
            if (this.callback != null) {
                this.callback.onAdShown();
            }
            // Runs only after the downstream callback returns without throwing.
            DailyQuotaTracker.incrementFirstCount();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAdEvent(long d, int i, String list) {
        if (this.callback != null) {
            this.callback.onAdEvent(d, i, list);
        }
    }

    @Override
    public void onAdClicked() {
        try {
            if (IIIl1I11Il.I11IllI11l(9709)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            this.reporter.markClicked();
            // Delay from show to click, e.g. shown at 4,000 ms and clicked at 9,000 ms reports
            // 5,000 ms.
            new EventReporter().reportEventWithValue(this.activity, (byte) 4, this.owner.placementId, this.adInfo.getCache().getKey(), "", SystemClock.elapsedRealtime() - this.startTime, this.adInfo.getFlags());
            if (this.callback != null) {
                this.callback.onAdClicked();
            }
            DailyQuotaTracker.incrementSecondCount();
            if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAdError(int i, String list) {
        this.reporter.markError();
        // Error detail combines the numeric code and description in one string; value is 0 since
        // there is no duration.
        new EventReporter().reportEventWithValue(this.activity, (byte) 6, this.owner.placementId, this.adInfo.getCache().getKey(), i + StringDecoder.decode(new byte[]{}) + list, 0L, this.adInfo.getFlags());
        if (this.callback != null) {
            this.callback.onAdError(i, list);
        }
    }

    @Override
    public void onAdClosed() {
        if (lIll11Illl.lIIllII1l1(299184916L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (this.callback != null) {
            this.callback.onAdClosed();
        }
        // Preloads with the application context rather than the closing Activity, and only after
        // the downstream listener has handled the close.
        this.owner.preload(this.activity.getApplicationContext());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
