/*
 * A launcher shortcut item whose view comes from the shared inflateView helper, whose icon is the
 * p3 drawable looked up through IconCache, and whose bind step shows a short toast. Title, default
 * title and cache key all come from StringDecoder. The cache key is the static shortcutName, so
 * every instance returns the same key. Several methods first call a static predicate and throw an
 * exception when it returns true; otherwise they return their normal value.
 */
package com.king.launcher.customitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.IconCache;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.IOException;
import java.io.SyncFailedException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class ScreenSaverTestShortcutInfo extends CustomShortcutInfo {
    /**
     * Computed once when the class loads, then reused by getCacheKey.
     */
    public static final String shortcutName = StringDecoder.decode(new byte[]{});

    @Override
    public GLView createView(final Context context, final IconCache launcher, final GLViewGroup container) {
        // Passes this item along so the inflated view is bound to this shortcut.
        return inflateView(context, launcher, container, this);
    }

    @Override
    public void bindView(Context context) {
        // Nothing is stored here, so each call to bindView just shows another toast.
        Toast.makeText(context, StringDecoder.decode(new byte[]{}),
                Toast.LENGTH_SHORT).show();
        if (lI1l1lIlII.l11II1lI1I(StringDecoder.decode(new byte[]{}), 924082687L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    protected Drawable loadDrawable(final Context context, final IconCache launcher) throws SyncFailedException {
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4894)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        // Without an IconCache there is no icon source, so the method returns null unless the
        // guard below throws; callers must handle a null drawable.
        if (launcher != null) {
            // The lookup uses this context's resources and the p3 id from the theme3d R class.
            Drawable drawable = launcher.getIcon(context.getResources(), com.launcher.light.theme3d.R.drawable.p3);
            if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return drawable;
        }
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            // Wrapping in sneakyThrow lets a checked IOException leave a method that only declares
            // SyncFailedException.
            throw sneakyThrow(new IOException(StringDecoder.decode(new byte[]{})));
        }
        return null;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public String getCacheKey() {
        if (I1I11II1lI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 267553030L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        String key = shortcutName;
        if (lI1l1lIlIl.III1I1I11I(688277296L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return key;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same Throwable is rethrown unchanged and no throws
        // clause is needed for checked types; the RuntimeException return type lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
