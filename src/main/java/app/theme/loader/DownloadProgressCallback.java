/*
 * Reports download progress for a ListItem2 and its LoadListener host. setSize scales current over
 * total to 0 to 99 and pushes the value to both the item and the host, and isReady reports whether
 * the host is enabled.
 */
package app.theme.loader;

import app.device.state.HandlerCallback;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.cert.CertStoreException;

import app.ads.loader2.ListItem2;

import util.strings.text.StringDecoder;

class DownloadProgressCallback implements HandlerCallback {
    final LoadListener host;
    final ListItem2 progressBar;

    DownloadProgressCallback(LoadListener host, ListItem2 progressBar) {
        this.host = host;
        this.progressBar = progressBar;
    }

    @Override
    @lombok.SneakyThrows
    public void start() {
        if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        if (IIIIlIll1l.lIIllII1l1(6283)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    @lombok.SneakyThrows
    public boolean isReady() {
        // With no host, isReady is false.
        if (host != null) {
            boolean enabled = host.isEnabled();
            if (l1Illll1ll.IlIll11lI1(208167072L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return enabled;
        }
        return false;
    }

    @Override
    @lombok.SneakyThrows
    public void setSize(int current, int total) {
        // Scales to at most 99 when current equals total: 50 of 100 gives 49.5. Float division
        // means a total of 0 gives Infinity, or NaN when current is also 0, and throws nothing.
        float percent = (float) current * 99.0f / ((float) total);
        // The item is updated even when host is null; only the host call below is skipped.
        progressBar.setProgress(percent);

        if (host != null) {
            host.setProgress(percent);
        }
    }
}
