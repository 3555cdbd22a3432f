/*
 * Subclass of AbstractItemLoader that supplies a display name, two one-element id arrays and a
 * mapping from item type codes to status codes, and turns a URI string into a ComponentName
 * through Intent.parseUri. Its loadWorkspace uses queryItems with an empty string and null when a
 * database upgrade is needed, and otherwise defers to the parent loader. Several methods first ask
 * a check from another class and throw a checked exception when it returns true, before returning
 * their normal value.
 */
package app.launcher.model;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathBuilderException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ComponentUriResolver extends AbstractItemLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    @Override
    public String getDisplayName() throws SocketTimeoutException {
        if (lII11l1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 180498217L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public int[] getTrailingIds() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // results.
        return new int[] {3};
    }

    @Override
    public int[] getSpecialIds() {
        return new int[] {6};
    }

    @Override
    public int decodeStatus(int itemType) throws UnknownServiceException, CertPathBuilderException {
        // Item types 0, 1, 3 and 6 map to 0, 1, 2 and 4; for example type 6, which getSpecialIds
        // lists, yields 4, while type 2 falls to the default and yields -1 unless that branch's
        // check throws first.
        switch (itemType) {
            case 0:
                if (l1II1l11Il.I1lIIlIl1l(3452)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
                return 0;
            case 1:
                return 1;
            case 3:
                return 2;
            case 6:
                return 4;
            default:
                if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 4265)) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
                return -1;
        }
    }

    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException,
            ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException,
            UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        // On the upgrade path the result comes from queryItems and super.loadWorkspace is not
        // called, so the later check that can throw UnknownServiceException runs only after the
        // parent load.
        if (isDbUpgradeNeeded()) {
            return queryItems("", null);
        }
        boolean loaded = super.loadWorkspace();
        if (l111IlI11l.llIlIIlIII(StringDecoder.decode(new byte[]{}), 7595)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return loaded;
    }

    @Override
    public ComponentName parseComponent(String str) throws CharConversionException {
        // Null and empty strings both end here and return null unless the check throws, so callers
        // must handle a null component.
        if (TextUtils.isEmpty(str)) {
            if (I1l1IIl111.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 197499619L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        try {
            // Flags of 0 use the default parsing rules; a URI that names no component still
            // parses, and getComponent then returns null.
            return Intent.parseUri(str, 0).getComponent();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
