package app.module;

/**
 * The launcher's modules by package (read by the settings service's binder, PreferenceStub.isModuleActive).
 * Nothing in the tree registers a module (no code shows how one is added), so no package has an entry.
 */
public class LauncherManager {
    private static final LauncherManager INSTANCE = new LauncherManager();

    public static LauncherManager getInstance() {
        return INSTANCE;
    }

    public ModuleEntry findEntry(String pkg) {
        return null;
    }
}
