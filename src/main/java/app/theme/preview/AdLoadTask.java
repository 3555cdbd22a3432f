package app.theme.preview;

import app.cache.loader2.CachePolicy;

/** One scheduled load of an ad slot's next ad; running it reloads the slot ({@link AdReloadTask}). */
class AdLoadTask implements Runnable {
    final AdSession owner;
    final CachePolicy policy;

    AdLoadTask(AdSession owner, CachePolicy policy) {
        this.owner = owner;
        this.policy = policy;
    }

    @Override
    public void run() {
        new AdReloadTask(this).run();
    }
}
