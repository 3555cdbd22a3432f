/*
 * Click handler that, like PageClickListener, closes the promo dialog with code 0 and then records
 * its click action, but without the catch and rethrow wrapping.
 */
package app.launcher.panel2;

import android.view.View;

import androidx.arch.core.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class SecondaryClickListener implements View.OnClickListener {
    final PromoDialog owner;

    SecondaryClickListener(PromoDialog panel2) { owner = panel2; }

    @Override
    public void onClick(View view) {
        owner.dismissWithCode(0);
        owner.recordAction(owner.actionClick);
        if (lI1l1lIlIl.I11l1l1111(2230)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }
}
