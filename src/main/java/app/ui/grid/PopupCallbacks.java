/*
 * Connects LauncherLifecycle callbacks to a ClickTarget. Prepare and refresh pass straight through
 * to the owner. Dismiss clears the owner and then closes its popup if it has one. Reset clears the
 * owner before resetting it. Checked exceptions from the owner pass out through the declared
 * throws clauses.
 */
package app.ui.grid;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.IIll1Illll;

import launcher.lifecycle.internal.LauncherLifecycle;

import java.io.InvalidClassException;
import java.io.UTFDataFormatException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

class PopupCallbacks implements LauncherLifecycle {

    final ClickTarget owner;

    PopupCallbacks(ClickTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare() throws UTFDataFormatException, NoSuchAlgorithmException {
        owner.prepare();
    }

    @Override
    public void onRefresh() throws CertificateExpiredException, CertificateNotYetValidException {
        owner.refresh();
    }

    @Override
    public void onDismiss() throws InvalidClassException, IllegalAccessException {
        if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 5133)){
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }

        // Clearing comes before closing, so the owner's state is already empty when the popup goes
        // away.
        owner.clear();
        // The owner may have no popup, for example when none was opened, so close is only called
        // when one exists.
        if(owner.popup != null){
            owner.popup.close();
        }

        if (IIll1Illll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 213026318L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }

    }

    @Override
    public void onReset() throws UTFDataFormatException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CRLException {
        if (IIll1Illll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))){
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }

        // Clearing first means reset always starts from an emptied owner.
        owner.clear();
        owner.reset();
    }

}
