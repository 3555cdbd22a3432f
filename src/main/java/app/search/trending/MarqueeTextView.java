/*
 * Draws one line of text. When that text is wider than the room left beside the hot icon, the view
 * clips it and scrolls it horizontally with two value animators. startMarquee builds
 * scrollAnimator and restartAnimator, which both move offset from 0 to minus the text width plus
 * 50. Their listeners write offset and request redraws, and onDraw starts whichever animator is
 * idle while the text overflows. Without a call to startMarquee both animators stay null, so
 * overflowing text is drawn clipped and still. The alpha field is kept apart from the framework's
 * alpha and is folded into the text colour on every draw.
 */
package app.search.trending;

import app.ui.util.SearchThemeApplier;

import ads.nativecore.DrawableIds;
import ads.nativecore.StyleableIds;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.l111I11ll1;

import com.sys.launcher.utils.DensityUtils;

import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class MarqueeTextView extends TextView {
    /**
     * Start delay in milliseconds, which onDraw passes to scrollAnimator. It is set through
     * setMarqueeDelay.
     */
    private long marqueeDelay;
    private boolean isHot;
    /**
     * Horizontal draw position of the text in pixels: 0 at rest and negative while scrolling. The
     * animator listeners write it, and stopMarquee resets it, as does onDraw when the text fits.
     */
    float offset;
    /**
     * Measured text width plus a 50 px gap, computed in startMarquee. It is both the scroll
     * distance and the spacing to the second copy drawn in onDraw.
     */
    private float textWidth;
    private boolean scrolling;
    /**
     * Set by stopMarquee and cleared by onDraw when it restarts scrollAnimator. While it is true,
     * MarqueeUpdateListener ignores updates.
     */
    boolean stopped;
    ValueAnimator restartAnimator;
    ValueAnimator scrollAnimator;
    /**
     * Starts as 10 dp and is converted to pixels once, in the constructor. It is reserved on both
     * sides when deciding whether the text overflows.
     */
    private int horizontalPadding = 10;
    /**
     * Alpha from 0 to 255, multiplied into the text colour's own alpha in onDraw.
     */
    private int alpha = 255;
    private Rect clipRect = new Rect();
    /**
     * Number of finished scrollAnimator runs. MarqueeAnimatorListener drops the animator at 5, and
     * setText resets the count to 0.
     */
    int loopCount = 0;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.horizontalPadding = DensityUtils.dpToPx(context, this.horizontalPadding);

        SearchThemeApplier.getInstance().applyTextColor(this, StyleableIds.SearchThemeAttr_search_text_color_history_item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Empty text draws nothing, and super.onDraw is never called, so this method alone paints
        // the text.
        String text = getText().toString();
        if (!TextUtils.isEmpty(text)) {
            Paint paint = getPaint();
            float textWidth = paint.measureText(text);
            // The height used for vertical placement is the measured width of the decoded string,
            // not a value from font metrics.
            float textHeight = paint.measureText(StringDecoder.decode(new byte[]{}));
            float f2 = (float) getHeight();
            float f3 = (float) getWidth();
            paint.setColor(getCurrentTextColor());
            // Example: a text colour alpha of 200 and an alpha field of 128 give 200*128/255,
            // which is 100 after integer division.
            paint.setAlpha((Color.alpha(getCurrentTextColor()) * this.alpha) / 255);
            // The hot icon's width is subtracted from the available room whatever the value of
            // isHot.
            int w = getResources().getDrawable(DrawableIds.search_img_hot).getIntrinsicWidth();
            this.scrolling = false;
            // Centres the baseline. Example: a height of 60 and a textHeight of 20 give 20 + 40/2
            // = 40.
            float y = textHeight + (f2 - textHeight) / 2.0f;
            // Example: a width of 300, padding of 30 px and an icon 40 px wide leave 300 - 60 - 40
            // = 200 px of room.
            float viewWidth = (f3 - (((float) this.horizontalPadding) * 2.0f)) - (float) w;
            if (textWidth > viewWidth) {
                this.scrolling = true;
                // The clip starts at x 0, so no left padding is applied to scrolling text.
                this.clipRect.set(0, 0, (int) viewWidth, (int) f2);
                canvas.save();
                canvas.clipRect(this.clipRect);
                canvas.drawText(text, this.offset, y, paint);

                // Once the first copy has moved more than 50 px to the left, a second copy is
                // drawn textWidth further right. At offset -textWidth that copy sits at 0, which
                // matches the start of the next pass.
                if (this.offset < -50.0f) {
                    canvas.drawText(text, this.offset + this.textWidth, y, paint);
                }
                canvas.restore();
            }
            // Text that fits snaps back to offset 0 and is drawn unclipped at the left edge.
            if (!this.scrolling) {
                this.offset = 0.0f;
                canvas.drawText(text, 0.0f, y, paint);
            }

            // Drawing is what restarts the scroll. Each time scrollAnimator has ended and the text
            // still overflows, the next draw clears stopped and starts the animator again.
            if (this.scrolling && this.scrollAnimator != null && !this.scrollAnimator.isRunning()) {
                this.stopped = false;
                this.scrollAnimator.start();
                this.scrollAnimator.setStartDelay(this.marqueeDelay);
            }

            // restartAnimator does not consult stopped or loopCount. It starts again on every draw
            // that finds it idle while the text overflows.
            if (this.scrolling && this.restartAnimator != null && !this.restartAnimator.isRunning()) {
                this.restartAnimator.start();
                this.restartAnimator.setStartDelay(1000);
            }
        }
    }


    /**
     * With no background, the view keeps the alpha itself and returns true, so the framework does
     * not fade it as well. With a background it resets alpha to 255 and returns false, leaving the
     * fading to the framework.
     */
    @Override
    protected boolean onSetAlpha(int alpha) {
        if (getBackground() == null) {
            this.alpha = alpha;
            return true;
        }
        this.alpha = 255;
        return false;
    }


    /**
     * Rebuilds both animators from the current text, cancelling the old ones first so their
     * listeners stop writing offset. Example: text measuring 250 px gives a textWidth of 300, so
     * both animators run from 0 to -300 over 3000 ms. Neither is started here; onDraw starts them.
     */
    public void startMarquee() {
        if (this.scrollAnimator != null) {
            this.scrollAnimator.cancel();
        }
        String text = getText().toString();
        this.textWidth = getPaint().measureText(text) + 50.0f;
        this.scrollAnimator = ValueAnimator.ofFloat(0.0f, -this.textWidth);
        this.scrollAnimator.setDuration(3000);
        this.scrollAnimator.addUpdateListener(new MarqueeUpdateListener(this));
        // No repeat count is set, so each start plays a single pass and then ends. That is what
        // lets MarqueeAnimatorListener count runs and onDraw restart the animator.
        this.scrollAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.scrollAnimator.addListener(new MarqueeAnimatorListener(this));

        if (this.restartAnimator != null) {
            this.restartAnimator.cancel();
        }
        this.restartAnimator = ValueAnimator.ofFloat(0.0f, -this.textWidth);
        this.restartAnimator.setDuration(3000);
        this.restartAnimator.addUpdateListener(new MarqueeOffsetListener(this));
        this.restartAnimator.addListener(new SwitcherAnimationListener(this));
    }


    public void setMarqueeDelay(long delay) {
        try {
            if (lIIlI1ll1I.lIIllII1l1(6865)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            this.marqueeDelay = delay;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setIsHot(boolean isHot) {
        if (IIlII1IIll.IlIIllIlIl(835135895L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        this.isHot = isHot;
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5371)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only 1, which gives 255, and 0, which gives 0, change alpha. Any other argument leaves alpha
     * unchanged and just redraws.
     */
    public void applyAlpha(int alpha) {
        if (alpha == 1) {
            this.alpha = 255;
        } else if (alpha == 0) {
            this.alpha = 0;
        }
        invalidate();
    }

    /**
     * Goes through onSetAlpha(0), so alpha becomes 0 only when there is no background. It does not
     * call invalidate.
     */
    public void hide() {
        try {
            onSetAlpha(0);
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void stopMarquee() {
        if (IIll1Illll.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // stopped is set before the cancel, so updates still arriving from scrollAnimator are
        // ignored. offset returns to 0 only when scrollAnimator exists. The invalidate that
        // follows means that, if the text still overflows, the next onDraw finds the cancelled
        // animator idle, clears stopped and starts it again.
        this.stopped = true;
        if (this.scrollAnimator != null) {
            this.scrollAnimator.cancel();
            this.offset = 0.0f;
        }
        invalidate();
    }

    /**
     * Resets loopCount so the new text gets five fresh runs. The animators are not rebuilt, so
     * startMarquee must be called again to scroll by the new width.
     */
    public void setText(String text) {
        try {
            if (l111I11ll1.III11I1II1(304354865L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            super.setText(text);
            this.loopCount = 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
