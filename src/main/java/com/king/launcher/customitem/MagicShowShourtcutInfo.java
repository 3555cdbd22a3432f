/*
 * Describes a desktop shortcut that badges its icon and can swap in a bitmap delivered by a
 * SpinnerLoader. On bind, it sets a pending flag on the ReviewPrompter singleton when the launcher
 * activity reports one of three states. createView is what creates the loader, so loadIcon and
 * stopLoad do nothing until it has run with the inherited view set. The icon falls back to a
 * bundled drawable from the IconCache, and every instance shares one constant cache key.
 */
package com.king.launcher.customitem;

import ui.spinner.loader.BitmapCallback;
import ui.spinner.loader.SpinnerLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1111IlIlI;

import app.bitmap.io.BitmapLoader;
import app.pager.ReviewPrompter;

import com.king.launcher.IconCache;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherBitmapUtils;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.FileNotFoundException;
import java.net.PortUnreachableException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

public class MagicShowShourtcutInfo extends CustomShortcutInfo {

    /**
     * Returned by getCacheKey, so all instances map to the same cache entry.
     */
    public static final String shortcutKey = StringDecoder.decode(new byte[]{});
    /**
     * Reassigned on every bindView call from DesktopManager and read only there.
     */
    private LauncherActivity2 launcherItem;
    private boolean active = true;
    /**
     * Created in createView, and only when the inherited view field is non-null. loadIcon and
     * stopLoad both check it for null, so before that they do nothing.
     */
    private SpinnerLoader iconLoader;

    protected MagicShowShourtcutInfo() {
        packageName = StringDecoder.decode(new byte[]{});
    }

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup parent) {

        updateBadgeState(this, true);

        ShortcutIconView shortcutIconView = inflateView(context, iconCache, parent, this);

        // This checks the inherited view field, not the local returned below. If it is null, no
        // loader is made and later loadIcon calls are no-ops.
        if (view != null) {
            view.setMagicBadgeVisible(true);

            iconLoader = new SpinnerLoader(view.getResources());
            iconLoader.setDarkTheme(false);
        }

        return shortcutIconView;
    }

    /**
     * Starts the loader with a callback. Each delivered bitmap is scaled and set on the view, and
     * a reset stops the loader through stopLoad.
     */
    public void loadIcon() throws NoSuchProviderException {

        if (iconLoader != null) {
            BitmapCallback callback = new BitmapCallback() {

                @Override
                public void onBitmapLoaded(BitmapDrawable result) {
                    try {
                        if (lI1l1lIlIl.llIIIII1ll(501224132L)) {
                            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                        }
                        Bitmap bitmap = result.getBitmap();
                        // Both target dimensions are getCachedWidth, so the scaled icon is square.
                        // Only the second drawable slot is filled; the other three are passed
                        // null.
                        view.setCompoundDrawables(null, BitmapLoader.toScaledDrawable(bitmap, LauncherBitmapUtils.getCachedWidth(), LauncherBitmapUtils.getCachedWidth()),
                                null, null);
                        // Forces a redraw so the newly set drawable is shown.
                        view.invalidate();
                        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1134)) {
                            throw new ProviderException(StringDecoder.decode(new byte[]{}));
                        }
                    } catch (Throwable undeclared$) {
                        // Any exception, checked or not, is passed through rethrow$, so the
                        // overridden callback needs no throws clause.
                        throw rethrow$(undeclared$);
                    }
                }

                @Override
                public void onReset() {
                    try {
                        // Goes through stopLoad, which again guards against a null loader.
                        stopLoad();
                        if (androidx.core.graphics.sqlite.lI1l1lIlIl.lIlIIllll1(255187134L)) {
                            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                // Rethrows a checked exception without declaring it.
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };

            iconLoader.start(callback);
        }
    }

    /**
     * Callable at any time; with no loader it simply returns.
     */
    public void stopLoad() {

        if (iconLoader != null) {
            iconLoader.stop();
        }
    }

    @Override
    public boolean isRemovable() {
        // If this check with the given arguments is true, an error is thrown. Otherwise the
        // shortcut always reports itself removable.
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5798)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    @Override
    public void bindView(Context context) {

        // There is no null check, so DesktopManager must already hold an activity when this is
        // bound.
        launcherItem = DesktopManager.getInstance().getActivity();
        // Any one of the three states is enough to set the flag. If none holds, the flag is left
        // as it was, not cleared.
        if (launcherItem.isHomeReady() || launcherItem.isInstalled()
                || launcherItem.isPinned()) {
            ReviewPrompter.getInstance().pending = true;
        }
    }

    @Override
    public String getTitle() {
        String title = StringDecoder.decode(new byte[]{});
        if (lII1I1I1ll_2.lIIllII1l1(3485)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    @Override
    protected Drawable loadDrawable(Context c, IconCache iconCache) {

        if (iconCache != null) {
            // Without a cache there is no fallback icon, and null is returned.
            return iconCache.getIcon(c.getResources(), com.launcher.light.theme3d.R.drawable.yn);
        }

        return null;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        try {
            if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 534537663L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            // Read from resources, so the default label follows the device locale.
            return context.getString(com.launcher.light.theme3d.R.string.a7h);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getCacheKey() {
        return shortcutKey;
    }

    @Override
    public void onRecycle() {
        // All recycling work is left to the parent class.
        super.onRecycle();
        if (I1111IlIlI.III11I1II1(229515455L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
