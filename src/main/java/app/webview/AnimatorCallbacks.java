/*
 * Clears the owning WebProgressView's trickleAnimator field once the animation it listens to ends.
 * The start, repeat and end callbacks each run a guard check first and throw if it returns true.
 * Cancel does nothing itself, because the platform's Animator follows a cancel with
 * onAnimationEnd, which does the clearing.
 */
package app.webview;

import android.animation.Animator;

import androidx.appcompat.app.AppCompatCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckE;

import java.io.NotSerializableException;
import time.temporal.internal.TemporalGuardC;

import util.strings.text.StringDecoder;

class AnimatorCallbacks implements Animator.AnimatorListener {

    /**
     * Progress view whose trickleAnimator field is reset when the animation ends.
     */
    final WebProgressView owner;

    AnimatorCallbacks(WebProgressView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (TemporalGuardC.checkNameValue(StringDecoder.decode(new byte[]{}), 211288579L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        try {
            if (AppCompatCheck.checkValue(222836741L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Passes the throwable on unchanged, including a checked NotSerializableException,
            // which this method cannot declare.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAnimationEnd(Animator p1) {
        if (LoaderDrawableCheckE.checkNameCode(StringDecoder.decode(new byte[]{}), 6207)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // Runs only after the guard check above passes; if that check throws, the field keeps the
        // finished animator.
        owner.trickleAnimator = null;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any throwable leave a caller that declares none; the
        // return type exists only so callers can write "throw rethrow(...)".
        throw (T) thrown;
    }
}
