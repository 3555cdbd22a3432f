/*
 * WebViewClient for WebPageActivity that logs each navigation. URLs starting with a fixed prefix
 * are handed to other apps through an intent built from a fixed action and the parsed URL instead
 * of being loaded in the WebView.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.strings.text.StringDecoder;

class WebLinkClient extends WebViewClient {

    final WebPageActivity activity;

    WebLinkClient(WebPageActivity page) {
        activity = page;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String startUrl) {
        Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + startUrl);
        // isEmpty returns true for null as well as empty, so startsWith is never called on null.
        if (!TextUtils.isEmpty(startUrl) && startUrl.startsWith(StringDecoder.decode(new byte[]{}))) {
            Intent linkIntent = new Intent(StringDecoder.decode(new byte[]{}), Uri.parse(startUrl));
            // The intent is started from the activity, so the handling app opens on top of the web
            // page.
            activity.startActivity(linkIntent);
            // Returning true tells the WebView the load was handled so it does not navigate; the
            // false below lets it load the page itself.
            return true;
        }
        return false;
    }

}
