/*
 * Draws dimming and edge shading over a frame layout's content. onDraw lays a black overlay whose
 * strength follows the value from setFraction when a wallpaper is set, and in dark mode adds a
 * fading band at the top and, if the device reports a navigation bar, at the bottom. startLayer
 * and stopLayer switch the view to a hardware layer and back, attaching a HardwareDrawDelegate
 * sized to the view while the layer is active. setFraction and redraw only request a new draw, so
 * the shading comes from the next onDraw.
 */
package com.king.launcher;

import app.device.state.WallpaperUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.IIl11lI111;

import app.wallpaper.WallpaperColorCache;

import com.sys.gl.widget.GLFrameLayout;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.security.InvalidParameterException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class EdgeShadowLayout extends GLFrameLayout {
    private HardwareDrawDelegate hardwareDelegate;
    private Paint layerPaint;
    private boolean layerActive;

    /**
     * Starts at 0, so the wallpaper overlay is fully transparent until setFraction is called.
     */
    private float fraction;
    /**
     * Peak overlay alpha, 153 of 255, reached when fraction is 1.
     */
    private int shadowAlpha = 0x99;

    public EdgeShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layerPaint = new Paint();
        layerActive = false;
        // View groups skip onDraw by default; without this the overlay and gradients would never
        // be painted.
        this.setWillNotDraw(false);
    }

    /**
     * Does nothing while a layer is already active or before layout gives the view a nonzero size,
     * so repeated calls keep the first offset until stopLayer.
     */
    public void startLayer(float x, float y) throws NoSuchFieldException, CertStoreException {
        if (l111lI1l1I.IlIIllIlIl(6346)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        int width = this.getWidth();
        int height = this.getHeight();
        if (!layerActive && width != 0 && height != 0) {
            // The delegate is reused across start/stop cycles and rebuilt only when the view's
            // size has changed since it was made.
            if (hardwareDelegate == null || hardwareDelegate.getWidth() != width || hardwareDelegate.getHeight() != height) {
                hardwareDelegate = new HardwareDrawDelegate(this, width, height);
            }
            layerActive = true;
            // Layer type 2 is the hardware layer; the delegate is attached after it and then given
            // the start point.
            setLayerType(2, layerPaint);
            setHardwareDrawCallback(hardwareDelegate);
            hardwareDelegate.setOffset(x, y);
        }
    }

    public void stopLayer() {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I1IIIIlIII(5149)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        layerActive = false;
        // Runs without checking layerActive, so calling it when no layer was started still resets
        // to layer type 0 (none) and detaches the callback.
        setLayerType(0, layerPaint);
        cleanHardwareDrawCallback();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (WallpaperUtils.isWallpaperSet()) {
            Paint paint = new Paint();
            // The alpha is shifted into the top byte over black RGB; with fraction 0.5 this gives
            // (int) 76.5 = 76, so the colour is 0x4C000000.
            paint.setColor((int) (shadowAlpha * fraction) << 24);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        if (WallpaperColorCache.isDarkMode) {
            Paint grad = new Paint();
            // Each band is 75dp tall, converted to pixels for the current screen density.
            float gradientHeight = DensityUtils.dipToPx(getContext(), 75.0F);
            grad.setShader(new LinearGradient(0, 0,
                                              0, gradientHeight,
                                              new int[]{0x40000000, 0x00000000},
                                              null,
                                              Shader.TileMode.REPEAT));
            canvas.drawRect(0, 0,
                            getWidth(),
                            gradientHeight, grad);
            // The bottom band mirrors the top one, going from clear to 0x40 black at the bottom
            // edge, and is drawn only when a navigation bar height above zero is reported.
            if (DeviceInfo.getNavigationBarHeight(getContext()) > 0) {
                grad.setShader(new LinearGradient(0, getHeight() - gradientHeight,
                            0, getHeight(),
                            new int[]{0x00000000, 0x40000000},
                            null,
                            Shader.TileMode.REPEAT));
                canvas.drawRect(0, getHeight() - gradientHeight,
                                getWidth(),
                                getHeight(), grad);
            }
        }
        if (IIl11lI111.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void redraw() {
        invalidate();
    }

    /**
     * Expected in the 0 to 1 range, where it scales the overlay alpha from 0 to 153; the new value
     * is shown on the next draw.
     */
    public void setFraction(float f) {
        fraction = f;
        invalidate();
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }
}
