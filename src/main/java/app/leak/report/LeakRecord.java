package app.leak.report;

/** One leak as it is reported: what leaked, in which process, and what the heap dump showed. */
public final class LeakRecord {
    public final String referenceKey;
    public final String referenceName;
    public final String processName;
    public final long heapDumpSize;
    public final long analysisDurationMs;
    public final long time;

    LeakRecord(String referenceKey, String referenceName, String processName, long heapDumpSize,
               long analysisDurationMs, long time) {
        this.referenceKey = referenceKey;
        this.referenceName = referenceName;
        this.processName = processName;
        this.heapDumpSize = heapDumpSize;
        this.analysisDurationMs = analysisDurationMs;
        this.time = time;
    }
}
