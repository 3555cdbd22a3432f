/*
 * Runnable that calls scheduleReport on the ReportUploader it holds and rethrows any throwable
 * unchanged. It also keeps the ReportHandler it was created with in host, though run uses only the
 * uploader.
 */
package app.stats;

import androidx.core.graphics.sqlite.IIlII1IIll;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class  StartTask implements Runnable{
    final ReportUploader  tracker;
    final ReportHandler host;

    /**
     * Takes the handler first and the uploader second, the reverse of FlushTask's single-argument
     * form.
     */
    StartTask(ReportHandler handler, ReportUploader uploader){
        this.host = handler;
        this.tracker = uploader;
    }

    @Override
    public void run() {
        try {
            this.tracker .scheduleReport();
            if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 190410984L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
