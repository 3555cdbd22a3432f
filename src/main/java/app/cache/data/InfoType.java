package app.cache.data;

/** Card types of the popup dialog's info items (ViewHolderFactory builds an InfoViewHolder for them). Codes lie in the group 2000..2999 (ConfigTypeLookup finds a code's type by its thousand). */
public enum InfoType implements ConfigType {
    first(2001),
    second(2002),
    third(2003);

    private final int code;

    InfoType(int code) {
        this.code = code;
    }

    @Override
    public int getGroup() {
        return 2000;
    }

    @Override
    public int getCode() {
        return code;
    }
}
