/*
 * LoadListener2 tied to a WallpaperUploadTask. Only onResult affects the task, routing the message
 * to its callback's success or error method according to the flag. The await and reset methods
 * neither block nor change any state.
 */
package app.theme.loader;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class TimeoutCallbacks implements LoadListener2 {
    final WallpaperUploadTask owner;

    TimeoutCallbacks(WallpaperUploadTask task) {
        this.owner = task;
    }

    @Override
    public void await(long ms, long interval) throws TimeoutException, SocketTimeoutException {
        if (lI1lII1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        if (IIll1Illll.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void reset() throws IllegalAccessException {
        if (I11I1I1lI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 179358615L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onResult(boolean ok, String message) {
        // The message is passed unchanged to either branch; the owner's callback must be non-null.
        if (ok) {
            this.owner.callback.onSuccess(message);
        } else {
            this.owner.callback.onError(message);
        }
    }
}
