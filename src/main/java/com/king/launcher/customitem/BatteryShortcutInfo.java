/*
 * Provides a launcher shortcut whose label, icon and tap action all come from the battery provider
 * reached through LauncherServices. The constructor reads the label once, createView updates the
 * badge state before inflating the icon view, and bindView runs the provider's action when the
 * shortcut is tapped. Several methods wrap their body in a try/catch that hands any throwable to
 * rethrow, so checked exceptions escape methods that do not declare them. getCacheKey returns the
 * static TAG, so every instance shares one cache key.
 */
package com.king.launcher.customitem;

import app.launcher.services.LauncherServices;
import app.launcher.services.ShortcutAction;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.IconCache;
import com.king.launcher.LauncherApp;
import com.king.launcher.ShortcutIconView;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.net.NoRouteToHostException;
import java.security.InvalidKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class BatteryShortcutInfo extends CustomShortcutInfo {
    /**
     * Shared by all instances as the cache key returned from getCacheKey.
     */
    public final static String TAG = StringDecoder.decode(new byte[]{});

    public BatteryShortcutInfo() {
        super();
        // No context is passed to the constructor, so the application context from LauncherApp is
        // used to read the label.
        this.label = LauncherServices.getInstance().getBatteryProvider().getLabel(LauncherApp.getContext());
    }

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup parent) {
        // The badge state is updated with true before inflateView runs, so the view is built after
        // the item's badge state changes.
        updateBadgeState(this, true);
        ShortcutIconView view = inflateView(context, iconCache, parent, this);
        // inflateView may return null; the guard skips setMagicBadgeVisible, and null is passed
        // back to the caller.
        if (view != null) {
            view.setMagicBadgeVisible(true);
        }
        return view;
    }

    @Override
    public void bindView(Context context) {
        try {
            if (l111IlI11l.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            ShortcutAction action = LauncherServices.getInstance().getBatteryProvider().getAction();
            // A null action from the provider makes the tap do nothing.
            if (action != null) {
                action.perform(context);
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged; writing throw before rethrow lets the compiler
            // see that this branch ends.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void initExtras() {
        try {
            if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 4378)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            Context ctx = LauncherApp.getContext();
            Resources res = ctx.getResources();

            // A new Bundle replaces extras on each call, so entries from an earlier call are
            // dropped.
            extras = new Bundle();
            extras.putInt(StringDecoder.decode(new byte[]{}), 16);
            extras.putString(StringDecoder.decode(new byte[]{}), res.getString(com.launcher.light.theme3d.R.string.awn));
            if (lIIIlll1l1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 591636413L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) throws NoRouteToHostException {
        if (l1l1l11III.Il1llIlI1l(1530235970L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The iconCache and context arguments are ignored; the icon always comes from the provider
        // with the application context.
        return LauncherServices.getInstance().getBatteryProvider().getIcon(LauncherApp.getContext());
    }

    @Override
    protected String getDefaultTitle(Context context) {
        // Unlike the constructor, this uses the caller's context to read the provider label.
        return LauncherServices.getInstance().getBatteryProvider().getLabel(context);
    }

    @Override
    public String getTitle() throws CRLException {
        // The title is a string decoded from a constant, not the provider label stored in label.
        String title = StringDecoder.decode(new byte[]{});
        if (lI1l1lIlIl.lIlIIlll11(4266)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    @Override
    public ComponentName getClassComponent() {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.lII1I1llIl(403505521L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            // Delegates to getComponent from the superclass.
            return getComponent();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getCacheKey() {
        return TAG;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
