// Stand-in for Google Play services' com.google.android.gms.common.moduleinstall.ModuleInstallResponse
// (not served by the registry).
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallResponse {

    private final int sessionId;
    private final boolean alreadyInstalled;

    public ModuleInstallResponse(int sessionId, boolean alreadyInstalled) {
        this.sessionId = sessionId;
        this.alreadyInstalled = alreadyInstalled;
    }

    public int getSessionId() {
        return sessionId;
    }

    public boolean areModulesAlreadyInstalled() {
        return alreadyInstalled;
    }
}
