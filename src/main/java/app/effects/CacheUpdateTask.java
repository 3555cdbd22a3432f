package app.effects;

/**
 * Runs the host's command and stores the result in the host's cache at the slot mapped from index,
 * holding the cache lock, and then clears the host's updating flag.
 */
class CacheUpdateTask implements Runnable {
    final CommandHost host;
    final int index;

    CacheUpdateTask(CommandHost host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void run() {
        if (this.host.command != null) {
            synchronized (this.host.cache) {
                int slot = this.host.slotFor(this.index);
                // When slotFor reports -1, the method returns inside the lock and skips the reset
                // of updating below, so the flag stays set.
                if (slot == -1) {
                    return;
                }
                this.host.cache.put(slot, this.host.command.execute());
            }
        }

        this.host.updating.set(false);
    }
}
