package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.webview3.BrowserActivity;

/** Opens a web link from the settings panel: in the app's browser page, or in an outside browser when that fails. */
public class LinkOpener {

    private LinkOpener() {
    }

    public static void open(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        try {
            BrowserActivity.start(context, url);
        } catch (RuntimeException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
