/*
 * Defines a launcher shortcut whose action starts WifiSecurityActivity with the argument 2, the
 * same number getShortcutType reports. When the shortcut is marked finished, it sets its label
 * from the string resource aac and its icon from the drawable wv, converted to a bitmap.
 * getDefaultTitle falls back to that same resource when no label is set. getCacheKey returns one
 * class-wide constant, and every method that can hit a checked exception passes it through
 * sneakyThrow unchanged.
 */
package com.king.launcher.customitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.app.Illl1llIIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.content.ContextCompat;
import androidx.loader.content.drawable.I1111IlIlI;

import com.king.launcher.TextBitmapRenderer;
import com.king.launcher.LauncherBitmapUtils;
import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.cert.CertificateExpiredException;

import app.result.ui.WifiSecurityActivity;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;

public class WifiScanShortcutInfo extends BaseDynamicShortcutInfo {

    /**
     * One static key for the whole class, so every instance reports the same cache key from
     * getCacheKey.
     */
    public static final String SHORTCUT_KEY = StringDecoder.decode(new byte[]{});

    @Override
    public void markFinished() {
        try {
            if (l1Illll1ll.lIIllII1l1(275936331L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // The parent's finishing step runs first; the label and icon are then set from
            // resources through the application context, not a caller's context.
            super.markFinished();
            String orignal = LauncherApp.getAppContext().getString(R.string.aac);
            setLabel(orignal);

            Drawable drawable = ContextCompat.getDrawable(LauncherApp.getAppContext(), R.drawable.wv);
            // setIconBitmap takes a bitmap, so the resource drawable is rendered into one by
            // LauncherBitmapUtils using the application context.
            setIconBitmap(LauncherBitmapUtils.drawableToBitmap(drawable, LauncherApp.getAppContext()));
            if (lI1l1lIlIl.I1IIIIlIII(6923)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves this method unwrapped and without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void launchTarget(Context context) {
        // The second argument 2 matches the value returned by getShortcutType.
        WifiSecurityActivity.Companion.start(context, 2);
    }

    @Override
    public int getShortcutType() throws IllegalAccessException {
        if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 193570898L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return 2;
    }

    @Override
    public String getTitle() {
        // Returns the class's decoded constant and ignores both the label and getDefaultTitle.
        String title = StringDecoder.decode(new byte[]{});
        if (I1111IlIlI.ll1lI1I1l1(187731997L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        try {
            if (l1II111l1I.lIIllII1l1(181633660L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // TextUtils.isEmpty is true for a null or zero-length label; only then is the resource
            // aac read through the passed context, otherwise the label's own text is returned.
            String text = TextUtils.isEmpty(label) ? context.getString(R.string.aac) : label.toString();
            if (Illl1llIIl.I1lIIlIl1l(502)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return text;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getCacheKey() {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.Il1l111lII(9776)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // The key comes from the shared static field, never from instance state.
            String key = SHORTCUT_KEY;
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3600)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return key;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts throwing a checked
        // exception undeclared; the RuntimeException return type lets callers write "throw
        // sneakyThrow(t)" so their code paths end there.
        throw (T) thrown;
    }

}
