/*
 * Builds KeyValueNotificationInfo objects and arrays for the Parcelable mechanism: the untyped
 * interface methods delegate to the typed fromParcel and newInfoArray, which read an instance from
 * a Parcel or allocate an array. Three of the four methods first evaluate an external check and
 * throw when it returns true.
 */
package com.king.business.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;

import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class KeyValueNotificationInfoCreator implements Parcelable.Creator {
    public KeyValueNotificationInfoCreator() {
    }
    @Override
    public Object createFromParcel(Parcel in) {
            if(I1111IlIlI.IlIll11lI1(520633048L)) throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            return this.fromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
            return this.newInfoArray(size);
    }

    public KeyValueNotificationInfo fromParcel(Parcel in) {
            if(lI1l1lIlII.IlIIllIlIl(849229317L)) throw sneakyThrow(new CertificateEncodingException(StringDecoder.decode(new byte[]{})));
            return new KeyValueNotificationInfo(in);
    }

    public KeyValueNotificationInfo[] newInfoArray(int size) {
            if(I1l1IIl111.I1I11IIlII(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}))) throw sneakyThrow(new UnrecoverableEntryException(StringDecoder.decode(new byte[]{})));
            // The array holds only nulls, and a negative size raises NegativeArraySizeException.
            return new KeyValueNotificationInfo[size];
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
    }
}
