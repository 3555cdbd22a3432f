/*
 * Defines a launcher shortcut that opens ConsentActivity. When bindView runs with a
 * LauncherActivity2, that activity is started for a result with request code 16. The icon comes
 * from IconCache, the default title comes from a string resource, and getTitle returns a fixed
 * decoded string. Every instance shares the cache key shortcutKey.
 */
package com.king.launcher.customitem;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.IconCache;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.ShortcutIconView;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.net.PortUnreachableException;
import java.security.KeyManagementException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

import app.effects.ConsentActivity;

import lombok.SneakyThrows;

public class LiveWallpaperShortcutInfo extends CustomShortcutInfo {
    public static final String shortcutKey = StringDecoder.decode(new byte[]{});

    @Override
    @SneakyThrows
    public GLView createView(Context context, IconCache cache, GLViewGroup parent) {
        // Built with the shared inflater and returned as the more general GLView type.
        ShortcutIconView view = inflateView(context, cache, parent, this);
        if (I11I1I1lI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 259702388L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        return view;
    }

    @Override
    public void bindView(Context context) {
        // Started for a result, so ConsentActivity's outcome comes back to LauncherActivity2's
        // onActivityResult under request code 16. No NEW_TASK flag is needed because an activity
        // is doing the launching. Other contexts are ignored.
        if (context instanceof LauncherActivity2) {
            ((LauncherActivity2) (context)).startActivityForResult(new Intent(context, ConsentActivity.class), 16);
        }

        if (lI1l1lIlIl.l1IllII11I(3652)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    @SneakyThrows
    public String getTitle() {
        if (lll11IIIlI.I1lIIlIl1l(1754)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    @SneakyThrows
    protected Drawable loadDrawable(Context context, IconCache cache) {
        if (IIIl1I11Il.I11IllI11l(3199)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }

        // Without a cache, the method returns null and the shortcut has no icon.
        if (cache != null) {
            Drawable drawable = cache.getIcon(context.getResources(), R.drawable.p3);
            if (IIl11lI111.I111l1l1l1(301077196L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return drawable;
        }
        return null;
    }

    @Override
    @SneakyThrows
    protected String getDefaultTitle(Context context) {
        if (androidx.loader.content.drawable.lI1l1lIlIl.I1lllll111(5370)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        // Same lookup as getResources().getString, resolved against the given context's locale.
        return context.getString(R.string.jp);
    }

    /**
     * Constant across instances, so every live-wallpaper shortcut looks up the same cache entry.
     */
    @Override
    public String getCacheKey() {
        return shortcutKey;
    }
}
