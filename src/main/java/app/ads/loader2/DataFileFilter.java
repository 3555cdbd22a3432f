package app.ads.loader2;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks a cached theme's data files: the plain files in its data directory (not the folders in it).
 */
class DataFileFilter implements FileFilter {
    final CachedTheme owner;

    DataFileFilter(CachedTheme owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
