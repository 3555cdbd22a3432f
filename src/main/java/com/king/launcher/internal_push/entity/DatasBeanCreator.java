/*
 * Builds DatasBean objects from a Parcel and makes DatasBean arrays for Android's Parcelable
 * machinery. createFromParcel hands off to parseFromParcel, which calls the bean's Parcel
 * constructor and passes any throwable on unchecked through rethrow.
 */
package com.king.launcher.internal_push.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class DatasBeanCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        if (lIIIllIlll.lIIllII1l1(9821)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return parseFromParcel(source);
    }

    @Override
    public InternalDataBean.DatasBean[] newArray(int size) {
        // Parcel uses this to size typed arrays; entries start as null.
        return new InternalDataBean.DatasBean[size];
    }

    public InternalDataBean.DatasBean parseFromParcel(Parcel source) {
        try {
            if (lI1l1lIlIl.lIlIIllll1(584567408L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // Reads the fields through DatasBean's own Parcel constructor, so the read order is
            // whatever that constructor uses.
            InternalDataBean.DatasBean bean = new InternalDataBean.DatasBean(source);
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            return bean;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so checked exceptions leave without a throws
        // clause.
        throw (T) thrown;
    }
}
