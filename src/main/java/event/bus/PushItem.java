package event.bus;

/**
 * A source of pushes the push scheduler runs (the launcher's own pushes, the default ones, ...),
 * told apart by its type; each type's name keys its saved times.
 */
public interface PushItem {

    /** The names of the push types, by type. */
    String[] NAMES = {"push_0", "push_1", "push_2", "push_3", "push_4"};

    /** The type of pushes this source gives. */
    int getType();

    /** The id the scheduler keeps this source under: its type. */
    default int getId() {
        return getType();
    }

    /** The key of this source's saved times: its type's name. */
    default String getKey() {
        int type = getType();
        return type >= 0 && type < NAMES.length ? NAMES[type] : "push_" + type;
    }

    /** Lets go of what the source holds; sources that hold something say so. */
    default void release() {
    }
}
