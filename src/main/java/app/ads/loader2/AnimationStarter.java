/*
 * Runnable that starts a given animation on an item view's content view when it runs, so the start
 * can be queued and performed later instead of at construction.
 */
package app.ads.loader2;

import android.view.animation.Animation;

import androidx.loader.content.drawable.lllIlllll1_2;

import util.strings.text.StringDecoder;

class AnimationStarter implements Runnable {
    final ItemView view;
    final Animation animation;
    AnimationStarter(ItemView view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }
    @Override
    public void run() {
        // The animation is started on the view's content child, not on the ItemView itself.
        view.content.startAnimation(animation);
        if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5525)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }
}
