/*
 * On load, stores the result as the dialog's promo item list, starts the list load, then sets the
 * dialog's page key and records the current wall-clock time as its start time.
 */
package app.launcher.panel2;

import app.page.loader2.LoadListener;

import androidx.arch.core.internal.l1I11lII11;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class LoadCompleteListener implements LoadListener {
    final PromoDialog owner;

    LoadCompleteListener(PromoDialog panel2) { owner = panel2; }

    @Override
    public void onLoaded(boolean share, Object obj){ owner.promoItems = (ArrayList) obj; owner.startListLoad();
                owner.pageKey = StringDecoder.decode(new byte[]{});
                owner.startTime = System.currentTimeMillis();
                if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5460)) {
                    throw new ClassCastException(StringDecoder.decode(new byte[]{}));
                } }
}
