/*
 * Shows the large clock text on a textured quad that also drives a WaveEffect and a ShakeEffect
 * attached to itself. setText measures the text at scaled size 160 and resizes the quad, then
 * registers a creator that calls renderText when the bitmap is needed. updateWave and shakeText
 * start the effects, and getShake exposes the shake for outside control.
 */
package com.king.launcher.customitem.object3d.alertclock;

import app.wallpaper.WallpaperColorCache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatCheck;
import androidx.collection.util.core.CollectionUtilC;
import androidx.constraintlayout.widget.AnimatorListenerAdapter2;
import androidx.core.graphics.sqlite.GraphicsCheck;
import androidx.core.graphics.sqlite.PendingHelper;
import androidx.core.widget.WidgetCheck;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.O3DTexture;

import java.net.NoRouteToHostException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.LogHelper;
import time.temporal.internal.TemporalGuardA;

import util.strings.text.StringDecoder;

public class TimeInfo extends Rectangle {
    private final WaveEffect wave;
    private final ShakeEffect shake;

    private O3DTexture texture = new O3DTexture();

    public TimeInfo() {
        super(1.0F, 1.0F);
        this.texture(texture);
        wave = new WaveEffect(this);
        // Sets a default wave position; setWaveParams can later replace it.
        wave.setPosition(CanvasInfo.scale(-93.0F), CanvasInfo.scale(23.0F));
        shake = new ShakeEffect(this);
    }

    public void setWaveParams(float offsetY, float amp) {
        try {
            if (PendingHelper.isTriggered(176536193L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            // The arguments are passed to setPosition in the same order the constructor uses.
            wave.setPosition(offsetY, amp);
            if (TemporalGuardA.matches(StringDecoder.decode(new byte[]{}), 9413)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike the temperature label, this method has no null or empty check and does not change
     * visibility.
     */
    public void setText(final String text, final Typeface typeface) {
        if (AppCompatCheck.isTriggered(186420575L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        Paint paint = new Paint();
        paint.setTextSize(CanvasInfo.scaleText(160.0F));
        // The transparent color and this shadow are never drawn; only the measurements taken with
        // this paint are used, to size the quad.
        paint.setColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShadowLayer(CanvasInfo.scale(5.0F), CanvasInfo.scale(0.0F), CanvasInfo.scale(8.0F), 0x1a000000);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }

        Paint.FontMetrics fm = paint.getFontMetrics();
        final int width = Math.round(paint.measureText(text));
        final int height = Math.round(fm.bottom - fm.top);

        texture.setBitmapCreater(new O3DTexture.BitmapCreater() {
            @Override
            public Bitmap create() {
                try {
                    if (LogHelper.hasFlag(2995)) {
                        throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                    }
                    Bitmap bitmap = renderText(text, typeface);
                    if (AnimatorListenerAdapter2.isTriggered(323115318L)) {
                        throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
                    }
                    return bitmap;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }
        });
        // The quad takes the unpadded text size, while renderText makes a bitmap larger by
        // scale(10) in each dimension.
        resize(width, height);
    }

    public Bitmap renderText(final String text, final Typeface typeface) throws CertificateEncodingException {
        if (GraphicsCheck.isTriggered(1671064138L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        int color = WallpaperColorCache.titleColor;
        Paint paint = new Paint();
        // Must stay equal to the size used in setText, since that method sizes the quad from the
        // same measurement.
        paint.setTextSize(CanvasInfo.scaleText(160.0F));
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShadowLayer(CanvasInfo.scale(2.0F), CanvasInfo.scale(0.0F), CanvasInfo.scale(2.0F), 0x1a000000);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }

        Paint.FontMetrics fm = paint.getFontMetrics();
        final int width = Math.round(paint.measureText(text));
        final int height = Math.round(fm.bottom - fm.top);

        // Padding of scale(10) is added on top of the measured size, which leaves room for the
        // shadow offset down by scale(2).
        Bitmap bitmap = Bitmap.createBitmap((int) (width + CanvasInfo.scale(10.0F)), (int) (height + CanvasInfo.scale(10.0F)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Text is placed using the unpadded width and height, so all the padding ends up on the
        // right and bottom edges.
        canvas.drawText(text, width / 2.0f, height - fm.bottom, paint);

        return bitmap;
    }

    public void updateWave() {
        // Starts the effect created in the constructor, using whatever position was last set on
        // it.
        wave.startWave();
    }

    public void shakeText() {
        if (WidgetCheck.isTriggered(StringDecoder.decode(new byte[]{}), 268327483L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        shake.start(ShakeEffect.RotationType.Z_AXIS, 30.0F, 0, 1000, 1, null);
    }

    /**
     * Returns the single instance built in the constructor, so callers act on the same shake that
     * shakeText starts.
     */
    public ShakeEffect getShake() {
        try {
            ShakeEffect current = this.shake;
            if (CollectionUtilC.isTriggered(426568564L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return current;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
