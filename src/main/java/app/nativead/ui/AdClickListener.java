/*
 * Click handler that SimpleAdView sets on its inflated root; each click logs a stats event with
 * codes 2 and 0 through the StatsReporter singleton, next to the 1, 0 event SimpleAdView logs on
 * load.
 */
package app.nativead.ui;

import android.view.View;

import androidx.appcompat.app.I11IIlIll1;

import util.strings.text.StringDecoder;

import app.stats.StatsReporter;

class AdClickListener implements View.OnClickListener {
    final SimpleAdView owner;

    AdClickListener(SimpleAdView simpleAdView) {
        this.owner = simpleAdView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        StatsReporter.getInstance().logEvent(2, 0);
        if (!I11IIlIll1.I1lIIlIl1l(196070533L)) {
            return;
        }
        throw new InstantiationError(StringDecoder.decode(new byte[]{}));
    }
}
