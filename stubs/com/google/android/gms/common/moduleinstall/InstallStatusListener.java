// Stand-in for Google Play services' com.google.android.gms.common.moduleinstall.InstallStatusListener
// (not served by the registry): told how an optional module's install goes.
package com.google.android.gms.common.moduleinstall;

public interface InstallStatusListener {
    void onInstallStatusUpdated(ModuleInstallStatusUpdate update);
}
