package app.leak.watch;

import app.leak.heap.AnalysisCallback;

/** The watcher's listener: the same calls as {@link AnalysisCallback}, under the name the watcher side uses. */
public interface LeakCallback extends AnalysisCallback {
}
