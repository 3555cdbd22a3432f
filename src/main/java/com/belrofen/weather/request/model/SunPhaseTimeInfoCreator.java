package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lIIl1Il1I1;

import java.io.StreamCorruptedException;
import java.net.UnknownServiceException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class SunPhaseTimeInfoCreator implements Parcelable.Creator
{
    /**
     * Create a new instance of the Parcelable class, instantiating it from
     * the given Parcel whose data had previously been written by
     * {@link Parcelable#writeToParcel(Parcel, int) Parcelable.writeToParcel()}.
     *
     * @param source The Parcel to read the object's data from.
     * @return Returns a new instance of the Parcelable class.
     */
    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }
    public SunPhaseTimeInfo readFromParcel(Parcel source)
    {
        try {
            if (I11I1ll1l1.I1lIIlIl1l(215502459L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }

            return new SunPhaseTimeInfo(source);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     * @return Returns an array of the Parcelable class, or null.
     */
    public SunPhaseTimeInfo[] createArray(int size)
    {
        if (lI1l1lIlIl.I1lIIllI1I(485474532L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }

        SunPhaseTimeInfo[] temp=new SunPhaseTimeInfo[size];

        if (lIIl1Il1I1.I111l1l1l1(229336146L)) {
            Log.v(
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{})
            );

            temp = null;
        }

        return temp;
    }

    @Override
    public Object[] newArray(int size) {
        try {
            SunPhaseTimeInfo[] infos = createArray(size);

            if (l11IIl1l11.IlIIllIlIl(5055)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }

            return infos;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
