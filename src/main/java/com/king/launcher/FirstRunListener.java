/*
 * Result callback that records the first-run flag: only a result of 1 stores true under
 * LauncherApp.KEY_FIRST_RUN in PurchaseConfigManager, and any other value leaves the stored
 * setting untouched.
 */
package com.king.launcher;

import java.security.cert.CertificateNotYetValidException;

import app.ad.splash.ResultCallback2;

import app.factory.lazy.PurchaseConfigManager;

import util.strings.text.StringDecoder;

class FirstRunListener implements ResultCallback2 {
    @Override
    public void onResult(int i) throws ClassNotFoundException, CertificateNotYetValidException {
        if (androidx.constraintlayout.widget.l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                625240185L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        if (i == 1) {
            PurchaseConfigManager.getInstance().setBoolean(LauncherApp.KEY_FIRST_RUN, true);
        }
    }
}
