/*
 * Supplies Android's Parcelable.Creator hooks for ParcelableItem: createFromParcel passes the
 * Parcel straight to readItem, which gives it to the ParcelableItem constructor, and newArray
 * delegates to allocateArray. Both interface methods end up on paths that catch Throwable and pass
 * it through rethrow$, so checked exceptions leave them unwrapped even though those methods
 * declare none.
 */
package com.king.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.IIll1Illll;

import java.io.CharConversionException;
import java.io.IOException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class ItemParcelCreator implements Parcelable.Creator {
    ItemParcelCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        try {
            if (l11IIl1l11.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 378286426L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            // Every slot starts null; a negative size makes allocateArray throw
            // NegativeArraySizeException, which propagates unchanged.
            ParcelableItem[] items = allocateArray(size);
            if (l1I11lII11.I11IllI11l(8353)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            return items;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ParcelableItem readItem(Parcel parcel) {
        try {
            if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            return new ParcelableItem(parcel);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ParcelableItem[] allocateArray(int size) throws IOException, NoSuchProviderException {
        if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 229695044L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        ParcelableItem[] items = new ParcelableItem[size];
        if (androidx.loader.content.drawable.lll11IIIlI.lIIllII1l1(954635014L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return items;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...) and is never
        // actually returned.
        throw (T) thrown;
    }
}
