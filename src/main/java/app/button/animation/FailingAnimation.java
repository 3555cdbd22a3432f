/*
 * Supplies an onHold whose body holds only two guard checks that may throw checked exceptions; it
 * tweens nothing and leaves the callback unrun, while onTap comes from the base class.
 */
package app.button.animation;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;

import com.sys.gl.engine.c3dengine.button.Button;

import java.io.InvalidClassException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class FailingAnimation  extends BaseButtonAnimation {
    /**
     * Only index reaches the base class; wrap and zoom are not stored.
     */
    public FailingAnimation(int index, boolean wrap, boolean zoom) {
        super(index);
    }

    @Override
    public void onHold(Button button, Runnable callback) throws InvalidClassException, CertificateNotYetValidException {
        if (III111llIl_2.lIIllII1l1(303515699L)) throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        if (lIIl11IIlI.lIIllII1l1(318441801L)) throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
    }
}
