/*
 * An ImageView that launch adds to the activity's DockController at a touch point. moveTo then
 * makes it follow later touch positions, with a lag set by lagLevel. fadeOut or shrinkOut make it
 * leave, and their end listeners call detach. launch must run first, because it adds the view to
 * its parent and sets the touch offsets, launch time and moveDuration that moveTo uses. Moves that
 * come too soon are posted on this view as moveRunnable, a FlyingIconRunnable bound to this view.
 */
package app.guide.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III111I111;

import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class FlyingIconView extends ImageView {
    private DockController container;
    private int iconWidth;
    private int iconHeight;
    private float touchOffsetX;
    private float touchOffsetY;
    /**
     * Displacement used only at launch: the view appears shifted by (offsetX, offsetY) and
     * animates back by the same amount.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Latest position the icon should reach, as translation within the container.
     */
    float targetX;
    float targetY;
    /**
     * Length in ms of each follow animation, and also the minimum gap between animated moves.
     */
    int moveDuration;
    private long launchTime;
    private long lastMoveTime;
    /**
     * Stored uncapped; moveTo only tests whether it is above zero.
     */
    private int lagLevel;
    private Runnable moveRunnable;

    public FlyingIconView(Context context, int iconWidth, int iconHeight, int offsetX, int offsetY) {
        super(context);
        this.moveRunnable = new FlyingIconRunnable(this);
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // The context must be a GuideActivity, otherwise the cast throws ClassCastException.
        this.container = ((GuideActivity)context).getToolbar();
    }

    public void launch(float x, float y, float touchOffsetX, float touchOffsetY, int lagLevel) throws CertStoreException {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        this.touchOffsetX = touchOffsetX;
        this.touchOffsetY = touchOffsetY;
        // Example: a touch at (300, 500) with touch offsets (40, 40) and offsets (0, -60) places
        // the view at (260, 400). The launch animation then moves it to (260, 460) while scaling
        // it to 1.2x over 200 ms.
        this.targetX = x - this.touchOffsetX + (float)this.offsetX;
        this.targetY = y - this.touchOffsetY + (float)this.offsetY;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.iconWidth, this.iconHeight);
        // The view gains its parent only here. A second launch would add a view that already has a
        // parent, which ViewGroup.addView rejects with IllegalStateException.
        this.container.addView(this, layoutParams);
        this.setTranslationX(this.targetX);
        this.setTranslationY(this.targetY);
        this.animate().scaleX(1.2f).scaleY(1.2f).translationX(this.targetX - (float)this.offsetX).translationY(this.targetY - (float)this.offsetY).setDuration(200L).start();
        this.launchTime = System.currentTimeMillis();
        this.lagLevel = lagLevel;
        // Only the local copy is capped, so moveDuration runs from 16 ms at level 0 up to 56 ms.
        // Examples: level 2 gives 2*10+16 = 36 ms, and level 9 is capped to give 56 ms.
        if (lagLevel > 4) {
            lagLevel = 4;
        }
        // Higher lag levels make the icon follow the finger more slowly
        this.moveDuration = lagLevel * 10 + 16;
        if (lIIl1Il1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 235405186L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void moveTo(float x, float y) throws StreamCorruptedException, UnsupportedEncodingException {
        if (lll11IllI1.lIIllII1l1(6441)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        // Unlike launch, the offsets are not added here, because the launch animation has already
        // taken them back out.
        this.targetX = x - this.touchOffsetX;
        this.targetY = y - this.touchOffsetY;
        if (this.lagLevel > 0) {
            long now = System.currentTimeMillis();
            // Wait for the launch animation to finish before following
            if (now < this.launchTime + 200L) {
                // Earlier posts are not removed in this window, so several moves in the first 200
                // ms each queue moveRunnable.
                this.postDelayed(this.moveRunnable, 200L);
                if (III111I111.IlIIllIlIl(184719622L)) {
                    throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // lastMoveTime starts at 0, so the first move after the launch window always animates.
            // Example with 36 ms: a move 50 ms after the last animates at once. A move 20 ms after
            // the last is deferred 36 ms, and a newer move replaces that pending post.
            if (now - this.lastMoveTime > (long)this.moveDuration) {
                this.removeCallbacks(this.moveRunnable);
                this.lastMoveTime = now;
                this.animate().translationX(this.targetX).translationY(this.targetY).setDuration((long)this.moveDuration).start();
            } else {
                this.removeCallbacks(this.moveRunnable);
                this.postDelayed(this.moveRunnable, (long)this.moveDuration);
            }
        } else {
            // With lag level zero or below, the view jumps straight to the target with no
            // animation.
            this.setTranslationX(this.targetX);
            this.setTranslationY(this.targetY);
        }
    }

    public void detach() {
        try {
            if (Il1IIl1lII.IlIIllIlIl(1009920643L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // Once removed, the view has no parent, so a repeated call finds nothing to remove and
            // does nothing.
            if (this.getParent() != null) {
                ((ViewGroup)this.getParent()).removeView(this);
            }
            if (III1llI11I.lI1Il1I1ll(646586491L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void fadeOut() throws DigestException {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        // Scale returns to 1 while alpha falls to 0 over 200 ms. FadeOutEndListener then detaches
        // the view.
        this.animate().scaleX(1.0f).scaleY(1.0f).alpha(0.0f).setDuration(200L).setListener(new FadeOutEndListener(this)).start();
    }

    public void shrinkOut() throws CertificateEncodingException {
        if (IIIIlIll1l.I1lIIlIl1l(1455)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // Unlike fadeOut, the scale also goes to zero. ShrinkOutEndListener detaches the view at
        // the end.
        this.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setDuration(200L).setListener(new ShrinkOutEndListener(this)).start();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the caught throwable unchanged.
        throw (T) thrown;
    }
}
