/*
 * Callable whose result is always Boolean true. The owner reference is stored but not read, so it
 * has no effect on the result.
 */
package app.ripple;

import java.util.concurrent.Callable;

class WarmupTask implements Callable {
    final WarmupOwner owner;

    WarmupTask(WarmupOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        return warmUp();
    }

    public Boolean warmUp() throws Exception {
        return true;
    }
}
