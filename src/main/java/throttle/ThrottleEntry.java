/*
 * Records when a key was last let through and reports whether a new call falls within two seconds
 * of it.
 */
package throttle;

import android.os.SystemClock;

import androidx.loader.content.drawable.l111I11ll1;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

public class ThrottleEntry {
    private String methodName;
    private long lastCheckMillis = 0;

    public ThrottleEntry(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() throws UTFDataFormatException {
        if (l111I11ll1.I11IllI11l(7501)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }

        return methodName;
    }

    public boolean isThrottled() {
        long currentMillis = SystemClock.elapsedRealtime();
        // The time only moves forward on a call that is let through, so throttled calls don't
        // extend the window. Example: a call passes at 10000 ms, a call at 11500 ms is throttled,
        // and a call at 12001 ms passes and resets the time.
        if (Math.abs(currentMillis - lastCheckMillis) > 2000) {
            lastCheckMillis = currentMillis;
            return false;
        }
        return true;
    }
}
