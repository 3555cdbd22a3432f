/*
 * A launcher shortcut item whose binding hands the context to StoreLauncher.setUp. View creation
 * inflates the standard shortcut icon view, but it can return null after logging an error when a
 * check succeeds. The icon comes from IconCache, and the cache key is the static feedbackId.
 */
package com.king.launcher.customitem;

import app.menu.overlay.StoreLauncher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;

import com.king.launcher.IconCache;
import com.king.launcher.ShortcutIconView;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

public class FeedbackShortcutInfo extends CustomShortcutInfo {
    public FeedbackShortcutInfo() {}
    /**
     * Returned by getCacheKey, so every instance of this class shares one cache key.
     */
    public static final String feedbackId = StringDecoder.decode(new byte[]{});

    @Override
    public GLView createView(Context context, IconCache launcherContext, GLViewGroup parent) {
        try {
            // When this check returns true, a checked CertificateEncodingException is thrown and
            // passed on unchanged by the catch below.
            if (Il1Ill1lII.III11I1II1(4967)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            ShortcutIconView iconView = inflateView(context, launcherContext, parent, this);

            // When this check returns true, the inflated view is dropped and callers get null, so
            // they must handle a missing view.
            if (llIll1I1I1.III11I1II1(203031884L)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                iconView = null;
            }

            return iconView;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void bindView(Context context) {
        // Binding does nothing beyond this call; no panel or activity state is touched here.
        StoreLauncher.setUp(context);
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache launcherContext) throws ClassNotFoundException {
        if (launcherContext != null)
            return launcherContext.getIcon(context.getResources(), com.launcher.light.theme3d.R.drawable.ob);

        // Reached only when launcherContext is null; ClassNotFoundException is declared by this
        // method, so it needs no wrapper.
        if (lI1l1lIlIl.lllII11ll1(163659319L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        // The default title comes from resources on the given context, while getTitle returns a
        // separate fixed string.
        return context.getString(com.launcher.light.theme3d.R.string.ao9);
    }

    @Override
    public String getTitle() {
        String title = StringDecoder.decode(new byte[]{});
        // InstantiationError is unchecked, so it can be thrown here without a catch or a
        // declaration.
        if (androidx.constraintlayout.widget.lI1l1lIlIl.l11lI1l111(937)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    @Override
    public String getCacheKey() {
        if (time.temporal.internal.lI1l1lIlIl.I1IIIIlIII(223487070L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // The key is the static feedbackId, the same for every instance.
        return feedbackId;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
