/*
 * Handles clicks on three views of ThemePreviewActivity. Each click first parses the JSON held by
 * AppConfigStore, which, when present and valid, can supply a shortcut key or a package. o8 closes
 * the activity. axi logs an event and shows a shortcut prompt with the key and themeInfo,
 * reporting back through ShortcutPromptListener. b0f opens BrowserActivity and, when no package is
 * configured, starts applying the theme and uploading the wallpaper described by settingsJson,
 * reporting through StatusCallback.
 */
package app.theme.loader;

import app.render.scene.AppConfigStore;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.widget.IIl11lI111;

import com.king.launcher.wallpaper.upload.UploadMode;
import com.launcher.light.theme3d.R;

import app.ads.loader2.ShortcutHelper;

import app.webview2.BrowserActivity;

import app.analytics.events.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

import util.strings.text.StringDecoder;

class UploadClickListener implements View.OnClickListener {

    /**
     * Supplies themeInfo and settingsJson and owns the apply and progress state that the clicks
     * drive.
     */
    final ThemePreviewActivity activity;

    UploadClickListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        AppConfigStore command = AppConfigStore.getInstance();
        String commandJson = command.getJson();
        // Stays null for an empty or unparsable string, so every later JSON lookup is skipped.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(commandJson)){
            try {
                jsonObject = new JSONObject(commandJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        int id = v.getId();
        if (id == R.id.o8) {
            activity.finish();
        } else if (id == R.id.axi) {
            // Stays null when the lookup fails; the logged event picks one of two labels depending
            // on whether it is null.
            String shortcutKey = null;
            if (jsonObject != null) {
                try {
                    JSONObject shortcutIntent = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}));
                    shortcutKey = shortcutIntent.getString(StringDecoder.decode(new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), shortcutKey != null ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
            ShortcutHelper shortcutHelper = new ShortcutHelper();
            shortcutHelper.showShortcutPrompt(activity, 2, shortcutKey, activity.themeInfo, new ShortcutPromptListener(this));

        } else if (id == R.id.b0f) {
            String shortcutPkg = null;
            // The browser opens before the package lookup, so it opens on every b0f click.
            BrowserActivity.open(activity, StringDecoder.decode(new byte[]{}), "", 4);
            if (jsonObject != null) {
                try {
                    JSONObject pkg = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}));
                    shortcutPkg = pkg.getString(StringDecoder.decode(new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // isEmpty treats a null package (no JSON, or a failed lookup) and an empty string
            // alike.
            if (TextUtils.isEmpty(shortcutPkg)) {
                boolean uploadStarted = false;
                if (null != activity.settingsJson) {
                    // The apply state is entered before any setting is read, so a read that throws
                    // still needs the cleanup below.
                    activity.startApplyTheme();
                    try {
                        // getString throws for a missing key while optString returns an empty
                        // string, so a missing wallpaper URI stops the upload but a missing
                        // component does not.
                        String defaultWallpaperUri = activity.settingsJson.getString(StringDecoder.decode(new byte[]{}));
                        String themeComponent = activity.settingsJson.optString(StringDecoder.decode(new byte[]{}));
                        Bitmap themeIcon = ShortcutHelper.loadBitmap(activity.getBaseContext(), themeComponent);
                        ItemChecker.uploadWallpaper(activity.getApplicationContext(), themeIcon, Uri.parse(defaultWallpaperUri), activity.settingsJson, UploadMode.DEFAULT, new StatusCallback(this));
                        // Set only after uploadWallpaper returns; any throwable before that leaves
                        // it false.
                        uploadStarted = true;
                    } catch (Throwable e) {
                    }
                }
                // without a started upload the apply state is left right away
                if (!uploadStarted) {
                    activity.checkExpiry();
                    activity.dismissProgress();
                }
            }
            // This event is logged on every b0f click, whatever the package lookup gave.
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        boolean logEnabled = IIl11lI111.Il1llIlI1l(233842485L);
        if (logEnabled) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
