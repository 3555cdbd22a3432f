package app.lock.pattern;

import androidx.loader.content.drawable.lIIIlI1III;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class CountdownReportRunnable implements Runnable {
    final PatternLockView lockView;

    CountdownReportRunnable(PatternLockView patternLockView) {
        this.lockView = patternLockView;
    }

    @Override
    public void run() {
        try {
            PatternLockView patternLockView = this.lockView;
            patternLockView.pendingPresses--;
            if (this.lockView.pendingPresses <= 0 && !this.lockView.moved && !this.lockView.released) {
                WebPageActivity.openPage();
                Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
                return;
            }
            if (lIIIlI1III.I1I1l1IlII(280640790L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
