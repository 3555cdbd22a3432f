/*
 * Exposes three methods that do nothing beyond guard checks. Each calls a helper and, when that
 * helper returns true, throws the exception named in that branch, so a caller sees either a normal
 * return or that exception. The checked exceptions are declared, while UnknownError, LinkageError
 * and StringIndexOutOfBoundsException need no declaration.
 */
package app.tracking.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.llIIl1IIII;

import java.security.KeyManagementException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class ErrorHandler {
    protected Context context;

    public void reportFailure(int requestCode) {
        if (llIIl1IIII.I1lIIlIl1l(1397)) {
            throw new UnknownError(StringDecoder.decrypt(new byte[]{}));
        }

        if (I1III1llll.I1lIIlIl1l(5146)) {
            throw new LinkageError(StringDecoder.decrypt(new byte[]{}));
        }
    }

    public void reportTimeout(int requestCode) throws CertificateNotYetValidException {
        if (l1II111l1I.I11IllI11l(2896)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decrypt(new byte[]{}));
        }

        if (lII1ll1lIl.ll1Il1I1I1(StringDecoder.decrypt(new byte[]{}))) {
            throw new CertificateNotYetValidException(StringDecoder.decrypt(new byte[]{}));
        }
    }

    /**
     * SettingsObserver calls this with a null intent, and that is accepted because the method body
     * never dereferences it.
     */
    public void handleIntent(Intent intent) throws ReflectiveOperationException, KeyManagementException, CertificateNotYetValidException {
        if (l11I11I11l.Il1Il1lII1(StringDecoder.decrypt(new byte[]{}), 1468975480L)) {
            throw new KeyManagementException(StringDecoder.decrypt(new byte[]{}));
        }
    }
}
