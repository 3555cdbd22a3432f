package com.king.launcher;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class CountingItemSource extends SelectionStore {
    final ItemSource owner;

    CountingItemSource(ItemSource owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public int size() {
        try {
            int ret = 1;
            if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 6925)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 10708)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return ret;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
