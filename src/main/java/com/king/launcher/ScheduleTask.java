/*
 * Runnable that records the timestamp captured at construction in the AnalyticsTracker singleton
 * when the task runs.
 */
package com.king.launcher;

import androidx.appcompat.app.lII1ll1lIl;

import java.security.cert.CertPathBuilderException;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

class ScheduleTask implements Runnable {

    final LauncherActivity owner;
    final long timestamp;

    ScheduleTask(LauncherActivity owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        try {
            if (lII1ll1lIl.IlIll11lI1(394556810L)) {
                throw new CertPathBuilderException(
                        StringDecoder.decode(new byte[]{}));
            }

            // The timestamp is fixed when the task is built, not taken at execution, so a delayed
            // run still records the original moment.
            AnalyticsTracker.getInstance()
                    .updateTimestamp(timestamp);
        } catch (Throwable e) {
            // Checked exceptions leave run() unchanged through rethrow instead of being wrapped.
            throw rethrow(e);
        }
    }

    // Lets checked exceptions pass through run() unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
