package app.launcher.services;

/** The launcher's built-in service shortcuts (so far the battery one), one instance for the app. */
public class LauncherServices {
    private static volatile LauncherServices instance;

    private final BatteryProvider batteryProvider = new BatteryProvider();

    public static LauncherServices getInstance() {
        if (instance == null) {
            synchronized (LauncherServices.class) {
                if (instance == null) {
                    instance = new LauncherServices();
                }
            }
        }
        return instance;
    }

    public BatteryProvider getBatteryProvider() {
        return batteryProvider;
    }
}
