package ads.mediation.init;

/** Holds the one {@link ConfigManager}, made when first asked for. */
final class ConfigManagerHolder {
    static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManagerHolder() {
    }
}
