package app.cache.data;

/** The four levels a level card shows (LevelCard picks its texts and colours by them). */
public enum LevelType {
    first(1),
    second(2),
    third(3),
    fourth(4);

    private final int value;

    LevelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
