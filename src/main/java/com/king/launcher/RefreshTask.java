package com.king.launcher;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class RefreshTask implements Runnable {
    final PostDelayCallback owner;

    RefreshTask(PostDelayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (androidx.constraintlayout.widget.l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                    188314081L)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            owner.outer.refresh();
            if (I1lllI1l1l.I1lIIlIl1l(415989986L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
