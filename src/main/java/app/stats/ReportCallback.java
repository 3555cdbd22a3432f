/*
 * Handles a failed report upload. It clears the uploader's reporting flag, calls unlockFile, and
 * schedules message 1 on the uploader's handler 1800000 ms (30 minutes) later.
 */
package app.stats;

import androidx.appcompat.app.lII1ll1lIl;

import util.strings.text.StringDecoder;

import app.net.dispatch.RetryException;
import app.net.dispatch.ImageRequestListener;

class ReportCallback implements ImageRequestListener {

    final ReportUploader tracker;
    ReportCallback(ReportUploader uploader){
        this.tracker = uploader;
    }
    @Override
    public void onError(RetryException error) {
        this.tracker.mIsReporting = false;
        this.tracker . unlockFile();

        // The check stops this path from queuing a second delayed message while one is pending.
        if (!this.tracker.handler.hasMessages(1)) {

            this.tracker.handler.sendEmptyMessageDelayed(1, 1800000L);
        }
        if (lII1ll1lIl.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 255113210L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

}
