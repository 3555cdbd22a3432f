/*
 * Animates a rotating icon. start() runs a ValueAnimator from 0 to 360 over two seconds, and on
 * every update it builds a fresh composite bitmap for that angle and passes it to the
 * BitmapCallback. Each frame stacks a themed base image, the rotated middle image and a top
 * overlay onto one canvas. The running flag and the animator field are shared by start() and
 * stop(), and stop() clears both so start() can run again.
 */
package ui.spinner.loader;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.UTFDataFormatException;
import java.security.NoSuchProviderException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class SpinnerLoader {
    private ValueAnimator animator;
    /**
     * Set by start() and cleared only by stop(). After the animation finishes on its own, start()
     * still does nothing until stop() is called.
     */
    boolean running = false;
    /**
     * Read on every frame, so setDarkTheme takes effect from the next frame without a restart.
     */
    private boolean darkTheme = true;
    private Resources resources;

    public SpinnerLoader(Resources r) {
        this.resources = r;
    }

    public void setDarkTheme(boolean isDark) {
        this.darkTheme = isDark;
    }

    /**
     * Decodes all three resources on every call. The base is copied as a mutable ARGB_8888 bitmap
     * because a Canvas can only draw into mutable bitmaps.
     */
    private BitmapDrawable createRotatedIcon(int rotation) {
        Paint p = new Paint();
        Bitmap bitmap = darkTheme ?
                BitmapFactory.decodeResource(resources, R.drawable.yr).copy(Bitmap.Config.ARGB_8888, true) :
                BitmapFactory.decodeResource(resources, R.drawable.yq).copy(Bitmap.Config.ARGB_8888, true);


        Canvas canvas = new Canvas(bitmap);

        Bitmap drawableBitmap = BitmapFactory.decodeResource(resources, R.drawable.yp);

        // Horizontal offset that centres the rotating image on the base. For example, a base width
        // of 100 and an image width of 40 give 30. Odd differences are truncated by the int cast,
        // so 31 / 2f = 15.5 becomes 15.
        float i = (bitmap.getWidth() - drawableBitmap.getWidth()) / 2f;
        int iInt = (int) i;
        // Shifts the origin by that offset, and down by the pixel value DensityUtils.dip2px
        // returns for 7 dp.
        canvas.translate(iInt, DensityUtils.dip2px(LauncherApp.getContext(), 7.0F));

        Matrix matrix = new Matrix();
        // The pivot is the image's own centre, computed with integer division, so a width of 41
        // pivots at 20.
        matrix.postRotate(rotation, drawableBitmap.getWidth() / 2, drawableBitmap.getHeight() / 2);
        canvas.drawBitmap(drawableBitmap, matrix, p);

        // Undoes the translation so the overlay below is drawn at the base's top-left corner.
        canvas.translate(-iInt, -DensityUtils.dip2px(LauncherApp.getContext(), 7.0F));

        Bitmap bp = BitmapFactory.decodeResource(resources,R.drawable.yo);
        canvas.drawBitmap(bp, 0, 0, p);

        return new BitmapDrawable(bitmap);
    }

    public void start(BitmapCallback callback) throws NoSuchProviderException {
        if (!running) {
            running = true;
            // No repeat count is set, so one start() drives a single 2000 ms turn from 0 to 360
            // degrees.
            animator = ValueAnimator.ofInt(0, 360);
            animator.setDuration(2000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofInt yields Integer animated values, so this cast holds.
                    int rotation = (Integer) animation.getAnimatedValue();
                    callback.onBitmapLoaded(createRotatedIcon(rotation));
                }
            });

            animator.start();
        }
        if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 182235033L)) throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
    }

    public void stop() {
        try {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6262)) throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            // animator is null when start() was never called or stop() has already run. Removing
            // the update listener keeps further frames from reaching the callback.
            if (animator != null) {
                animator.removeAllUpdateListeners();
                animator.cancel();
            }
            // Reset unconditionally so that a later start() builds a new animator.
            running = false;
            animator = null;
            if (IIIIl1lll1.III11I1II1(2210)) throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
