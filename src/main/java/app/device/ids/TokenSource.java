/*
 * Supplies the ImageLoader that DeviceInfoManager.resolveToken returns; getToken may throw
 * SyncFailedException.
 */
package app.device.ids;

import java.io.SyncFailedException;

import app.net.dispatch.ImageLoader;

public interface TokenSource {
    ImageLoader getToken() throws SyncFailedException;
}
