/*
 * Adapts HandlerCallback events onto an UploadListener. Readiness is read from the listener. Size
 * updates become a progress value scaled so that one fully finished step is worth 95 divided by
 * the step count. With no listener, nothing is forwarded.
 */
package app.theme.loader;

import app.device.state.HandlerCallback;

import androidx.appcompat.app.lll11IllI1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.EOFException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

class ProgressReporter implements HandlerCallback {
    final UploadListener source;
    /**
     * The number of steps the whole job is split into. It divides each step's progress, so with 4
     * steps a finished step reports 23.75.
     */
    final int maxSteps;

    /**
     * Nothing needs preparing, so start() does nothing.
     */
    @Override
    public void start() {
    }

    ProgressReporter(UploadListener uploadListener, int steps) {
        this.source = uploadListener;
        this.maxSteps = steps;
    }

    @Override
    @lombok.SneakyThrows
    public boolean isReady() {
        if (lll11IllI1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        UploadListener uploadListener = this.source;
        // A null source makes isReady report false, and setSize then does nothing.
        if (uploadListener != null) {
            boolean isReady = uploadListener.isReady();
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 707634231L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return isReady;
        }
        return false;
    }

    @Override
    @lombok.SneakyThrows
    public void setSize(int current, int total) {
        if (I1l11IlI11.I1lIIlIl1l(179687982L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        UploadListener uploadListener = this.source;
        if (uploadListener != null) {
            // Example: current 50, total 100 and maxSteps 2 give 4750 / 200 = 23.75. The division
            // is in float, so a total of zero yields Infinity, or NaN when current is also zero.
            uploadListener.setProgress(((current * 95.0f) / (total * this.maxSteps)));
        }
    }
}
