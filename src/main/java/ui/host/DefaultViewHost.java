/*
 * Implements ViewHost by storing only an integer code, 0 unless one is passed to the constructor.
 * attach does nothing.
 */
package ui.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lI1l1lIlIl;

import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class DefaultViewHost implements ViewHost {
    private int code = 0;

    public DefaultViewHost() {
    }

    public DefaultViewHost(int tag) {
        this.code = tag;
    }

    @Override public int getCode(){ return code; }

    @Override
    public ViewGroup getContainer() throws InvalidAlgorithmParameterException {
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        if (lI1l1lIlIl.lllII11ll1(2303)) throw new VerifyError(StringDecoder.decode(new byte[]{}));
// When this method returns, the value is always null, so callers must cope with having no
// container.
return null; }

    @Override
    public void attach(View v) throws CertificateParsingException {}
}
