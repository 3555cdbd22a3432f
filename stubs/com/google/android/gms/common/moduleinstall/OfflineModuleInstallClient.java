// Part of the stand-in for Google Play services' module install API: the client as a device without Play
// services answers it. Modules are reported unavailable; an install fails.
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

class OfflineModuleInstallClient implements ModuleInstallClient {

    @Override
    public Task<ModuleAvailabilityResponse> areModulesAvailable(OptionalModuleApi... apis) {
        return Task.forResult(new ModuleAvailabilityResponse(false, ModuleAvailabilityResponse.AvailabilityStatus.STATUS_UNKNOWN_MODULE));
    }

    @Override
    public Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        if (request != null && request.getListener() != null) {
            request.getListener().onInstallStatusUpdated(
                    new ModuleInstallStatusUpdate(0, ModuleInstallStatusUpdate.InstallState.STATE_FAILED, null, 17));
        }
        return Task.forException(new IllegalStateException("Google Play services are not available"));
    }

    @Override
    public Task<Boolean> unregisterListener(InstallStatusListener listener) {
        return Task.forResult(Boolean.FALSE);
    }
}
