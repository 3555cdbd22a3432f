package app.cache.data;

/** Popup dialog types whose content comes from the remote config (AdDialog reports and names them apart). Codes lie in the group 5000..5999 (ConfigTypeLookup finds a code's type by its thousand). */
public enum RemoteConfigType implements ConfigType {
    first(5001),
    second(5002),
    third(5003);

    private final int code;

    RemoteConfigType(int code) {
        this.code = code;
    }

    @Override
    public int getGroup() {
        return 5000;
    }

    @Override
    public int getCode() {
        return code;
    }
}
