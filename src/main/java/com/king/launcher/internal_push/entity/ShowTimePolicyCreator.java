/*
 * Rebuilds ShowTimePolicy objects from a Parcel and makes ShowTimePolicy arrays for Android's
 * Parcelable machinery. The overridden createFromParcel and newArray each delegate to a public
 * typed helper, parseFromParcel and newArrayInternal, and catch Throwable so checked exceptions
 * such as the CharConversionException from parseFromParcel leave undeclared through rethrow.
 */
package com.king.launcher.internal_push.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIlI1ll1I;

import java.io.CharConversionException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class ShowTimePolicyCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        try {
            if (III1I1lllI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // parseFromParcel declares a checked exception, so the surrounding catch is what lets
            // this Object-typed override call it.
            return parseFromParcel(source);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object[] newArray(int size) {
        try {
            // newArrayInternal gives the typed array, and returning it here as Object[] fits the
            // raw Creator.
            InternalDataBean.ShowTimePolicy[] policies = newArrayInternal(size);
            if (lIIlI1ll1I.IlIIllIlIl(183928738L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return policies;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    public InternalDataBean.ShowTimePolicy parseFromParcel(Parcel source) throws CharConversionException {
        // Reads the fields through ShowTimePolicy's Parcel constructor, so the read order is
        // whatever that constructor uses.
        InternalDataBean.ShowTimePolicy policy = new InternalDataBean.ShowTimePolicy(source);
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 300666029L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        return policy;
    }


    public InternalDataBean.ShowTimePolicy[] newArrayInternal(int size) {
        // Returns an array of the requested size whose entries start as null.
        return new InternalDataBean.ShowTimePolicy[size];
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original exception type reaches the caller
        // intact.
        throw (T) thrown;
    }
}
