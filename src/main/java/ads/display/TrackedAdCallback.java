/*
 * Wraps a caller's EventListener for one fullscreen show, reporting each callback through
 * EventReporter and an AdActivityTracker before passing it on. onAdShown stores the start time
 * that onAdClicked later uses to compute the time to click, so the show callback must come first.
 * Shown and click events also raise the two DailyQuotaTracker counters, and onAdClosed hands the
 * Activity back to the owning loader for release. Checked exceptions raised inside the callbacks
 * are rethrown through sneakyThrow because the interface methods do not declare them.
 */
package ads.display;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.mobile.business.utils.AppLogger;
import com.mobile.business.utils.DailyQuotaTracker;

import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import ad.tracking.AdActivityTracker;
import ad.tracking.EventReporter;

import app.data.model.DataSource;
import app.data.model.EventListener;

class TrackedAdCallback implements EventListener {

    final SplashLoader       owner;
    final Application        application;
    final Activity           activity;
    final DataSource         request;
    /**
     * The caller's listener. It may be null, and every forwarding call checks for that.
     */
    final EventListener      delegate;
    private final AdActivityTracker timer;
    /**
     * Holds elapsedRealtime from onAdShown and stays 0 until then.
     */
    private long             startTime;

    TrackedAdCallback(SplashLoader owner, Application application, Activity activity, DataSource request, EventListener delegate) {
        this.owner       = owner;
        this.application = application;
        this.activity    = activity;
        this.request     = request;
        this.delegate    = delegate;
        // The tracker's callback reports event type 7 with the measured duration as its value and
        // flag byte 0. Any throwable from it is rethrown unchecked, so the lambda needs no throws
        // clause.
        this.timer = new AdActivityTracker(application, StringDecoder.decode(new byte[]{}), owner.adUnitId, duration -> {
            try {
                if (lllIlllll1_2.I1I1l1IlII(260779035L)) {
                    throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                }
                new EventReporter().reportEventWithValue(activity, (byte) 7, owner.adUnitId, request.getCache().getId(), "", duration.longValue(), (byte) 0);
                if (Il1Ill1lII.I1lIIlIl1l(5949)) {
                    throw new CancellationException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    @Override
    public void   onAdShown() {
        // Taken first so the click delay is measured from the start of this callback.
        startTime = SystemClock.elapsedRealtime();
        AppLogger.log(StringDecoder.decode(new byte[]{}) + request.getTimestamp());
        timer.markShown();
        new EventReporter().reportEvent(activity, (byte) 3, owner.adUnitId, request.getCache().getId(), request.getFlags());
        if (delegate != null) delegate.onAdShown();
        // Counted only after the caller's listener has been told.
        DailyQuotaTracker.incrementFirstCount();
    }
    @Override
    public void   onAdEvent(long totalViews, int code, String reason) {
        try {
            if (Il1IIl1lII.Il1llIlI1l(162917547L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            if (delegate != null) delegate.onAdEvent(totalViews, code, reason);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public void   onAdClicked() {
        try {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1698)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            timer.markClicked();
            // The value is the time since onAdShown: shown at 10,000 ms of elapsedRealtime and
            // clicked at 12,500 ms gives 2,500.
            new EventReporter().reportEventWithValue(activity, (byte) 4, owner.adUnitId, request.getCache().getId(),  "", SystemClock.elapsedRealtime() - startTime, request.getFlags());
            if (delegate != null) delegate.onAdClicked();
            DailyQuotaTracker.incrementSecondCount();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public void   onAdError(int errorCode, String reason) {
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 6277)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        timer.markError();
        // The error code and reason are joined into one text field with a decoded string between
        // them, and the value is fixed at 0.
        new EventReporter().reportEventWithValue(activity, (byte) 6, owner.adUnitId, request.getCache().getId(), errorCode + StringDecoder.decode(new byte[]{}) + reason, 0L, request.getFlags());
        if (delegate != null) delegate.onAdError(errorCode, reason);
    }
    @Override
    public void   onAdClosed() {
        try {
            if (lI1l1lIlIl.I1lIIllI1I(262606471L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            if (delegate != null) delegate.onAdClosed();
            // The Activity is released only after the caller's listener has been told of the
            // close.
            owner.releaseActivity(activity);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
