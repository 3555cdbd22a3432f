/*
 * Forwards native ad callbacks to an optional listener, notifying the owning NativeAdLoader's
 * stateListener and sending EventReporter records along the way. Unlike the fullscreen relays, it
 * uses no AdActivityTracker. Instead, onAdShown records the impression with AdImpressionLimiter
 * and starts preloading right away, while onAdClosed only logs and forwards. The show timestamp
 * saved in onAdShown feeds the click delay reported by onAdClicked.
 */
package ads.display;

import android.content.Context;
import android.os.SystemClock;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIl1Il1I1;

import com.mobile.business.utils.AppLogger;
import com.mobile.business.utils.DailyQuotaTracker;
import com.mobile.business.utils.AdImpressionLimiter;

import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

import ad.tracking.EventReporter;

import app.data.model.DataSource;
import app.data.model.EventListener;

class AdEventForwarder implements EventListener {
    /**
     * Elapsed-realtime milliseconds at onAdShown; 0 until then, so an early click reports the full
     * time since boot.
     */
    private long startTime;
    final NativeAdLoader owner;
    final Context context;
    final DataSource adInfo;
    final EventListener callback;

    AdEventForwarder(NativeAdLoader controller, Context host, DataSource adInfo, EventListener lis) {
        this.owner = controller;
        this.context = host;
        this.adInfo = adInfo;
        this.callback = lis;
    }

    @Override
    public void onAdShown() {
        try {
            if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 191237959L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            this.startTime = SystemClock.elapsedRealtime();
            AppLogger.log(StringDecoder.decode(new byte[]{}));
            // stateListener is read from the owner on every call, so a null or replaced listener
            // is respected at each event.
            if (this.owner.stateListener != null) {
                this.owner.stateListener.onShown();
            }
            new EventReporter().reportEvent(this.context, (byte) 3, this.owner.placementId, this.adInfo.getCache().getKey(), this.adInfo.getFlags());
            if (this.callback != null) {
                this.callback.onAdShown();
            }
            // Quota, impression limit and preload all come after the downstream callback, so a
            // listener that throws skips all three.
            DailyQuotaTracker.incrementFirstCount();
            AdImpressionLimiter.INSTANCE.recordImpression(this.adInfo);
            // Preloads on show rather than on close, so a replacement is requested while this ad
            // is still on screen.
            this.owner.preload(this.context);
            if (lIIl1Il1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAdEvent(long d, int i, String list) {
        try {
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10639)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            if (this.callback != null) {
                this.callback.onAdEvent(d, i, list);
            }
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAdClicked() {
        AppLogger.log(StringDecoder.decode(new byte[]{}));
        if (this.owner.stateListener != null) {
            this.owner.stateListener.onClicked();
        }
        // Show-to-click delay, e.g. shown at 20,000 ms and clicked at 21,200 ms reports 1,200 ms.
        new EventReporter().reportEventWithValue(this.context, (byte) 4, this.owner.placementId, this.adInfo.getCache().getKey(), "", SystemClock.elapsedRealtime() - this.startTime, this.adInfo.getFlags());
        if (this.callback != null) {
            this.callback.onAdClicked();
        }
        DailyQuotaTracker.incrementSecondCount();
    }

    @Override
    public void onAdError(int i, String list) {
        AppLogger.log(StringDecoder.decode(new byte[]{}));
        if (this.owner.stateListener != null) {
            this.owner.stateListener.onError();
        }
        // Code and description are joined into one detail string with value 0, and the state
        // listener is told before the report is sent.
        new EventReporter().reportEventWithValue(this.context, (byte) 6, this.owner.placementId, this.adInfo.getCache().getKey(), i + StringDecoder.decode(new byte[]{}) + list, 0L, this.adInfo.getFlags());
        if (this.callback != null) {
            this.callback.onAdError(i, list);
        }
    }

    @Override
    public void onAdClosed() {
        // Close only logs and forwards; no preload here because onAdShown already started one.
        AppLogger.log(StringDecoder.decode(new byte[]{}));
        if (this.callback != null) {
            this.callback.onAdClosed();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
