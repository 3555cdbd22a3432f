package plugin.android.hooks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Registry of the hooks app.scheduler consults (as RxAndroid's plugins): the schedulers hook, the default one unless
 * another was registered.
 */
public final class AndroidPlugins {

    private static final AndroidPlugins INSTANCE = new AndroidPlugins();

    private final AtomicReference<SchedulersHook> schedulersHook = new AtomicReference<SchedulersHook>();

    public static AndroidPlugins getInstance() {
        return INSTANCE;
    }

    AndroidPlugins() {
    }

    public SchedulersHook getSchedulersHook() {
        if (schedulersHook.get() == null) {
            schedulersHook.compareAndSet(null, SchedulersHook.getDefaultInstance());
        }
        return schedulersHook.get();
    }

    public void registerSchedulersHook(SchedulersHook hook) {
        if (!schedulersHook.compareAndSet(null, hook)) {
            throw new IllegalStateException("Another strategy was already registered: " + schedulersHook.get());
        }
    }

    public void reset() {
        schedulersHook.set(null);
    }
}
