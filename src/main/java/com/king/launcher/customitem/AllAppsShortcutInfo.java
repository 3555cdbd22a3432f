/*
 * Shortcut item with rank 0 and kind 101 whose view comes from the shared inflateView helper. When
 * bound, it reports its on-screen position to the launcher under slot 0. Its icon is drawable ama
 * from the icon cache, its default title is string bb, and its cache key is the label constant.
 * isVisible returns false.
 */
package com.king.launcher.customitem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.IconCache;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.SyncFailedException;
import java.net.PortUnreachableException;
import java.security.DigestException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class AllAppsShortcutInfo extends CustomShortcutInfo {
    public static final String label = StringDecoder.decode(new byte[]{});

    /**
     * Rank and kind are fixed here; every instance gets the same values.
     */
    public AllAppsShortcutInfo() {
        this.rank = 0;
        this.kind = 101;
    }

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup parent) {
        try {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // Passes this item so the inflated view is built from this shortcut's data.
            return inflateView(context, iconCache, parent, this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void bindView(Context context) {
        // With no activity there is nowhere to report the position, so binding does nothing.
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        if (launcher == null)
            return;
        int[] coordinate = new int[2];
        // Reads the inherited view field, so the view must exist and be laid out before bindView
        // for the coordinates to mean anything.
        view.getLocationOnScreen(coordinate);
        // The position array holds x then y on screen and is stored under slot 0.
        launcher.fillLocation(0, coordinate);
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) {
        try {
            // A null cache gives no drawable instead of failing.
            if (iconCache == null) {
                if (IIl11lI111.Il1Il1lII1(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}))) {
                    throw new DigestException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            Resources resources = context.getResources();
            return iconCache.getIcon(resources, R.drawable.ama);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected String getDefaultTitle(Context context) {
        // Localized resource title; getTitle instead returns a fixed decoded string.
        return context.getString(R.string.bb);
    }

    @Override
    public String getTitle() {
        try {
            String title = StringDecoder.decode(new byte[]{});
            if (l1l1l11III.I11IllI11l(502081414L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return title;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getCacheKey() {
        try {
            // The cache key is the shared label constant, so every instance maps to the same cache
            // entry.
            String cacheKey = AllAppsShortcutInfo.label;
            if (l111I11ll1.I11IllI11l(9485)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return cacheKey;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isVisible() {
        if (Il1Ill1lII.I1I1l1IlII(1584)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Reports the shortcut as not visible.
        return false;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }
}
