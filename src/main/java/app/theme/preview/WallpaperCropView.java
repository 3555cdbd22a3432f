/*
 * View that draws a wallpaper bitmap through a matrix and positions it against a crop rectangle
 * described by BitmapLoader2. setWallpaperClipCalculateManager stores the bitmap and the crop
 * settings, then fits the image at once; setSingleScreen changes the portrait flag and refits with
 * an animation. The package-private helpers measure the image from startMatrix and limit pans and
 * zooms so the image keeps covering the crop. getDisplayRect maps the crop back into image pixels.
 * draw uses imageMatrix whenever it is set and currentMatrix otherwise.
 */
package app.theme.preview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.InvalidObjectException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class WallpaperCropView extends View {

    /**
     * Id of the pointer that touch handling follows; it starts as no pointer.
     */
    int activePointer = MotionEvent.INVALID_POINTER_ID;
    PointF startPoint = new PointF();
    PointF currentPoint = new PointF();
    Matrix currentMatrix = new Matrix();

    /**
     * Once non-null, this matrix replaces currentMatrix both for drawing and as the start point of
     * updateMatrix; an animated refit resets it to a fresh matrix.
     */
    Matrix imageMatrix;
    private BitmapLoader2 cropSettings;
    private Bitmap wallpaper;

    /**
     * Set by updateMatrix when the wallpaper is relatively wider than the crop; computeZoom then
     * takes its minimum scale from heights instead of widths.
     */
    private boolean widthLimited = false;
    /**
     * Scale at which updateMatrix fitted the wallpaper to the crop, or 1 in portrait mode;
     * computeZoom limits the total scale to five times this value.
     */
    private float fitScale = 1.0f;
    float scale;
    boolean animating = false;
    /**
     * Both clampTranslation and computeZoom measure the image bounds from this matrix, so it must
     * hold the matrix their results are applied to.
     */
    Matrix startMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    ValueAnimator animator;

    private View.OnTouchListener touchListener = new TouchHandler(this);

    public WallpaperCropView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setWallpaperClipCalculateManager(BitmapLoader2 clip, Bitmap wp) {
        // If either argument is null, the previous bitmap, settings and matrix stay as they were;
        // both are needed because updateMatrix reads their sizes.
        if (clip == null || wp == null) {
            return;
        }
        this.wallpaper = wp;
        this.cropSettings = clip;

        updateMatrix(false);
    }

    /**
     * Builds a new matrix that places the wallpaper in the crop, then either applies it at once or
     * animates to it from the bounds currently shown.
     */
    private void updateMatrix(boolean animated) {
        RectF startBound = new RectF();
        Matrix startMatix = imageMatrix == null ? currentMatrix : imageMatrix;
        // The start scale and bounds are read from the matrix currently in use, before anything
        // changes, so the animation starts from what is on screen.
        float startScale = computeBounds(startMatix, startBound);
        Matrix newMatrix = new Matrix();
        newMatrix.set(imageMatrix == null ? currentMatrix : imageMatrix);
        // reset undoes the set above, so newMatrix always starts as the identity matrix.
        newMatrix.reset();

        // Aspect ratios are width over height. A 2160x1920 wallpaper gives 1.125 and a 1080x1920
        // crop gives 0.5625, so widthLimited becomes true.
        float wpScale = (float) wallpaper.getWidth() / (float) wallpaper.getHeight();
        float clipScale = (float) cropSettings.getWidth() / (float) cropSettings.getHeight();

        widthLimited = wpScale > clipScale;

        // Portrait mode keeps the bitmap at its native size and only moves it: it is centred
        // horizontally on the crop's x offset and its top is aligned to the crop's y offset.
        if (cropSettings.isPortrait()) {
            newMatrix.postTranslate(cropSettings.getOffsetX() - ((wallpaper.getWidth() - cropSettings.getWidth()) / 2),
                    cropSettings.getOffsetY());
            fitScale = 1;
        } else {
            float scale;
            // Otherwise the image is scaled to cover the crop. A relatively wider image matches
            // the crop height, and any other image matches the crop width. With a 2160x1920
            // wallpaper and a 1080x1920 crop at (0,0), scale = 1, w = 2160, dx = 0 - (2160 - 1080)
            // / 2 = -540 and dy = 0, so the image overhangs the crop equally on the left and
            // right.
            if (wpScale > clipScale) {
                scale = cropSettings.getHeight() / (float) wallpaper.getHeight();
            } else {
                scale = cropSettings.getWidth() / (float) wallpaper.getWidth();
            }
            float w = scale * wallpaper.getWidth();
            float h = scale * wallpaper.getHeight();

            float dx = cropSettings.getOffsetX() - ((w - cropSettings.getWidth()) / 2);
            float dy = cropSettings.getOffsetY() - ((h - cropSettings.getHeight()) / 2);
            newMatrix.postScale(scale, scale);
            newMatrix.postTranslate(dx, dy);

            fitScale = scale;
        }

        animating = false;
        if (animated) {
            if (animator != null) {
                // Any earlier animation is cancelled before a new animator takes its place.
                animator.cancel();
            }

            RectF newBound = new RectF();
            float newScale = computeBounds(newMatrix, newBound);
            if (BitmapLoader2.debug) {
                Log.d(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}) + newScale
                        + StringDecoder.decode(new byte[]{}) + newBound);
            }
            // The listeners receive both scales and both bounds, plus the target matrix. From here
            // on, draw uses this fresh imageMatrix instead of currentMatrix.
            imageMatrix = new Matrix();
            animator = ValueAnimator.ofFloat(0f, 1.0f);
            // The animated fraction runs from 0 to 1 over 500 ms.
            animator.setDuration(500);
            animator.addUpdateListener(new RectAnimatorListener(this, newScale, startScale, newBound, startBound));
            animator.addListener(new MatrixAnimatorListener(this, newMatrix));
            animator.start();
        } else {
            currentMatrix.set(newMatrix);
            invalidate();
        }
    }

    public void cancelAnimation() throws BindException, GeneralSecurityException {
        if (lI1l1lIlII.IlIll11lI1(552998933L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        if (animator != null) {
            // end, unlike the cancel used in updateMatrix, jumps to the final value and then
            // notifies the end listeners.
            animator.end();
        }
        if (llIIl1IIII.I1I1l1IlII(4845)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            if (I11I1ll1l1.I111l1l1l1(269559473L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            if (wallpaper != null) {
                // When a wallpaper is present, only the bitmap is drawn through the active matrix
                // and super.draw is skipped.
                canvas.drawBitmap(wallpaper, imageMatrix == null ? currentMatrix : imageMatrix, null);
            } else {
                super.draw(canvas);
            }
            if (lI1l1lIlIl.lllII11ll1(5154)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Computes the crop area in the coordinates of the original image.
     */
    public RectF getDisplayRect() throws CertStoreException {
        if (Il1IIl1lII.IlIIllIlIl(294040334L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        RectF bounds = new RectF();
        computeBounds(currentMatrix, bounds);
        if (BitmapLoader2.debug) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + bounds);
        }
        // Subtracting the image's left and top from the crop offset gives the crop's position
        // inside the displayed image. With image bounds starting at -540 and a crop offset of 0, l
        // = 540.
        float l = cropSettings.getOffsetX() - bounds.left;
        float t = cropSettings.getOffsetY() - bounds.top;
        float r = l + cropSettings.getWidth();
        float b = t + cropSettings.getHeight();

        float ratio;
        // ratio divides getImageHeight by the displayed width of the bounds; all four crop edges
        // are multiplied by it.
        ratio = cropSettings.getImageHeight() / (bounds.right - bounds.left);

        if (BitmapLoader2.debug) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + new RectF(l, t, r, b)
                    + StringDecoder.decode(new byte[]{}) + ratio);
        }

        RectF newBounds = new RectF(l * ratio, t * ratio, r * ratio, b * ratio);
        if (BitmapLoader2.debug) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + newBounds);
        }

        // On this path the method returns null instead of a rect, so callers have to handle null.
        if (I11I1I1lI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 1572)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            newBounds = null;
        }

        return newBounds;
    }

    public View.OnTouchListener getTouchListener() throws KeyStoreException {
        if (I11I1I1lI1.I111l1l1l1(188253698L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        View.OnTouchListener listener = touchListener;
        if (llIll1I1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 4438)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads only the x scale and the translation from the matrix, so the bounds hold for matrices
     * built from uniform scale and translation alone; it returns that scale. With scale 0.5,
     * translation (-100, 20) and a 2000x1000 bitmap, the bounds are (-100, 20, 900, 520).
     */
    private float computeBounds(Matrix inputMatrix, RectF outRect) {
        float[] values = new float[9];
        inputMatrix.getValues(values);

        float scale = values[Matrix.MSCALE_X];
        outRect.left = values[Matrix.MTRANS_X];
        outRect.top = values[Matrix.MTRANS_Y];

        outRect.right = outRect.left + (scale * wallpaper.getWidth());
        outRect.bottom = outRect.top + (scale * wallpaper.getHeight());

        if (I11IIlIll1.I1lIIlIl1l(362258659L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return scale;
    }

    /**
     * Limits a pan (dx, dy), relative to startMatrix, so that no image edge moves inside the crop
     * rect.
     */
    float[] clampTranslation(float dx, float dy) throws UnknownHostException {
        if (l1II1l11Il.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 831194715L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        RectF currentBouds = new RectF();
        computeBounds(startMatrix, currentBouds);

        Rect preRect = cropSettings.getRect();
        // Each diff is how far the matching image edge can move before it crosses the crop edge.
        // dx is held within [rightDiff, leftDiff] and dy within [bottomDiff, topDiff]. With the
        // crop spanning 0..1080 and the image spanning -540..1620, leftDiff = 540 and rightDiff =
        // -540, so a dx of 700 becomes 540 and a dx of -600 becomes -540.
        float topDiff = preRect.top - currentBouds.top;
        float leftDiff = preRect.left - currentBouds.left;
        float bottomDiff = preRect.bottom - currentBouds.bottom;
        float rightDiff = preRect.right - currentBouds.right;

        if (dx > leftDiff) {
            dx = leftDiff;
        } else if (dx < rightDiff) {
            dx = rightDiff;
        }

        if (dy > topDiff) {
            dy = topDiff;
        } else if (dy < bottomDiff) {
            dy = bottomDiff;
        }

        return new float[]{dx, dy};
    }

    /**
     * Returns {zoom factor relative to startMatrix, x correction, y correction, pivot x, pivot y}.
     * The factor is clamped first, and the corrections then pull any uncovered edge back onto the
     * crop.
     */
    float[] computeZoom(float targetScale) throws BindException {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 297316273L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }

        if (BitmapLoader2.debug) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + targetScale
                    + StringDecoder.decode(new byte[]{}) + fitScale);
        }

        RectF startBounds = new RectF();
        float scale = computeBounds(startMatrix, startBounds);

        // maxScale is the factor that brings the total scale to five times fitScale. With fitScale
        // 1 and a current scale of 2, it is 2.5.
        float maxScale = fitScale * 5f / scale;
        float minScale = 0f;
        Rect preRect = cropSettings.getRect();
        // minScale is the factor at which the image's limiting side just fills the crop. For a
        // 1920-tall crop and a 3840-tall widthLimited image, it is 0.5.
        if (widthLimited) {
            minScale = (preRect.bottom - preRect.top) / (startBounds.bottom - startBounds.top);
        } else {
            minScale = (preRect.right - preRect.left) / (startBounds.right - startBounds.left);
        }

        if (BitmapLoader2.debug) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + minScale + StringDecoder.decode(new byte[]{}) + maxScale
                    + StringDecoder.decode(new byte[]{}) + startBounds
                    + StringDecoder.decode(new byte[]{}) + preRect
                    + StringDecoder.decode(new byte[]{}) + widthLimited);
        }

        // The maximum is checked first, so a value above maxScale is set to maxScale even when the
        // limits cross.
        if (targetScale > maxScale) {
            targetScale = maxScale;
        } else if (targetScale < minScale) {
            targetScale = minScale;
        }

        // The zoom pivots on the centre of the crop rect, not on the touch points.
        float targetX = (preRect.left + preRect.right) / 2.0f;
        float targetY = (preRect.top + preRect.bottom) / 2.0f;

        PointF center = new PointF();
        center.set(targetX, targetY);
        Matrix testMatrix = new Matrix();
        testMatrix.set(startMatrix);
        testMatrix.postScale(targetScale, targetScale, center.x, center.y);
        // startBounds is reused here and now holds the bounds after the zoom.
        computeBounds(testMatrix, startBounds);

        float xDiff = 0;
        float yDiff = 0;

        // Left is tested before right, and top before bottom, so each axis gets at most one
        // correction.
        if (startBounds.left > preRect.left) {
            xDiff = preRect.left - startBounds.left;
        } else if (startBounds.right < preRect.right) {
            xDiff = preRect.right - startBounds.right;
        }

        if (startBounds.top > preRect.top) {
            yDiff = preRect.top - startBounds.top;
        } else if (startBounds.bottom < preRect.bottom) {
            yDiff = preRect.bottom - startBounds.bottom;
        }

        Matrix test = new Matrix();
        // This matrix is built only for the debug log and does not change the result.
        if (BitmapLoader2.debug) {
            test.set(testMatrix);
            test.postTranslate(xDiff, yDiff);
            RectF testBound = new RectF();
            computeBounds(test, testBound);
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + targetScale
                    + StringDecoder.decode(new byte[]{}) + maxScale
                    + StringDecoder.decode(new byte[]{}) + minScale
                    + StringDecoder.decode(new byte[]{}) + xDiff + StringDecoder.decode(new byte[]{}) + yDiff
                    + StringDecoder.decode(new byte[]{}) + testBound + StringDecoder.decode(new byte[]{}) + startBounds);
        }

        return new float[]{targetScale, xDiff, yDiff, center.x, center.y};
    }

    boolean isInsideCrop(MotionEvent event) throws KeyException {
        // The touch coordinates are cut to ints. Rect.contains leaves out the right and bottom
        // edges.
        boolean contains = cropSettings.getRect().contains((int) event.getX(), (int) event.getY());
        if (I1l11IlI11.I1lIIlIl1l(610291615L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        return contains;
    }

    static float getPointerDistance(MotionEvent event) throws InvalidKeyException, KeyStoreException {
        if (l1lIl1IIII.I1lIIlIl1l(212512259L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Reads pointer indices 0 and 1, so the event must carry at least two pointers; the result
        // is their straight-line distance.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        float distance = (float) Math.sqrt(x * x + y * y);
        if (lIIIIIIllI.I1I1l1IlII(197190058L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        return distance;
    }

    public void setSingleScreen(boolean single) {
        try {
            if (l1lIl1IIII.I111l1l1l1(1694)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            // This reads cropSettings and, through updateMatrix, the wallpaper, so
            // setWallpaperClipCalculateManager must have succeeded before this call.
            cropSettings.setPortrait(single);
            updateMatrix(true);
            if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void clearWallpaper() {
        try {
            // From now on draw falls back to super.draw. The crop settings and matrices are kept,
            // but any method that measures bounds needs a bitmap set again first.
            wallpaper = null;
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2750)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
