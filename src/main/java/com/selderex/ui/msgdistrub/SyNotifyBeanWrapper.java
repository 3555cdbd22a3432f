/*
 * Parcelable container that pairs a list of SysNotifyBean records with a long timestamp; it is
 * returned by the service's paged query. writeToParcel emits a presence int, then the list if
 * present, then the timestamp. The Parcel constructor reads the same fields in the same order, so
 * the two must change together. A null list round-trips as null, not as an empty list.
 */
package com.selderex.ui.msgdistrub;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.Il1llII1ll;

import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.security.cert.CertPathValidatorException;
import java.util.List;

import util.strings.text.StringDecoder;

public class SyNotifyBeanWrapper implements Parcelable {

    /**
     * The beans.
     */
    public List<SysNotifyBean> beans;
    /**
     * Written even when the list is null, so it is always present in the parcel.
     */
    public long timestamp;

    /**
     * The Constant CREATOR.
     */
    public static final Parcelable.Creator<SyNotifyBeanWrapper> CREATOR = new SyNotifyBeanWrapperCreator();


    public SyNotifyBeanWrapper() {
    }

    public SyNotifyBeanWrapper(Parcel parcel) {
        super();
        if (parcel.readInt() != 0) {
            // SysNotifyBean's class loader is passed so that each list element can be rebuilt from
            // the parcel.
            beans = parcel.readArrayList(SysNotifyBean.class.getClassLoader());
        }

        timestamp = parcel.readLong();

    }

    /**
     * Creates a wrapper for the given beans and timestamp.
     *
     * @param beans the beans
     * @param date the timestamp
     */
    public SyNotifyBeanWrapper(List<SysNotifyBean> beans, long date) {
        super();
        this.beans = beans;
        this.timestamp = date;
    }

    @Override
    public int describeContents() {
        if(Il1IIl1lII.lIIllII1l1(8687)) throw rethrow(new CertPathValidatorException(StringDecoder.decode(new byte[0])));
        // The wrapper holds no file descriptors, so it reports no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[0]))) throw new NoSuchFieldError(StringDecoder.decode(new byte[0]));
        if(beans != null) {
            dest.writeInt(1);
            // writeList records each element by its own type, and readArrayList in the Parcel
            // constructor reads them back.
            dest.writeList(beans);
        } else {
            dest.writeInt(0);
        }
        dest.writeLong(timestamp);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
