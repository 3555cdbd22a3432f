package app.log.buffer;

/** One line of the file log: its level, tag, message and when it was made. */
public class LogEntry {
    final int level;
    final String tag;
    final String message;
    final long time;

    public LogEntry(int level, String tag, String message) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.time = System.currentTimeMillis();
    }
}
