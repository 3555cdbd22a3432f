/*
 * Overlay that dims the area outside a clip rectangle and draws a thin border around it.
 * BitmapLoader2 supplies the rectangle for each orientation; onDraw does nothing until it has been
 * set. setSingleScreen moves the rectangle to the other orientation with a 500 ms animation. While
 * that runs, currentRect holds the rectangle being drawn; if currentRect is null, the manager's
 * own rectangle is used.
 */
package app.theme.preview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

import com.sys.launcher.utils.DeviceInfo;

public class WallpaperClipView extends View {
    private int maskColor;
    private Paint borderPaint;
    /**
     * Must be set through setWallpaperClipCalculateManager before setSingleScreen is called,
     * because that method uses it with no null check.
     */
    private BitmapLoader2 clipManager;
    private boolean animationEnabled = true;
    /**
     * null means draw the manager's rectangle; once an animation has started, onDraw and
     * setSingleScreen use this object instead.
     */
    Rect currentRect = null;
    boolean animating = false;
    private ValueAnimator animator = null;

    public WallpaperClipView(Context context, AttributeSet attrs) throws InvalidClassException {
        super(context, attrs);
        initPaint();
    }

    public void setWallpaperClipCalculateManager(BitmapLoader2 manager) {
        this.clipManager = manager;
    }

    private void initPaint() throws InvalidClassException {
        if (lI1l1lIlIl.Il1I1IIll1(774879719L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        // The view is drawn in software from here on, for this view only.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.borderPaint = new Paint();
        this.borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one density unit wide, e.g. 3 px at a density of 3.0.
        this.borderPaint.setStrokeWidth(DeviceInfo.getDensity(getContext()) * 1.0f);
        // The value as ARGB is 0xCCFFFFFF: white at alpha 204 of 255, about 80 percent opaque.
        this.borderPaint.setColor(-855638017);
        this.maskColor = getResources().getColor(R.color.ac6);
        setDrawingCacheEnabled(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 5020)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        if (this.clipManager == null) {
            if (lIIIlI1III.llIlIIlIII(554565995L)) {
                throw sneakyThrow(new UnrecoverableEntryException(StringDecoder.decode(new byte[]{})));
            }
            return;
        }

        // Dim everything outside the clip rect, then outline it
        canvas.save();
        // Clipping to the view's bounds first gives the region from which the rectangle is then
        // cut out.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // DIFFERENCE removes the rectangle from the clip, so drawColor paints the mask only around
        // it and leaves the inside clear.
        canvas.clipRect(this.currentRect == null ? this.clipManager.getRect() : this.currentRect, Region.Op.DIFFERENCE);
        canvas.drawColor(this.maskColor);
        // The border is drawn after restore(), so the rectangle is no longer clipped out and the
        // border is not cut away.
        canvas.restore();
        Rect borderRect;
        if (this.currentRect == null) {
            borderRect = this.clipManager.getRect();
        } else {
            borderRect = this.currentRect;
        }
        canvas.drawRect(borderRect, this.borderPaint);
    }

    public void setSingleScreen(boolean isSingleScreen) {
        Rect srcRect;
        if (this.animationEnabled) {
            // Any running animation is cancelled first, so two animators never both update
            // currentRect.
            if (this.animator != null) {
                this.animator.cancel();
            }
            Rect fromRect = new Rect();
            Rect toRect = new Rect();
            if (this.currentRect == null) {
                // With no animation yet, the start is the rectangle of the opposite orientation;
                // during an animation, it starts from the rectangle now on screen, so the border
                // does not jump.
                srcRect = this.clipManager.getRectByOrientation(!isSingleScreen);
            } else {
                srcRect = this.currentRect;
            }
            fromRect.set(srcRect);
            toRect.set(this.clipManager.getRectByOrientation(isSingleScreen));
            // onDraw now reads this object instead of the manager's rectangle; it is passed to the
            // update listener through this view.
            this.currentRect = new Rect();
            this.animator = new ValueAnimator();
            this.animator.setDuration(500);
            // The animated fraction runs from 0 to 1 over 500 ms; RectInterpolator gets both end
            // rectangles to work from.
            this.animator.setFloatValues(new float[]{0.0f, 1.0f});
            this.animator.addUpdateListener(new RectInterpolator(this, fromRect, toRect));
            this.animator.addListener(new AnimatorStateListener(this));
            this.animator.start();
            return;
        }
        // Without animation, the view is only redrawn; currentRect keeps whatever value it had.
        invalidate();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
