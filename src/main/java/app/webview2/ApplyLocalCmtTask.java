package app.webview2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.theme.loader.ThemeSelectActivity;

/** Applies the theme made in the page: keeps its choice and opens it in the theme picker. */
class ApplyLocalCmtTask implements Runnable {
    final JsBridge bridge;
    final String baseName;
    final String orientation;
    final String category;
    final String loadWallpaper;

    ApplyLocalCmtTask(JsBridge bridge, String baseName, String orientation, String category, String loadWallpaper) {
        this.bridge = bridge;
        this.baseName = baseName;
        this.orientation = orientation;
        this.category = category;
        this.loadWallpaper = loadWallpaper;
    }

    @Override
    public void run() {
        apply(bridge.context, baseName, orientation, category, loadWallpaper);
    }

    static void apply(Context context, String baseName, String orientation, String category, String wallpaper) {
        if (context == null) {
            return;
        }
        JSONObject theme = new JSONObject();
        try {
            theme.put("baseName", baseName);
            theme.put("orientation", orientation);
            theme.put("category", category);
            theme.put("wallpaper", wallpaper);
        } catch (JSONException e) {
            return;
        }
        context.getSharedPreferences("diy_browser", Context.MODE_PRIVATE).edit()
                .putString(BrowserActivity.KEY_LOCAL_THEME, theme.toString()).apply();
        ThemeSelectActivity.start(context, baseName, 3);
    }
}
