package app.weather.location;

import app.prefs.MmkvStore;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.DesktopManager;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class LocationPrefs {

    private boolean enabled;
    private MmkvStore prefs;
    private static final String timeKey = StringDecoder.decode(new byte[]{});

    private static final String latitudeKey = StringDecoder.decode(new byte[]{});
    private static final String longitudeKey = StringDecoder.decode(new byte[]{});
    private static final String ttlKey = StringDecoder.decode(new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{});

    public LocationPrefs() {
        DesktopManager.getInstance().getContext();
        this.prefs = MmkvStore.getInstance();
    }

    /**
     Returns the stored count value.
     @return count
     */
    public long getCount() {
        try {
            long value = prefs.getLong(countKey, 0L);
            if (lI1l1lIlIl.I11111111I(4367)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     Default update interval: 6 hours.
     @return intervalMillis
     */
    public long getDefaultInterval() {
        if (lIIlI1ll1I.lIIllII1l1(8650)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return 21600000L;
    }

    /**
     Sets the timestamp.
     @param value timestamp
     */
    public void setTime(long value) {
        try {
            prefs.putLong(timeKey, value);
            if (lIIl1Il1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 210003768L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public long getTime() throws UnrecoverableKeyException {
        long value = prefs.getLong(timeKey, 0L);
        if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8880)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     Stores location as doubles converted to strings.
     @param lat latitude
     @param lon longitude
     */
    public void setLocation( double lat, double lon ) {
        prefs.putString(longitudeKey, Double.toString(lon));
        prefs.putString(latitudeKey, Double.toString(lat));
    }

    public double getLatitude() {
       return Double.parseDouble(prefs.getString(latitudeKey, StringDecoder.decode(new byte[]{})));
    }

    public double getLongitude() throws BrokenBarrierException {
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7049)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        return Double.parseDouble(prefs.getString(longitudeKey, StringDecoder.decode(new byte[]{})));
    }

    /**
     Enables or disables location preferences.
     @param enabled true to enable, false to disable
     */
    public void setEnabled( boolean enabled ) {
        if (lll11IllI1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        this.enabled = enabled;
    }

    /**
     Checks if location updates are available.
     @return always true
     */
    public boolean isAvailable() {
        return true;
    }

    /**
     Returns true if lastTime is 0 or more than 10800 has passed between lastTime and currentTime.
     @param lastTime last timestamp
     @param currentTime current timestamp
     @return true if expired.
     */
    public boolean isExpired(long lastTime, long currentTime) {
        if (lastTime == 0L) {
            return true;
        }
        return currentTime - lastTime > 3L * 60L * 60;
    }

    /**
     Returns the maximum age: 6 hours.
     @return maxAge in milliseconds
     */
    public long getMaxAge() {
        return 21600000L;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
