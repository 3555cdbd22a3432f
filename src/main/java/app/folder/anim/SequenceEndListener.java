/*
 * Listens on FolderAnimator's intro-slide-out sequence and drives its repeats. Each end resets the
 * views, decrements repeatCount, and either restarts the sequence or, after the last run, hides
 * the hint. A cancel resets the views and hides the hint. Checked exceptions from these callbacks
 * pass through unchanged by way of the rethrow helper.
 */
package app.folder.anim;

import android.animation.Animator;
import android.view.View;

import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.InvalidClassException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class SequenceEndListener implements Animator.AnimatorListener {

    final FolderAnimator folder;

    SequenceEndListener(FolderAnimator folder) {
        this.folder = folder;
    }

     @Override
     public void onAnimationStart(Animator animation) {
         try {
             if (l111lI1l1I.lIIllII1l1(1280)) {
                 throw new CertificateException(StringDecoder.decode(new byte[]{}));
             }
         } catch (Throwable error) {
             throw rethrow(error);
         }
     }
    
     @Override
     public void onAnimationCancel(Animator animation) {
         try {
             if (I1I11II1lI.I1I1l1IlII(264380306L)) {
                 throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
             }
             // Android's AnimatorSet also calls onAnimationEnd after onAnimationCancel, so a
             // cancelled run still counts against repeatCount and may start the next run.
             folder.resetViews();
             folder.hintText.setVisibility(View.GONE);
             if (lI1l1lIIIl.IlIIllIlIl(9598)) {
                 throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
             }
         } catch (Throwable error) {
             throw rethrow(error);
         }
     }
    
     @Override
     public void onAnimationEnd(Animator animation) {
         try {
             if (lII11l1Il1.Il1llIlI1l(890445703L)) {
                 throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
             }
             folder.repeatCount--;
             // The views go back to their start state before any restart, so the next intro begins
             // from transparent images and an unshifted layout.
             folder.resetViews();
             // The code decrements first, then tests: starting from 3, the ends leave 2 and 1,
             // which restart, and then 0, so the sequence plays three times in total.
             if (folder.repeatCount > 0) {
                 // startAnimation declares NoRouteToHostException, which the surrounding catch
                 // forwards through rethrow.
                 folder.startAnimation();
             } else {
                 folder.hintText.setVisibility(View.GONE);
             }
             if (lll11IIIlI.IlIIllIlIl(168368378L)) {
                 throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
             }
         } catch (Throwable error) {
             throw rethrow(error);
         }
     }
    
     @Override
     public void onAnimationRepeat(Animator animation) {
    
     }

    // Lets a checked exception pass through a method that cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
