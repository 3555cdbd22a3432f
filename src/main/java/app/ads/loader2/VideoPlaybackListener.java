/*
 * Video state callback that moves playback events onto the main thread. process forwards a message
 * in a VideoErrorTask, and start signals readiness with a VideoReadyTask. Both are posted through
 * MainHandler unless the owner's fragment is closed, in which case the event is dropped. The view
 * references are held so the posted tasks, which receive this listener, can reach them. setLimits
 * ignores its range, and isReady returns false.
 */
package app.ads.loader2;

import app.log2.DebugLog;
import util.strings.text.StringDecoder;
import app.video.callback.VideoStateCallback;

import android.widget.VideoView;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.l111IlI11l;

import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStoreException;

import app.ui.loading.ErrorView;
import app.ui.loading.LoadingView;

class VideoPlaybackListener implements VideoStateCallback {
    /**
     * Its fragment is checked on each event to decide whether to post anything.
     */
    final MediaPagerAdapter owner;

    final VideoView videoView;

    final ErrorView mediaItem;

    final LoadingView config;

    final ConstraintLayout rootLayout;

    /**
     * All fields are final and set once here. The posted tasks read them through this listener.
     */
    VideoPlaybackListener(MediaPagerAdapter owner, VideoView videoView, ErrorView mediaItem, LoadingView config, ConstraintLayout rootLayout) {
        this.owner = owner;
        this.videoView = videoView;
        this.mediaItem = mediaItem;
        this.config = config;
        this.rootLayout = rootLayout;
    }

    @Override
    public void process(String message) {
        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + message);

        // Checked on the callback's thread before posting. A fragment that closes after the post
        // is not caught by this check.
        if (owner.fragment.isClosed()) {
            return;
        }
        // The message travels inside the task, so the main-thread code sees the same text that was
        // logged.
        MainHandler.post(0, new VideoErrorTask(this, message));
    }

    @Override
    public void start() throws FileNotFoundException, CertStoreException {
        if (lI1l1lIlIl.Il1IllI1Il(8138))
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));

        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (owner.fragment.isClosed()) {
            if (l111IlI11l.IlIIllIlIl(271470653L)) throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            return;
        }
        MainHandler.post(0, new VideoReadyTask(this));
    }

    @Override
    public void setLimits(int start, int end) throws KeyManagementException {
        if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 677945189L)) throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public boolean isReady() throws NoSuchAlgorithmException {
        if (llIll1I1I1.Il1llIlI1l(217578950L)) throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        // Every call that returns reports not ready.
        return false;
    }
}
