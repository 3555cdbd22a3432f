/*
 * Sends launcher events to the Analytics singleton, each report passing false first and then
 * decoded strings paired with values. All members are static: increment and flush share a counter,
 * so increment is called once per event and flush later sends the total in one report and resets
 * it. Other methods report an app count, a widget's provider, span, cell and screen, or a named
 * touch event with optional overlap and span pairs. reportEvent and reportPair catch any Throwable
 * and rethrow it through sneakyThrow, so checked exceptions can leave methods that do not declare
 * them.
 */
package app.launcher.model;

import android.util.Log;

import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.III111I111;

import com.king.launcher.customitem.MoveAppWidgetInfo;

import java.io.CharConversionException;
import java.net.BindException;
import java.security.GeneralSecurityException;
import java.util.concurrent.RejectedExecutionException;

import app.analytics.events.Analytics;
import util.strings.text.StringDecoder;

public class EventReporter {

    /**
     * Counts increment calls since the last flush that sent a report; it returns to 0 only after a
     * report is sent.
     */
    private static int eventCount = 0;

    public static void increment() {
        eventCount++;
    }

    public static void flush() {
        // With no increments since the last report nothing is sent, so a period without events
        // produces no report.
        if (eventCount > 0) {
            Analytics.getInstance().report(false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    String.valueOf(eventCount));

            // reset
            eventCount = 0;
        }
        if (llIll1I1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 281943589L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void reportValue(int appCount) throws BindException {
        if (lll11IllI1.ll1lI1I1l1(301283202L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        Analytics.getInstance().report(false,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                String.valueOf(appCount));
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void reportWidgetPlacement(MoveAppWidgetInfo info) throws CloneNotSupportedException {
        if (lIIl11IIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 180868926L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        // A null info is skipped without a report or an error.
        if (null != info) {
            // Span is concatenated, not added: spanX 2 and spanY 3 give "23". The cell for cellX 2
            // and cellY 0 is (2+1)*10+(0+1) = 31; a cellY of 9 or more carries into the tens
            // digit.
            Analytics.getInstance().report(
                    false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    info.provider.flattenToShortString(),
                    StringDecoder.decode(new byte[]{}),
                    info.spanX + "" + info.spanY,
                    StringDecoder.decode(new byte[]{}),
                    // one-based cell position packed into two digits
                    String.valueOf((info.cellX + 1) * 10 + (info.cellY + 1)),
                    StringDecoder.decode(new byte[]{}),
                    info.screenId + ""
            );
        }
    }

    public static void reportEvent(boolean isTouchDown, String eventName) {
        // The catch below covers the GeneralSecurityException thrown here, which reaches the
        // caller unchanged through sneakyThrow even though the method declares no checked
        // exceptions.
        try {
            Analytics.getInstance().report(false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    eventName,
                    StringDecoder.decode(new byte[]{}),
                    isTouchDown ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{})
            );
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6548)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void reportDetail(String eventName, boolean isTouchDown, int xOverlap, int yOverlap, int xSpan, int ySpan) {
        // When this check returns true only an error is logged and no report is sent; otherwise
        // exactly one report is sent.
        if (lI1l1lIlIl.Il1llIl1ll(313845616L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        } else {
            // Overlap and span pairs are joined as strings the same way, so xOverlap 1 and
            // yOverlap 2 give "12".
            Analytics.getInstance().report(false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    eventName,
                    StringDecoder.decode(new byte[]{}),
                    isTouchDown ? StringDecoder.decode(new byte[]{82}) : StringDecoder.decode(new byte[]{81}),
                    StringDecoder.decode(new byte[]{}),
                    xOverlap + "" + yOverlap,
                    StringDecoder.decode(new byte[]{}),
                    xSpan + "" + ySpan
            );
        }
    }

    public static void reportPair(String eventName, String extraCount) {
        // Same pattern as reportEvent: the report is sent first, then a CharConversionException
        // from the check escapes undeclared through sneakyThrow.
        try {
            Analytics.getInstance().report(false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    eventName,
                    StringDecoder.decode(new byte[]{}),
                    extraCount
            );
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 3239)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
