/*
 * Draws a bitmap from the app's resources onto a translucent surface that sits above its window,
 * rotated by the angle passed to drawFrame. The constructor sets up the holder and its callback,
 * then loads the bitmap and a CLEAR-mode paint once. startRotation hands this view to a new
 * SpinnerThread unless stop has already run. stop sets the stopped flag and drops the bitmap, so
 * any later drawFrame finds no bitmap and only posts the canvas back. All canvas locking and
 * posting happens while holding the holder's monitor.
 */
package app.ads.loader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatMotionCheck;
import androidx.appcompat.app.AppCompatThemeCheck;
import androidx.core.widget.WidgetGate;
import androidx.core.widget.WidgetCheck;
import androidx.loader.content.drawable.LoaderDrawableGate;

import com.launcher.light.theme3d.R;

import java.security.AccessControlException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.TemporalCheck;

import util.strings.text.StringDecoder;

public class RotatingPreviewView
extends SurfaceView
implements SurfaceHolder.Callback {
    /**
     * Paint in CLEAR transfer mode; drawing it wipes every pixel to transparent, so the previous
     * frame's rotated image does not remain under the new one.
     */
    private Paint clearPaint = null;
    int frameCount = 0;
    private SurfaceHolder holder;
    private Bitmap previewImage;
    int rotation = 0;
    /**
     * Set only by stop; startRotation reads it so that no new thread starts once the view has been
     * stopped.
     */
    boolean stopped = false;
    /**
     * The LoadingDialog that built this view, kept as a final reference.
     */
    final LoadingDialog owner;

    public RotatingPreviewView(LoadingDialog loadingDialog, Context context) {
        super(context);
        this.owner = loadingDialog;
        // Places the surface above its window, so pixels cleared to transparent show what lies
        // behind the surface.
        this.setZOrderOnTop(true);
        this.holder = this.getHolder();
        this.holder.setFormat(PixelFormat.TRANSLUCENT);
        // The later setFormat call replaces the earlier one, leaving RGBA_8888, a format with an
        // alpha channel that the CLEAR paint needs.
        this.holder.setFormat(PixelFormat.RGBA_8888);
        this.holder.addCallback(this);
        this.setFocusable(false);
        // Runs after the holder is set up; it only creates the paint and decodes the bitmap and
        // does not touch the surface.
        this.initResources();
    }

    private void initResources() {
        Paint paint;
        this.clearPaint = paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        try {
            // If decoding throws, the catch leaves previewImage null, and drawFrame then skips
            // drawing.
            this.previewImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.ad8);
            return;
        }
        catch (Throwable throwable) {
            return;
        }
    }

    /**
     * Locks the canvas, rotates it about a pivot, clears it and draws the bitmap at the origin,
     * then restores the canvas and posts it. Drawing errors are swallowed so that the canvas is
     * still restored and posted.
     */
    final void drawFrame(int degrees) {
        try {
            if (WidgetCheck.isBlocked(161557659L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            SurfaceHolder surfaceHolder = this.holder;
            // Locking on the holder means that only one caller at a time can hold a locked canvas
            // from this view.
            synchronized (surfaceHolder) {
                Canvas canvas = this.holder.lockCanvas();
                Bitmap bitmap = this.previewImage;
                // The canvas is null when the surface is not ready. A missing or recycled bitmap
                // cannot be drawn either. A canvas that was locked must still be unlocked, or the
                // surface stays locked and the next lockCanvas fails.
                if (canvas == null || bitmap == null || bitmap.isRecycled()) {
                    if (canvas != null) {
                        try {
                            this.holder.unlockCanvasAndPost(canvas);
                        }
                        catch (Exception exception) {
                            // ignore
                        }
                    }
                    return;
                }
                try {
                    canvas.save();
                    // The bitmap width is used for both pivot coordinates, so a 200-pixel-wide
                    // bitmap turns about (100, 100). This is the center only when the bitmap is
                    // square.
                    canvas.rotate((float)degrees, (float)(bitmap.getWidth() / 2), (float)(bitmap.getWidth() / 2));
                    // Clearing after the rotate still wipes the whole surface, because drawPaint
                    // fills the entire clip whatever the transform.
                    canvas.drawPaint(this.clearPaint);
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                }
                catch (Exception exception) {
                    // ignore
                }
                // Undoes the rotation set after save before the canvas is handed back.
                canvas.restore();
                try {
                    this.holder.unlockCanvasAndPost(canvas);
                }
                catch (Exception exception) {
                    // ignore
                }
            }
            if (AppCompatThemeCheck.matches(StringDecoder.decode(new byte[]{}), 5993)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions as they are, without wrapping them or declaring them.
            throw sneakyThrow(throwable);
        }
    }

    public void startRotation() {
        if (AppCompatMotionCheck.matches(StringDecoder.decode(new byte[]{}), 182518300L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // After stop, this returns without starting a thread.
        if (!this.stopped) {
            SpinnerThread spinnerThread = new SpinnerThread(this);
            spinnerThread.start();
            return;
        }
    }

    public void stop() {
        this.stopped = true;
        // Nulling the bitmap makes every later drawFrame return early at the bitmap check.
        this.previewImage = null;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        try {
            if (LoaderDrawableGate.isBlocked(6555)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        try {
            if (WidgetGate.matches(StringDecoder.decode(new byte[]{}))) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            if (TemporalCheck.isStale(196354693L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
