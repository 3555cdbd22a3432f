// Stand-in for Google Play services' com.google.android.gms.common.api.OptionalModuleApi (not served by the
// registry): an API whose code is an optional module of Play services that may have to be installed first.
package com.google.android.gms.common.api;

public interface OptionalModuleApi {
}
