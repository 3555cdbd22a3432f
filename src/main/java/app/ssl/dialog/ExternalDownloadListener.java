/*
 * Hands each download the WebView starts to another activity. onDownloadStart builds an intent
 * from a decoded action string and the download URL, then starts it from the owning browser
 * activity. If starting the activity fails, the exception is caught and dropped, so the download
 * silently goes nowhere; any other throwable escapes unchecked through rethrow.
 */
package app.ssl.dialog;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import androidx.loader.content.drawable.I1111IlIlI;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class ExternalDownloadListener implements DownloadListener {
    /**
     * Activity that launches the intent; it is held for the listener's whole lifetime.
     */
    final WebBrowserActivity owner;

    ExternalDownloadListener(WebBrowserActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype,
                                long contentLength) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}), Uri.parse(url));

            // Exceptions from startActivity, such as no activity matching the intent, are caught
            // and dropped, so a failed hand-off never escapes the WebView callback.
            try {
                owner.startActivity(intent);
            } catch (Exception e) {}
            if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
