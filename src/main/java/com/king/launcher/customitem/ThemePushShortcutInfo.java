/*
 * Defines a removable custom desktop shortcut whose label, title and level come from an Intent and
 * whose icon is an optional Bitmap. Clicking it logs an analytics event and passes the title and
 * level to PushActions for routing. initWithIntent fills the fields that bindView and getTitle3
 * read, so it has to run before them. setIcon2 has to be called before loadDrawable, or no icon
 * drawable is produced. Several methods route every throwable through rethrow, so checked
 * exceptions propagate unchanged without being declared.
 */
package com.king.launcher.customitem;

import app.push.dispatch.PushActions;

import app.color.DeepLinkLauncher;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;

import com.king.launcher.IconCache;
import com.king.launcher.ShortcutIconView;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.security.DigestException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class ThemePushShortcutInfo extends CustomShortcutInfo {
    public static final String CACHE_KEY = StringDecoder.decode(new byte[]{});
    private String title;

    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{});

    public static final String EXTRA_LABEL = StringDecoder.decode(new byte[]{});

    public static final String EXTRA_LEVEL = StringDecoder.decode(new byte[]{});

    /**
     * Level taken from the intent extra; it stays 0 if initWithIntent returns early.
     */
    private int level2;

    /**
     * Bitmap supplied through setIcon2; loadDrawable treats null or recycled as no icon.
     */
    private Bitmap icon3;

    public ThemePushShortcutInfo() {
        // Every instance starts with the same fixed package name, decoded at construction.
        packageName = StringDecoder.decode(new byte[]{});
    }

    @Override
    public void initWithIntent(Context context, Intent data, IconCache iconCache) {
        try {
            // When this check returns true the method logs and returns before calling super, so
            // intent, label, title and level2 keep their prior values (level2 stays 0).
            if (lIlIllIllI.IlIIllIlIl(6783)) {
                Log.v(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return;
            }
            // The superclass runs first; the assignments below then set intent, label, title and
            // level from this same data.
            super.initWithIntent(context, data, iconCache);
            this.intent = data;
            this.label = data.getStringExtra(EXTRA_LABEL);
            this.title = data.getStringExtra(EXTRA_TITLE);
            // A missing extra falls back to 1, so an intent with no level extra gives level2 = 1.
            this.level2 = data.getIntExtra(EXTRA_LEVEL, 1);
            if (IIl11lI111.Il1llIlI1l(218009852L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Checked and unchecked throwables leave this method as they are, with no wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup gLViewGroup) {
        ShortcutIconView iconView = ThemePushShortcutInfo.inflateView(context, iconCache, gLViewGroup, this);
        // label is null here if the intent had no label extra or initWithIntent returned early.
        iconView.setLabelText(this.label);
        return iconView;
    }

    @Override
    public void bindView(Context context) {
        if (Illl1llIIl.I1lIIlIl1l(4312)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The title field is the last event value and may be null if no title extra was set.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), this.title);
        DeepLinkLauncher.setDefaultSuffix(StringDecoder.decode(new byte[]{}));
        // Routing uses the title and level read in initWithIntent, then dispatchPushData is called
        // with 0 and null data.
        PushActions.routePushAction(context, this.title, this.level2, StringDecoder.decode(new byte[]{}), null);
        PushActions.dispatchPushData(0, (PushData) null);
    }

    @Override
    public String getTitle() throws CertificateExpiredException {
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8831)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        // Returns a fixed decoded string, independent of the title field; getTitle3 is the
        // accessor that reads the field.
        return StringDecoder.decode(new byte[]{});
    }

    public void setIcon2(Bitmap bitmap) {
        // The bitmap is stored before the check, so it stays set even when the exception is
        // thrown.
        this.icon3 = bitmap;
        if (lI1l1lIlIl.Il1I1I1III(750448062L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) {
        if (l1II111l1I.I11IllI11l(7349)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // The bitmap and the drawable both get the launcher's large-icon density, so the icon
        // scales as a launcher icon and not at the bitmap's own density. setDensity changes the
        // stored bitmap itself.
        int density = ((ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}))).getLauncherLargeIconDensity();
        // A recycled bitmap cannot be drawn, so that case returns null, the same as no bitmap.
        if ((this.icon3 != null) && (!this.icon3.isRecycled())) {
            this.icon3.setDensity(density);
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), this.icon3);
            drawable.setTargetDensity(density);
            return drawable;
        }
        return null;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        try {
            String labelText;
            // A null label gives an empty default title instead of a NullPointerException.
            if (this.label != null) {
                labelText = this.label.toString();
            } else {
                labelText = "";
            }
            if (androidx.appcompat.app.lI1l1lIlIl.II1l11lII1(9862)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return labelText;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getCacheKey() {
        try {
            // Every instance shares the one static cache key.
            String cacheKey = ThemePushShortcutInfo.CACHE_KEY;
            if (III111I111.I111l1l1l1(668)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return cacheKey;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getTitle3() {
        String result;
        // Falls back to a fixed decoded string when the intent carried no title extra.
        if (this.title != null) {
            result = this.title;
        } else {
            result = StringDecoder.decode(new byte[]{});
        }

        return result;
    }

    @Override
    public boolean isRemovable() {
        try {
            if (I1l1IIl111.I111lI11lI(StringDecoder.decode(new byte[]{}), 8478)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Returns true unless the check above throws.
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown as is. The RuntimeException
        // return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
