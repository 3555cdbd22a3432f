/*
 * Defines a dynamic shortcut that opens the app security screen. Once the base class marks it
 * finished, it sets its label and icon from app resources. launchTarget hands the screen start to
 * runIfAllowed, and the default title falls back to a resource string when label10 is empty.
 */
package com.king.launcher.customitem;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.III111I111;

import com.king.launcher.LauncherBitmapUtils;
import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.io.UTFDataFormatException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CRLException;
import java.util.concurrent.RejectedExecutionException;

import app.result.ui.AppSecurityActivity;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;

public class ScanSecurityShortcutInfo extends BaseDynamicShortcutInfo {
    public static final String ID = StringDecoder.decode(new byte[]{});

    @Override
    public int getShortcutType() {
        // Always returns type 1.
        return 1;
    }

    @Override
    public void markFinished() {
        try {
            if (III111I111.I11IllI11l(7864)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // The base class runs first, so the label and icon set afterwards replace anything it
            // set.
            super.markFinished();
            setLabel(LauncherApp.getAppContext().getString(R.string.aa3));
            // The resource drawable is converted into a bitmap using the application context.
            setIconBitmap(LauncherBitmapUtils.drawableToBitmap(ContextCompat.getDrawable(LauncherApp.getAppContext(), R.drawable.wt), LauncherApp.getAppContext()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void launchTarget(final Context context) throws UTFDataFormatException {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3131)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        // Whether the lambda runs is decided by runIfAllowed. Inside it, any throwable, including
        // the checked EOFException, is passed through rethrow$.
        runIfAllowed(context, () -> {
            try {
                if (llIll1I1I1.IlIIllIlIl(361218540L)) {
                    throw new EOFException(StringDecoder.decode(new byte[]{}));
                }
                AppSecurityActivity.Companion.start(context, 2);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        });
    }

    @Override
    public String getTitle() throws InvalidAlgorithmParameterException {
        if (IlIIll1II1.lIIllII1l1(491983687L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        String s = StringDecoder.decode(new byte[]{});
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return s;
    }

    @Override
    protected String getDefaultTitle(final Context context) {
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // resource string.
        String s = TextUtils.isEmpty(label10) ? context.getString(R.string.aa3) : label10;
        if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                451963459L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return s;
    }

    @Override
    public String getCacheKey() {
        // Every instance returns the same constant ID as its cache key.
        return ID;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, so checked exceptions leave
        // the lambda even though it cannot declare them.
        throw (T) thrown;
    }
}
