/*
 * Draws a scanner overlay over a centered square target area. Everything outside the square is
 * shaded, and the square gets a thin translucent border and solid corner brackets. Inside it,
 * either a result bitmap or a pulsing horizontal laser line is shown. While the laser is shown,
 * each draw schedules another redraw of just the target area 80 ms later, which keeps the
 * animation running. The square is sized from the display when the view is constructed or when
 * updateFramingRect is called.
 */
package app.scan.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sys.launcher.utils.DensityUtils;

import app.res.values.Colors;

public final class ViewfinderView extends View {
    private final Paint paint;
    /**
     * Shade for the area outside the frame while no result bitmap is set. resultColor replaces it
     * once a bitmap is present.
     */
    private final int maskColor;
    private final int resultColor;
    private final int laserColor;
    private final int resultPointColor;
    private final int frameColor;
    private final int cornerColor;
    /**
     * Position in laserAlphas for the next laser draw. It advances by one per frame and wraps with
     * modulo.
     */
    private int laserIndex;
    /**
     * Corner bracket arm length in pixels, converted from 16dp.
     */
    private final int cornerLength;
    /**
     * Bracket thickness in pixels, converted from 5dp. Brackets sit this far outside the frame
     * edge.
     */
    private final int cornerInset;
    private static final int[] laserAlphas = {};
    private Rect framingRect;
    /**
     * When non-null, the mask uses resultColor and this bitmap is drawn scaled into the frame
     * instead of the laser.
     */
    private Bitmap resultBitmap;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = this.getResources();
        this.maskColor = resources.getColor(Colors.viewfinder_mask);
        this.resultColor = resources.getColor(Colors.result_view);
        this.laserColor = resources.getColor(Colors.viewfinder_laser);
        this.resultPointColor = resources.getColor(Colors.possible_result_points);
        this.frameColor = resources.getColor(Colors.white);
        this.cornerColor = resources.getColor(Colors.color_main);
        this.cornerLength = DensityUtils.dp2px(context, 16.0F);
        this.cornerInset = DensityUtils.dp2px(context, 5.0F);
        this.laserIndex = 0;
        this.updateFramingRect();
    }

    /**
     * The size comes from display metrics, not from the view's own measured size, so the square is
     * centered on the screen. Example: for 1080x1920, size = 864, left = (1080-864)/2 = 108 and
     * top = (1920-864)/2 = 528, giving Rect(108, 528, 972, 1392).
     */
    public void updateFramingRect() {
        int width = this.getResources().getDisplayMetrics().widthPixels;
        int height = this.getResources().getDisplayMetrics().heightPixels;
        int size = width * 8 / 10;
        int topOffset = (height - size) / 2;
        int leftOffset = (width - size) / 2;
        this.framingRect = new Rect(leftOffset, topOffset, leftOffset + size, topOffset + size);
    }

    /**
     * Returns the live rect rather than a copy. Calling updateFramingRect later assigns a new
     * instance, so references obtained earlier no longer follow it.
     */
    public Rect getTargetRect() {
        return this.framingRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame;
        if (this.framingRect != null && (frame = this.framingRect) != null) {
            if (frame == null) {
                return;
            }

            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // Four bands cover the canvas outside the frame: a full-width top band, left and right
            // strips spanning the frame's height, and a full-width bottom band. The +1 offsets
            // start the right and bottom bands one pixel past frame.right and frame.bottom.
            this.paint.setColor(this.resultBitmap != null ? this.resultColor : this.maskColor);
            float right = (float)width;
            float top = (float)frame.top;
            canvas.drawRect(0.0F, 0.0F, right, top, this.paint);
            canvas.drawRect(0.0F, (float)frame.top, (float)frame.left, (float)(frame.bottom + 1), this.paint);
            canvas.drawRect((float)(frame.right + 1), (float)frame.top, right, (float)(frame.bottom + 1), this.paint);
            canvas.drawRect(0.0F, (float)(frame.bottom + 1), right, (float)height, this.paint);
            // The border is drawn at half opacity with a 2px stroke. Alpha must be reset to 255
            // before the brackets, because setColor and setAlpha share the same paint.
            this.paint.setColor(this.frameColor);
            this.paint.setAlpha(127);
            this.paint.setStrokeWidth(2.0F);
            canvas.drawLine((float)frame.left, (float)frame.top, (float)frame.right, (float)frame.top, this.paint);
            canvas.drawLine((float)frame.left, (float)frame.top, (float)frame.left, (float)frame.bottom, this.paint);
            canvas.drawLine((float)frame.right, (float)frame.top, (float)frame.right, (float)frame.bottom, this.paint);
            canvas.drawLine((float)frame.left, (float)frame.bottom, (float)frame.right, (float)frame.bottom, this.paint);
            this.paint.setColor(this.cornerColor);
            this.paint.setAlpha(255);
            // Each corner gets a horizontal and a vertical bar that wrap the frame's corner from
            // outside. Example: with cornerLength 48 and cornerInset 15, the top-left horizontal
            // bar spans x from left-15 to left+33 and y from top-15 to top.
            canvas.drawRect((float)(frame.left - this.cornerInset), (float)(frame.top - this.cornerInset), (float)(frame.left + this.cornerLength - this.cornerInset), (float)frame.top, this.paint);
            canvas.drawRect((float)(frame.left - this.cornerInset), (float)frame.top, (float)frame.left, (float)(frame.top + this.cornerLength - this.cornerInset), this.paint);
            canvas.drawRect((float)(frame.right - this.cornerLength + this.cornerInset), (float)(frame.top - this.cornerInset), (float)(frame.right + this.cornerInset), (float)frame.top, this.paint);
            canvas.drawRect((float)frame.right, (float)frame.top, (float)(frame.right + this.cornerInset), (float)(frame.top + this.cornerLength - this.cornerInset), this.paint);
            canvas.drawRect((float)(frame.left - this.cornerInset), (float)frame.bottom, (float)(frame.left + this.cornerLength - this.cornerInset), (float)(frame.bottom + this.cornerInset), this.paint);
            canvas.drawRect((float)(frame.left - this.cornerInset), (float)(frame.bottom - this.cornerLength + this.cornerInset), (float)frame.left, (float)frame.bottom, this.paint);
            canvas.drawRect((float)(frame.right - this.cornerLength + this.cornerInset), (float)frame.bottom, (float)(frame.right + this.cornerInset), (float)(frame.bottom + this.cornerInset), this.paint);
            canvas.drawRect((float)frame.right, (float)(frame.bottom - this.cornerLength + this.cornerInset), (float)(frame.right + this.cornerInset), (float)frame.bottom, this.paint);
            if (this.resultBitmap != null) {
                this.paint.setAlpha(160);
                canvas.drawBitmap(this.resultBitmap, (Rect)null, frame, this.paint);
            } else {
                this.paint.setColor(this.laserColor);
                this.paint.setAlpha(laserAlphas[this.laserIndex]);
                this.laserIndex = (this.laserIndex + 1) % laserAlphas.length;
                // The laser is a 3px-tall bar at the frame's vertical center, running from
                // middle-1 to middle+2 and inset slightly from the left and right edges.
                int middle = frame.height() / 2 + frame.top;
                canvas.drawRect((float)(frame.left + 2), (float)(middle - 1), (float)(frame.right - 1), (float)(middle + 2), this.paint);
                frame.width();
                frame.width();
                frame.height();
                frame.height();
                // Only the frame plus a 6px margin is invalidated, so the rest of the overlay is
                // not redrawn on each tick.
                this.postInvalidateDelayed(80L, frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6);
            }
        }

    }
}
