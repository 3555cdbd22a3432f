/*
 * An ErrorCallback that serves as the timeout path of a deferred rewarded load. It hands the code
 * and message to the AdLoadListener unchanged, and skips the listener when it is null.
 */
package ads.banner.listener;

import androidx.constraintlayout.widget.lII111IIl1;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

import app.data.model.AdLoadListener;

class RewardedLoadFailureForwarder implements ErrorCallback {
    final RewardedAdLoader loader;
    final AdLoadListener listener;

    RewardedLoadFailureForwarder(RewardedAdLoader loader, AdLoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onError(final int code, final String message) throws NotActiveException {
        if (listener != null) listener.onLoadFailed(code, message);
        if (lII111IIl1.lIIllII1l1(240549249L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
    }
}
