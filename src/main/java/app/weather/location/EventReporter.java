/*
 * Static helpers that forward analytics events to the Analytics singleton. Every logEvent call
 * here passes false first, then fixed strings mixed with values built from the arguments.
 * reportState gathers the most context: an overlay label and mode chosen from UsageTracker's
 * state, the configured hour, a display count and an operation label mapped from the status code.
 * reportTimestamped adds the current time from a shared formatter. reportState passes any
 * throwable from its body on unchanged through sneakyThrow.
 */
package app.weather.location;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.NotSerializableException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.settings.prefs.AppConfig;

import app.facade.UsageTracker;
import app.facade.ScheduleManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class EventReporter {

    /**
     * One formatter is shared by all reportTimestamped calls; SimpleDateFormat keeps internal
     * state while formatting, so callers on several threads must not use it at the same time.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));

    public static void reportEvent(String type) throws NotSerializableException {
        if (IlIIll1II1.I1I1l1IlII(186618097L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), type);
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void reportFlag(String type, boolean flag) {
        // The flag picks one of two fixed values for the event, and type is sent alongside it.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), flag ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), type, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    public static void reportState(int status, String errorCode) {
        try {
            if (lII1ll1lIl.l11II1lI1I(StringDecoder.decode(new byte[]{}), 176059736L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // overlay keeps this initial value when no state branch below matches, and overlayMode
            // then falls back to the empty string.
            String overlay = StringDecoder.decode(new byte[]{});
            String overlayMode;
            // The three branches compare fixed strings with UsageTracker's current state; the
            // first and third also choose the mode from canUseDefault().
            if (StringDecoder.decode(new byte[]{}).equals(UsageTracker.getInstance().getState())) {
                overlay = StringDecoder.decode(new byte[]{});
                overlayMode = (UsageTracker.getInstance().canUseDefault()) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}).equals(UsageTracker.getInstance().getState())) {
                overlay = StringDecoder.decode(new byte[]{});
                overlayMode = StringDecoder.decode(new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}).equals(UsageTracker.getInstance().getState())) {
                overlay = StringDecoder.decode(new byte[]{});
                overlayMode = (UsageTracker.getInstance().canUseDefault()) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            } else {
                overlayMode = "";
            }
            String hour = String.valueOf(AppConfig.getInstance().getHour());
            // count stays -1 unless the state check below succeeds, in which case ScheduleManager
            // supplies the display count, so the event carries -1 when no count applies.
            int count = -1;
            if (UsageTracker.getInstance().getState() == StringDecoder.decode(new byte[]{}))
                count = ScheduleManager.getDisplayCount();
            String operation = StringDecoder.decode(new byte[]{});
            // Status codes 1, 2 and 3 each select their own operation label; any other value keeps
            // the default set above. For example status 2 picks the second label, while 0 or 7
            // keeps the default.
            switch (status) {
                default:
                    break;
                case 1:
                    operation = StringDecoder.decode(new byte[]{});
                    break;
                case 2:
                    operation = StringDecoder.decode(new byte[]{});
                    break;
                case 3:
                    operation = StringDecoder.decode(new byte[]{});
                    break;
            }
            // overlay, count, hour, overlayMode, operation and errorCode are sent in that order,
            // each after a fixed string.
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), overlay, StringDecoder.decode(new byte[]{}), String.valueOf(count), StringDecoder.decode(new byte[]{}), hour, StringDecoder.decode(new byte[]{}), overlayMode, StringDecoder.decode(new byte[]{}), String.valueOf(operation), StringDecoder.decode(new byte[]{}), errorCode, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, so checked exceptions leave this method
            // even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static void reportTimestamped(String eventName, String action) {
        // The time is taken when the call is made, not when the event is processed later.
        String time = dateFormat.format(new Date());
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), eventName, StringDecoder.decode(new byte[]{}), action, StringDecoder.decode(new byte[]{}), time);
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 1184)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked throwable. At run
        // time the original object propagates, and the RuntimeException return type is never
        // reached.
        throw (T) thrown;
    }
}
