package app.cache4;

import debug.leak.model.HeapDump;
import debug.leak.model.LeakedObjectInfo;

import java.io.File;

/**
 * One leak shown by {@link LeakDisplayActivity}: the heap dump, its analysis and the file they were read from.
 */
class LeakRecord {
    final HeapDump heapDump;
    final LeakedObjectInfo result;
    final File file;

    LeakRecord(HeapDump heapDump, LeakedObjectInfo result, File file) {
        this.heapDump = heapDump;
        this.result = result;
        this.file = file;
    }
}
