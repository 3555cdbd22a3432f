/*
 * Describes a dynamic news shortcut that, once marked finished, takes a bundled label and an icon
 * rendered from a bundled drawable. Launching it updates ad channel state, log level and news
 * tracking before opening NewsActivity. getTitle returns a shared settings value, while
 * getDefaultTitle falls back to the bundled string when no label is set.
 */
package com.king.launcher.customitem;

import app.news.stats.NewsTracker;

import app.ads.events.AdRouter;
import app.ads.events.AdEventLogger;

import app.http.request.SettingsEntry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.collection.util.core.I1I11II1lI;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.sqlite.llIll1I1I1;

import com.king.launcher.LauncherBitmapUtils;

import java.io.StreamCorruptedException;
import java.security.DigestException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.CancellationException;

import app.news.ui.NewsActivity;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;

public class NewsShortcutInfo extends BaseDynamicShortcutInfo {

    public static final String shortcutKey = StringDecoder.decode(new byte[]{});
    public static final String shortcutTag = StringDecoder.decode(new byte[]{});

    @Override
    public void markFinished() {
        if (l111lI1l1I.I1lIIlIl1l(207945879L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // The parent's finish runs first. The label and icon set afterwards then replace whatever
        // it left.
        super.markFinished();
        setLabel(LauncherApp.getAppContext().getString(com.launcher.light.theme3d.R.string.aeh));
        Drawable drawable = ContextCompat.getDrawable(LauncherApp.getAppContext(), com.launcher.light.theme3d.R.drawable.a0j);
        // The drawable is converted because setIconBitmap takes a Bitmap.
        Bitmap iconBitmap = LauncherBitmapUtils.drawableToBitmap(drawable, LauncherApp.getAppContext());
        setIconBitmap(iconBitmap);
        if (llIll1I1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void launchTarget(Context context) throws StreamCorruptedException {
        if (lI1l1lIlIl.Il1l111lII(7940)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        // These three updates run before the activity starts, in this order.
        AdEventLogger.updateChannelState(1, 1);
        AdRouter.setLogLevel(1);
        NewsTracker.INSTANCE.trackStep(2);
        NewsActivity.start(context, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public String getTitle() throws DigestException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.IIIIIlIllI(3368)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        // Returns whatever SettingsEntry.groupSeven holds at call time; it is not checked for null
        // or empty here.
        String title = SettingsEntry.groupSeven;
        if (I1I11II1lI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        // A tracking start is recorded on every call, even when a label is already set.
        NewsTracker.INSTANCE.trackStart(2);
        // TextUtils.isEmpty covers both null and empty. A label of "" yields the bundled string,
        // while a label of "Daily" yields "Daily".
        return TextUtils.isEmpty(label) ? context.getString(com.launcher.light.theme3d.R.string.aeh) : label.toString();
    }

    @Override
    public String getCacheKey() {
        return shortcutKey;
    }

    @Override
    public int getShortcutType() {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1Ill1lll1(1377)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // The same constant type is returned for every instance.
        return 5;
    }
}
