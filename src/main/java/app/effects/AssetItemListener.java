package app.effects;

import android.util.Log;

import app.resource.loader.AssetResource;
import app.resource.loader.ResourceListener;

import java.io.IOException;
import java.io.InputStream;

/** Hears an AssetItem's load: the opened asset stream is closed once it is there; a failure is logged. */
class AssetItemListener implements ResourceListener {
    final AssetItem owner;

    AssetItemListener(AssetItem owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceLoaded(AssetResource resource, InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            Log.w("AssetItem", e);
        }
    }

    @Override
    public void onResourceFailed(AssetResource resource) {
        Log.w("AssetItem", "asset not found: " + resource.getLocator());
    }
}
