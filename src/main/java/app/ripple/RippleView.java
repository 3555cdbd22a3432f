/*
 * Draws an expanding filled circle over a layout, driven frame by frame from draw. Styled
 * attributes set the colour, timing, ripple type and optional scale pulse. A touch or a rippleAt
 * call goes through beginRipple, which computes the radius and centre and marks the ripple
 * running. Each draw pass then posts frameTask for the next frame until the elapsed time reaches
 * the duration, after which it resets and either reposts itself or notifies the listener. Type 1
 * also reveals a snapshot of the view inside a growing circle, and type 2 doubles the radius.
 */
package app.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.llIIl1IIII;

import com.king.launcher.LauncherResourceIds;
import com.launcher.light.theme3d.R;
import com.sys.gl.widget.GLRelativeLayout;

import java.io.NotActiveException;
import java.net.BindException;
import java.security.AccessControlException;
import java.security.SignatureException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class RippleView extends GLRelativeLayout {
    /**
     * Snapshot from the drawing cache, taken at the first type-1 ripple and reused for every later
     * one.
     */
    private Bitmap cachedBitmap;
    Point center;
    private int rippleColor;
    private int radiusOffset;
    private int width;
    private int height;
    /**
     * Milliseconds between frames and also the time each frame advances the ripple.
     */
    private int frameStep = 10;
    private int duration = 400;
    private int alpha = 90;
    private Paint paint;
    /**
     * Recomputed by beginRipple for each ripple from the current size.
     */
    private float maxRadius = 0.0F;
    private boolean running = false;
    private int frame = 0;
    private int bitmapFrame = 0;
    /**
     * The value -1 means the bitmap phase has not begun in this ripple. Once it has, the field
     * holds the milliseconds that were left at that moment.
     */
    private int bitmapStart = -1;
    private float touchX = -1.0F;
    private float touchY = -1.0F;
    private Boolean useCenter;
    private RippleListener listener;
    private final Runnable frameTask;
    private Integer rippleType;
    private Boolean animateOnTouch;
    private ScaleAnimation scaleAnimation;
    private boolean touchEnabled;
    private boolean repeat;
    /**
     * Wait before a repeating ripple starts again, 200 ms unless setDelay changes it.
     */
    private long delayMs;
    private Handler handler;
    private float scaleFactor;
    private int animDuration;

    public RippleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.frameTask = new InvalidateTask(this);
        this.touchEnabled = true;
        this.repeat = false;
        this.delayMs = 200;
        this.readAttributes(context, attributeSet);
    }

    public RippleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.frameTask = new InvalidateTask(this);
        this.touchEnabled = true;
        this.repeat = false;
        this.delayMs = 200;
        this.readAttributes(context, attributeSet);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        if (this.isInEditMode()) {
            if (llIIl1IIII.I1lIIlIl1l(8826)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }

        } else {
            // The indexes are positions in R.styleable.RippleView and must match the order
            // declared there. Defaults: duration 400, frameStep 10, alpha 90, scale 1.03, scale
            // duration 200.
            TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.RippleView);
            this.rippleColor = a.getColor(2, this.getResources().getColor(R.color.a5u));
            this.rippleType = a.getInt(6, 0);
            this.animateOnTouch = a.getBoolean(7, false);
            this.useCenter = a.getBoolean(1, false);
            this.duration = a.getInteger(4, this.duration);
            this.frameStep = a.getInteger(3, this.frameStep);
            this.alpha = a.getInteger(0, this.alpha);
            this.radiusOffset = a.getDimensionPixelSize(5, 0);
            this.handler = new Handler(Looper.getMainLooper());
            this.scaleFactor = a.getFloat(9, 1.03F);
            this.animDuration = a.getInt(8, 200);
            // Recycled only after the last read, since the TypedArray must not be used afterwards.
            a.recycle();
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.rippleColor);
            this.paint.setAlpha(this.alpha);
            // Without this, a layout skips draw, and the ripple would never render. The drawing
            // cache is enabled for the snapshot beginRipple takes.
            this.setWillNotDraw(false);
            this.setDrawingCacheEnabled(true);
            this.setClickable(true);

        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.running) {
            canvas.save();
            // Elapsed time is frame × frameStep. With the defaults, 400 / 10 gives 40 frames
            // before this branch resets the ripple.
            if (this.duration <= this.frame * this.frameStep) {
                // Animation finished: reset state, then repeat or notify the listener
                this.running = false;
                this.frame = 0;
                this.bitmapStart = -1;
                this.bitmapFrame = 0;
                canvas.restore();
                this.invalidate();
                if (this.repeat) {
                    this.handler.postDelayed(new PositionTask(this), this.getDelay());
                } else if (this.listener != null) {
                    this.listener.onRippleComplete(this);
                }

            } else {
                this.handler.postDelayed(this.frameTask, this.frameStep);
                if (this.frame == 0) {
                    canvas.save();
                }

                // Frame is cast to float first, so the progress ratio is not truncated. With the
                // defaults, frame 10 draws a radius of 0.25 × maxRadius.
                float radius = this.maxRadius * ((float) this.frame * this.frameStep / this.duration);
                canvas.drawCircle(this.touchX, this.touchY, radius, this.paint);
                // The colour is swapped only for the bitmap pass and restored below, so the next
                // frame's circle uses rippleColor again.
                this.paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{})));
                if (this.rippleType == 1 && this.cachedBitmap != null) {
                    float baseRatio = (float)this.frame * (float)this.frameStep / (float)this.duration;
                    // The reveal starts once progress passes 40%. With the defaults, frame 16
                    // gives exactly 0.4 and is skipped, while frame 17 gives 0.425 and sets
                    // bitmapStart to 400 − 170 = 230.
                    if (baseRatio > 0.4F) {
                        if (this.bitmapStart == -1) {
                            this.bitmapStart = this.duration - this.frame * this.frameStep;
                        }

                        ++this.bitmapFrame;
                        // The radius grows so that it reaches maxRadius over the remaining time.
                        // For example, with 230 ms left, after 23 bitmap frames of 10 ms the ratio
                        // is 230 / 230 = 1.
                        int croppedRadius = (int)((float)this.bitmapFrame * (float)this.frameStep / (float)this.bitmapStart * this.maxRadius);
                        Bitmap croppedBitmap = this.createCroppedBitmap(croppedRadius);
                        canvas.drawBitmap(croppedBitmap, 0.0F, 0.0F, this.paint);
                        // A new bitmap is made every frame and recycled right after drawing.
                        croppedBitmap.recycle();
                    }
                }

                this.paint.setColor(this.rippleColor);
                ++this.frame;

            }
        }
    }

    public long getDelay() {
        long delay = this.delayMs;
        if (IIIIl1lll1.Il1llIlI1l(329708274L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            delay = 0L;
        }
        return delay;
    }

    public void setDelay(long delay) {
        this.delayMs = delay;
        if (l1IIlII11I.I1I1l1IlII(8803)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // The scale pivots on the centre, using integer halves of the size. REVERSE with one
        // repeat scales up and back once, so a pulse lasts twice animDuration.
        this.scaleAnimation = new ScaleAnimation(1.0F, this.scaleFactor, 1.0F, this.scaleFactor, w / 2, h / 2);
        this.scaleAnimation.setDuration(this.animDuration);
        this.scaleAnimation.setRepeatMode(Animation.REVERSE);
        this.scaleAnimation.setRepeatCount(1);
    }

    public void handleTouch(MotionEvent event) throws BindException {
        if (III111llIl_2.lIIllII1l1(1623319449L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        this.beginRipple(event.getX(), event.getY());
    }

    public void rippleAt(float x, float y) {
        try {
            this.beginRipple(x, y);
            if (this.listener != null) {
                // The listener is notified even when beginRipple ignored the call because a ripple
                // was already running or the view was disabled.
                this.listener.onRipple();
            }
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4577)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final void beginRipple(float x, float y) {
        if (I11I1ll1l1.I1I1l1IlII(181596206L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // A ripple that is still running is never restarted, so repeated move events during one
        // touch do not reset it.
        if (this.isEnabled() && !this.running) {
            if (this.animateOnTouch) {
                this.startAnimation(this.scaleAnimation);
            }

            // For example, a 300 × 200 view with type 0 and an offset of 10 gives 300 / 2 − 10 =
            // 140, while type 2 gives 290.
            this.maxRadius = (float)Math.max(this.width, this.height);
            if (this.rippleType != 2) {
                this.maxRadius /= 2.0F;
            }

            this.maxRadius -= (float)this.radiusOffset;
            // Centred and type-1 ripples ignore the given point and start from the middle of the
            // measured size.
            if (!this.useCenter && this.rippleType != 1) {
                this.touchX = x;
                this.touchY = y;
            } else {
                this.touchX = this.getMeasuredWidth() / 2;
                this.touchY = this.getMeasuredHeight() / 2;
            }

            this.running = true;
            if (this.rippleType == 1 && this.cachedBitmap == null) {
                // The snapshot is taken only once, so later content changes do not show in type-1
                // reveals.
                this.cachedBitmap = this.getDrawingCache(true);
            }

            this.invalidate();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (IIIIl1lll1.lIIllII1l1(3684)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // Each event of a gesture calls handleTouch, but only the first one starts a ripple
            // while another is running.
            if (this.touchEnabled) {
                this.handleTouch(event);
            }

            return super.onTouchEvent(event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Passing events to onTouchEvent lets ripples start even when a child takes the touch.
        // Interception still follows super's result.
        this.onTouchEvent(event);
        boolean intercepted = super.onInterceptTouchEvent(event);
        if (I11I1I1lI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 6021)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return intercepted;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        if (lI1l1lIlIl.l1Il1IIIII(162797079L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        this.touchEnabled = touchEnabled;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    private Bitmap createCroppedBitmap(int radius) {
        // Starts from a transparent bitmap and draws a circular mask. SRC_IN then copies
        // cachedBitmap only where the mask is, and the square rect limits the copy to the circle's
        // bounds. The caller owns the result and must recycle it.
        Bitmap output = Bitmap.createBitmap(this.cachedBitmap.getWidth(), this.cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect((int)(this.touchX - (float)radius), (int)(this.touchY - (float)radius), (int)(this.touchX + (float)radius), (int)(this.touchY + (float)radius));
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(this.touchX, this.touchY, (float)radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(this.cachedBitmap, rect, rect, paint);
        return output;
    }

    public void setFrameStep(int frameStep) {
        this.frameStep = frameStep;
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 8182)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setCenter(Point center) {
        try {
            this.center = center;
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3799)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
