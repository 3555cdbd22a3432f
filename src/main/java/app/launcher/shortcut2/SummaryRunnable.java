package app.launcher.shortcut2;

import app.pager.model.ModelSummary;

/** Reports the desktop's summary off the main thread: how many screens it has and how many apps they hold. */
class SummaryRunnable implements Runnable {

    final BackgroundTask task;
    final ModelSummary summary;

    SummaryRunnable(BackgroundTask task, ModelSummary summary) {
        this.task = task;
        this.summary = summary;
    }

    @Override
    public void run() {
        if (summary == null) {
            return;
        }
        int apps = 0;
        if (summary.appCounts != null) {
            for (Integer count : summary.appCounts) {
                apps += count == null ? 0 : count;
            }
        }
        ShortcutReporter.reportIntPair(summary.frameCount, apps);
    }
}
