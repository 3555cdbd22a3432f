package com.king.launcher;

import java.security.cert.CertificateNotYetValidException;

import app.ad.splash.ResultCallback2;

import app.factory.lazy.PurchaseConfigManager;

class VisibilityListener implements ResultCallback2 {
    final LauncherApp owner;

    VisibilityListener(LauncherApp owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int status) throws CertificateNotYetValidException {
        if (status == 1) {
            PurchaseConfigManager.getInstance().setFlag(LauncherApp.context, true);
        }
    }
}
