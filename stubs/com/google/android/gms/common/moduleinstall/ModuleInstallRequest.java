// Stand-in for Google Play services' com.google.android.gms.common.moduleinstall.ModuleInstallRequest
// (not served by the registry).
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModuleInstallRequest {

    private final List<OptionalModuleApi> apis;
    private final InstallStatusListener listener;

    ModuleInstallRequest(List<OptionalModuleApi> apis, InstallStatusListener listener) {
        this.apis = Collections.unmodifiableList(new ArrayList<>(apis));
        this.listener = listener;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<OptionalModuleApi> getApis() {
        return apis;
    }

    public InstallStatusListener getListener() {
        return listener;
    }

    public static class Builder {
        private final List<OptionalModuleApi> apis = new ArrayList<>();
        private InstallStatusListener listener;

        public Builder addApi(OptionalModuleApi api) {
            apis.add(api);
            return this;
        }

        public Builder setListener(InstallStatusListener listener) {
            this.listener = listener;
            return this;
        }

        public ModuleInstallRequest build() {
            return new ModuleInstallRequest(apis, listener);
        }
    }
}
