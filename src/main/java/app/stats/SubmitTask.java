package app.stats;

/** Keeps a report in the upload cache; unless asked only to save it, sends the cached reports now. */
class SubmitTask implements Runnable {

    final ReportUploader owner;
    final boolean saveOnly;
    final DeviceInfo report;

    SubmitTask(ReportUploader owner, boolean saveOnly, DeviceInfo report) {
        this.owner = owner;
        this.saveOnly = saveOnly;
        this.report = report;
    }

    @Override
    public void run() {
        owner.writeReport(report);
        if (!saveOnly) {
            owner.sendPendingReports();
        }
    }
}
