/*
 * Runnable that shares the bitmap passed in the activity's intent. It takes a folder URI and other
 * options from shareParams and passes ItemChecker a SubmitResponseCallback bound to this task.
 */
package app.webview2;

import android.graphics.Bitmap;
import android.net.Uri;

import app.theme.loader.ItemChecker;
import com.king.launcher.wallpaper.upload.UploadMode;

import org.json.JSONException;

import util.strings.text.StringDecoder;

class ShareImageTask implements Runnable {
    final BrowserActivity activity;

    ShareImageTask(BrowserActivity ref) {
        activity = ref;
    }

    @Override
    public void run() {
        // Without shareParams nothing is shared.
        if (activity.shareParams == null) {
            return;
        }
        try {
            String folder = activity.shareParams.getString(StringDecoder.decode(new byte[]{}));
            Bitmap bitmap = (Bitmap) activity.getIntent().getExtras().get(StringDecoder.decode(new byte[]{}));
            ItemChecker.shareImage(activity, bitmap, Uri.parse(folder), activity.shareParams, UploadMode.DEFAULT, new SubmitResponseCallback(this));
        } catch (JSONException e) {
            // A missing folder key in shareParams raises JSONException, which is printed, and
            // nothing is shared.
            e.printStackTrace();
        }
    }
}
