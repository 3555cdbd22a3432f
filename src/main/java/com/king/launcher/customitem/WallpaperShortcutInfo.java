/*
 * Implements the wallpaper shortcut. Its icon comes from a drawable resource through IconCache,
 * and its default title comes from a string resource. A click first makes three ad routing and
 * tracking calls, then asks the launcher activity to handle an action. Checked exceptions in the
 * overridden methods pass through rethrow unchanged.
 */
package com.king.launcher.customitem;

import app.theme.preview.AdCacheRouter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.I1l11IlI11;

import com.king.launcher.IconCache;
import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.security.KeyStoreException;
import java.security.SignatureException;
import java.util.concurrent.CancellationException;

import app.ads.loader2.ChannelRouter;
import app.ads.loader2.EventTracker;

import util.strings.text.StringDecoder;

public class WallpaperShortcutInfo extends CustomShortcutInfo {
    public static final String CACHE_KEY = StringDecoder.decode(new byte[]{});

    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{});

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup gLViewGroup) {
        // Uses the shared inflate helper, unlike the upgrade shortcut's own layout.
        return WallpaperShortcutInfo.inflateView(context, iconCache, gLViewGroup, this);
    }

    @Override
    public void bindView(Context context) {
        try {
            // These three calls run in this order on every click, before the activity is given the
            // action.
            AdCacheRouter.configure(2, 1);
            EventTracker.flush();
            ChannelRouter.selectSlot(2);
            // The action is only sent when the context is a LauncherActivity2; for any other
            // context the click does only the calls above.
            if (context instanceof LauncherActivity2) {
                ((LauncherActivity2) context).handleAction(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
            if (l11I11I11l.lIIllII1l1(8609)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) {
        try {
            if (IlIIll1II1.lIIllII1l1(241638304L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // A null cache returns null instead of failing.
            if (iconCache != null) {
                Drawable drawable = iconCache.getIcon(context.getResources(), R.drawable.ak5);
                if (l11I11I11l.I1lIIlIl1l(3386)) {
                    throw new CancellationException(StringDecoder.decode(new byte[]{}));
                }
                return drawable;
            }

            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected String getDefaultTitle(Context context) {
        return context.getString(R.string.aa5);
    }

    @Override
    public String getTitle() {
        // Returns a fixed decoded string, separate from the resource-based getDefaultTitle.
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public String getCacheKey() {
        // Every instance shares the one static cache key.
        String cacheKey = WallpaperShortcutInfo.CACHE_KEY;
        if (I1l11IlI11.I1lIIlIl1l(282712937L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return cacheKey;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable propagates unchanged.
        throw (T) thrown;
    }
}
