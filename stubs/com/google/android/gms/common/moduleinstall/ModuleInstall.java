// Stand-in for Google Play services' com.google.android.gms.common.moduleinstall.ModuleInstall (not served by
// the registry). Without Play services no optional module is available and none can be installed.
package com.google.android.gms.common.moduleinstall;

import android.content.Context;

public final class ModuleInstall {
    private ModuleInstall() {
    }

    public static ModuleInstallClient getClient(Context context) {
        return new OfflineModuleInstallClient();
    }
}
