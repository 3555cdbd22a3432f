/*
 * Receives Binder calls for ISetting and dispatches them to abstract methods that a subclass
 * implements. It unpacks arguments from the request parcel and writes results into the reply.
 * asInterface gives callers an ISetting for a binder: the object itself when it is local,
 * otherwise a SettingProxy that writes the parcels this class reads. The constructor registers the
 * descriptor so local lookup works. onTransact checks that same descriptor for user call codes,
 * and each code maps to one method with a fixed argument order.
 */
package com.king.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.constraintlayout.widget.III111llIl_2;

import util.strings.text.StringDecoder;

/**
 * Extending Binder lets the object be passed across processes. Implementing ISetting lets
 * in-process callers use it directly, without parcels.
 */
public abstract class SettingStub extends Binder implements ISetting {
    public SettingStub() {
        // Registers this object under the descriptor. queryLocalInterface with the same string
        // then returns it, which asInterface relies on.
        attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    public static ISetting asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder yields null rather than a proxy, so callers must check the result.
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(new byte[]{}));
        // When lookup returns null because the binder is remote, or returns an object that is not
        // an ISetting, calls go through a new SettingProxy. Otherwise the local object is used
        // directly.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof ISetting)) ? new SettingProxy(iBinder) : (ISetting) queryLocalInterface;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The same descriptor string checks incoming requests and answers the interface query
        // below.
        String a = StringDecoder.decode(new byte[]{});
        // This range is IBinder.FIRST_CALL_TRANSACTION through LAST_CALL_TRANSACTION. For these
        // codes, enforceInterface reads the token the caller wrote first and throws
        // SecurityException on a mismatch. It must run before any argument is read, because it
        // consumes that token.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(a);
        }
        // This value is IBinder.INTERFACE_TRANSACTION, a system code outside the user range. It is
        // answered with the descriptor and gets no token check.
        if (i == 1598968902) {
            parcel2.writeString(a);
            return true;
        }
        // These code numbers must match the proxy. Renumbering a case makes callers invoke the
        // wrong method or read the wrong types.
        switch (i) {
            case 1:
                // Booleans travel as ints, and any nonzero value, not only 1, reads as true.
                boolean z = parcel.readInt() != 0;
                setBoolean(z);
                // writeNoException comes before any result, because the caller reads the exception
                // header first and the value after it. A value written ahead of the header would
                // be misread.
                parcel2.writeNoException();
                return true;
            case 2:
                // Getters call the implementation, then write the header, then the value. true is
                // sent as 1 and false as 0.
                boolean isEnabledFlag = isEnabledFlag();
                parcel2.writeNoException();
                parcel2.writeInt(isEnabledFlag ? 1 : 0);
                return true;
            case 3:
                setFlag(parcel.readInt() != 0);
                parcel2.writeNoException();
                return true;
            case 4:
                boolean isFlag = isFlag();
                parcel2.writeNoException();
                parcel2.writeInt(isFlag ? 1 : 0);
                return true;
            case 5:
                setInt(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 6:
                int count = getCount();
                parcel2.writeNoException();
                parcel2.writeInt(count);
                return true;
            case 7:
                setIndex(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 8:
                int version = getVersion();
                parcel2.writeNoException();
                parcel2.writeInt(version);
                return true;
            case 9:
                setMode(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 10:
                setLevel(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 11:
                setOrientation(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 12:
                setPosition(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 13:
                setSize(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 14:
                setColor(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 15:
                setHeight(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 16:
                setAlpha(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 17:
                boolean isReady = isReady();
                parcel2.writeNoException();
                parcel2.writeInt(isReady ? 1 : 0);
                return true;
            case 18:
                setEnabled(parcel.readInt() != 0);
                parcel2.writeNoException();
                return true;
            case 19:
                setVisible(parcel.readInt() != 0);
                parcel2.writeNoException();
                return true;
            case 20:
                boolean isShown = isShown();
                parcel2.writeNoException();
                parcel2.writeInt(isShown ? 1 : 0);
                return true;
            case 21:
                boolean isActive = isActive();
                parcel2.writeNoException();
                parcel2.writeInt(isActive ? 1 : 0);
                return true;
            case 22:
                // A string argument may arrive as null, since Parcel.readString returns null for a
                // null string written by the caller.
                setString(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 23:
                String name = getName();
                parcel2.writeNoException();
                parcel2.writeString(name);
                return true;
            case 24:
                removeSetting(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 25:
                // Arguments are read in the order the caller wrote them: here the key string, then
                // the boolean as an int. Swapping the reads would misread both.
                putBooleanSetting(parcel.readString(), parcel.readInt() != 0);
                parcel2.writeNoException();
                return true;
            case 26:
                putIntSetting(parcel.readString(), parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 27:
                // A long must be read with readLong to match writeLong on the other side. Reading
                // it as an int would shift every later value.
                putLongSetting(parcel.readString(), parcel.readLong());
                parcel2.writeNoException();
                return true;
            case 28:
                putStringSetting(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 29:
                // Typed getters read a key and then a default of the same type, and pass both to
                // the implementation, which decides when to return the default.
                boolean booleanSetting = getBooleanSetting(parcel.readString(), parcel.readInt() != 0);
                parcel2.writeNoException();
                parcel2.writeInt(booleanSetting ? 1 : 0);
                return true;
            case 30:
                int intSetting = getIntSetting(parcel.readString(), parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeInt(intSetting);
                return true;
            case 31:
                long longSetting = getLongSetting(parcel.readString(), parcel.readLong());
                parcel2.writeNoException();
                parcel2.writeLong(longSetting);
                return true;
            case 32:
                String stringSetting = getStringSetting(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(stringSetting);
                return true;
            case 33:
                setSpeed(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 34:
                int width = getWidth();
                parcel2.writeNoException();
                parcel2.writeInt(width);
                return true;
            case 35:
                String path = getPath();
                parcel2.writeNoException();
                parcel2.writeString(path);
                return true;
            case 36:
                String stringOrDefault = getStringOrDefault(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(stringOrDefault);
                return true;
            case 37:
                boolean isAnimated = isAnimated();
                parcel2.writeNoException();
                parcel2.writeInt(isAnimated ? 1 : 0);
                return true;
            case 38:
                long timestamp = getTimestamp();
                parcel2.writeNoException();
                parcel2.writeLong(timestamp);
                return true;
            case 39:
                boolean isDirty = isDirty();
                parcel2.writeNoException();
                parcel2.writeInt(isDirty ? 1 : 0);
                return true;
            case 40:
                boolean isSaved = isSaved();
                parcel2.writeNoException();
                parcel2.writeInt(isSaved ? 1 : 0);
                return true;
            case 41:
                boolean isEmpty = isEmpty();
                parcel2.writeNoException();
                parcel2.writeInt(isEmpty ? 1 : 0);
                return true;
            case 42:
                boolean isCached = isCached();
                parcel2.writeNoException();
                parcel2.writeInt(isCached ? 1 : 0);
                return true;
            case 43:
                // The two ints are read in order, so the first int the caller wrote becomes the
                // first parameter.
                boolean isInRange = isInRange(parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeInt(isInRange ? 1 : 0);
                return true;
            case 44:
                boolean isLoaded = isLoaded();
                parcel2.writeNoException();
                parcel2.writeInt(isLoaded ? 1 : 0);
                return true;
            case 45:
                setLocked(parcel.readInt() != 0);
                parcel2.writeNoException();
                return true;
            case 46:
                boolean applyFlag = applyFlag(parcel.readInt() != 0);
                parcel2.writeNoException();
                parcel2.writeInt(applyFlag ? 1 : 0);
                return true;
            case 47:
                clearSetting(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 48:
                String key = getKey();
                parcel2.writeNoException();
                parcel2.writeString(key);
                return true;
            case 49:
                deleteSetting(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 50:
                String value = getValue();
                parcel2.writeNoException();
                parcel2.writeString(value);
                return true;
            case 51:
                boolean containsSetting = containsSetting(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(containsSetting ? 1 : 0);
                return true;
            case 52:
                boolean isValid = isValid();
                parcel2.writeNoException();
                parcel2.writeInt(isValid ? 1 : 0);
                return true;
            default:
                // Codes not listed here, including system codes such as dump, go to Binder. Binder
                // returns false for codes it does not handle, so the caller sees the call fail.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    // ---- the calls this version of the service serves beside the ones ISetting declares ----

    public abstract void setBoolean(boolean value) throws RemoteException;
    /**
     * Each abstract method is invoked from its matching case in onTransact. For calls from another
     * process, that happens on a Binder thread, so implementations should not assume the main
     * thread.
     */
    public abstract void setFlag(boolean flag) throws RemoteException;
    public abstract boolean isFlag() throws RemoteException;
    public abstract void setInt(int value) throws RemoteException;
    public abstract void setAlpha(int alpha) throws RemoteException;
    public abstract boolean isReady() throws RemoteException;
    public abstract boolean isShown() throws RemoteException;
    public abstract boolean isActive() throws RemoteException;
    public abstract void setString(String value) throws RemoteException;
    public abstract String getName() throws RemoteException;
    public abstract int getWidth() throws RemoteException;
    public abstract String getPath() throws RemoteException;
    /**
     * Reached from case 36, with the key read before the default.
     */
    public abstract String getStringOrDefault(String key, String defaultValue) throws RemoteException;
    public abstract boolean isAnimated() throws RemoteException;
    public abstract long getTimestamp() throws RemoteException;
    public abstract boolean isDirty() throws RemoteException;
    public abstract boolean isSaved() throws RemoteException;
    public abstract boolean isCached() throws RemoteException;
    /**
     * Reached from case 46. Both the argument and the result cross the parcel as 1 or 0.
     */
    public abstract boolean applyFlag(boolean flag) throws RemoteException;
    public abstract String getKey() throws RemoteException;
    public abstract void deleteSetting(String key) throws RemoteException;
    public abstract String getValue() throws RemoteException;
    public abstract boolean isValid() throws RemoteException;

    /**
     * A stub is its own Binder, so it returns itself.
     */
    public IBinder asBinder() {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3550)) {
            throw rethrow(new NoSuchMethodException(StringDecoder.decode(new byte[]{})));
        }
        return this;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the checked exception passes through unchanged.
        // The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
