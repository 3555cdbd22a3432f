package app.leak.heap;

import java.io.File;
import java.io.Serializable;

import app.leak.watch.ExcludedRefs;

/**
 * A heap dump taken for a reference that outlived its owner: the .hprof file, the key and name of the watched
 * reference, and the references the analysis leaves out. Sent to AnalysisService inside an Intent.
 */
public final class HeapDump implements Serializable {
    private static final long serialVersionUID = 1L;

    public final File heapDumpFile;
    public final String referenceKey;
    public final String referenceName;
    public final ExcludedRefs excludedRefs;

    public HeapDump(File heapDumpFile, String referenceKey, String referenceName, ExcludedRefs excludedRefs) {
        this.heapDumpFile = heapDumpFile;
        this.referenceKey = referenceKey;
        this.referenceName = referenceName;
        this.excludedRefs = excludedRefs;
    }
}
