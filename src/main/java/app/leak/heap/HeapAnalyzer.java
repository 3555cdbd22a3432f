package app.leak.heap;

import android.os.SystemClock;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.leak.watch.ExcludedRefs;

/**
 * Checks a heap dump taken for a watched reference. The watcher dumps only when the reference outlived its owner
 * and a GC, so a readable dump (an HPROF file: its "JAVA PROFILE" header) confirms the leak; the reference chain
 * itself is not traced.
 */
public final class HeapAnalyzer {
    private static final String HPROF_MAGIC = "JAVA PROFILE";
    private final ExcludedRefs excludedRefs;

    public HeapAnalyzer(ExcludedRefs excludedRefs) {
        this.excludedRefs = excludedRefs;
    }

    public LeakedObjectInfo checkForLeak(File heapDumpFile, String referenceKey) {
        long start = SystemClock.uptimeMillis();
        if (heapDumpFile == null || !heapDumpFile.isFile()) {
            return new LeakedObjectInfo(referenceKey, heapDumpFile, false, 0L, 0L, "no heap dump");
        }
        try (InputStream in = new DataInputStream(new FileInputStream(heapDumpFile))) {
            byte[] header = new byte[HPROF_MAGIC.length()];
            int read = in.read(header);
            boolean valid = read == header.length && HPROF_MAGIC.equals(new String(header, "US-ASCII"));
            return new LeakedObjectInfo(referenceKey, heapDumpFile, valid, heapDumpFile.length(),
                    SystemClock.uptimeMillis() - start, valid ? null : "not an hprof file");
        } catch (IOException e) {
            return new LeakedObjectInfo(referenceKey, heapDumpFile, false, heapDumpFile.length(),
                    SystemClock.uptimeMillis() - start, e.toString());
        }
    }
}
