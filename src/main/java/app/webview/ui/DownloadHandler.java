/*
 * Download listener that hands each download URL to another activity through an intent instead of
 * downloading inside the WebView. It prefers the SDK provider and falls back to the host
 * controller's context; any failure is rethrown unchanged through sneakyThrow.
 */
package app.webview.ui;

import ads.nativecore.SdkManager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import androidx.core.widget.l11I11I11l;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class DownloadHandler implements DownloadListener {
    final BrowserController host;

    DownloadHandler(BrowserController browserController) {
        this.host = browserController;
    }

    @Override // android.webkit.DownloadListener
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}), Uri.parse(url));
            // The provider path takes priority and uses request code 0; if neither a provider nor
            // a host context exists, the download is silently dropped.
            if (SdkManager.getInstance().getProvider() != null) {
                SdkManager.getInstance().getProvider().startActivityForResult(intent, 0);
            } else if (this.host.context != null) {
                if (!(this.host.context instanceof Activity)) {
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                this.host.context.startActivity(intent);
            }
            if (l11I11I11l.I11IllI11l(160541573L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
