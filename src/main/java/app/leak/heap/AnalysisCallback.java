package app.leak.heap;

import java.security.UnrecoverableKeyException;

/** Hears a leak watch: what leaked, whether to dump the heap, the dump to analyse, and the analysis's result. */
public interface AnalysisCallback {
    void leaked(int instanceCount, String name);

    void onTraceAnalyzed(String result) throws UnrecoverableKeyException;

    void analyze(HeapDump heapDump);

    boolean checkIfDumpHeapFile();
}
