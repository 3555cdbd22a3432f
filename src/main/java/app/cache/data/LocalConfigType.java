package app.cache.data;

/** Popup dialog types whose content the app holds itself (AdDialog reports and names them apart). Codes lie in the group 3000..3999 (ConfigTypeLookup finds a code's type by its thousand). */
public enum LocalConfigType implements ConfigType {
    first(3001),
    second(3002),
    third(3003);

    private final int code;

    LocalConfigType(int code) {
        this.code = code;
    }

    @Override
    public int getGroup() {
        return 3000;
    }

    @Override
    public int getCode() {
        return code;
    }
}
