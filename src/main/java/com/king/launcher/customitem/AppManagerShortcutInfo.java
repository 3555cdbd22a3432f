/*
 * Shortcut item whose binding opens a screen rather than only filling in a view. bindView stores
 * the current activity and marks a pending review prompt when the launcher is on the workspace,
 * dragging or editing. It then starts an activity from an intent with a decoded action. initExtras
 * builds the extras bundle from a fixed int and the awn string. The icon, title and cache key
 * follow the same pattern as the other custom shortcuts.
 */
package com.king.launcher.customitem;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.IconCache;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.InvalidObjectException;
import java.security.cert.CertPathValidatorException;
import java.util.concurrent.CancellationException;

import app.pager.ReviewPrompter;

import util.strings.text.StringDecoder;

public class AppManagerShortcutInfo extends CustomShortcutInfo{
    public static final String label = StringDecoder.decode(new byte[]{});
    /**
     * Set on each bindView call, so it always holds the activity from the most recent binding.
     */
    private LauncherActivity2 launcher;

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup parent) {
        try {
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2763)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return inflateView(context, iconCache, parent, this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void bindView(Context context) {
        try {
            launcher = DesktopManager.getInstance().getActivity();
            // Any one of the three states sets the flag; nothing here clears it.
            if (launcher.isWorkspaceVisible()
                    || launcher.isDragging() || launcher.isEditing()) {
                ReviewPrompter.getInstance().pending = true;
            }
            // The intent carries only an action string; no component is set, so the system
            // resolves the target.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
            context.startActivity(intent);
            if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void initExtras() {
        try {
            // Resources come from the desktop manager's context because this method receives no
            // context.
            Resources resources = DesktopManager.getInstance().getContext().getResources();
            // A new bundle replaces any earlier extras on each call.
            extras = new Bundle();
            extras.putInt(StringDecoder.decode(new byte[]{}), 16);
            extras.putString(StringDecoder.decode(new byte[]{}), resources.getString(R.string.awn));
            if (l1lIl1IIII.lIIllII1l1(4717)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) {
        // A null cache gives no drawable instead of failing.
        return iconCache != null ? iconCache.getIcon(context.getResources(), R.drawable.zn) : null;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        return context.getString(R.string.cc);
    }

    @Override
    public String getTitle() {
        // Fixed decoded title; getDefaultTitle supplies the localized one.
        String title = StringDecoder.decode(new byte[]{});
        if (Il1Ill1lII.I1I1l1IlII(4311)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    @Override
    public String getCacheKey() {
        // Every instance shares the label constant as its cache key.
        String cacheKey = AppManagerShortcutInfo.label;
        if (l11IIl1l11.IlIIllIlIl(8866)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return cacheKey;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, and the declared return type
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
