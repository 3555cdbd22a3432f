package debug.leak.model;

import java.io.File;
import java.io.Serializable;

/**
 * A heap dump taken for a watched object that was not released, as written to a leak file (first object).
 */
public class HeapDump implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The .hprof file the heap was dumped to. */
    public final File heapDumpFile;

    /** Key of the weak reference that was watched. */
    public final String referenceKey;

    /** Name given to the watched reference by the caller. */
    public final String referenceName;

    public HeapDump(File heapDumpFile, String referenceKey, String referenceName) {
        this.heapDumpFile = heapDumpFile;
        this.referenceKey = referenceKey;
        this.referenceName = referenceName;
    }
}
