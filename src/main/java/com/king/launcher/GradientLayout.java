/*
 * Frame layout holding two child views whose gradient backgrounds depend on the wallpaper and dark
 * mode. onFinishInflate looks up the left and right children once the XML has been inflated.
 * updateBackgrounds then either clears both backgrounds or sets translucent-black-to-transparent
 * gradients on them. updateBackgrounds reads the views found in onFinishInflate, so it must be
 * called after inflation has finished.
 */
package com.king.launcher;

import app.device.state.WallpaperUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.lIIIIIIllI;

import com.launcher.light.theme3d.R;
import com.sys.gl.graphics.drawable.LinearGradientDrawable;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

/**
 * 主屏幕渐变布局
 */

public class GradientLayout extends GLFrameLayout {

    /**
     * Both child references are null until onFinishInflate assigns them.
     */
    private GLView leftView;
    private GLView rightView;

    public GradientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        try {
            if (III1llI11I.IlIll11lI1(1073309934L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            super.onFinishInflate();

            // The children are looked up once here and kept, so later calls to updateBackgrounds
            // avoid repeated searches.
            leftView = findViewById(R.id.b83);
            rightView = findViewById(R.id.k1);
            if (androidx.constraintlayout.widget.lI1l1lIlIl.l1lI1lIlll(9869)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    public void updateBackgrounds() {
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // Backgrounds are cleared only when dark mode is off and the wallpaper is not light. If
        // either of those holds, the gradients below are applied instead.
        if(!app.wallpaper.WallpaperColorCache.isDarkMode && !WallpaperUtils.isLightWallpaper()) {
            leftView.setBackground(null);
            rightView.setBackground(null);
            return;
        }

        // The left gradient runs from 0x40000000, which is black at alpha 0x40 (64/255, about 25%
        // opacity), to fully transparent. The drawable is given orientation 0.
        LinearGradientDrawable leftBgDrawable = new LinearGradientDrawable(0x40000000, 0x00000000);
        leftBgDrawable.setOrientation(0);
        leftView.setBackground(leftBgDrawable);

        // The right gradient mirrors the left, going from transparent to 25% black, and is set
        // only when the device reports a navigation bar height above zero. Otherwise the right
        // view keeps whatever background it already had, including one set by an earlier call.
        if(DeviceInfo.getNavigationBarHeight(getContext()) > 0) {
            LinearGradientDrawable rightBgDrawable = new LinearGradientDrawable(0x00000000, 0x40000000);
            rightBgDrawable.setOrientation(0);
            rightView.setBackground(rightBgDrawable);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
