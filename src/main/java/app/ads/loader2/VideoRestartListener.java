/*
 * Completion listener that calls start on its video view each time playback ends, so the clip
 * plays in a loop. The owning adapter is kept alongside the view, and any failure is rethrown
 * unchanged.
 */
package app.ads.loader2;

import android.media.MediaPlayer;
import android.widget.VideoView;

import androidx.core.widget.lI1l1lIIIl;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

class VideoRestartListener implements MediaPlayer.OnCompletionListener {

    final VideoView videoView;
    final MediaPagerAdapter owner;

    VideoRestartListener(MediaPagerAdapter owner, VideoView videoView) {
        this.owner = owner;
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            if (lI1l1lIIIl.III11I1II1(226039733L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            // Calling start after playback has completed plays again from the beginning, which
            // creates the loop.
            videoView.start();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable reaches the caller as it was thrown, even
        // if it is a checked exception.
        throw (T) thrown;
    }

}
