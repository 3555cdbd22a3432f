/*
 * Handles callbacks from a GLView while it builds a bitmap cache. It asks for ARGB_8888 bitmaps,
 * turns the static RippleEffect.enabled flag on when a build starts and off when it ends, and
 * hands each non-null bitmap to MainHandler wrapped in a BitmapRunnable. The activity and file are
 * only stored here; BitmapRunnable receives this listener and so has a path to them. Throwables
 * from the callbacks propagate unchanged through rethrow.
 */
package com.king.launcher;

import android.graphics.Bitmap;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;

import com.sys.gl.view.GLView;
import com.sys.launcher.utils.MainHandler;

import java.io.File;
import java.io.NotSerializableException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l1l1l11III;

import gl.pageturn.RippleEffect;

import util.strings.text.StringDecoder;

class BitmapCacheListener implements GLView.OnBuildBitmapCacheListener {
    final File file;
    final LauncherActivity2 activity;

    BitmapCacheListener(LauncherActivity2 launcherActivity2, File file) {
        this.activity = launcherActivity2;
        this.file = file;
    }

    @Override // com.sys.gl.view.GLView.OnBuildBitmapCacheListener
    public Bitmap.Config getPreferredConfig() {
        if (androidx.appcompat.app.lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        // ARGB_8888 keeps an alpha channel at four bytes per pixel, so a 100x100 cache takes
        // 40,000 bytes.
        return Bitmap.Config.ARGB_8888;
    }

    @Override // com.sys.gl.view.GLView.OnBuildBitmapCacheListener
    public void onBuildBitmapStart() {
        try {
            if (lII1ll1lIl.IlIll11lI1(360774601L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            // RippleEffect.enabled is static, so every user of RippleEffect sees this value; it
            // stays true until onBuildBitmapEnd resets it.
            RippleEffect.enabled = true;
            if (androidx.constraintlayout.widget.lI1l1lIlIl.lllII11ll1(338)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.sys.gl.view.GLView.OnBuildBitmapCacheListener
    public void onBuildBitmapEnd() {
        try {
            if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 244591251L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            // Undoes the flag set in onBuildBitmapStart; if a build never reaches this callback,
            // the flag remains true.
            RippleEffect.enabled = false;
            if (lIIl11IIlI.IlIll11lI1(356900020L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.sys.gl.view.GLView.OnBuildBitmapCacheListener
    public void onBuildBitmap(Bitmap bitmap) {
        try {
            // A null bitmap is dropped here, so BitmapRunnable never receives null.
            if (bitmap == null) {
                if (time.temporal.internal.lI1l1lIlIl.lllll11l11(600921733L)) {
                    throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // The bitmap is handled later on MainHandler's thread, not inside this callback; 6 is
            // passed through as MainHandler.post's first argument.
            MainHandler.post(6, new BitmapRunnable(this, bitmap));
            if (l1l1l11III.IlIIllIlIl(194748076L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
