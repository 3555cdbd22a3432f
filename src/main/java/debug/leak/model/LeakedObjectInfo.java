package debug.leak.model;

import java.io.Serializable;

/**
 * The analysis of one heap dump, as written to a leak file (second object): which class leaked, how much memory it
 * holds, its reference path, or why the analysis failed.
 */
public class LeakedObjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Class name of the leaked object. */
    public final String className;

    /** Bytes kept alive by the leaked object. */
    public final long retainedHeapSize;

    /** True when the leak comes only through references known to be harmless. */
    public final boolean excludedLeak;

    /** The reference path from a GC root to the leaked object, as text. */
    public final String leakTrace;

    /** Set when the analysis failed; the other fields are then empty. */
    public final Throwable failure;

    public LeakedObjectInfo(String className, long retainedHeapSize, boolean excludedLeak, String leakTrace,
                            Throwable failure) {
        this.className = className;
        this.retainedHeapSize = retainedHeapSize;
        this.excludedLeak = excludedLeak;
        this.leakTrace = leakTrace;
        this.failure = failure;
    }
}
