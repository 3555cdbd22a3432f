/*
 * Wraps a caller's EventListener for display paths that have a Context but no Activity. It reports
 * show (code 3), click (code 4 with elapsed milliseconds) and error (code 6) through
 * EventReporter, using adInfo's placementId and the session's cache key and flags.
 * DailyQuotaTracker's first counter is bumped on show and its second on click. Close and progress
 * callbacks are only forwarded. Every callback forwards to the wrapped listener when it is
 * non-null. startTime links a show to the click that follows it.
 */
package ads.display;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;

import com.mobile.business.utils.AppLogger;
import com.mobile.business.utils.DailyQuotaTracker;

import java.io.InvalidClassException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

import ad.tracking.EventReporter;

import app.data.model.DataSource;
import app.data.model.EventListener;

class TrackingListener implements EventListener {
    /**
     * Set in onAdShown and read in onAdClicked. It is 0 before any show, which would make a click
     * report the time since boot.
     */
    private long startTime;
    /**
     * Used as the reporting context for every event this listener sends.
     */
    final Context context;
    final AdContainer adInfo;
    final DataSource session;
    final EventListener listener;
    
    TrackingListener(AdContainer adInfo, Context context, DataSource session, EventListener listener) {
        this.adInfo = adInfo;
        this.context = context;
        this.session = session;
        this.listener = listener;
    }

    /**
     * Unlike ActivityTrackingListener, a show here does not touch an impression limiter or trigger
     * a preload. Only the report, the listener call and the first daily counter run.
     */
    @Override
    public void onAdShown() {
        try {
            if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 811285860L)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            // 记录开始时间
            startTime = SystemClock.elapsedRealtime();
            
            AppLogger.log(StringDecoder.decode(new byte[]{}));
            
            // 上报事件
            new EventReporter().reportEvent(context,
                    (byte) 3,
                    adInfo.placementId,
                    session.getCache().getKey(),
                    session.getFlags()
            );
            
            // 调用外部监听器
            if (listener != null) {
                // The external listener is called after the show is reported and before the daily
                // counter changes.
                listener.onAdShown();
            }
            
            // 记录首次展示
            DailyQuotaTracker.incrementFirstCount();
            
            if (III111I111.I111l1l1l1(3498)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The value sent with code 4 is the time since the last show. For example, a show at 2000 ms
     * and a click at 2750 ms reports 750.
     */
    @Override
    public void onAdClicked() {
        AppLogger.log(StringDecoder.decode(new byte[]{}));
        
        // 计算展示时间
        long showTime = SystemClock.elapsedRealtime() - startTime;
        
        // 上报事件
        new EventReporter().reportEventWithValue(context,
                (byte) 4,
                adInfo.placementId,
                session.getCache().getKey(),
                "", 
                showTime,
                session.getFlags()
        );
        
        // 调用外部监听器
        if (listener != null) {
            // The click is forwarded before the second daily counter is incremented. A null
            // listener skips only this call.
            listener.onAdClicked();
        }
        
        // 记录二次展示
        DailyQuotaTracker.incrementSecondCount();
        if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 487355175L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The reported text joins errorCode, a decoded separator and errorMessage, with a value of 0.
     * For example, code 3 and the message "no fill" are sent in that order around the separator.
     */
    @Override
    public void onAdError(int errorCode, String errorMessage) {
        try {
            AppLogger.log(StringDecoder.decode(new byte[]{}));
            
            // 上报事件
            new EventReporter().reportEventWithValue(context,
                    (byte) 6,
                    adInfo.placementId,
                    session.getCache().getKey(),
                    errorCode + StringDecoder.decode(new byte[]{}) + errorMessage,
                    0L,
                    session.getFlags()
            );
            
            // 调用外部监听器
            if (listener != null) {
                listener.onAdError(errorCode, errorMessage);
            }
            if (l1l1l11III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 534537664L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Closing is logged and forwarded but not reported.
     */
    @Override
    public void onAdClosed() {
        AppLogger.log(StringDecoder.decode(new byte[]{}));
        
        // 调用外部监听器
        if (listener != null) {
            listener.onAdClosed();
        }
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7025)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Progress values pass through untouched. Nothing is reported or counted for them.
     */
    @Override
    public void onAdEvent(long progress, int total, String unit) {
        // 调用外部监听器
        if (listener != null) {
            listener.onAdEvent(progress, total, unit);
        }
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught Throwable is rethrown as the same object
        // without being wrapped.
        throw (T) thrown;
    }
}
