package app.resource.loader;

import android.content.Context;

import com.king.launcher.LauncherApp;

import java.io.InputStream;

/**
 * A resource of the app's assets: a subclass opens its stream ({@link #openAsset()}), and
 * {@link #load()} hands the stream to the listener, or tells it the asset could not be opened.
 */
public abstract class AssetResource {

    protected final int type;
    protected ResourceLocator locator;
    private ResourceListener listener;

    public AssetResource(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ResourceLocator getLocator() {
        return locator;
    }

    public void setListener(ResourceListener listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return LauncherApp.context;
    }

    public abstract InputStream openAsset();

    public void load() {
        InputStream stream = openAsset();
        if (listener == null) {
            return;
        }
        if (stream == null) {
            listener.onResourceFailed(this);
        } else {
            listener.onResourceLoaded(this, stream);
        }
    }
}
