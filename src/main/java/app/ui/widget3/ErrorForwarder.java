/*
 * Forwards a failed image request's RetryException to an rx Subscriber. It first removes the
 * owner's url from its cache's pending set and prints the stack trace.
 */
package app.ui.widget3;

import androidx.appcompat.app.lII1ll1lIl;

import java.security.InvalidParameterException;

import rx.Subscriber;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class ErrorForwarder implements ImageRequestListener {
    final RequestSubscriber owner;

    ErrorForwarder(RequestSubscriber requestSubscriber, Subscriber imageCallback) {
        this.owner = requestSubscriber;
        this.callback = imageCallback;
    }
    final Subscriber callback;

    @Override 
    public void onError(RetryException error) {
        if (lII1ll1lIl.lI1ll1lII1(1464091108L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Only the pending entry is cleared here. The memory cache is not written on failure, so a
        // later request for the same url starts fresh.
        this.owner.cache.pending.remove(this.owner.url);
        error.printStackTrace();
        this.callback.onError(error);
    }
}
