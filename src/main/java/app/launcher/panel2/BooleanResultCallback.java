/*
 * When the loader reports true, runs the owning promo dialog's refresh steps in order:
 * prepareRefresh, finishing its progress tracker, then finishRefresh; false does nothing.
 */
package app.launcher.panel2;

import app.loader.Callback;

import java.security.DigestException;

class BooleanResultCallback implements Callback<Boolean> {
    final PromoDialog owner;

    BooleanResultCallback(PromoDialog panel2) { owner = panel2; }

    @Override
    public void accept(Boolean bool) throws CloneNotSupportedException, InterruptedException, DigestException {
        // Auto-unboxing means a null result throws NullPointerException here.
        if (bool) {
            owner.prepareRefresh();
            owner.progressTracker.finish();
            owner.finishRefresh();
        }
    }
}
