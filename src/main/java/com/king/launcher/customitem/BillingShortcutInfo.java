/*
 * Provides a shortcut that opens a Features screen when tapped, but only from a LauncherActivity
 * context. Its icon is loaded through the IconCache from a drawable resource, and its default
 * title comes from a string resource. getTitle returns a decoded constant, and getCacheKey returns
 * typeName. Failures are passed through rethrow so that checked exceptions escape undeclared.
 */
package com.king.launcher.customitem;

import app.sync.task.Features;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.IconCache;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.LauncherActivity;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.security.SignatureException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class BillingShortcutInfo extends CustomShortcutInfo {

    final public static String typeName = StringDecoder.decode(new byte[]{});
    final public static String unusedKey = StringDecoder.decode(new byte[]{});

    /**
     * Unlike BatteryShortcutInfo, no label is set here; titles come from getTitle and
     * getDefaultTitle.
     */
    public BillingShortcutInfo() {
    }

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup parent) {
        try {
            ShortcutIconView view = inflateView(context, iconCache, parent, this);
            if (llIll1I1I1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 5981)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void bindView(Context context) {
        try {
            // Any other kind of context leaves the tap with no effect.
            if (context instanceof LauncherActivity) {
                Features.open(context, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            if (llIIl1IIII.I11IllI11l(8457)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) {
        try {
            if (Il1Ill1lII.I1lIIlIl1l(3345)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // A null iconCache yields a null drawable, with no fallback icon.
            if (iconCache != null) {
                Drawable drawable = iconCache.getIcon(context.getResources(), com.launcher.light.theme3d.R.drawable.j9);
                // When this check returns true, a debug line is logged and null is returned, so
                // the drawable that was already loaded is discarded.
                if (l111IlI11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 175708459L)) {
                    Log.d(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    return null;
                }
                return drawable;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected String getDefaultTitle(Context context) {
        // If this check returns true, the method returns null, so callers must handle a null
        // default title.
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 10595)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        // Otherwise the title is read from the resources of the given context.
        return context.getString(com.launcher.light.theme3d.R.string.fe);
    }

    @Override
    public String getCacheKey() {
        return typeName;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
