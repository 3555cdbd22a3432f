// Stand-in for Google Play services' com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
// (not served by the registry).
package com.google.android.gms.common.moduleinstall;

public class ModuleAvailabilityResponse {

    public interface AvailabilityStatus {
        int STATUS_ALREADY_AVAILABLE = 0;
        int STATUS_READY_TO_DOWNLOAD = 1;
        int STATUS_UNKNOWN_MODULE = 2;
    }

    private final boolean available;
    private final int status;

    public ModuleAvailabilityResponse(boolean available, int status) {
        this.available = available;
        this.status = status;
    }

    public boolean areModulesAvailable() {
        return available;
    }

    public int getAvailabilityStatus() {
        return status;
    }
}
