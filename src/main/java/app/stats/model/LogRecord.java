package app.stats.model;

/** One logged entry: its name, its content and when it was logged. */
public class LogRecord {
    private final String name;
    private final String content;
    private final long time;

    public LogRecord(String name, String content) {
        this(name, content, System.currentTimeMillis());
    }

    public LogRecord(String name, String content, long time) {
        this.name = name;
        this.content = content;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
