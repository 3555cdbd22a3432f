package app.cache.data;

/** Card types of the popup dialog's common items (ViewHolderFactory builds an ItemColumnIndexes for them). Codes lie in the group 1000..1999 (ConfigTypeLookup finds a code's type by its thousand). */
public enum ItemType implements ConfigType {
    first(1001),
    second(1002),
    third(1003),
    fourth(1004);

    private final int code;

    ItemType(int code) {
        this.code = code;
    }

    @Override
    public int getGroup() {
        return 1000;
    }

    @Override
    public int getCode() {
        return code;
    }
}
