/*
 * Creates the worker threads for BackgroundExecutor's pool and names each one from a per-factory
 * prefix plus a running count. The static poolNumber gives each factory instance its own number,
 * and the instance's threadNumber counts the threads inside it. For example, the first factory's
 * threads carry 1 in their prefix, followed by counts 1, 2 and 3.
 */
package app.executor;

import androidx.arch.core.internal.ll1IllI1II;

import java.net.NoRouteToHostException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import util.strings.text.StringDecoder;

public class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories; getAndIncrement hands out 1, 2, 3 in construction order.
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    public NamedThreadFactory() {
        // Threads join the security manager's group when one is installed, and otherwise the group
        // of the thread that builds the factory.
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        namePrefix = StringDecoder.decode(new byte[]{}) +
                poolNumber.getAndIncrement() +
                StringDecoder.decode(new byte[]{});
    }

    @Override
    public Thread newThread(Runnable r) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1525)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // A stack size of 0 tells Thread to use its default stack size.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // A new thread inherits daemon status from its creator, so the flag is cleared to make
            // every pool thread non-daemon whichever thread created it.
            if (t.isDaemon())
                t.setDaemon(false);
            return t;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
