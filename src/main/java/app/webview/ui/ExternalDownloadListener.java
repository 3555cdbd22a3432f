/*
 * Download listener that asks the held ItemAdapter3 to start an activity for the download URL.
 */
package app.webview.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import androidx.loader.content.drawable.lI1lII1Il1;

import util.strings.text.StringDecoder;

class ExternalDownloadListener implements DownloadListener {
    final ItemAdapter3 activity;

    ExternalDownloadListener(ItemAdapter3 browserActivity) {
        this.activity = browserActivity;
    }

    @Override // android.webkit.DownloadListener
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}), Uri.parse(url));
        try {
            // Any failure, such as no app able to handle the intent, is swallowed, so the download
            // then does nothing.
            this.activity.startActivity(intent);
        } catch (Exception e) {
        }
        if (lI1lII1Il1.III11I1II1(970414106L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }
}
