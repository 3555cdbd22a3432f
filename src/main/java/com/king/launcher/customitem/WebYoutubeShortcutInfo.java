package com.king.launcher.customitem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.http.request.SettingsEntry;
import app.shorts.webview.ShortsActivity;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherBitmapUtils;
import com.launcher.light.theme3d.R;

/** The remote-configured desktop shortcut that opens the short-video (YouTube shorts) page. */
public class WebYoutubeShortcutInfo extends BaseDynamicShortcutInfo {
    public static final String shortcutKey = "web_youtube_shorts";

    @Override
    public void markFinished() {
        super.markFinished();
        Context context = LauncherApp.getAppContext();
        setLabel(context.getString(R.string.aps));
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.a1e);
        Bitmap iconBitmap = LauncherBitmapUtils.drawableToBitmap(drawable, context);
        setIconBitmap(iconBitmap);
    }

    @Override
    public void launchTarget(Context context) {
        ShortsActivity.start(context);
    }

    @Override
    public String getTitle() {
        return SettingsEntry.groupThree;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        return TextUtils.isEmpty(label) ? context.getString(R.string.aps) : label.toString();
    }

    @Override
    public String getCacheKey() {
        return shortcutKey;
    }

    @Override
    public int getShortcutType() {
        return 11;
    }
}
