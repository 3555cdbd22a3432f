/*
 * A Runnable that starts the fade-out on the owning trending view when run, without wrapping
 * anything that call throws.
 */
package app.launcher.search.trending;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

class PostUpdateTask implements Runnable {
    final TrendingSearchView owner;

    PostUpdateTask(TrendingSearchView owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.startFadeOut();
        if (l11I11I11l.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }
}
