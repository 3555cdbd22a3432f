package app.stats;

import java.io.File;

/** The server took the uploaded reports: their cache files are deleted. */
class ReportResultTask implements Runnable {

    final ResultCallback2 callback;

    ReportResultTask(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ReportUploader uploader = callback.host;
        uploader.lockFile();
        try {
            for (Object item : callback.items) {
                DeviceInfo report = (DeviceInfo) item;
                if (report != null && report.getJson() != null) {
                    new File(uploader.getCacheDirectory(), uploader.hashFileName(report.getJson())).delete();
                }
            }
        } finally {
            uploader.unlockFile();
            uploader.mIsReporting = false;
        }
    }
}
