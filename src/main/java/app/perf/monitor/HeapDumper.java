package app.perf.monitor;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Writes heap dumps (.hprof) into the leak folder and keeps it from filling up: each dump replaces the ones before
 * it ({@link #cleanup}).
 */
public final class HeapDumper implements CacheCleaner {
    private static final String TAG = "HeapDumper";
    private static final String SUFFIX = ".hprof";
    private final File directory;
    private final String fileName;
    private long generateDumpTime;

    /** fileName: the dump's name in dir, or null for one named after the time. */
    public HeapDumper(Context context, String dir, String fileName) {
        this.directory = new File(dir);
        this.fileName = fileName;
    }

    /** Dumps the heap; null when it cannot be written. */
    public File dumpHeap() {
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        cleanup(false);
        long now = System.currentTimeMillis();
        File file = new File(directory, fileName != null ? fileName : "leak_" + now + SUFFIX);
        try {
            Debug.dumpHprofData(file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "heap dump failed", e);
            return null;
        }
        if (!file.isFile()) {
            return null;
        }
        generateDumpTime = now;
        return file;
    }

    /** When the last dump was written (0 before any). */
    public long getGenerateDumpTime() {
        return generateDumpTime;
    }

    /** Deletes the old dumps: now, or (later=true) once the main thread is idle. */
    public void cleanup(boolean later) {
        if (later) {
            new BackgroundExecutor(0L).execute(new CleanRunnable(this));
        } else {
            clean();
        }
    }

    @Override
    public void clean() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(SUFFIX) && !file.delete()) {
                Log.w(TAG, "could not delete " + file);
            }
        }
    }
}
