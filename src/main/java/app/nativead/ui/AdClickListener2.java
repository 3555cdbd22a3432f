package app.nativead.ui;

import android.view.View;

import app.stats.StatsReporter;

/** Hears a click on a native ad row's views (NativeAdAdapter), and counts it as {@link AdClickListener} does. */
class AdClickListener2 implements View.OnClickListener {
    final NativeAdAdapter owner;

    AdClickListener2(NativeAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        StatsReporter.getInstance().logEvent(2, 0);
    }
}
