/*
 * StringCallback for LauncherApp that takes no action on either message. The one-argument
 * onMessage is empty, and the two-argument one does nothing with msg or code. Any Throwable is
 * rethrown unchecked, since onMessage declares no checked exceptions.
 */
package com.king.launcher;

import androidx.loader.content.drawable.I1l1IIl111;

import java.security.cert.CertPathValidatorException;

import callback.text.api.StringCallback;

import util.strings.text.StringDecoder;

class StringCallbackAdapter implements StringCallback {

    final LauncherApp owner;

    StringCallbackAdapter(LauncherApp owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onMessage(String msg, int code) {
        try {
            if (I1l1IIl111.III11I1II1(587296299L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Lets checked exceptions pass through the callback unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
