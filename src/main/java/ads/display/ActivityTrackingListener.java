/*
 * Wraps a caller's EventListener so that ad callbacks are reported and counted before being passed
 * on. onAdShown stamps the start time, marks the AdActivityTracker, reports event code 3, updates
 * the daily and impression counters, and then asks the loader to preload. onAdClicked reports code
 * 4 with the milliseconds since the show, and onAdError reports code 6 with the code and message.
 * Close and progress callbacks are only forwarded. startTime is shared between onAdShown and
 * onAdClicked, so a click gives a meaningful duration only after a show.
 */
package ads.display;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lIll11Illl;

import com.mobile.business.utils.AdImpressionLimiter;
import com.mobile.business.utils.AppLogger;
import com.mobile.business.utils.DailyQuotaTracker;

import java.io.NotSerializableException;
import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

import ad.tracking.AdActivityTracker;
import ad.tracking.EventReporter;

import app.data.model.DataSource;
import app.data.model.EventListener;

class ActivityTrackingListener implements EventListener {
    /**
     * Holds the elapsedRealtime value taken in the latest onAdShown. It stays 0 until then, so a
     * click before any show would report the time since boot.
     */
    private long startTime;
    final Context context;
    final Activity activity;
    final NativeAdLoader manager;
    final Application application;
    final DataSource session;
    final EventListener listener;
    
    /**
     * Built once per listener in the constructor. This listener's show, click and error callbacks
     * mark it, and its callback reports the show duration.
     */
    private final AdActivityTracker delayedTask;
    
    ActivityTrackingListener(NativeAdLoader manager, Application application, Activity activity, DataSource session, EventListener listener, Context context) {
        this.manager = manager;
        this.application = application;
        this.activity = activity;
        this.session = session;
        this.listener = listener;
        this.context = context;
        // When the tracker invokes this callback, it reports the supplied duration as event code
        // 7. It passes 0 as the last argument, while the other reports in this class pass
        // session.getFlags().
        this.delayedTask = new AdActivityTracker(application, StringDecoder.decode(new byte[]{}), manager.placementId, showDuration -> {
            try {
                new EventReporter().reportEventWithValue(activity,
                        (byte) 7,
                        manager.placementId,
                        session.getCache().getKey(),
                        "", 
                        showDuration.longValue(),
                        (byte) 0);
                if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 416580322L)) {
                    throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            } catch (Throwable throwable) {
                // Any Throwable thrown inside the callback, including a checked one, is rethrown
                // unchanged through sneakyThrow, so the lambda needs no throws clause.
                throw sneakyThrow(throwable);
            }
        });
    }

    /**
     * The timestamp is taken first so that the click duration is measured from the start of this
     * callback. Reporting happens before the external listener hears of the show. Counters and the
     * preload for the next ad come last.
     */
    @Override
    public void onAdShown() {
        // 记录开始时间
        startTime = SystemClock.elapsedRealtime();
        
        AppLogger.log(StringDecoder.decode(new byte[]{}));
        
        // 标记广告已显示
        delayedTask.markShown();
        
        // 上报事件
        new EventReporter().reportEvent(activity,
                (byte) 3,
                manager.placementId,
                session.getCache().getKey(),
                session.getFlags()
        );
        
        // 调用外部监听器
        if (listener != null) {
            // The wrapped listener is optional: when it is null, reporting and counting still
            // happen.
            listener.onAdShown();
        }
        
        // 记录首次展示
        DailyQuotaTracker.incrementFirstCount();
        
        // 记录本次展示
        AdImpressionLimiter.INSTANCE.recordImpression(session);
        
        // 通知场景控制器本次展示
        manager.preload(context);
        if (l1I1l11111_2.IlIll11lI1(248595850L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Progress events are not reported or counted. They are only passed to the wrapped listener
     * when one exists.
     */
    @Override
    public void onAdEvent(long progress, int total, String unit) {
        try {
            // 调用外部监听器
            if (listener != null) {
                listener.onAdEvent(progress, total, unit);
            }
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7584)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The click reports elapsed display time as its value. For example, shown at 10000 ms and
     * clicked at 13500 ms gives 3500 sent with code 4. DailyQuotaTracker's second counter is
     * bumped after the listener is told.
     */
    @Override
    public void onAdClicked() {
        AppLogger.log(StringDecoder.decode(new byte[]{}));
        
        // 标记广告被点击
        delayedTask.markClicked();
        
        // 计算展示时间
        long showTime = SystemClock.elapsedRealtime() - startTime;
        
        // 上报事件
        new EventReporter().reportEventWithValue(activity,
                (byte) 4,
                manager.placementId,
                session.getCache().getKey(),
                "", 
                showTime,
                session.getFlags()
        );
        
        // 调用外部监听器
        if (listener != null) {
            listener.onAdClicked();
        }
        
        // 记录二次展示
        DailyQuotaTracker.incrementSecondCount();
        if (I1I11II1lI.I111lI11lI(StringDecoder.decode(new byte[]{}), 557726917L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The error report's text is errorCode, a decoded separator and errorMessage joined together,
     * with a value of 0. The tracker is marked before reporting, and the listener is told last.
     */
    @Override
    public void onAdError(int errorCode, String errorMessage) {
        try {
            AppLogger.log(StringDecoder.decode(new byte[]{}));
            
            // 标记广告出错
            delayedTask.markError();
            
            // 上报事件
            new EventReporter().reportEventWithValue(activity,
                    (byte) 6,
                    manager.placementId,
                    session.getCache().getKey(),
                    errorCode + StringDecoder.decode(new byte[]{}) + errorMessage,
                    0L,
                    session.getFlags()
            );
            
            // 调用外部监听器
            if (listener != null) {
                listener.onAdError(errorCode, errorMessage);
            }
            if (lIIIIIIllI.I111l1l1l1(4463)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Closing only logs and forwards. Neither the tracker nor the reporter is involved.
     */
    @Override
    public void onAdClosed() {
        AppLogger.log(StringDecoder.decode(new byte[]{}));
        
        // 调用外部监听器
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original Throwable is thrown as-is.
        // The RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
