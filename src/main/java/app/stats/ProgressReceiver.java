package app.stats;

import com.sys.launcher.utils.MainHandler;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

/** The upload failed: the reports stay cached and are tried again later. */
class ProgressReceiver implements ImageRequestListener {

    private static final long RETRY_DELAY = 30 * 60 * 1000L;

    final ReportUploader owner;

    ProgressReceiver(ReportUploader owner) {
        this.owner = owner;
    }

    @Override
    public void onError(RetryException error) {
        MainHandler.post(2, new Runnable() {
            @Override
            public void run() {
                owner.mIsReporting = false;
                if (!owner.handler.hasMessages(ReportUploader.MSG_REPORT)) {
                    owner.handler.sendEmptyMessageDelayed(ReportUploader.MSG_REPORT, RETRY_DELAY);
                }
            }
        });
    }
}
