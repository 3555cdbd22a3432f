/*
 * Implements the checker callback with no behaviour of its own. Each method only evaluates one or
 * two predicates from helper classes on decoded strings and numeric constants. It throws an
 * exception when a predicate returns true, and otherwise returns without doing anything. The text
 * and code arguments of sendText and sendCode are never read. Lombok's SneakyThrows lets these
 * methods throw checked exceptions, such as SignatureException or DigestException, that their
 * signatures do not declare.
 */
package com.king.launcher;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.CharConversionException;
import java.io.NotSerializableException;
import java.security.DigestException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class CheckerCallbackStub2 implements ICheckerCallback {

    @SneakyThrows
    @Override
    public void ping() throws RemoteException {
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // The checks run in order, so this second predicate is evaluated only when the first
        // returned false.
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4761)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    @Override
    public void sendText(String str) throws RemoteException {
        if (l111I11ll1.I1lIIlIl1l(8214)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (I1111IlIlI.IlIll1III1(342066731L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    @Override
    public void sendCode(int i) throws RemoteException {
        if (I1lllI1l1l.I1lIIlIl1l(665646863l)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        if (l1Illll1ll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 1215529055l)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    @Override
    public IBinder asBinder() {
        if (lIIl1Il1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        // Returning null means callers get no IBinder from this object.
        return null;
    }
}
