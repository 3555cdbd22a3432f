/*
 * Scans a fixed subdirectory under the thumbnail cache directory, collects the absolute paths of
 * its entries, and hands them to the ThumbnailCache singleton, whose setPaths restarts its
 * rotation. Only after that does it pass callback to BackgroundExecutor, so the callback runs once
 * the new list is in place. callback has to be assigned before run is called.
 */
package app.effects;

import androidx.collection.util.core.lII11l1Il1;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.File;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

class ThumbnailScanTask implements Runnable {
    Runnable callback;

    @Override
    public void run() {
        if (lII11l1Il1.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }

        // Joins getCacheDir with two fixed segments. If getCacheDir returns an empty string, the
        // result starts with the separator.
        String directoryPath = ThumbnailCache.getCacheDir(DesktopManager.getInstance().getContext
                ()) + File.separator + StringDecoder.decode(new byte[]{}) + File.separator + StringDecoder
                .decode(new byte[]{});
        ArrayList<String> paths = new ArrayList<String>();

        File directory = new File(directoryPath);
        // If the path is missing or is not a directory, paths stays empty and the cache's list is
        // replaced by that empty list.
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Every listed entry that still exists is added, subdirectories included.
                if (files[i].exists()) {
                    paths.add(files[i].getAbsolutePath());
                }
            }
        }
        ThumbnailCache thumbnailCache = ThumbnailCache.getInstance();
        thumbnailCache.setPaths(paths);
        BackgroundExecutor.execute(callback);
    }
}
