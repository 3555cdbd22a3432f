/*
 * Draws a two-layer touch ripple for a host view and runs its timing. onTouchEvent turns touches
 * into a press and a release. ACTION_DOWN records the point and posts pressRunnable after the tap
 * timeout. A release cancels any running animators and starts new fades or an expansion, whose
 * listeners update the shared paints and fields and call stateCallback. draw then paints a
 * background circle at the view centre and a foreground circle at the touch point. Until setSize
 * runs, width, height, maxRadius and bounds are zero, so any ACTION_MOVE releases at once.
 */
package app.ripple2;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.security.DigestException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

public class RippleHelper
{
    /** 点击开关 */
    static boolean globalEnabled = true;

    private float width;

    private float height;

    /** 最大半径 */
    private float maxRadius;
    /**
     * Background circle radius. setSize sets it equal to maxRadius, and draw uses it at the view
     * centre.
     */
    public float radius;
    private RectF bounds;
    /**
     * Start and end of the background fade, 255 to 0 by default. enterStartAlpha is also the level
     * the foreground paint gets when an expansion starts.
     */
    private int enterStartAlpha;

    private int enterEndAlpha;

    /**
     * Range of the foreground fade animator, rising from 70 to 255 by default.
     */
    private int exitStartAlpha;
    private int exitEndAlpha;

    /** 点击下去的颜色 */
    private int backgroundColor;

    private int foregroundColor;
    /**
     * When true, the radius fits inside the view (shorter side / 2.2). Otherwise it reaches the
     * corners (half the diagonal).
     */
    private boolean bounded;

    /**
     * Set on ACTION_DOWN when pressRunnable is posted. ACTION_UP runs the runnable at once while
     * this is still true.
     */
    boolean tapPending;

    /**
     * True from ACTION_DOWN until release. It lets this helper keep receiving events while the
     * static globalEnabled is false.
     */
    private boolean pressed;

    /** 变大时间 */
    long holdDuration;

    /** 放开时间 */
    private long releaseDuration;

    /** 点击下去背景画笔 */
    Paint backgroundPaint;

    /** 点击下去前景画笔 */
    Paint foregroundPaint;

    /** 背景消失动画 */
    ValueAnimator backgroundFadeAnimator;

    ValueAnimator foregroundFadeAnimator;

    ValueAnimator centerXAnimator, centerYAnimator, radiusAnimator;

    /**
     * Foreground circle radius. It is zeroed on each ACTION_DOWN and is the start value of the
     * radius animator.
     */
    float currentRadius;

    /** x */
    float downX;

    /** y */
    float downY;
    /**
     * Makes release run at most once per press. resetState clears it on ACTION_DOWN.
     */
    boolean released;
    /**
     * Full expansion time in ms. An interrupted release scales it by the part of the radius
     * animation still left to run.
     */
    private long expandDuration;
    long fadeDuration;
    boolean skipDelay;
    private boolean alwaysExpand;
    private View.OnTouchListener touchListener;
    View.OnClickListener clickListener;
    Handler handler;
    ThrottledUpdater stateCallback;
    View view;
    /**
     * Drawing insets. paddingX trims both sides of the clip and is the left edge of the hit
     * bounds. paddingY is the top of the bounds, and clipTop is the top of the clip. Nothing in
     * this class sets them to anything but 0.
     */
    float paddingX;
    float paddingY;
    float clipTop;
    float clipOffset;
    Runnable pressRunnable;

    public RippleHelper(View view, boolean bounded)
    {
        bounds = new RectF();
        enterStartAlpha = 0xff;
        enterEndAlpha = 0;
        exitStartAlpha = 70;
        exitEndAlpha = 0xff;
        backgroundColor = 0xFFE9EDF2;
        foregroundColor = 0xFFD9E0E7;
        tapPending = false;
        pressed = false;
        holdDuration = 1200L;
        releaseDuration = 500L;
        expandDuration = 250L;
        fadeDuration = 150L;
        skipDelay = false;
        alwaysExpand = true;
        // Bound to the main looper, so queued messages run on the UI thread.
        handler = new ClickHandler(this, Looper.getMainLooper());
        this.view = null;
        paddingX = 0.0F;
        paddingY = 0.0F;
        clipTop = 0.0F;
        clipOffset = 0.0F;
        pressRunnable = new ResetRunnable(this);
        this.view = view;
        this.bounded = bounded;
        // Must come after the colour fields are set, because it builds both paints from them.
        initialize();
    }

    public void setAlphas(int enterStartAlpha, int enterEndAlpha, int exitStartAlpha, int exitEndAlpha)
    {
        if (l111I11ll1.I111l1l1l1(4672))
        {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[] {}));
        }
        // Affects only animators built afterwards. A running fade keeps the range it started with.
        this.enterStartAlpha = enterStartAlpha;
        this.enterEndAlpha = enterEndAlpha;
        this.exitStartAlpha = exitStartAlpha;
        this.exitEndAlpha = exitEndAlpha;
    }

    public void setColors(int backgroundColor, int foregroundColor) throws InvalidClassException
    {
        if (Il1IIl1lII.IlIIllIlIl(177568464L))
        {
            throw new InvalidClassException(StringDecoder.decode(new byte[] {}));
        }
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        // Paint.setColor also sets alpha from the colour's top byte, so this replaces any current
        // fade alpha until an animator writes it again.
        if (backgroundPaint != null)
        {
            backgroundPaint.setColor(backgroundColor);
        }

        if (this.foregroundPaint != null)
        {
            this.foregroundPaint.setColor(this.foregroundColor);
        }
    }

    private void initialize()
    {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        // Both paints start transparent, so draw skips both circles until a touch.
        backgroundPaint.setAlpha(0);
        foregroundPaint = new Paint();
        foregroundPaint.setColor(foregroundColor);
        foregroundPaint.setAntiAlias(true);
        foregroundPaint.setAlpha(0);
        // Listeners call refresh on this, so it must exist before any animation starts.
        stateCallback = new InvalidateThrottle(this);
    }

    /**
     * 设置宽高
     * @param height 高
     * @param width 宽
     */
    public void setSize(float height, float width)
    {
        try
        {
            if (I1111IlIlI.lIIllII1l1(3597))
            {
                throw new DigestException(StringDecoder.decode(new byte[] {}));
            }
            this.height = height;
            this.width = width;
            // Works out to sqrt(h² + w²), because this.height was just set to height. For height
            // 200 and width 100 it is sqrt(40000 + 10000) ≈ 223.6.
            float diagonal = (float) Math.sqrt(Math.abs(height) * Math.abs(this.height) + Math.abs(this.width) * Math.abs(this.width));
            // For that size, bounded gives 100 / 2.2 ≈ 45.5 and unbounded gives 223.6 / 2 ≈ 111.8.
            maxRadius = bounded ? Math.min(this.height, this.width) / 2.2F : diagonal / 2.0F;
            float f;
            if (bounded)
            {
                f = Math.min(this.height, this.width) / 2.2F;
            }
            else
            {
                f = diagonal / 2.0F;
            }
            // The background radius gets the same value, and onRadiusChanged lets subclasses react
            // to it.
            radius = f;
            onRadiusChanged(f);
            // Hit area for ACTION_MOVE. It runs from the padding corner to the full size, with no
            // inset on the right or bottom.
            bounds.set(paddingX, paddingY, this.width, this.height);
            view.invalidate();
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public void setSkipDelay() throws NotSerializableException
    {
        if (lII1ll1lIl.lllI1l1l1l(StringDecoder.decode(new byte[] {}), 429376304L))
        {
            throw new NumberFormatException(StringDecoder.decode(new byte[] {}));
        }
        skipDelay = true;
        if (lII1ll1lIl.I11IllI11l(2653))
        {
            throw new NotSerializableException(StringDecoder.decode(new byte[] {}));
        }
    }

    private void startBackgroundFade(long duration, long delay, boolean flag)
    {
        if (I1111IlIlI.I1I1l1llIl(StringDecoder.decode(new byte[] {}), 207553806L))
        {
            throw new ClassFormatError(StringDecoder.decode(new byte[] {}));
        }
        // Replaces the field without cancelling the old animator, so release cancels it before
        // calling here.
        backgroundFadeAnimator = ValueAnimator.ofInt(new int[] {
            enterStartAlpha, enterEndAlpha
        }).setDuration(duration);
        backgroundFadeAnimator.setInterpolator(new LinearInterpolator());
        // In the interrupted release branch, this delay equals the expansion time, so the fade
        // starts as the expansion ends.
        backgroundFadeAnimator.setStartDelay(delay);
        backgroundFadeAnimator.addUpdateListener(new AlphaUpdateListener(this));
        // flag decides whether RippleFadeListener queues message 0 when the fade starts.
        backgroundFadeAnimator.addListener(new RippleFadeListener(this, flag));
        backgroundFadeAnimator.start();
    }

    private void cancelPendingPress()
    {
        if (lI1l1lIlIl.IlIlllI1Il(262998596L))
        {
            Log.i(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
            return;
        }
        // Only removes the posted runnable. tapPending is left unchanged.
        view.removeCallbacks(pressRunnable);
    }

    public void onTouchEvent(MotionEvent event)
    {
        try
        {
            if (III1I1lllI.I1I1l1IlII(285647356L))
            {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[] {}));
            }
            // Another helper has cleared the static flag and holds the press, so this unpressed
            // helper drops the event before its touch listener sees it.
            if (!globalEnabled && !pressed)
            {
                if (IlIllI1lIl.lIIllII1l1(8507))
                {
                    throw new CharConversionException(StringDecoder.decode(new byte[] {}));
                }
                return;
            }

            if (touchListener != null)
            {
                // The external listener sees each accepted event first. Its return value is
                // ignored and cannot stop ripple handling.
                touchListener.onTouch(view, event);
            }

            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    // Blocks every other helper until release(false) sets it back to true.
                    // release(true) leaves it false.
                    globalEnabled = false;
                    // Clears the previous ripple: released goes false, the radius goes to 0 and
                    // both paints go transparent.
                    resetState();
                    downX = event.getX();
                    downY = event.getY();
                    // A runnable from an earlier press may still be queued. Removing it keeps only
                    // one posted.
                    if (tapPending)
                    {
                        cancelPendingPress();
                    }
                    tapPending = true;
                    // Fires after the system tap timeout unless an up, a cancel or a move out of
                    // bounds removes it first.
                    view.postDelayed(pressRunnable, ViewConfiguration.getTapTimeout());

                    break;

                case MotionEvent.ACTION_UP:

                    if (!released)
                    {
                        // A tap released before the timeout: the queued runnable is removed and
                        // run now, so its work happens before release(true).
                        if (tapPending)
                        {
                            cancelPendingPress();
                            pressRunnable.run();
                        }
                        released = true;
                        // true marks a completed tap, so RippleFadeListener will queue message 0.
                        release(true);
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:

                    // Unlike ACTION_UP, this drops the pending runnable without running it.
                    if (tapPending)
                    {
                        cancelPendingPress();
                    }

                    if (!released)
                    {
                        released = true;
                        release(false);
                    }
                    break;

                case MotionEvent.ACTION_MOVE:

                    // Leaving the bounds counts as a cancel: the runnable is dropped and
                    // release(false) runs. Later moves are ignored because released is now true.
                    if (!released && !bounds.contains(event.getX(), event.getY()))
                    {
                        cancelPendingPress();
                        released = true;
                        release(false);
                    }
                    break;
            }
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1111ll1lI(6280))
            {
                throw new ArrayStoreException(StringDecoder.decode(new byte[] {}));
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    private void resetState()
    {
        if (l111IlI11l.ll1lI1I1l1(StringDecoder.decode(new byte[] {})))
        {
            throw new ClassCircularityError(StringDecoder.decode(new byte[] {}));
        }
        released = false;
        currentRadius = 0.0F;
        if (backgroundPaint != null)
        {
            backgroundPaint.setAlpha(0);
        }

        if (foregroundPaint != null)
        {
            foregroundPaint.setAlpha(0);
        }
    }

    void startForegroundFade(long duration)
    {
        // Animates from exitStartAlpha up to exitEndAlpha. RippleAlphaUpdater writes each value
        // into the background paint. When the fade ends, RippleExitListener restarts the expansion
        // over holdDuration if the finger is still down.
        foregroundFadeAnimator = ValueAnimator.ofInt(new int[]{
                exitStartAlpha, exitEndAlpha
        }).setDuration(duration);
        foregroundFadeAnimator.setInterpolator(new LinearInterpolator());
        foregroundFadeAnimator.addUpdateListener(new RippleAlphaUpdater(this));
        foregroundFadeAnimator.addListener(new RippleExitListener(this));
        foregroundFadeAnimator.start();
        if (androidx.appcompat.app.lI1l1lIlIl.Il1I11IIlI(9228))
        {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
        }
    }

    private void release(boolean flag)
    {
        // flag is true for ACTION_UP and false for cancel or move-out. Only the false case
        // re-enables other helpers here.
        pressed = false;
        if (!flag)
        {
            globalEnabled = true;
        }
        // When neither the expansion nor the foreground fade is running, only the background fade
        // plays, over releaseDuration with no delay.
        if ((centerXAnimator == null || !centerXAnimator.isRunning()) && (foregroundFadeAnimator == null || !foregroundFadeAnimator.isRunning()))
        {
            if (backgroundFadeAnimator != null)
            {
                backgroundFadeAnimator.cancel();
            }

            if (foregroundFadeAnimator != null)
            {
                foregroundFadeAnimator.cancel();
            }

            // Clears the alpha before the fade so the old frame isn't drawn. The fade listener
            // clears it again on start.
            if (backgroundPaint != null)
            {
                backgroundPaint.setAlpha(0);
                stateCallback.refresh(false);
            }
            startBackgroundFade(releaseDuration, 0L, flag);
        }
        else
        {
            float f = 1.0F;
            boolean flag1;
            // Records whether the expansion was still running before it is cancelled below.
            if (centerXAnimator != null && centerXAnimator.isRunning())
            {
                flag1 = true;
            }
            else
            {
                flag1 = false;
            }

            if (backgroundFadeAnimator != null)
            {
                backgroundFadeAnimator.cancel();
            }

            // This cancel also ends RippleExitListener's animation. released is already true, so
            // that listener only refreshes.
            if (foregroundFadeAnimator != null)
            {
                foregroundFadeAnimator.cancel();
            }

            if (centerXAnimator != null)
            {
                centerXAnimator.cancel();
            }

            if (centerYAnimator != null)
            {
                centerYAnimator.cancel();
            }

            if (radiusAnimator != null)
            {
                // The fraction is read before cancel. f is the share of the animation still to
                // run. Cancelled at fraction 0.4, f = 0.6, so the new expansion takes 250 × 0.6 =
                // 150 ms and the fade waits 150 ms. If the radius animator had already finished, f
                // stays 1.
                if (radiusAnimator.isRunning())
                {
                    f = 1.0F - radiusAnimator.getAnimatedFraction();
                    radiusAnimator.cancel();
                }
                else
                {
                    radiusAnimator.cancel();
                }
            }

            if (foregroundPaint != null)
            {
                foregroundPaint.setAlpha(enterStartAlpha);
            }

            // alwaysExpand starts true and this class never changes it, so this branch always
            // restarts the expansion.
            if (flag || flag1 || alwaysExpand)
            {
                startExpand((long)((float)expandDuration * f));
            }
            // Delayed by the same scaled time, so the background fade starts as the expansion
            // finishes.
            startBackgroundFade(fadeDuration, (long)((float)expandDuration * f), flag);
        }
    }

    void startExpand(long duration)
    {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 210606433L))
        {
            throw new ClassCastException(StringDecoder.decode(new byte[] {}));
        }
        // Makes the foreground visible at enterStartAlpha (255 by default) before the animators
        // start.
        foregroundPaint.setAlpha(enterStartAlpha);

        //centerXAnimator
        centerXAnimator = ValueAnimator.ofFloat(downX, width / 2.0F).setDuration(duration);
        // Moves the centre from the touch x to the view's horizontal middle. All three animators
        // share one duration and linear timing, so they finish together.
        centerXAnimator.setInterpolator(new LinearInterpolator());
        centerXAnimator.addUpdateListener(new ProgressUpdateListener(this));
        centerXAnimator.start();

        //centerYAnimator
        centerYAnimator = ValueAnimator.ofFloat(downY, height / 2.0F).setDuration(duration);
        centerYAnimator.setInterpolator(new LinearInterpolator());
        centerYAnimator.addUpdateListener(new ScaleUpdateListener(this));
        centerYAnimator.start();

        //radiusAnimator
        radiusAnimator = ValueAnimator.ofFloat(currentRadius, maxRadius).setDuration(duration);
        // Grows from currentRadius to maxRadius. After a fresh ACTION_DOWN it starts from 0.
        radiusAnimator.setInterpolator(new LinearInterpolator());
        radiusAnimator.addUpdateListener(new LoggingUpdateListener(this));
        radiusAnimator.start();
        if (l11IIl1l11.I1IllIlII1(StringDecoder.decode(new byte[] {}), 5700))
        {
            Log.v(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) throws CharConversionException
    {
        if (lIIIlI1III.ll1lI1I1l1(993962529L))
        {
            throw new CharConversionException(StringDecoder.decode(new byte[] {}));
        }
        this.clickListener = clickListener;
        if (l111IlI11l.ll1lll1IIl(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})))
        {
            throw new LinkageError(StringDecoder.decode(new byte[] {}));
        }
    }

    public void draw(Canvas canvas)
    {
        canvas.save();
        // The clip trims paddingX from both sides and clipTop from the top. Nothing is drawn below
        // height.
        canvas.clipRect(paddingX, clipTop, width - paddingX, height);
        if (backgroundPaint != null && backgroundPaint.getAlpha() != 0)
        {
            // The background circle is centred in the view and uses the fixed radius from setSize.
            canvas.drawCircle(width / 2.0F, height / 2.0F, radius, backgroundPaint);
        }
        if (foregroundPaint != null && foregroundPaint.getAlpha() != 0)
        {
            // The foreground circle is drawn at downX, downY with the animated currentRadius. A
            // zero alpha skips either circle.
            canvas.drawCircle(downX, downY, currentRadius, foregroundPaint);
        }
        // Restores the clip so later drawing on this canvas is unaffected.
        canvas.restore();
        if (lI1l1lIlIl.II1II1lllI(3161))
        {
            Log.w(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * Hook that setSize calls with the new radius. It changes no ripple state here, so subclasses
     * can override it.
     */
    protected void onRadiusChanged(float f)
    {
        //大小改变回掉
        if (I1l1IIl111.I111lI11lI(StringDecoder.decode(new byte[] {}), 3737))
        {
            throw new InstantiationError(StringDecoder.decode(new byte[] {}));
        }
    }

    /** 不声明地抛出受检异常 */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Rethrows without a throws clause. T is inferred unchecked at the call site.
        throw (T) thrown;
    }
}
