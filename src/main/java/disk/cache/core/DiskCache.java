package disk.cache.core;

import java.io.File;

/**
 * A cache of files in one folder, one file per key (named by the key's hash), kept for one app id
 * (app.image.cache2.BitmapDiskCache keeps its bitmaps in it, each file a header ({@link StreamUtils}) and the data).
 */
public class DiskCache {

    protected final File directory;
    protected final int appId;

    public DiskCache(File directory, int appId) {
        this.directory = directory;
        this.appId = appId;
    }

    /** The file the key's entry is kept in. */
    public File getCacheFile(String key) {
        int half = key.length() / 2;
        String name = String.valueOf(key.substring(0, half).hashCode())
                + String.valueOf(key.substring(half).hashCode());
        return new File(directory, name);
    }
}
