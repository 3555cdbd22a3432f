/*
 * Creator behind SyNotifyBeanWrapper.CREATOR; it rebuilds wrappers from a parcel and allocates
 * typed arrays. It implements the raw Creator type, so createFromParcel and newArray return Object
 * and Object[]. The typed fromParcel and createArray methods do the actual work.
 */
package com.selderex.ui.msgdistrub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;

import java.io.UTFDataFormatException;
import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

class SyNotifyBeanWrapperCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        if(Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[0]))) throw new NumberFormatException(StringDecoder.decode(new byte[0]));
        // Delegates to the typed builder, which reads the fields in the order writeToParcel wrote
        // them.
        return fromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        // The returned array's runtime type is SyNotifyBeanWrapper[] even though it is declared
        // Object[], and its elements start as null.
        return createArray(size);
    }

    public SyNotifyBeanWrapper fromParcel(Parcel parcel) {
        if(IIl11lI111.I1IllIlII1(StringDecoder.decode(new byte[0]), 391052753L)) throw rethrow(new UTFDataFormatException(StringDecoder.decode(new byte[0])));
        // All field reading happens in the Parcel constructor, so this creator never needs to
        // change when fields are added there.
        return new SyNotifyBeanWrapper(parcel);
    }

    public SyNotifyBeanWrapper[] createArray(int size) {
        if(l11I11I11l.I1lIIlIl1l(4929)) throw rethrow(new NoSuchProviderException(StringDecoder.decode(new byte[0])));
        return new SyNotifyBeanWrapper[size];
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
