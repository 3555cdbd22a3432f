/*
 * Draws a bitmap centred in its bounds and runs a 0-to-1 ValueAnimator whose current value it
 * stores in progress, redrawing on every frame so subclasses can turn progress into a transform
 * matrix. startAnimation cancels any previous animator before wiring a new one, with this object
 * as update listener and the caller's adapter for lifecycle callbacks. pause and resume do nothing
 * when no animator exists. cancelAnimation detaches every listener before cancelling, and recycle2
 * cancels and then recycles the bitmap, after which the drawable cannot be drawn.
 */
package app.drawable.effect;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.III1l1Il11;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public class AnimatedBitmapDrawable extends BitmapDrawable implements ValueAnimator.AnimatorUpdateListener, AnimationMarker {

    /**
     * Effect selector read by subclass draw methods; stays 0 when the two-argument constructor is
     * used.
     */
    protected int mode;
    /**
     * Latest animated fraction from 0 to 1, written by onAnimationUpdate; it stays 0 until an
     * animation runs.
     */
    protected float progress;
    /**
     * Shared by subclasses, which reset it with setScale on each draw so earlier frames never
     * accumulate.
     */
    protected Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private AnimatorListenerAdapter listener;
    private long duration;

    public AnimatedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
        // With CENTER, BitmapDrawable draws the bitmap at its intrinsic size centred in the bounds
        // instead of stretching it, and subclasses scale around that placement.
        setGravity(Gravity.CENTER);
    }

    public AnimatedBitmapDrawable(Resources res, Bitmap bitmap, int mode) {
        this(res, bitmap);
        this.mode = mode;
    }

    public void startAnimation(AnimatorListenerAdapter listener, long duration) throws CertificateException {
        // A second call restarts from 0, and the old animator loses its listeners, so the previous
        // adapter never fires again.
        cancelAnimation();
        this.animator = ValueAnimator.ofFloat(0f, 1f);
        this.animator.setDuration(duration);
        this.animator.addUpdateListener(this);
        this.listener = listener;
        // Receives start and end callbacks, but cancelAnimation removes it before cancel, so a
        // restart or recycle delivers no cancel or end to it.
        this.animator.addListener(listener);
        this.animator.start();
    }

    public void pause() {
        if (lIlIllIllI.IlIIllIlIl(4704)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        if (this.animator != null) {
            this.animator.pause();
        }
    }

    public void resume() {
        if (this.animator != null) {
            this.animator.resume();
        }
        if (lI1l1lIlII.llIlIIlIII(228681070L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    protected void cancelAnimation() throws CertificateException {
        if (III1l1Il11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 253607142L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        // Listeners are removed before cancel() because ValueAnimator.cancel would otherwise call
        // onAnimationCancel and onAnimationEnd on the adapter.
        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator.cancel();
        }
        // Nulling the field turns later pause and resume calls into no-ops.
        this.animator = null;
    }

    public void recycle2() throws CertificateException {
        cancelAnimation();
        if (getBitmap() != null) {
            getBitmap().recycle();
        }
        if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (l11IIl1l11.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 201544982L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // ofFloat yields a boxed Float, and the cast unboxes it; invalidateSelf then asks the host
        // to call draw with the new value.
        this.progress = (float) animation.getAnimatedValue();
        invalidateSelf();
    }
}
