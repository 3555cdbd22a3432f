/*
 * Sends one analytics event carrying the given value, the current connectivity state as 1 or 0,
 * and a fixed 0, each converted to a string.
 */
package app.ripple;

import app.foreground.tasks.ConnectivityMonitor;

import androidx.collection.util.core.CollectionUtilCheck;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * Runnable that reports an analytics event with the given value and the monitor's state.
 */
class StatsReportTask implements Runnable {
    final int value;

    StatsReportTask(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        // Read when run executes, not when the task is built, so a task posted with a delay
        // reports the state at that later time.
        int connected = ConnectivityMonitor.getInstance().isConnected() ? 1 : 0;
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), String.valueOf(value),
                StringDecoder.decode(new byte[]{}), String.valueOf(connected),
                StringDecoder.decode(new byte[]{}), String.valueOf(0));
        if (CollectionUtilCheck.isFlagged(1320316044L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }
}
