/*
 * Parcelable creator for SavedState2: createFromParcel builds one state from the parcel through
 * createState, and newArray allocates a typed array through newStates. Each interface method wraps
 * its helper in a catch that hands any throwable, checked or not, to sneakyThrow. The helpers'
 * declared checked exceptions therefore leave unchanged, and the interface methods never have to
 * declare them.
 */
package app.lock.pattern;

import android.os.Parcel;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lII111IIl1;

import java.io.NotSerializableException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class ParcelableCreator implements android.os.Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        try {
            SavedState2 state = createState(parcel);
            if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return state;
        } catch (Throwable e) {
            // The caught throwable leaves with its original type. sneakyThrow never returns, so
            // this throw exists only to satisfy the compiler.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object[] newArray(int size)
    {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(496001577L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return newStates(size);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public SavedState2 createState(Parcel parcel) throws CertStoreException
    {
        SavedState2 state = new SavedState2(parcel);
        if (lII111IIl1.IlIIllIlIl(677684341L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return state;
    }

    public SavedState2[] newStates(int size) throws NoSuchAlgorithmException
    {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2517)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        // Every slot starts as null. A size of zero gives an empty array, and a negative size
        // throws NegativeArraySizeException.
        return new SavedState2[size];
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
