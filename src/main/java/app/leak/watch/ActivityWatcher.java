package app.leak.watch;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import app.leak.heap.HeapDump;
import app.perf.monitor.BackgroundExecutor;
import app.perf.monitor.HeapDumper;
import app.perf.monitor.WatchClock;

/**
 * Watches destroyed objects (activities): each is held weakly under a fresh key; some time later, on the background
 * executor, a reference that a GC did not clear is reported to the listener as leaked and, if the listener wants
 * it, the heap is dumped and the dump handed on for analysis.
 */
public final class ActivityWatcher {
    private final BackgroundExecutor executor;
    private final WatchClock clock;
    private final ExcludedRefs excludedRefs;
    private final HeapDumper heapDumper;
    private final LeakCallback listener;
    private final WatchConfig config;
    private final Set<String> retainedKeys = Collections.synchronizedSet(new HashSet<>());
    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public ActivityWatcher(BackgroundExecutor executor, WatchClock clock, ExcludedRefs excludedRefs,
                           HeapDumper heapDumper, LeakCallback listener, WatchConfig config) {
        this.executor = executor;
        this.clock = clock;
        this.excludedRefs = excludedRefs;
        this.heapDumper = heapDumper;
        this.listener = listener;
        this.config = config;
    }

    public void watch(Object watched, String name) {
        if (watched == null || !config.enabled || excludedRefs.isExcluded(watched.getClass().getName())) {
            return;
        }
        String key = UUID.randomUUID().toString();
        retainedKeys.add(key);
        KeyedReference reference = new KeyedReference(watched, key, name, queue);
        long watchStart = clock.now();
        executor.execute(() -> ensureGone(reference, watchStart));
    }

    private void ensureGone(KeyedReference reference, long watchStart) {
        removeWeaklyReachable();
        if (!retainedKeys.contains(reference.key)) {
            return;
        }
        Runtime.getRuntime().gc();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.runFinalization();
        removeWeaklyReachable();
        if (!retainedKeys.contains(reference.key)) {
            return;
        }
        listener.leaked(1, reference.name);
        if (!listener.checkIfDumpHeapFile()) {
            return;
        }
        File dump = heapDumper.dumpHeap();
        if (dump != null) {
            retainedKeys.remove(reference.key);
            listener.analyze(new HeapDump(dump, reference.key, reference.name, excludedRefs));
        }
    }

    private void removeWeaklyReachable() {
        KeyedReference ref;
        while ((ref = (KeyedReference) queue.poll()) != null) {
            retainedKeys.remove(ref.key);
        }
    }

    /** A weak reference with the key and name it is watched under. */
    static final class KeyedReference extends WeakReference<Object> {
        final String key;
        final String name;

        KeyedReference(Object referent, String key, String name, ReferenceQueue<Object> queue) {
            super(referent, queue);
            this.key = key;
            this.name = name;
        }
    }
}
