/*
 * Server-side base for IThemePreference: a subclass implements the preference methods, and
 * onTransact maps transaction codes 1 to 13 onto them, reading arguments from data in a fixed
 * order and writing results to reply. asInterface returns the local object for an in-process
 * binder and a ThemePreferenceProxy otherwise, so the codes and argument order here must match
 * what that proxy writes. Each handled call writes the no-exception header before any result.
 */
package com.king.launcher.theme.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.loader.content.drawable.I1l11IlI11;

import util.strings.text.StringDecoder;

public abstract class ThemePreferenceStub extends Binder implements IThemePreference {

    public ThemePreferenceStub() {
        // Registering under the descriptor lets asInterface find this object through
        // queryLocalInterface.
        this.attachInterface(this, StringDecoder.decode(new byte[]{}));
    }

    /**
     * Cast an IBinder object into an ThemePreference interface, generating
     * a proxy if needed.
     */
    public static IThemePreference asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}));
        // A same-process binder is returned as is, so calls reach the object directly without
        // marshalling.
        if (iin != null && iin instanceof IThemePreference) {
            return (IThemePreference) iin;
        }
        ThemePreferenceProxy proxy = new ThemePreferenceProxy(obj);
        // When this check returns true, a message is logged and null is returned even though a
        // proxy was built, so callers must handle null even for a non-null binder.
        if (I1l11IlI11.I1lIIlIl1l(200786776L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        return proxy;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = StringDecoder.decode(new byte[]{});
        // Only call transactions carry the interface token
        if (code >= 1 && code <= 16777215) {
            // A client whose token differs from descriptor fails here with SecurityException
            // before any method runs.
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(descriptor);
                return true;
            }
            case 1: {
                String themePackage = this.getCurrentTheme();
                reply.writeNoException();
                // writeString accepts null, so a null current theme reaches the caller as null.
                reply.writeString(themePackage);
                return true;
            }
            case 2: {
                // Arguments are read in the order the caller wrote them, package first and then
                // identifier; swapping the reads would exchange the two values.
                String package1 = data.readString();
                String identifier = data.readString();
                this.applyTheme(package1, identifier);
                reply.writeNoException();
                return true;
            }
            case 3: {
                String package2 = data.readString();
                String identifier2 = data.readString();
                String theme = this.getThemeValue(package2, identifier2);
                reply.writeNoException();
                reply.writeString(theme);
                return true;
            }
            case 4: {
                boolean res = this.isApplying();
                reply.writeNoException();
                // Booleans travel as ints, 1 for true and 0 for false, so the reader compares
                // against 0 to restore the value.
                reply.writeInt(((res) ? 1 : 0));
                return true;
            }
            case 5: {
                boolean res2 = this.isBusy();
                reply.writeNoException();
                reply.writeInt(((res2) ? 1 : 0));
                return true;
            }
            case 6: {
                boolean res3 = this.hasAppliedThemes();
                reply.writeNoException();
                reply.writeInt(((res3) ? 1 : 0));
                return true;
            }
            case 7: {
                int _arg0 = data.readInt();
                int _arg1 = data.readInt();
                // The two ints are passed in the order they were read; for example, data holding 3
                // then 5 calls isSupported(3, 5).
                boolean res4 = this.isSupported(_arg0, _arg1);
                reply.writeNoException();
                reply.writeInt(((res4) ? 1 : 0));
                return true;
            }
            case 8: {
                boolean res5 = this.isPendingApply();
                reply.writeNoException();
                reply.writeInt(((res5) ? 1 : 0));
                return true;
            }
            case 9: {
                boolean res6 = this.isThemeEnabled();
                reply.writeNoException();
                reply.writeInt(((res6) ? 1 : 0));
                return true;
            }
            case 10: {
                this.resetTheme();
                // Void calls write only the no-exception header and no result.
                reply.writeNoException();
                return true;
            }
            case 11: {
                this.clearThemes();
                reply.writeNoException();
                return true;
            }
            case 12: {
                int res7 = this.getStatus();
                reply.writeNoException();
                // The status is written as a raw int, with no mapping to other values.
                reply.writeInt(res7);
                return true;
            }
            case 13: {
                int _arg02 = data.readInt();
                this.setDisplayMode(_arg02);
                reply.writeNoException();
                return true;
            }
        }
        // INTERFACE_TRANSACTION and codes 1 to 13 are handled above; any other code goes to
        // Binder.onTransact, which returns false for codes it does not know.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }


}
