package app.resource.loader;

import java.io.InputStream;

/**
 * Told when an {@link AssetResource} has been opened, or could not be.
 */
public interface ResourceListener {

    void onResourceLoaded(AssetResource resource, InputStream stream);

    void onResourceFailed(AssetResource resource);
}
