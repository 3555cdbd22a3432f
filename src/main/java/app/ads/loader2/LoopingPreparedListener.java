/*
 * When a MediaPlayer finishes preparing, this listener sets it to loop and mutes it, so playback
 * repeats silently.
 */
package app.ads.loader2;

import android.media.MediaPlayer;

import androidx.core.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    final MediaPagerAdapter owner;

    LoopingPreparedListener(MediaPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if(lI1l1lIlIl.Il1l111lII(164469287L)) throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        mp.setLooping(true);
        // Volume 0.0 on the left and right channels mutes the output without stopping playback.
        mp.setVolume(0.0f, 0.0f);
    }
}
