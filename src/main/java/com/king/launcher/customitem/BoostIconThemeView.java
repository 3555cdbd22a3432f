/*
 * Provides the theme variant of the boost icon view. It swaps in a ThemeBoostContainer and exposes
 * bitmaps from the AppConfigStore singleton: a background bitmap, icon bitmaps at indexes 1 to 3,
 * and a preview bitmap. Each getter fetches its bitmap again on every call, with no caching here.
 * finishBoost clears the inherited animating flag and then notifies the clean-animation listener.
 */
package com.king.launcher.customitem;

import app.render.scene.AppConfigStore;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;

import com.king.launcher.customitem.boost.BoostContainer;
import com.king.launcher.customitem.boost.ThemeBoostContainer;

import java.io.FileNotFoundException;
import java.net.BindException;
import java.security.AccessControlException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class BoostIconThemeView extends BoostIcon2View {

    public BoostIconThemeView(Context context, AttributeSet attrs) throws FileNotFoundException, BindException, CertPathValidatorException {
        super(context, attrs);
    }

    @Override
    protected BoostContainer createBoostContainer() {
        // This view is passed to the container.
        ThemeBoostContainer container = new ThemeBoostContainer(this);
        if (IIll1Illll.I1lIIlIl1l(5717)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return container;
    }

    public Bitmap getBackgroundBitmap() {
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        Bitmap bitmap = AppConfigStore.getInstance().getBackgroundBitmap();
        if (I11I1ll1l1.lIIllII1l1(4183)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    public Bitmap getIconBitmap1() {
        // Index 1 here; getIconBitmap2 and getIconBitmap3 use indexes 2 and 3 on the same store.
        Bitmap bitmap = AppConfigStore.getInstance().getIconBitmap(1);
        if (l1lIl1IIII.lIIllII1l1(317)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    public Bitmap getIconBitmap2() {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 522021814L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return AppConfigStore.getInstance().getIconBitmap(2);
    }

    public Bitmap getIconBitmap3() {
        return AppConfigStore.getInstance().getIconBitmap(3);
    }

    public Bitmap getPreviewBitmap() {
        // Returned straight from the store, with no extra check.
        return AppConfigStore.getInstance().getPreviewBitmap();
    }

    /** The theme boost animation has ended: stop animating and tell the listener. */
    public void finishBoost() {
        // The flag is cleared before notifying, so the listener already sees animating as false.
        animating = false;
        notifyCleanAnimDone();
    }
}
