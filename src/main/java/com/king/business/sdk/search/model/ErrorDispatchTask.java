/*
 * Delivers a search error code to the listener held by a SearchCallbackPoster.
 * SearchCallbackPoster.onSearchError posts it through MainHandler, so the listener is called from
 * the handler rather than on the caller's thread.
 */
package com.king.business.sdk.search.model;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.security.InvalidKeyException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class ErrorDispatchTask implements Runnable {

    final int errorCode;
    final SearchCallbackPoster owner;

    ErrorDispatchTask(SearchCallbackPoster owner, int errorCode) {
        this.owner = owner;
        this.errorCode = errorCode;
    }

    @Override
    @SneakyThrows
    public void run() {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1465)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The listener may be null, and then the error code is dropped without any notice.
        if (owner.listener != null) {
            owner.listener.onError(errorCode);
        }
        if (IIlII1IIll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 270096856L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }
}
