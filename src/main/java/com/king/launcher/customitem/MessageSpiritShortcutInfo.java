/*
 * Describes a desktop shortcut whose bind either sends the user to the accessibility service
 * settings or opens a URL, chosen by receiver flag 1. createView updates the badge state and
 * inflates the standard icon view. The static showDialog builds an image dialog whose picture
 * comes from AppConfigStore under shortcutKey, falling back to the bundled icon, and whose button
 * opens a deep link. initExtras fills a fresh Bundle, and the icon and default title come from
 * bundled resources.
 */
package com.king.launcher.customitem;

import app.push.dispatch.PushActions;

import app.render.scene.AppConfigStore;

import app.ui.dialog2.ImageDialog;

import app.color.DeepLinkLauncher;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherApp;
import com.king.launcher.IconCache;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.CharConversionException;
import java.net.NoRouteToHostException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import app.badge.ReceiverFlags;
import app.badge.ModuleManager;

import util.strings.text.StringDecoder;

import launcher.accessibility.AccessibilityChecker;

public class MessageSpiritShortcutInfo extends CustomShortcutInfo {

    /**
     * URL opened through PushActions when flag 1 is not set.
     */
    private static final String shortcutTag = StringDecoder.decode(new byte[]{});
    /**
     * Not final, so it can be reassigned. Both showDialog's bitmap lookup and getCacheKey read
     * whatever it holds at call time.
     */
    public static String shortcutKey = StringDecoder.decode(new byte[]{});

    protected MessageSpiritShortcutInfo() {
        packageName = StringDecoder.decode(new byte[]{});
        // Starts as an empty array, so this shortcut lists no package names of its own.
        packageNames = new String[]{};
    }

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup parent) {
        updateBadgeState(this, true);
        return inflateView(context, iconCache, parent, this);
    }

    @Override
    public void bindView(Context context) {

        // The shortcut is unhidden on every bind, before the event is dispatched.
        setHidden(false);

        // Passes a null view, so the dispatch receives only this shortcut.
        ModuleManager.getInstance().dispatchViewEvent((GLView) null, (ShortcutInfo) this);
        // With flag 1 set, settings are opened only if the service is not yet enabled. So with the
        // flag set and the service already on, bind opens nothing.
        if (ReceiverFlags.check(1)) {
            if (!AccessibilityChecker.isAccessibilityEnabled(LauncherApp.getAppContext())) {
                // The cast requires the passed context to be an Activity. Any other Context type
                // throws ClassCastException here.
                AccessibilityChecker.openServiceSettings((Activity) context, context.getString(com.launcher.light.theme3d.R.string.ou));
            }
        } else {
            // Uses DesktopManager's context rather than the one passed to bindView.
            PushActions.openUrl(DesktopManager.getInstance().getContext(), shortcutTag);
        }
        if (I1l1IIl111.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 285184844L)) {
            // Only logs a warning; bind finishes the same way either way.
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Static, so it can be shown without an instance. The context is captured by the click
     * listener below.
     */
    public static void showDialog(final Context context) {
        if (llIll1I1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }

        ImageDialog dialog = new ImageDialog(context, 1);

        // A bitmap stored under the current shortcutKey wins. When none is stored, the bundled
        // drawable is used, the same one loadDrawable returns.
        Bitmap bm = AppConfigStore.getInstance().getBitmap(shortcutKey);
        if (bm == null) {
            Drawable drawable = DesktopManager.getInstance().getContext().getResources().getDrawable(com.launcher.light.theme3d.R.drawable.a6q);
            // The cast assumes the resource is a BitmapDrawable; any other drawable type would
            // throw ClassCastException.
            bm = ((BitmapDrawable) drawable).getBitmap();
        }

        // Only one click listener is supplied; the last argument is null.
        dialog.setContent(com.launcher.light.theme3d.R.string.aal, com.launcher.light.theme3d.R.string.aai,
                com.launcher.light.theme3d.R.string.aak, 0, bm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeepLinkLauncher.openUrlOrFallback(context, StringDecoder.decode(new byte[]{}));
            }
        }, null);
        dialog.show();
    }

    @Override
    protected void initExtras() {
        // Every call replaces the extras with a new Bundle, dropping anything stored before.
        extras = new Bundle();
        extras.putInt(StringDecoder.decode(new byte[]{}), 16);
        Resources res = DesktopManager.getInstance().getContext().getResources();

        int stringId = com.launcher.light.theme3d.R.string.awn;
        // The string is resolved now, so a later locale change is not reflected until initExtras
        // runs again.
        extras.putString(StringDecoder.decode(new byte[]{}), res.getString(stringId));
    }

    @Override
    protected Drawable loadDrawable(Context c, IconCache iconCache) {
        if (iconCache != null) {
            // Without a cache, the method falls through and returns null.
            return iconCache.getIcon(c.getResources(), com.launcher.light.theme3d.R.drawable.a6q);
        }
        if (lIll11Illl.I1I1l1IlII(2792)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        try {
            if (lI1l1lIlIl.Il1l111lII(3805)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            String title = context.getString(com.launcher.light.theme3d.R.string.aaj);
            if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return title;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public String getCacheKey() {
        try {
            // Reads the static at call time, so reassigning shortcutKey changes the key returned
            // by existing instances.
            String key = MessageSpiritShortcutInfo.shortcutKey;
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 256152065L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return key;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean isRemovable() {
        // If this check with the given arguments is true, the method throws. Otherwise it always
        // returns true.
        if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}), 197079736L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
