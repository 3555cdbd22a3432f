/*
 * Runnable that cancels the given event on each scheduler in NetworkSession's shared list. For
 * each non-null scheduler, while the session is in its FIRST state, it also logs an analytics
 * event. That event carries the hours since the store's timestamp, a device label chosen from
 * three, the session's last value and the constant 5.
 */
package app.weather.location;

import app.device.state.WallpaperUtils;

import androidx.arch.core.internal.l11IIl1l11;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class StatsReportTask implements Runnable {
    final NetworkSession parent;
    final QuickReceiver event;

    StatsReportTask(NetworkSession parent, QuickReceiver event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            if (l11IIl1l11.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            for (Scheduler scheduler : NetworkSession.listeners) {
                if(scheduler != null) {
                    scheduler.cancel(this.event);
                    // The state is checked once for each scheduler, so the event may be logged
                    // once per scheduler.
                    if(this.parent.state == SessionState.FIRST) {
                        String deviceType = WallpaperUtils.getDeviceTypeName();
                        // Two device type names, matched ignoring case, each map to their own
                        // label; every other name gets a third label.
                        if(deviceType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
                            deviceType = StringDecoder.decode(new byte[]{});
                        } else if(deviceType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
                            deviceType = StringDecoder.decode(new byte[]{});
                        } else {
                            deviceType = StringDecoder.decode(new byte[]{});
                        }

                        String hoursSince = StringDecoder.decode(new byte[]{});
                        // A zero timestamp keeps the default text instead of computing hours.
                        if(this.parent.store.getTimestamp() != 0L) {
                            // The stored timestamp is read as seconds. The current milliseconds
                            // are divided by 1000, and the difference is divided by 3600 and
                            // truncated, so 7199 seconds ago gives 1.
                            hoursSince = Long.toString((System.currentTimeMillis() / 1000L - this.parent.store.getTimestamp()) / 3600L);
                        }

                        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), hoursSince, StringDecoder.decode(new byte[]{}), deviceType, StringDecoder.decode(new byte[]{}), Integer.toString(this.parent.getLastValue()), StringDecoder.decode(new byte[]{}), Integer.toString(5));
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
