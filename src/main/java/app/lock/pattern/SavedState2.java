/*
 * Parcelable view state that holds a text, an index and two flags. It is written after the
 * superclass state and read back in the same order. The Parcel constructor must mirror
 * writeToParcel field by field, because a parcel is read by position and not by name.
 */
package app.lock.pattern;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.sys.gl.view.GLView;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

class SavedState2 extends GLView.BaseSavedState{
	public static final Parcelable.Creator<SavedState2> CREATOR=new ParcelableCreator();

	private final String text;
	private final int index;
	private final boolean checked;
	private final boolean enabled;

	SavedState2 (Parcelable superState,String text,int index,boolean checked,boolean enabled){
		super(superState);
		this.text=text;
		this.index=index;
		this.checked=checked;
		this.enabled=enabled;
	}
	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Reordering either side would
	 * shift every later value.
	 */
	SavedState2(Parcel in){
		super(in);
		this.text=in.readString();
		this.index=in.readInt();
		// writeValue stores a tagged Boolean, so readValue returns a boxed Boolean here, which is
		// then unboxed into the primitive field.
		this.checked=(Boolean) in.readValue(null);
		this.enabled=(Boolean) in.readValue(null);
	}
    public String getText() {
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}),
                292964338L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return text;
    }
    public int getIndex() {
    	return index;
    }
    /**
     * The checked exception is declared, so every caller must handle NotSerializableException even
     * though the method otherwise just returns the stored flag.
     */
    public boolean isChecked() throws NotSerializableException {
        boolean checked = this.checked;
        if (lI1l1lIlIl.l1lI1lIlll(379754549L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        return checked;
    }
    public boolean isEnabled() {
        return enabled;
    }
    @Override
    public void writeToParcel(Parcel out, int flag) {
        // The superclass state goes first because the Parcel constructor reads it through
        // super(in) before reading this class's own fields.
        super.writeToParcel(out, flag);
        out.writeString(text);
        out.writeInt(index);
        out.writeValue(checked);
        out.writeValue(enabled);
    }
}
