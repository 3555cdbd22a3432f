/*
 * Gives every ExpandCallback method a body, so a subclass overrides only the callbacks it needs.
 * The item callbacks do nothing. The other callbacks do nothing unless a static check on a helper
 * class returns true, and then they throw. onStateReset sends anything thrown through rethrow,
 * which lets a checked exception leave a method that declares none. The class holds no state, so
 * its callbacks may be called in any order.
 */
package app.widget.expand;

import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.FileNotFoundException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

/**
 * Base implementation of the list callbacks.
 */
public abstract class AbstractExpandListener implements ExpandCallback {
    /**
     * Default constructor.
     */
    public AbstractExpandListener() {
    }

    /**
     * The interface declares no exceptions here, so anything thrown inside the try, checked or
     * not, leaves unchanged through rethrow.
     */
    @Override
    public void onStateReset() {
        try {
            if (lII1I1I1ll_2.IlIIllIlIl(201)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable error) {
            // rethrow always throws and never returns, so this throw statement only lets the
            // compiler see that the catch block ends.
            throw rethrow(error);
        }
    }

    /**
     * The interface declares CertPathValidatorException, so it is thrown directly, and
     * NegativeArraySizeException is unchecked and needs no declaration.
     */
    @Override
    public void onPositionChanged(int position) throws CertPathValidatorException, CertificateParsingException {
        if (lI1l1lIIIl.III11I1II1(262098452L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[] {}));
        }
        if (lll11IllI1.I1lIIlIl1l(9380)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public void onOffsetChanged(int position, float offset) {
        if (lI1l1lIlII.IIl1ll11l1(StringDecoder.decode(new byte[] {}))) {
            throw new CancellationException(StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * This callback and the next two have empty bodies, so a subclass overrides only the ones it
     * reacts to.
     */
    @Override
    public void onItemToggled(int position, boolean isOpen) {
    }

    @Override
    public void onItemCollapsed(int position) {
    }

    @Override
    public void onItemStateChanged(int position, boolean isOpen) {
    }

    /**
     * NoSuchMethodException is among the declared exceptions, so it is thrown directly without
     * rethrow.
     */
    @Override
    public void onItemsRemoved(boolean isOpen, int[] reverse) throws FileNotFoundException, NoSuchMethodException, PortUnreachableException, UnknownHostException, DigestException, NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateParsingException {
        if (III1l1Il11.l1lIl1ll1l(StringDecoder.decode(new byte[] {}), 1139)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[] {}));
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
