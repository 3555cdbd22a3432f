/*
 * Builds InternalDataBean objects from a Parcel and makes InternalDataBean arrays for Android's
 * Parcelable machinery. createFromParcel calls parseFromParcel, runs a check on each side of it
 * and passes any throwable on unchecked through rethrow.
 */
package com.king.launcher.internal_push.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.loader.content.drawable.lI1lII1Il1;

import java.net.MalformedURLException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

class InternalDataBeanCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        try {
            if (IIIIl1lll1.I1I1l1IlII(165225291L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // parseFromParcel only calls InternalDataBean's Parcel constructor, so the fields are
            // read in that constructor's order.
            InternalDataBean bean = parseFromParcel(source);
            if (lI1lII1Il1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 184777759L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return bean;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public InternalDataBean[] newArray(int size) {
        // Entries start as null; Parcel fills them in as it reads.
        return new InternalDataBean[size];
    }

    public InternalDataBean parseFromParcel(Parcel source) {
        return new InternalDataBean(source);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caller's catch pass the original exception on with no wrapping.
        throw (T) thrown;
    }
}
