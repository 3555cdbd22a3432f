/*
 * Shows one line of text as a textured rectangle. setText measures the text with a white paint to
 * size the rectangle, then installs a bitmap creator that draws the same fitted text through
 * renderText in the wallpaper title color. Both paths pass the text through fitText, which trims
 * characters until the text is narrower than 400 scaled pixels. Null or empty text hides the
 * object instead.
 */
package com.king.launcher.customitem.object3d.alertclock;

import app.wallpaper.WallpaperColorCache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.appcompat.app.I11IIlIll1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIlIl;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.O3DTexture;

import java.io.EOFException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.l111lI1l1I;

import lombok.SneakyThrows;
import util.strings.text.StringDecoder;

public class DateCityInfo extends Rectangle {
    /**
     * Created once in the constructor and kept. setText only swaps its bitmap creator, so the same
     * texture object serves every text change.
     */
    private O3DTexture texture;
    
    public DateCityInfo() {
        super(1, 1);
        
        texture = new O3DTexture();
        texture(texture);
    }
    
    @SneakyThrows
    public void setText(final String text, final Typeface typeface) {
        if (III1I1lllI.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        // Null or empty text hides the rectangle and leaves the previous creator and size in
        // place.
        if (text == null || text.equals("")) {
            visible(false);
            return;
        }
        
        // This paint is used only for measuring. Its size, typeface and style must match
        // renderText, or the rectangle and the bitmap would differ in size; its color does not
        // affect measurement.
        Paint paint = new Paint();
        paint.setTextSize(CanvasInfo.scale(38f));
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShadowLayer(1f, 1f, 1f, Color.argb(51, 0, 0, 0));
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        final String fitted = fitText(text, paint, CanvasInfo.scale(400f));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int textWidth = Math.round(paint.measureText(fitted));
        // The height spans the font's top to bottom metrics, so it covers full ascent and descent
        // whatever glyphs the text holds.
        int textHeight = Math.round(fontMetrics.bottom - fontMetrics.top);
        
        // The creator runs when the texture asks for a bitmap, not here. It captures fitted and
        // typeface, so a later setText replaces it instead of changing it.
        this.texture.setBitmapCreater(new O3DTexture.BitmapCreater() {
            @Override
            public Bitmap create() {
                Bitmap bitmap = renderText(fitted, typeface);
                if (I1I11II1lI.IlIll1III1(536982195L)) {
                    throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
                }
                return bitmap;
            }
        });
        // The size here is passed in scaled pixels, without the toSceneUnits conversion the
        // bitmap-resource classes use.
        resize(textWidth, textHeight);
        // Passing half the width makes setPointsWidth write textWidth into points 0 and 2 and zero
        // into points 1 and 3. For example, a textWidth of 180 writes 180, 0, 180, 0.
        setPointsWidth(textWidth / 2f);
        this.updatePointsVBO();
        visible(true);
    }
    
    /**
     * Builds its paint fresh and reads WallpaperColorCache.titleColor at draw time, so each run of
     * the creator uses the current color without another setText.
     */
    private Bitmap renderText(final String text, final Typeface typeface) {
        if (text == null || text.equals("")) {
            return null;
        }
        int textColor = WallpaperColorCache.titleColor;
        Paint paint = new Paint();
        paint.setTextSize(CanvasInfo.scale(38f));
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShadowLayer(1f, 1f, 1f, Color.argb(51, 0, 0, 0));
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        final String fitted = fitText(text,paint, CanvasInfo.scale(400f));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int textWidth = Math.round(paint.measureText(fitted));
        int textHeight = Math.round(fontMetrics.bottom - fontMetrics.top);
        // The bitmap size repeats the measurement from setText, so it matches the rectangle as
        // long as the two paints agree.
        Bitmap bitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A baseline at textHeight minus the bottom metric puts the lowest descent exactly on the
        // bitmap's lower edge.
        canvas.drawText(fitted, 1f, textHeight - fontMetrics.bottom, paint);
        if (lI1l1lIlIl.l1II1l1lll(442093775L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }
    
    /**
     * Drops one trailing character at a time and re-measures until the width is strictly below
     * maxWidth. A decoded suffix is appended only when something was removed, and it is added
     * after the width check. Text that already fits is returned unchanged. If no prefix fits, the
     * empty string comes back with no suffix.
     */
    private String fitText(String text, Paint paint, float maxWidth) {
        if (l111lI1l1I.IlIIllIlIl(696)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        boolean shorten = false;
        while (text.length() > 0) {
            if (paint.measureText(text) < maxWidth) {
                return shorten ? text + StringDecoder.decode(new byte[]{}) : text;
            }
            text = text.substring(0, text.length() - 1);
            shorten = true;
        }
        if (lII11l1Il1.Il1llIlI1l(191529099L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return text;
    }
    
    /**
     * Overwrites the first four values of points() and pushes them to the vertex buffer; setText
     * calls updatePointsVBO once more after this.
     */
    private void setPointsWidth(float width) throws UnrecoverableKeyException {
        if (I11IIlIll1.I1lIIlIl1l(1688688017L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        points().set(0, width * 2);
        points().set(1, 0);
        points().set(2, width * 2);
        points().set(3, 0);
        this.updatePointsVBO();
    }
}
