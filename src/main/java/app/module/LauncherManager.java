package app.module;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The launcher's modules by package (read by the settings service's binder, PreferenceStub.isModuleActive).
 * Nothing in the tree registers a module, so every package reads as no module.
 */
public class LauncherManager {
    private static final LauncherManager INSTANCE = new LauncherManager();

    private final Map<String, ModuleEntry> entries = new ConcurrentHashMap<>();

    public static LauncherManager getInstance() {
        return INSTANCE;
    }

    public ModuleEntry findEntry(String pkg) {
        return pkg == null ? null : entries.get(pkg);
    }
}
