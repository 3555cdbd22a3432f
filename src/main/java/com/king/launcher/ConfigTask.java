/*
 * Runnable that, when run, calls applyState(23) on the launcher reached through the scheduler's
 * owner, then runs a guard check that may raise a checked SignatureException. Any throwable is
 * rethrown through sneakyThrow, so run() keeps Runnable's no-throws signature.
 */
package com.king.launcher;

import androidx.loader.content.drawable.III111I111;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

/**
 * Runnable that applies the value 23 to the provider owner's host.
 */
class ConfigTask implements Runnable {

    final TimeoutScheduler provider;

    ConfigTask(TimeoutScheduler provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        try {
            provider.owner.launcher.applyState(23);
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10427)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original exception reaches the caller unchanged.
        throw (T) thrown;
    }
}
