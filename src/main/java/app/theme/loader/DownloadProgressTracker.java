/*
 * Handler callback that turns x-of-y size reports into a progress percentage and pushes it to a
 * ListItem2 view and, when one is set, a LoadListener. Its fields are assigned from outside and
 * must be set before setSize runs, since progressView is used without a null check.
 */
package app.theme.loader;

import app.device.state.HandlerCallback;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Il1Ill1lII;

import java.security.InvalidAlgorithmParameterException;

import app.ads.loader2.ListItem2;

import util.strings.text.StringDecoder;

class DownloadProgressTracker implements HandlerCallback {
    LoadListener listener;
    int total;
    ListItem2 progressView;

    @Override
    public void start() {
        if (Il1Ill1lII.III11I1II1(6596)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 173390588L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Readiness follows the listener; with no listener the tracker reports not ready.
        if (listener != null) {
            return listener.isEnabled();
        }
        return false;
    }

    @Override
    @lombok.SneakyThrows
    public void setSize(int x, int y) {
        // Scaled to 99, so x 50, y 100 and total 1 give 49.5; the divisor is an int product, so a
        // zero y or total gives an infinite or NaN float rather than an exception.
        float percentage = 99.0f * x / (y * total);
        progressView.setProgress(percentage);
        if (listener != null) {
            listener.setProgress(percentage);
        }
    }
}
