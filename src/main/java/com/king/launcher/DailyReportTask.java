package com.king.launcher;

import android.os.Handler;

import app.stats.StatsReporter;

/** Reports once a day, on the reports' thread, whether the feature the callback was asked about is on. */
class DailyReportTask implements Runnable {
    final DelayedPostCallback owner;
    final Handler handler;

    DailyReportTask(DelayedPostCallback owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void run() {
        StatsReporter.report(1, owner.enabled ? 1 : 0);
    }
}
