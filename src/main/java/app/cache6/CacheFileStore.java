package app.cache6;

import java.io.File;
import java.io.FileOutputStream;

import storage.cache.paths.CachePaths;
import java.util.Arrays;

/**
 * The files of the image cache: where an image file goes, writing one, and emptying the folder. The folder is kept
 * under {@link #MAX_BYTES}: once over it, the oldest files go first ({@link FileAgeComparator}).
 */
public class CacheFileStore {

    static final long MAX_BYTES = 30L * 1024 * 1024;

    private static CacheFileStore instance;

    public static synchronized CacheFileStore getInstance() {
        if (instance == null) {
            instance = new CacheFileStore();
        }
        return instance;
    }

    private CacheFileStore() {
    }

    /** The file of the name in the folder; the folder is made when missing. */
    public File fileFor(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) folder.mkdirs();
        return new File(folder, name);
    }

    /** Writes the bytes to the file at path, then trims the file's folder to the size limit. */
    public synchronized boolean write(String path, byte[] bytes) {
        File file = new File(path);
        File folder = file.getParentFile();
        if (folder != null && !folder.exists()) folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (Exception e) {
            file.delete();
            return false;
        }
        if (folder != null) trim(folder);
        return true;
    }

    /** Deletes every file of the folder (null: the image cache folder). */
    public synchronized void reset(String dir) {
        String path = dir != null ? dir : CachePaths.defaultDir();
        if (path == null) return;
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) f.delete();
        }
    }

    @SuppressWarnings("unchecked")
    private void trim(File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        if (total <= MAX_BYTES) return;
        Arrays.sort(files, new FileAgeComparator(this));
        for (File f : files) {
            if (total <= MAX_BYTES) break;
            long len = f.length();
            if (f.delete()) total -= len;
        }
    }
}
