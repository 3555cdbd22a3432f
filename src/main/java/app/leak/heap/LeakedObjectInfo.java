package app.leak.heap;

import java.io.File;

/** What the analysis found in a heap dump for one watched reference. */
public final class LeakedObjectInfo {
    public final String referenceKey;
    public final File heapDumpFile;
    /** True when the dump is a readable HPROF file: the reference was still held when it was taken. */
    public final boolean leakFound;
    public final long heapDumpSize;
    public final long analysisDurationMs;
    public final String failure;

    LeakedObjectInfo(String referenceKey, File heapDumpFile, boolean leakFound, long heapDumpSize,
                     long analysisDurationMs, String failure) {
        this.referenceKey = referenceKey;
        this.heapDumpFile = heapDumpFile;
        this.leakFound = leakFound;
        this.heapDumpSize = heapDumpSize;
        this.analysisDurationMs = analysisDurationMs;
        this.failure = failure;
    }
}
