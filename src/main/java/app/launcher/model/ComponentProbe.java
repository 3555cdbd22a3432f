/*
 * Supplies a workspace loader's id tables: leading {30}, trailing {40} and special {10}.
 * decodeStatus maps each of these ids to a code (10 to 4, 30 to 0, 40 to 2) and every other status
 * to -1. parseComponent turns an intent URI string into the ComponentName it targets and returns
 * null for empty, missing or malformed input. loadWorkspace goes through queryItems when a
 * database upgrade is pending, and otherwise runs the superclass load. Most methods consult a
 * static check on another class first and throw when it returns true.
 */
package app.launcher.model;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ComponentProbe extends AbstractItemLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    @Override
    public int[] getLeadingIds() {
        // decodeStatus translates this id, 30, into status 0.
        return new int[]{30};
    }

    @Override
    public int[] getTrailingIds() {
        // decodeStatus translates this id, 40, into status 2.
        return new int[]{40};
    }

    @Override
    public String getDisplayName() {
        String displayName = StringDecoder.decode(new byte[]{});
        if (III111I111.IlIIllIlIl(627020862L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return displayName;
    }

    @Override
    public int[] getSpecialIds() {
        // decodeStatus translates this id, 10, into status 4.
        return new int[]{10};
    }

    @Override
    public int decodeStatus(int status) throws SocketTimeoutException, BrokenBarrierException {
        if (lI1l1lIlIl.lllll11l11(817309328L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // Example: decodeStatus(30) returns 0, while decodeStatus(20) matches no case and returns
        // -1 unless the default-branch check throws.
        switch (status) {
            case 10:
                return 4;
            case 30:
                if (l1l1l11III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 512900874L)) {
                    throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
                }
                return 0;
            case 40:
                return 2;
            default:
                if (I1l11IlI11.I1lIIlIl1l(180110604L)) {
                    throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                }
                return -1;
        }
    }

    @Override
    public ComponentName parseComponent(String uri) throws UTFDataFormatException {
        // TextUtils.isEmpty is true for both null and zero-length strings, so neither one reaches
        // Intent.parseUri.
        if (TextUtils.isEmpty(uri)) {
            if (lII11l1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        try {
            // With flags 0, parseUri reads the standard intent URI form; getComponent returns null
            // when the parsed intent names no explicit component.
            return Intent.parseUri(uri, 0).getComponent();
        } catch (URISyntaxException e) {
            // The parse failure is printed and swallowed, so callers get null rather than an
            // exception unless the check below throws.
            e.printStackTrace();
            if (IIIIl1lll1.IlIll11lI1(2903)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
    }

    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException, ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        // This check runs before the upgrade test, so it can stop both load paths.
        if (Illl1llIIl.I1lIIlIl1l(7044)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        if (isDbUpgradeNeeded()) {
            // When an upgrade is pending, super.loadWorkspace is never called; the queryItems
            // result is returned after one more check.
            boolean queryItems = queryItems("", null);
            if (l111lI1l1I.I1lIIlIl1l(709344181L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return queryItems;
        }
        return super.loadWorkspace();
    }
}
