/*
 * Carries a view's label, count, visible flag and enabled flag through saving and restoring of
 * view state. One constructor captures the values together with the superclass state. The Parcel
 * constructor reads them back, and writeToParcel writes them in the matching order. The platform
 * rebuilds instances from a parcel through CREATOR, which is supplied by SavedStateCreator.
 */
package app.lock.pattern;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.III111I111;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class SavedState extends View.BaseSavedState {
    /**
     * Parcelable lookup requires a public static field with exactly this name.
     */
    public static final Creator<SavedState> CREATOR = new SavedStateCreator();
    private final int count;
    private final boolean enabled;
    private final String label;
    private final boolean visible;

    SavedState(Parcelable superState, String label, int count, boolean visible, boolean enabled) {
        super(superState);
        this.label = label;
        this.count = count;
        this.visible = visible;
        this.enabled = enabled;
    }

    SavedState(Parcel parcel) {
        super(parcel);
        // Reads must mirror writeToParcel exactly: the string, then the int, then the two
        // booleans. Swapping any pair would assign values to the wrong fields.
        this.label = parcel.readString();
        this.count = parcel.readInt();
        // The flags are written as boxed Booleans with writeValue, so they are read back with
        // readValue and unboxed. A null ClassLoader is enough for Boolean. The cast assumes a
        // Boolean sits at this position in the parcel.
        this.visible = ((Boolean) parcel.readValue((ClassLoader) null)).booleanValue();
        this.enabled = ((Boolean) parcel.readValue((ClassLoader) null)).booleanValue();
    }

    public String getLabel() {
        return this.label;
    }

    public int getCount() {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(7615)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            int i = this.count;
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9724)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return i;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        boolean z = this.enabled;
        if (IIll1Illll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 913538175L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return z;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 438352812L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // Superclass state is written first because super(parcel) in the Parcel constructor
        // consumes it before the fields are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.label);
        dest.writeInt(this.count);
        dest.writeValue(Boolean.valueOf(this.visible));
        dest.writeValue(Boolean.valueOf(this.enabled));
        if (Il1Ill1lII.I1lIIlIl1l(5547)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
