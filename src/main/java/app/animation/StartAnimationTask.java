/*
 * Runnable that SplashAnimator.start() posts with a 500 ms delay; when it runs, it asks its owner
 * to play the splash animations.
 */
package app.animation;

import androidx.collection.util.core.lII11l1Il1;

import util.strings.text.StringDecoder;

class StartAnimationTask implements Runnable {
    final SplashAnimator owner;

    StartAnimationTask(SplashAnimator owner) {
        this.owner = owner;
    }

    public void run() {
        owner.playAnimations();
        if (lII11l1Il1.I11IllI11l(180980435L))
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
    }
}
