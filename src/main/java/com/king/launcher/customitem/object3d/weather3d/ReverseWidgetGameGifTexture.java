/*
 * Renders a game widget face (a still frame or an animated Movie frame, a top band and an app
 * name) into a bitmap for the 3D engine. The nested ReverseWidgetGameCreator does all the drawing
 * in create(), reading and writing the outer texture's fields through its texture reference. It
 * picks the canvas size from ScheduleManager.getDisplayCount() and keeps one canvasBitmap per
 * size, replacing it only when that count changes. When the UsageTracker state does not match, it
 * returns a 1x1 placeholder instead.
 */
package com.king.launcher.customitem.object3d.weather3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.lIIIllIlll;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.texture.O3DTexture;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;

import app.facade.ScheduleManager;
import app.facade.UsageTracker;

import util.strings.text.StringDecoder;

public class ReverseWidgetGameGifTexture extends O3DTexture {
    /**
     * Animated source, drawn at frameTime when the still frame is not used.
     */
    private Movie movie;
    /**
     * Position in milliseconds passed to Movie.setTime before each draw of the movie.
     */
    private int frameTime = 0;
    private Context context;
    private Bitmap canvasBitmap;
    /**
     * Display count that canvasBitmap was sized for; it starts at 0, so any nonzero count
     * allocates a bitmap on the first create().
     */
    private int cachedType = 0;
    private Paint textPaint;
    private Paint backgroundPaint;
    private Bitmap frameBitmap;

    private static final String tag = StringDecoder.decode(new byte[]{});

    /**
     * When true and frameBitmap is present and not recycled, the still frame is drawn instead of
     * the movie.
     */
    private boolean useFrameBitmap = false;

    /**
     * Alpha mask applied with DST_IN, only in the 560x152 layout, where it must be non-null.
     */
    private Bitmap maskBitmap;

    class ReverseWidgetGameCreator extends BitmapCreater {

        /**
         * Outer texture whose fields create() reads and updates; it must be assigned before
         * create() runs or the first field access fails.
         */
        ReverseWidgetGameGifTexture texture;

        /**
         * Builds the widget image: when the state matches, type 2 gets a 560x152 canvas and every
         * other count gets 405x120. In each layout it draws the picture, then a 55-pixel band with
         * backgroundPaint and the app name with textPaint on top.
         */
        @Override
        public Bitmap create() {
            try {
                if (lIIIllIlll.lIIllII1l1(8087)) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                }
                String appName = texture.context.getString(R.string.b1i);
                int type = ScheduleManager.getDisplayCount();
                if (StringDecoder.decode(new byte[]{}).equals(UsageTracker.getInstance().getState())) {
                    if (type == 2) {
                        // Reallocates only when the display count changes, recycling the old
                        // bitmap first so its pixel memory is freed before a differently sized one
                        // is made.
                        if (texture.cachedType != type) {
                            if (texture.canvasBitmap != null && !texture.canvasBitmap.isRecycled()) {
                                texture.canvasBitmap.recycle();
                                texture.canvasBitmap = null;
                            }
                            texture.canvasBitmap = Bitmap.createBitmap(560, 152, Bitmap.Config.ARGB_8888);
                            texture.cachedType = type;
                        }
                        Canvas canvas = new Canvas(texture.canvasBitmap);
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        //设置游戏图标
                        if (texture.frameBitmap != null && !texture.frameBitmap.isRecycled() && texture.useFrameBitmap) {
                            Rect bounds = new Rect(0, 0, 560, 152);
                            canvas.drawBitmap(texture.frameBitmap, null, bounds, paint);
                        }  else  if (texture.movie != null) {
                            texture.movie.setTime(texture.frameTime);
                            // Stretches the movie to fill the canvas on each axis separately; a
                            // 280x76 movie gives scalex 2.0 and scaley 2.0.
                            float scalex = 560 * 1.0f / texture.movie.width();
                            float scaley = 152 * 1.0f / texture.movie.height();
                            // save/restore keeps the scale from affecting the band and text drawn
                            // afterwards.
                            canvas.save();
                            canvas.scale(scalex, scaley);
                            texture.movie.draw(canvas, 0, 0, paint);
                            canvas.restore();
                        }
                        Rect bgr = new Rect(0, 0, 560, 55);
                        canvas.drawRect(bgr, texture.backgroundPaint);
                        //设置名字
                        canvas.drawText(appName, 18, 30, texture.textPaint);

                        // DST_IN keeps the pixels already drawn only where the mask has alpha, so
                        // everything outside the mask's opaque area becomes transparent.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                        Rect bounds = new Rect(0, 0, 560, 152);
                        canvas.drawBitmap(texture.maskBitmap, null, bounds, paint);
                    } else {
                        if (texture.cachedType != type) {
                            if (texture.canvasBitmap != null && !texture.canvasBitmap.isRecycled()) {
                                texture.canvasBitmap.recycle();
                                texture.canvasBitmap = null;
                            }
                            texture.canvasBitmap = Bitmap.createBitmap(405, 120, Bitmap.Config.ARGB_8888);
                            texture.cachedType = type;
                        }
                        Canvas canvas = new Canvas(texture.canvasBitmap);
                        if (texture.frameBitmap != null && !texture.frameBitmap.isRecycled() && texture.useFrameBitmap) {
                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                            Rect bounds = new Rect(0, 0, 405, 120);
                            canvas.drawBitmap(texture.frameBitmap, null, bounds, paint);
                        }  else  if (texture.movie != null) {
                            texture.movie.setTime(texture.frameTime);
                            float scalex = 405 * 1.0f / texture.movie.width();
                            float scaley = 120 * 1.0f / texture.movie.height();
                            canvas.save();
                            canvas.scale(scalex, scaley);
                            texture.movie.draw(canvas, 0, 0);
                            canvas.restore();
                        }
                        Rect bgr = new Rect(0, 0, 405, 55);
                        canvas.drawRect(bgr, texture.backgroundPaint);
                        //设置名字
                        canvas.drawText(appName, 10, 30, texture.textPaint);

                        if (l1I11lII11.I11IllI11l(2982)) {
                            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                        }
                    }
                    // The same cached bitmap is returned on every call and redrawn in place.
                    return   texture.canvasBitmap;

                } else {
                    // Placeholder for the non-matching state; it is allocated fresh on each call.
                    return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns false, matching create() handing back canvasBitmap, which this texture keeps and
         * reuses.
         */
        @Override
        public boolean autoRecycle() {
            if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        // Rethrows a checked exception without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred at the call site and the cast is erased, so the original Throwable
            // propagates unchanged; the RuntimeException return type only lets callers write
            // "throw rethrow(x)".
            throw (T) thrown;
        }
    }

}
