/*
 * Moves an album-info outcome onto the main thread: success posts a BackgroundRefreshTask and
 * failure a FinishRunnable, each given this callback so it can reach the owning
 * UploadClickListener. The string argument is not passed on.
 */
package app.theme.loader;

import androidx.appcompat.app.IIIIlIll1l;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class StatusCallback implements AlbumInfoView {
    final UploadClickListener owner;

    StatusCallback(UploadClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onSuccess(String str) {
        MainHandler.post(0, new BackgroundRefreshTask(this));
    }

    @Override
    public void onError(String str) {
        MainHandler.post(0, new FinishRunnable(this));
        if (IIIIlIll1l.lIIllII1l1(6298)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }
}
