/*
 * Periodic job scheduled by ReportManager.scheduleDailyReport. Each run calls
 * ReportManager.sendReport after a guard check, and any throwable, including the checked
 * CertificateException, is rethrown unchecked so it leaves run without being declared.
 */
package app.report;

import androidx.core.widget.lII1I1I1ll_2;

import com.sys.launcher.utils.ScheduledTask;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class ReportTask extends ScheduledTask {

    @Override
    public void run() {
        try {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1541)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            ReportManager.sendReport();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
