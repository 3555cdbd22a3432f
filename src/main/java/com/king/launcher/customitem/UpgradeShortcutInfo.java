/*
 * Implements the upgrade shortcut. On click it writes a marker string to a cache metadata file and
 * logs the installed version code and whether the icon view shows a notification. It then compares
 * UpgradeManager.remoteVersion with that version code and either shows a toast or opens a package
 * resolved by PackageChecker. The icon comes from IconCache and the default title from a string
 * resource. initExtras builds a fresh Bundle of display extras. inflateUpgradeView uses its own
 * layout and links the item and the view in both directions.
 */
package com.king.launcher.customitem;

import app.image.cache.CacheFiles;
import app.image.cache.PackageChecker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.lI1l1lIlIl;

import com.king.launcher.DesktopManager;
import com.king.launcher.IconCache;
import com.king.launcher.ShortcutIconView;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.launcher.utils.MainHandler;

import java.net.PortUnreachableException;

import app.badge.ScreenStateNotifier;

import util.strings.text.StringDecoder;

import app.weather.location.FileUtils2;

import app.launcher.upgrade.UpgradeManager;

import app.analytics.events.Analytics;

public class UpgradeShortcutInfo extends CustomShortcutInfo {
    public static final String CACHE_KEY = StringDecoder.decode(new byte[]{});

    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{});

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup gLViewGroup) {
        if (lll11IllI1.IlIll1III1(302473227L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return UpgradeShortcutInfo.inflateUpgradeView(context, iconCache, gLViewGroup, this);
    }

    @Override
    public void bindView(Context context) {
        // The notifier is deactivated before any other click handling.
        ScreenStateNotifier.getInstance().setActive(false);
        PackageManager packageManager = context.getPackageManager();
        // The metadata write is posted rather than run inline, and any exception inside it is
        // swallowed, so a failed write never affects the rest of the click.
        MainHandler.post(2, new Runnable() {
            @Override
            public void run() {
                try {
                    String metaPath = CacheFiles.metaFilePath();
                    // TextUtils.isEmpty covers both null and an empty path, so no write is tried
                    // without a target file.
                    if (!TextUtils.isEmpty(metaPath)) {
                        FileUtils2.writeStringToFile(StringDecoder.decode(new byte[]{}), metaPath);
                    }
                } catch(Exception ignored) {
                }
            }
        });
        int versionCode;
        try {
            // The int is turned into a string and parsed back, which yields the same value. A
            // missing package makes getPackageInfo throw, which leads to the catch below.
            versionCode = Integer.parseInt("" + packageManager.getPackageInfo(context.getPackageName(), 0).versionCode);
            // With no bound view, the event reports no notification.
            boolean hasNotification = this.view != null && this.view.hasNotification();
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(versionCode),
                    StringDecoder.decode(new byte[]{}), hasNotification ? StringDecoder.decode(new byte[]{})
                            : StringDecoder.decode(new byte[]{}));
        } catch (Exception ignored) {
            // Any failure in the version lookup or the logging shows the toast and ends the click.
            Toast.makeText(context, R.string.aik, Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is skipped while remoteVersion equals defaultVersion. For example, remote
        // 120 with installed 125 shows the toast, while remote 130 with installed 125 goes on to
        // the package check.
        if (UpgradeManager.remoteVersion != UpgradeManager.defaultVersion && UpgradeManager.remoteVersion <= versionCode) {
            Toast.makeText(context, R.string.aik, Toast.LENGTH_SHORT).show();
            return;
        }
        // If the package is present it is opened; otherwise the same toast as the other exits is
        // shown.
        if (PackageChecker.isInstalled(context)) {
            PackageChecker.openApp(context, PackageChecker.resolvePackage(context));
            return;
        }
        Toast.makeText(context, R.string.aik, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getTitle() {
        try {
            if (lII1ll1lIl.lI1Il1I1ll(767451678L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
            String title = StringDecoder.decode(new byte[]{});
            if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 189631955L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return title;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) {
        // A null cache gives a null drawable instead of a crash.
        return iconCache != null?iconCache.getIcon(context.getResources(), R.drawable.ajp):null;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        return context.getString(R.string.ax0);
    }

    @Override
    protected void initExtras() {
        try {
            if (Il1IIl1lII.lIIllII1l1(2322)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // Resources come from the DesktopManager singleton's context, so that context has to
            // be set first; otherwise the failure passes out through rethrow.
            Resources resources = DesktopManager.getInstance().getContext().getResources();
            // A new Bundle replaces any extras already held by this item.
            this.extras = new Bundle();
            this.extras.putInt(StringDecoder.decode(new byte[]{}), 16);
            this.extras.putString(StringDecoder.decode(new byte[]{}), resources.getString(R.string.awn));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getCacheKey() {
        if (lI1l1lIlIl.l1l1IlII1l(6779)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // Every instance shares the one static cache key.
        String cacheKey = UpgradeShortcutInfo.CACHE_KEY;
        if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return cacheKey;
    }

    public static ShortcutIconView inflateUpgradeView(Context context, IconCache iconCache, GLViewGroup gLViewGroup, CustomShortcutInfo customShortcutInfo) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view; the caller decides where it goes.
        ShortcutIconView iconView = (ShortcutIconView)LayoutInflater.from(context).inflate(R.layout.bs, gLViewGroup, false);
        // The item is bound to the view before the view is stored on the item, so the stored view
        // is already populated.
        iconView.bindItem(customShortcutInfo, iconCache);
        customShortcutInfo.setView(iconView);
        return iconView;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so checked exceptions propagate without being
        // declared.
        throw (T) thrown;
    }
}
