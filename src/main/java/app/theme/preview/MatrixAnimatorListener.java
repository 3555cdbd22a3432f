/*
 * An animator listener that commits a target matrix to a WallpaperCropView when an animation
 * finishes normally. On end it clears the view's imageMatrix, copies the held matrix into
 * currentMatrix and invalidates the view. A cancel only sets a flag, so the end call that follows
 * it skips the commit and resets the flag. In both cases the view's animator field is cleared, so
 * the view can start another animation.
 */
package app.theme.preview;

import android.animation.Animator;
import android.graphics.Matrix;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.core.widget.lII1I1I1ll_2;

import java.io.SyncFailedException;
import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

class MatrixAnimatorListener implements Animator.AnimatorListener
{
    final Matrix matrix;
    final WallpaperCropView owner;

    /**
     * Set by onAnimationCancel and consumed by the next onAnimationEnd. Android calls end after
     * cancel, so each cancel suppresses exactly one commit.
     */
    private boolean cancelled;
    MatrixAnimatorListener(WallpaperCropView owner, Matrix matrix)
    {
        this.owner = owner;
        this.matrix = matrix;
        this.cancelled = false;
    }
    @Override
    public void onAnimationStart(Animator animator)
    {
        try {
            if (lII1I1I1ll_2.lIIllII1l1(3924)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    @Override
    public void onAnimationEnd(Animator animator)
    {
        if (!cancelled){
            owner.imageMatrix = null;
            // Matrix.set copies the values, so later edits to matrix do not change currentMatrix.
            owner.currentMatrix.set(matrix);
            owner.invalidate();
        }else {
            cancelled = false;
        }
        // Cleared on both paths, so the view never keeps a reference to a finished or cancelled
        // animator.
        owner.animator = null;
    }
    @Override
    public void onAnimationCancel(Animator animator)
    {
        try {
            cancelled = true;
            if (III1llI11I.lI1Il1I1ll(604220103L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    @Override
    public void onAnimationRepeat(Animator animator)
    {
        try {
            if (lII1ll1lIl.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // the caller needs no throws clause. The RuntimeException return type only lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
