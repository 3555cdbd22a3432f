/*
 * Animator listener that marks the panel as animating while an animation runs. When the animation
 * ends, it sets the panel's fit mode and scale from the axis that was animated. The scale fits the
 * current bitmap, or the default bitmap if there is none, to the panel's measured width or height.
 */
package app.theme.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.I1111IlIlI;

import util.strings.text.StringDecoder;

class TransitionListener extends AnimatorListenerAdapter {
    /**
     * Set by the caller after construction; it must be set before the animation starts, because
     * both callbacks use it with no null check.
     */
    LoaderTask panel;
    boolean horizontal;

    TransitionListener() {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.panel.animating = true;
        if (I1111IlIlI.I1I1l1IlII(504381902L)) {
            throw sneakyThrow(new ClassNotFoundException(StringDecoder.decode(new byte[]{})));
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.panel.animating = false;
        // horizontal true gives FIT_WIDTH and false gives FIT_HEIGHT; this value is read together
        // with the scale below.
        this.panel.fitMode = this.horizontal ? FitMode.FIT_WIDTH : FitMode.FIT_HEIGHT;
        // If the panel has no current bitmap, the default bitmap is used for the size.
        Bitmap bitmap = this.panel.currentBitmap != null ? this.panel.currentBitmap : this.panel.defaultBitmap;
        // Scale that fits the bitmap to the panel along the animated axis
        this.panel.scale = this.horizontal ? (float) this.panel.getMeasuredWidth() / bitmap.getWidth() : (float) this.panel.getMeasuredHeight() / bitmap.getHeight();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
