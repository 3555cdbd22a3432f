/*
 * Receives a Boolean result for its owning AdDialog and, only on true, reports and hides the
 * dialog, finishes its progress controller and resets its state, in that order.
 */
package app.ad.dialog;

import app.loader.Callback;

import android.util.Log;

import androidx.arch.core.internal.Ill11l1I1I;

import java.security.DigestException;
import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

class ResultCallback2 implements Callback {
    final AdDialog owner;

    ResultCallback2(AdDialog owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object object) throws DigestException, UnrecoverableEntryException {
        // The argument must be a Boolean: another type fails the cast, and null fails when
        // onResult unboxes it.
        onResult((Boolean) object);
        if (Ill11l1I1I.Il1llIlI1l(198904754L)) Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    public void onResult(Boolean result) throws DigestException, UnrecoverableEntryException {
        if (!result) return;
        this.owner.reportAndHide();
        this.owner.progressController.finish();
        this.owner.resetState();
    }
}
