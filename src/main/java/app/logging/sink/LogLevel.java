package app.logging.sink;

/** The debug log's levels; the log settings file may switch each on or off by its name. */
public enum LogLevel {
    VERBOSE("V"), DEBUG("D"), INFO("I"), WARN("W"), ERROR("E");

    private final String tag;

    LogLevel(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
