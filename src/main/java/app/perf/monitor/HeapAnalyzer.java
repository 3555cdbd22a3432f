package app.perf.monitor;

import app.leak.heap.HeapDump;

/** The app's own handler of leaks: whether a leak is worth a heap dump, and each dump taken. */
public interface HeapAnalyzer {
    boolean checkIfDumpHeapFile(boolean leaked);

    void onAnalyzer(HeapDump heapDump, boolean leaked, long dumpTime);
}
