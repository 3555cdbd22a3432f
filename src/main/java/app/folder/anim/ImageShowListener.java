/*
 * Reveals views as FolderAnimator's 600 ms intro runs: bottomImage at its start and hintText at
 * its end, so the hint is visible before the slide begins. The cancel and repeat callbacks do
 * nothing.
 */
package app.folder.anim;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.AccessControlException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class ImageShowListener implements Animator.AnimatorListener {

    final FolderAnimator owner;

    ImageShowListener(FolderAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {  
        if (lIIIlI1III.Il1llIlI1l(766116399L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        owner.bottomImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (lI1l1lIlIl.lllII11ll1(5361)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // SequenceEndListener hides hintText only on cancel or after the last run, so across
            // repeats the hint simply stays visible.
            owner.hintText.setVisibility(View.VISIBLE);
            if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // T is inferred as RuntimeException at this call, so any Throwable, checked or not,
            // leaves onAnimationEnd as the same object.
            throw rethrow(error);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    // Lets a checked exception pass through a method that cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
