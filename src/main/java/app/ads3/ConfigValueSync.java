package app.ads3;

/** The guard's remote config value (ConfigParser) as this process sees it now. */
final class ConfigValueSync {

    private static volatile String current;

    private ConfigValueSync() {
    }

    static void set(String value) {
        current = value;
    }

    static String get() {
        return current;
    }
}
