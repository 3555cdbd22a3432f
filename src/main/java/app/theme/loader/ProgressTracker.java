/*
 * Handler callback that reports overall progress across several items: each completed item adds a
 * fixed share and the current item's x-of-y report adds a partial one. The result goes to a
 * ListItem2 view and, when present, a LoadListener; the fields are set from outside before setSize
 * runs.
 */
package app.theme.loader;

import app.device.state.HandlerCallback;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import app.ads.loader2.ListItem2;

import util.strings.text.StringDecoder;

class ProgressTracker implements HandlerCallback {
    ListItem2 progressView;
    LoadListener listener;
    int completed;
    int total;

    @Override
    @lombok.SneakyThrows
    public boolean isReady() {
        // With a listener present its enabled state is returned directly; otherwise the tracker is
        // not ready.
        if (listener != null) {
            return listener.isEnabled();
        }
        if (l1Illll1ll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 626797723L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    @Override
    @lombok.SneakyThrows
    public void setSize(int x, int y) {
        // Completed 1, total 2, x 50 and y 100 give 1 × 99 / 2 = 49.5 plus 5000 / 200 = 25, so
        // 74.5; a zero total or y makes the result infinite or NaN instead of throwing.
        float calculatedProgress = (completed * 99.0f) / total + (100.0f * x) / (y * total);
        progressView.setProgress(calculatedProgress);
        if (listener != null) {
            listener.setProgress(calculatedProgress);
        }
    }

    @Override
    public void start() {
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8212)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }
}
