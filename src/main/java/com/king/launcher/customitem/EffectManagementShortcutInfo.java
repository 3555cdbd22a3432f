/*
 * A launcher shortcut item whose binding opens the effects panel on the launcher activity. When
 * AppConfigStore reports a restricted state, binding shows a short toast instead of opening the
 * panel. The same restricted check resets ToggleState at the start of view creation, icon loading,
 * extras setup and default-title lookup. Checked exceptions raised inside are passed on unchanged
 * through sneakyThrow, so none of the overrides has to declare them.
 */
package com.king.launcher.customitem;

import app.launcher.panel.ToggleState;
import app.launcher.panel.PanelTarget;

import app.render.scene.AppConfigStore;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.IconCache;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.InvalidObjectException;
import java.net.PortUnreachableException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import app.pager.ReviewPrompter;

import util.strings.text.StringDecoder;

public class EffectManagementShortcutInfo extends CustomShortcutInfo {
    public EffectManagementShortcutInfo() {
        super();
    }

    /**
     * getCacheKey returns this static value, so every instance of this class shares one cache key.
     */
    public static final String effectId = StringDecoder.decode(new byte[]{});
    public static final String effectTitle = StringDecoder.decode(new byte[]{});

    /**
     * Reassigned on each bindView call from DesktopManager, not from the context argument, and
     * kept after the call returns.
     */
    private LauncherActivity2 launcher;

    @Override
    public GLView createView(Context context, IconCache launcherContext, GLViewGroup parent) {
        // The reset runs before the view is inflated, so the new view is built after any toggle
        // state has been cleared.
        if ( AppConfigStore.getInstance().isRestricted() ) ToggleState.getInstance().reset();
        return inflateView(context, launcherContext, parent, this);
    }

    @Override
    public void bindView(Context context) {
        try {
            // The activity is looked up apart from the context argument, so the pending flag below
            // can be set even when context is null or is not a LauncherActivity2.
            launcher = DesktopManager.getInstance().getActivity();
            if (launcher.isInEditMode() || launcher.isPreviewShowing() || launcher.isOverlayShowing()) {
                // The flag is only set here, never cleared, and the panel logic below still runs.
                ReviewPrompter.getInstance().pending = true;
            }
            if (context != null) {
                if (context instanceof LauncherActivity2) {
                    // In the restricted state the toast takes the place of the panel, and the
                    // early return keeps openPanel from being reached.
                    if (AppConfigStore.getInstance().isRestricted()) {
                        Toast.makeText(context, com.launcher.light.theme3d.R.string.ao6, Toast.LENGTH_SHORT).show();
                        // When this check returns true, the method throws instead of returning;
                        // the surrounding catch passes the exception on unchanged.
                        if (lII1ll1lIl.IlIll11lI1(187492186L)) {
                            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                    ((LauncherActivity2)context).openPanel(PanelTarget.EFFECTS);
                }
            }
            if (lIIIlI1III.I1lIIlIl1l(5652)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // The catch covers the whole body, so checked exceptions such as
            // InvalidObjectException leave the method even though bindView declares none.
            throw sneakyThrow(error);
        }
    }

    @Override
    protected void initExtras() {
        if (lIIIlI1III.lI1Il1I1ll(273834204L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        if ( AppConfigStore.getInstance().isRestricted() ) ToggleState.getInstance().reset();
        Resources resources = DesktopManager.getInstance().getContext().getResources();

        // Each call builds a fresh Bundle that replaces any earlier extras, holding the integer 16
        // and a resource string under their keys.
        extras = new Bundle();
        extras.putInt(StringDecoder.decode(new byte[]{}), 16);
        extras.putString(StringDecoder.decode(new byte[]{}), resources.getString(com.launcher.light.theme3d.R.string.awn));
    }

    @Override
    public String getTitle() {
        // This title is a fixed constant, separate from the resource string returned by
        // getDefaultTitle.
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache launcherContext) {
        if ( AppConfigStore.getInstance().isRestricted() ) ToggleState.getInstance().reset();
        // With a null IconCache the method returns null and skips the check below.
        if (launcherContext != null) {
            Drawable drawable = launcherContext.getIcon(context.getResources(), com.launcher.light.theme3d.R.drawable.pb);
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 193273521L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            return drawable;
        }
        return null;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        try {
            if ( AppConfigStore.getInstance().isRestricted() ) ToggleState.getInstance().reset();
            // The title is read from the given context's resources, so context must be non-null.
            String title = context.getString(com.launcher.light.theme3d.R.string.a_z);
            if (Il1llII1ll.I11IllI11l(237917277L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return title;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    @Override
    public String getCacheKey() {
        try {
            if (l111lI1l1I.IlIIllIlIl(3628)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return effectId;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(error).
        throw (T) thrown;
    }
}
